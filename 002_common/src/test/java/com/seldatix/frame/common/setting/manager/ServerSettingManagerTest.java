/*
 * Checks that a server setting built by SettingObjectFactory survives save and a fresh read. It
 * also checks what ServerSettingComparator counts: a changed description still compares equal, a
 * changed thread pool max size does not.
 */
package com.seldatix.frame.common.setting.manager;

import static org.junit.Assert.*;

import com.seldatix.frame.common.setting.ServerSettingComparator;
import com.seldatix.frame.common.setting.SettingHome;
import com.seldatix.frame.common.setting.SettingKey;
import com.seldatix.frame.common.setting.serversetting.Component;
import com.seldatix.frame.common.setting.serversetting.ObjectFactory;
import com.seldatix.frame.common.setting.serversetting.ServerSetting;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServerSettingManagerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void savesFactoryBuiltSettingAndReadsItBack() throws Exception {
		SettingHome.copy(tmp.getRoot());
		SettingKey key = SettingKey.createServerSettingKey("server1");
		ServerSettingManager manager = new ServerSettingManager(key.getAbsolutePrefix(), key.getFileName());
		// getSettingObject returns Object, so each use casts it to ServerSetting.
		ServerSetting shipped = (ServerSetting) manager.getSettingObject();
		assertEquals(83, shipped.getNetworkSetting().getMyServerGroup());
		assertEquals(60000, shipped.getNetworkSetting().getExternalReceiverTimeout());

		Component component = new ObjectFactory().createComponent();
		component.setName("indexer");
		component.setClassname("com.example.Indexer");
		// Of the positional arguments, the checks below tie 1 to the server id, 30000L to the
		// external receiver timeout and the list to the components.
		Object built = SettingObjectFactory.ServerSettingFactory.create(83, 1, "second", 5000, 5000, 50, 50, 10, 30000L,
				10, 1, 60000L, Collections.singletonList(component));
		// Only the manager's copy changes here; the file stays as shipped until save.
		manager.modifySetting(built);
		manager.save();

		// A second manager reads the saved file, so the checks see the disk, not the object passed
		// to modifySetting.
		ServerSetting read = (ServerSetting) new ServerSettingManager(key.getAbsolutePrefix(), key.getFileName()).getSettingObject();
		assertEquals(1, read.getNetworkSetting().getMyServerId());
		assertEquals(30000L, read.getNetworkSetting().getExternalReceiverTimeout());
		assertEquals("indexer", ((Component) read.getComponent().get(0)).getName());
		assertTrue(ServerSettingComparator.equals((ServerSetting) built, read));
		read.getBasic().setDescription("renamed");
		// The description is left out of the comparison, so the copies still match.
		assertTrue(ServerSettingComparator.equals((ServerSetting) built, read));
		read.getThreadPoolSetting().setMaxSize(11);
		// The thread pool max size is compared, so changing it to 11 breaks equality.
		assertFalse(ServerSettingComparator.equals((ServerSetting) built, read));
	}
}
