/*
 * Tests MailReporterSettingManager: the shipped file has mail reporting off, and modifySetting
 * followed by save writes the mail fields, which a new manager reads back from disk. Calling
 * modifySetting on a manager built without a file throws IRException.
 */
package com.seldatix.frame.common.setting.manager;

import static org.junit.Assert.*;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.setting.SettingHome;
import com.seldatix.frame.common.setting.SettingKey;
import com.seldatix.frame.common.setting.mailreporter.MailReporterSetting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MailReporterSettingManagerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void changesMailFieldsAndReadsThemBack() throws Exception {
		SettingHome.copy(tmp.getRoot());
		SettingKey key = SettingKey.createMailReporterSettingKey();
		MailReporterSettingManager manager = new MailReporterSettingManager(key.getAbsolutePrefix(), key.getFileName());
		assertFalse(manager.getSetting().isUseMailReport());

		// Every argument but the one null value reappears below, and getPersonal still reads back
		// a fixed name.
		manager.modifySetting(true, "smtp.localhost", "user", "secret", "ir@localhost", null, "admin@localhost", true);
		manager.save();

		// A new manager reads the saved file, so the checks see what was written, not what is held
		// in memory.
		MailReporterSetting setting = new MailReporterSettingManager(key.getAbsolutePrefix(), key.getFileName()).getSetting();
		assertTrue(setting.isAuth());
		assertTrue(setting.isUseMailReport());
		assertEquals("smtp.localhost", setting.getHostname());
		assertEquals("user", setting.getUsername());
		assertEquals("secret", setting.getPassword());
		assertEquals("ir@localhost", setting.getFrom());
		assertEquals("admin@localhost", setting.getTo());
		assertEquals("Seldatix Error Reporter", setting.getPersonal());
	}

	@Test(expected = IRException.class)
	public void modifyWithoutSettingFails() throws Exception {
		// The manager built with no arguments has no setting to change.
		new MailReporterSettingManager().modifySetting(false, "h", "u", "p", "f", "n", "t", false);
	}
}
