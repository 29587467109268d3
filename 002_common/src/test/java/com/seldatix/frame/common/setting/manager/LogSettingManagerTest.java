/*
 * Tests LogSettingManager on a temp copy of the shipped settings: reading the retention periods,
 * changing and saving them, creating a missing file with defaults, and rejecting bad values. The
 * shipped file gives 92 for the server log and 184 for the job log, and the created defaults read
 * the same 92 and 184.
 */
package com.seldatix.frame.common.setting.manager;

import static org.junit.Assert.*;

import com.seldatix.frame.common.setting.SettingHome;
import com.seldatix.frame.common.setting.SettingKey;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogSettingManagerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private SettingKey key;

	@Before
	public void home() throws Exception {
		SettingHome.copy(tmp.getRoot());
		// createLogSettingKey uses the repository that SettingHome.copy just set, so the copy has
		// to come first.
		key = SettingKey.createLogSettingKey();
	}

	@Test
	public void changesRetentionPeriodsAndReadsThemBack() throws Exception {
		LogSettingManager manager = LogSettingManager.readFromFile(key.getAbsolutePrefix(), key.getFileName());
		assertEquals(92, manager.getServerLogDataRetentionPeriod());
		assertEquals(184, manager.getJobLogDataRetentionPeriod());

		manager.setServerLogDataRetentionPeriod(10);
		manager.setJobLogDataRetentionPeriod(30);
		// Setting 0 leaves the error level without its own period, so after the save it reads the
		// top-level 7.
		manager.setErrorLogDataRetentionPeriod(0);
		manager.setDataRetentionPeriod(manager.getLogSetting(), 7);
		manager.save();

		// Reading the file again proves the save wrote the new values to disk.
		manager = LogSettingManager.readFromFile(key.getAbsolutePrefix(), key.getFileName());
		assertEquals(10, manager.getServerLogDataRetentionPeriod());
		assertEquals(30, manager.getJobLogDataRetentionPeriod());
		// a level without its own period takes the top-level one
		assertEquals(7, manager.getErrorLogDataRetentionPeriod());
	}

	@Test
	public void missingFileIsCreatedWithDefaults() throws Exception {
		File file = new File(tmp.getRoot(), "new/logSetting.xml");
		// Neither the "new" folder nor the file exists; readFromFile creates the file, as the next
		// check shows.
		LogSettingManager manager = LogSettingManager.readFromFile(file.getParent(), file.getName());
		assertTrue(file.isFile());
		assertEquals(92, manager.getErrorLogDataRetentionPeriod());
		// A second read of the created file gives the default job period, so the defaults were
		// written out.
		assertEquals(184, LogSettingManager.readFromFile(file.getParent(), file.getName()).getJobLogDataRetentionPeriod());
	}

	@Test
	public void periodRules() throws Exception {
		LogSettingManager manager = LogSettingManager.readFromFile(key.getAbsolutePrefix(), key.getFileName());
		try {
			manager.setJobLogDataRetentionPeriod(-1);
			fail("negative period accepted");
		} catch (IllegalArgumentException expected) {
		}
		try {
			// An upload period has to divide 60, so 45 is refused.
			manager.setUploadPeriod(manager.getJobLogSetting(), 45);
			fail("45 does not divide 60");
		} catch (IllegalArgumentException expected) {
		}
	}
}
