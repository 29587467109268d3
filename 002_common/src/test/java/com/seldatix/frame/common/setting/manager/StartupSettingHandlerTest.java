/*
 * Reads the shipped startup setting, then builds a new one with StartupSettingHandler.create and
 * saves it. The reread file must then hold only the new values.
 */
package com.seldatix.frame.common.setting.manager;

import static org.junit.Assert.*;

import com.seldatix.frame.common.setting.SettingHome;
import com.seldatix.frame.common.setting.startupsetting.Setting;
import com.seldatix.frame.common.setting.startupsetting.StartupSetting;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartupSettingHandlerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void readsShippedAndSavesNewStartupSetting() throws Exception {
		// copy returns the repository directory that serves as the path for both reading and
		// creating.
		File repository = SettingHome.copy(tmp.getRoot());
		StartupSetting shipped = (StartupSetting) StartupSettingHandler.readFromFile(repository.getPath(), "startupSetting.xml").getSettingObject();
		assertEquals("server1", shipped.getServerName().getValue());
		assertEquals("localhost", shipped.getAdminServer().getIp());

		// create starts a new setting in that directory; after save, the reread at the same file
		// name returns it in place of the shipped one.
		StartupSettingHandler handler = StartupSettingHandler.create(repository.getPath());
		handler.addServerName("server2");
		handler.addAdminServer("adminhost", 5555);
		handler.addSetting("serverList");
		handler.addSetting("logSetting");
		handler.save();

		StartupSetting read = (StartupSetting) StartupSettingHandler.readFromFile(repository.getPath(), "startupSetting.xml").getSettingObject();
		assertEquals("server2", read.getServerName().getValue());
		assertEquals("adminhost", read.getAdminServer().getIp());
		assertEquals(5555, read.getAdminServer().getPort());
		// The setting list keeps the order of addSetting calls: two entries, with logSetting
		// second.
		assertEquals(2, read.getSettingList().getSetting().size());
		assertEquals("logSetting", ((Setting) read.getSettingList().getSetting().get(1)).getName());
	}
}
