/*
 * Checks that setting objects survive Transmitable serialization. Before each test,
 * SettingHome.copy makes a fresh copy of the shipped settings in a temp folder and points
 * IrProperties and SettingKey at it; files are read with JAXB. The first test sends each setting
 * file inside a SettingT and compares the result with SettingComparatorUtil. The second sends a
 * ServerListSettingManager itself, and the third shows the comparator pairing list entries by an
 * identifier getter and skipping named paths.
 */
package com.seldatix.frame.common.setting;

import static org.junit.Assert.*;

import com.seldatix.frame.common.setting.manager.ServerListSettingManager;
import com.seldatix.frame.common.setting.serverlist.Group;
import com.seldatix.frame.common.setting.serverlist.ServerList;
import com.seldatix.frame.common.setting.servermanager.ObjectFactory;
import com.seldatix.frame.common.setting.servermanager.Runtime;
import com.seldatix.frame.common.setting.servermanager.ServerManagerSetting;
import com.seldatix.frame.common.setting.servermanager.ServerType;
import com.seldatix.frame.util.msg.Transmitable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collections;
import java.util.Map;

import javax.xml.bind.JAXBContext;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingTransportTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File repository;

	@Before
	public void home() throws Exception {
		// Runs before each test, so edits one test saves never reach another.
		repository = SettingHome.copy(tmp.getRoot());
	}

	private Object read(String packageName, String fileName) throws Exception {
		// The JAXB context is built for the given package, so it has to match the classes the file
		// was generated for.
		return JAXBContext.newInstance(packageName).createUnmarshaller().unmarshal(new File(repository, fileName));
	}

	/**
	 * Serializes to bytes and reads a new object back, as the wire would.
	 */
	private static Transmitable travel(Transmitable t) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		t.writeTo(out);
		return Transmitable.readFrom(new ByteArrayInputStream(out.toByteArray()));
	}

	@Test
	public void everySettingFileArrivesEqualThroughSettingT() throws Exception {
		// Pairs of package name and file name; the last pair names its package by literal.
		String[][] files = { { SettingPackage.SERVERLIST, "serverList.xml" }, { SettingPackage.LOG, "logSetting.xml" },
				{ SettingPackage.MAILREPORTER, "mailReporter.xml" }, { SettingPackage.STARTUPSETTING, "startupSetting.xml" },
				{ SettingPackage.SERVERSETTING, "server1.xml" }, { SettingPackage.SETTINGLIST, "settingList.xml" },
				{ "com.seldatix.frame.common.setting.servermanager", "serverManagerSetting.xml" } };
		for (int i = 0; i < files.length; i++) {
			Object setting = read(files[i][0], files[i][1]);
			SettingT received = (SettingT) travel(new SettingT(files[i][1], files[i][0], setting));
			assertEquals(files[i][1], received.getSettingKey());
			// getPackage works the package out from the received object, so this shows the object
			// arrived with its own type.
			assertEquals(files[i][0], SettingPackage.getPackage(received.getSetting()));
			assertTrue(files[i][1], SettingComparatorUtil.equals(setting, received.getSetting(), Collections.EMPTY_SET, false));
		}
		ServerManagerSetting managerSetting = (ServerManagerSetting) read("com.seldatix.frame.common.setting.servermanager",
				"serverManagerSetting.xml");
		// Depends on the shipped file listing localhost in group 83 first.
		ServerType server = (ServerType) managerSetting.getServer().get(0);
		assertEquals("localhost", server.getIp());
		assertEquals(83, server.getGroup());
		// A runtime element set only in memory must also travel, as the Xmx check after the trip
		// shows.
		Runtime runtime = new ObjectFactory().createRuntime();
		runtime.setXms("64m");
		runtime.setXmx("256m");
		server.setRuntime(runtime);
		SettingT received = (SettingT) travel(new SettingT("sm", "com.seldatix.frame.common.setting.servermanager", managerSetting));
		server = (ServerType) ((ServerManagerSetting) received.getSetting()).getServer().get(0);
		assertEquals("256m", server.getRuntime().getXmx());
	}

	@Test
	public void managerArrivesEqualThroughItsOwnSerialization() throws Exception {
		ServerListSettingManager manager = ServerListSettingManager.readFromFile(repository.getPath(), "serverList.xml");
		manager.addServer(66, "localhost", "broker1", 7200, "broker1");
		ServerListSettingManager received = (ServerListSettingManager) travel(manager);
		// File name and prefix travel with the manager.
		assertEquals("serverList.xml", received.getFileName());
		assertEquals(repository.getPath(), received.getPrefix());
		assertTrue(SettingComparatorUtil.equals(manager.getServerList(), received.getServerList(), Collections.EMPTY_SET, false));
		// Changing the received copy leaves the original unchanged, so the trip produced a
		// separate object graph.
		received.modifyServer(66, 0, "otherhost", 7200);
		assertFalse(SettingComparatorUtil.equals(manager.getServerList(), received.getServerList(), Collections.EMPTY_SET, false));
	}

	@Test
	public void listsCompareInIdentifierOrderAndExceptionsAreSkipped() throws Exception {
		ServerListSettingManager manager = ServerListSettingManager.readFromFile(repository.getPath(), "serverList.xml");
		manager.addGroup(66);
		ServerList x = manager.getServerList();
		ServerList y = ((ServerListSettingManager) travel(manager)).getServerList();
		// Moves the first group to the end and renames the group that is now first.
		y.getGroup().add(y.getGroup().remove(0));
		((Group) y.getGroup().get(0)).setName("renamed");

		// Maps a list getter to the getter whose value pairs its entries, so groups are matched by
		// getId and not by position.
		Map byId = Collections.singletonMap("getGroup", "getId");
		// With matching by id only the rename differs, so excluding getGroup.getName makes the
		// lists equal; without the id map, position pairs different groups and the lists differ
		// even with the name excluded.
		assertFalse(SettingComparatorUtil.equals(x, y, byId, Collections.EMPTY_SET, false, ""));
		assertTrue(SettingComparatorUtil.equals(x, y, byId, Collections.singleton("getGroup.getName"), false, ""));
		assertFalse(SettingComparatorUtil.equals(x, y, Collections.EMPTY_MAP, Collections.singleton("getGroup.getName"), false, ""));
	}
}
