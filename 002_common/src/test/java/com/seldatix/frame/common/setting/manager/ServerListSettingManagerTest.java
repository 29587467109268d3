/*
 * Tests the server-list setting manager on a fresh copy of the shipped settings. Each test reads
 * the list through the same key and edits servers and groups in memory. It then saves and reads
 * the file again, so a check passes only for changes that reached the disk. The second test checks
 * inputs that are refused or reported.
 */
package com.seldatix.frame.common.setting.manager;

import static org.junit.Assert.*;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.setting.SettingHome;
import com.seldatix.frame.common.setting.SettingKey;
import com.seldatix.frame.common.setting.serverlist.Server;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServerListSettingManagerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void home() throws Exception {
		// Runs before each test, so every test starts from its own newly copied setting files.
		SettingHome.copy(tmp.getRoot());
	}

	/**
	 * Builds the key and reads the file anew on each call, so a call after save shows what was
	 * written, not the manager in memory.
	 */
	private static ServerListSettingManager read() throws IRException {
		SettingKey key = SettingKey.createServerListKey();
		return ServerListSettingManager.readFromFile(key.getAbsolutePrefix(), key.getFileName());
	}

	@Test
	public void editsServersAndGroupsAndReadsThemBack() throws Exception {
		ServerListSettingManager manager = read();
		assertEquals("server1", manager.getServer(83, 0).getName());

		// addServer returns the new server's index: group 83 already holds server1, so this one
		// lands at 1, while empty group 66 gives 0 below.
		assertEquals(1, manager.addServer(83, "localhost", "server2", 7002, "server2"));
		// Only ip and port change; the prefix stays "server1", as the reread checks.
		manager.modifyServer(83, 0, "otherhost", 7100);
		assertEquals(0, manager.addServer(66, "localhost", "broker1", 7200, "broker1"));
		assertTrue(manager.removeServer(83, 1));
		manager.save();

		manager = read();
		Server server = manager.getServer(83, 0);
		assertEquals("otherhost", server.getIp());
		assertEquals(7100, server.getPort());
		assertEquals("server1", server.getPrefix());
		// After the removal, index 1 is past the end and gives null rather than throwing.
		assertNull(manager.getServer(83, 1));
		assertEquals("broker1", manager.getServer(66, 0).getName());
		assertEquals("service", manager.getGroup(66).getName());

		// Returns 1 here, where group 66 holds broker1; the second test shows -1 for the same
		// group while it holds no server.
		assertEquals(1, manager.removeGroup(66));
		manager.save();
		assertNull(read().getGroup(66));
		// Removing group 66 also took broker1, so only server1 is left.
		assertEquals("[server1]", read().getServerNameList().toString());
	}

	@Test
	public void rulesAndErrors() throws Exception {
		ServerListSettingManager manager = read();
		try {
			manager.addServer(1, "localhost", "x", 1, "x");
			fail("unknown group accepted");
		} catch (IRException expected) {
		}
		try {
			manager.addGroup(1);
			fail("group id accepted");
		} catch (IRException expected) {
		}
		try {
			// This overload takes the server id, 0 here, which group 83 already uses.
			manager.addServer(83, 0, "twin", "localhost", 1, "twin");
			fail("same server id accepted");
		} catch (IRException expected) {
		}
		// A missing index returns false instead of throwing.
		assertFalse(manager.removeServer(83, 5));
		assertFalse(manager.removeServer(66, 0));
		assertEquals(-1, manager.removeGroup(66));
		try {
			ServerListSettingManager.readFromFile(tmp.getRoot().getPath(), "none.xml");
			fail("missing file read");
		} catch (IRException expected) {
		}
	}
}
