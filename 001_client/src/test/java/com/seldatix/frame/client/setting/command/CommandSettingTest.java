/*
 * Pulls settings from the shared admin server by file key for server1. requestSetting returns one
 * SettingT per key in request order, each wrapping the parsed setting object. requestMock returns
 * a count for known keys and a negative value for unknown ones, and the overload without a server
 * name throws IRException for an unknown key.
 */
package com.seldatix.frame.client.setting.command;

import static org.junit.Assert.*;

import com.seldatix.frame.client.command.StandIn;
import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.setting.SettingPackage;
import com.seldatix.frame.common.setting.SettingT;
import com.seldatix.frame.common.setting.log.LogSetting;
import com.seldatix.frame.common.setting.serverlist.ServerList;
import com.seldatix.frame.common.setting.serversetting.ServerSetting;

import org.junit.Test;

public class CommandSettingTest {

	@Test
	public void settingsPulledByKey() throws Exception {
		CommandSetting command = new CommandSetting("localhost", StandIn.shared().getAdminPort());
		// The leading slash on "/logSetting.xml" still resolves to the log setting.
		SettingT[] settings = command.requestSetting("server1", new String[] { "serverList.xml", "/logSetting.xml", "server1.xml" });
		assertEquals(3, settings.length);
		assertEquals(SettingPackage.SERVERLIST, settings[0].getPackageName());
		assertTrue(settings[0].getSetting() instanceof ServerList);
		assertTrue(settings[1].getSetting() instanceof LogSetting);
		assertEquals(83, ((ServerSetting) settings[2].getSetting()).getNetworkSetting().getMyServerGroup());
		// One known key gives 1.
		assertEquals(1, command.requestMock("server1", new String[] { "serverList.xml" }));
		assertTrue(command.requestMock("server1", new String[] { "none.xml" }) < 0);
		try {
			command.requestSetting(new String[] { "none.xml" }); // refused twice
			fail();
		} catch (IRException expected) {
		}
	}
}
