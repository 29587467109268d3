/*
 * Drives the admin-server client commands against the shared StandInServer from StandIn. It checks
 * server-list lookups, a server's whole add, modify, apply and remove cycle, and log and mail
 * setting round trips that land in files under the admin server's setting folder. It also covers
 * start and stop state, index cancelling, job queueing in the job log table, and error paths.
 * start() runs once and builds the server, its ClientProperties and one AdminServerClient, which
 * all the tests reuse. errorPaths starts a server of its own so it can stop that server without
 * disturbing the others.
 */
package com.seldatix.frame.client.command;

import static org.junit.Assert.*;

import com.seldatix.frame.client.command.abstracts.SynchronousCommand;
import com.seldatix.frame.client.network.ExternalClientPool;
import com.seldatix.frame.client.util.JobDescription;
import com.seldatix.frame.common.database.entity.JobLog;
import com.seldatix.frame.common.database.handler.JobLogDB;
import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.msg.ext.body.common.ErrorMessage;
import com.seldatix.frame.common.msg.ext.body.common.ServerKey;
import com.seldatix.frame.common.setting.mailreporter.MailReporterSetting;
import com.seldatix.frame.common.setting.manager.ClientProperties;
import com.seldatix.frame.common.setting.manager.LogSettingManager;
import com.seldatix.frame.common.setting.manager.MailReporterSettingManager;
import com.seldatix.frame.common.setting.serverlist.ServerList;
import com.seldatix.frame.common.setting.serversetting.ServerSetting;
import com.seldatix.frame.stubs.StandInServer;
import com.seldatix.frame.util.common.IrProperties;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.type.BooleanT;
import com.seldatix.frame.util.msg.type.DataT;
import com.seldatix.frame.util.rdbms.ConnectionFactory;

import java.io.File;
import java.net.ServerSocket;
import java.sql.Connection;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Admin-server commands through the client classes against the stand-in admin server.
 */
public class AdminCommandsTest {

	static StandInServer server;
	static ClientProperties properties;
	static AdminServerClient client;
	static String dir;

	@BeforeClass
	public static void start() throws Exception {
		server = StandIn.shared();
		properties = StandIn.properties(server);
		client = new AdminServerClient(properties);
		// The admin server's setting folder inside the home copy; apply calls write there, and the
		// tests read the files back from it.
		dir = StandIn.setting("").getAbsolutePath();
	}

	/**
	 * Binds an ephemeral port, reads its number and closes the socket through try-with-resources,
	 * so connections to the returned port are expected to be refused.
	 */
	static int deadPort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	@Test
	public void aliveAndServerListLookups() throws Exception {
		assertTrue(client.alive());
		CommandAdminServerSetting command = new CommandAdminServerSetting("localhost", server.getAdminPort());
		ServerList list = command.getServerList();
		// Group 83 and server1 on port 7001 come from the shipped serverList.xml copied into the
		// home folder.
		assertEquals(83, ((com.seldatix.frame.common.setting.serverlist.Group) list.getGroup().get(0)).getId());
		// Asking for "SERVER1" returns "server1", so name lookups ignore case.
		assertEquals("server1", command.getServer("SERVER1").getName());
		// An unknown name gives null here, while getServerSetting throws IRException for the same
		// name.
		assertNull(command.getServer("none"));
		assertEquals(7001, command.getServerInfo(83, 0).getPort());
		ServerSetting setting = command.getServerSetting("server1");
		assertEquals(83, setting.getNetworkSetting().getMyServerGroup());
		try {
			command.getServerSetting("none");
			fail();
		} catch (IRException expected) {
		}
	}

	@Test
	public void serverAddedModifiedFoundAppliedRemoved() throws Exception {
		CommandServerSetting command = new CommandServerSetting(properties);
		ServerManagerClient manager = new ServerManagerClient(properties);
		// add returns the new server's id, which must be positive.
		int id = command.add(83, "localhost", 7002, "server2", "server2", "second");
		assertTrue(id > 0);
		assertEquals(7002, command.getServer("server2").getPort());
		assertEquals(id, command.getServerSetting("server2").getNetworkSetting().getMyServerId());
		// This succeeds only because add also registered the new id with the server manager.
		manager.start("localhost", 83, id); // the server manager was told too
		try {
			// A second server with the same name and port is refused with IRException.
			command.add(83, "localhost", 7002, "server2", "server2", "again");
			fail();
		} catch (IRException expected) {
		}

		assertTrue(command.modify(83, id, "localhost", 7003, "server2", "server2", "second", 5000, 10000, 0, 0, 0, 60000, 20, 20, 86400000,
				null, null, null, 0));
		assertEquals(7003, command.getServer("server2").getPort());
		// applyAdd reports false and records an exception under the server's name, and a later
		// applyModify that succeeds empties that map and writes server2.xml.
		assertFalse(command.applyAdd(83, id, "server2", "localhost", 7002, "server2"));
		assertTrue(command.getExceptions().containsKey("server2"));
		assertTrue(command.applyModify(83, id, "server2"));
		assertTrue(command.getExceptions().isEmpty());
		assertTrue(StandIn.setting("server2.xml").isFile());

		// After remove and apply, the name no longer appears in serverList.xml. The server manager
		// rejects the old id, and removing the id a second time throws.
		assertTrue(command.remove(83, id)); // stops it at the server manager first
		assertNull(command.getServer("server2"));
		assertTrue(command.apply());
		assertFalse(new String(java.nio.file.Files.readAllBytes(StandIn.setting("serverList.xml").toPath())).contains("server2"));
		try {
			manager.start("localhost", 83, id);
			fail();
		} catch (IRException expected) {
		}
		try {
			new CommandAdminServerSetting("localhost", server.getAdminPort()).remove(83, id);
			fail();
		} catch (IRException expected) {
		}
	}

	@Test
	public void logSettingChangedAndReadBack() throws Exception {
		CommandLogSetting command = new CommandLogSetting(client);
		LogSettingManager setting = command.getSettingManager();
		// 17 is set on the manager fetched from the server, then read back twice: through the
		// server after modifySetting, and from logSetting.xml after applySetting.
		setting.setJobLogDataRetentionPeriod(17);
		assertTrue(command.modifySetting(setting));
		assertEquals(17, command.getSettingManager().getJobLogDataRetentionPeriod());
		assertTrue(command.applySetting());
		assertEquals(17, LogSettingManager.readFromFile(dir, "logSetting.xml").getJobLogDataRetentionPeriod());
	}

	@Test
	public void mailSettingChangedTestedAndReadBack() throws Exception {
		CommandMailReporterSetting command = new CommandMailReporterSetting(client, "tester");
		assertTrue(command.modifySetting(true, "smtp.example", "user", "secret", "ir@example", "IR", "admin@example", true));
		MailReporterSetting setting = command.getSetting();
		assertEquals("smtp.example", setting.getHostname());
		assertTrue(setting.isAuth());
		// The two testMailReport calls differ only in the first flag: with false the test report
		// is accepted, and with true the same empty user and password bring an IRException.
		assertTrue(command.testMailReport(false, "smtp.example", "", "", "ir@example", "IR", "admin@example", true));
		try {
			command.testMailReport(true, "smtp.example", "", "", "ir@example", "IR", "admin@example", true);
			fail();
		} catch (IRException expected) {
		}
		assertTrue(command.applySetting());
		assertEquals("admin@example", new MailReporterSettingManager(dir, "mailReporter.xml").getSetting().getTo());
	}

	@Test
	public void serverListForStatusAndCancelIndexing() throws Exception {
		CommandSystemManagement command = new CommandSystemManagement(properties);
		// Server 83/0 is started through the server manager so that getServerList shows it running
		// with its ip. After stop it shows as not running, and the simple list carries no ip entry
		// at all.
		command.start("localhost", 83, 0);
		DataT server1 = find(command.getServerList(), "server1");
		assertTrue(((BooleanT) server1.get("running")).value);
		assertEquals("localhost", server1.get("ip").toString());
		command.stop("localhost", 83, 0);
		assertFalse(((BooleanT) find(command.getServerList(), "server1").get("running")).value);
		assertNull(find(command.getServerListSimple(), "server1").get("ip"));

		// The collection's setting folder must exist for the cancel request on "books" to return
		// 0; an unknown collection throws IRException.
		new File(IrProperties.getCollectionSettingRepository("books")).mkdirs();
		CommandStatus status = new CommandStatus(properties);
		assertEquals(0, status.requestSetCancelIndexStatus("books"));
		try {
			status.requestSetCancelIndexStatus("none");
			fail();
		} catch (IRException expected) {
		}
	}

	/**
	 * Casts each element to DataT and compares its "name" entry exactly; returns null when no
	 * element matches.
	 */
	private static DataT find(Transmitable[] servers, String name) {
		for (int i = 0; i < servers.length; i++)
			if (((DataT) servers[i]).get("name").toString().equals(name))
				return (DataT) servers[i];
		return null;
	}

	@Test
	public void jobQueuedAndRemoved() throws Exception {
		// A user name unique to this run, so the job log query below sees only the rows this test
		// creates.
		String user = "tester" + System.nanoTime();
		assertTrue(new CommandScheduleTask(client, user).applyScheduleTask(new JobDescription("apply schedule tasks")));
		Connection conn = ConnectionFactory.getConnection();
		try {
			List jobs = new JobLogDB().getJobLogs(conn, user, (char) 0, (char) 0, -1, -1);
			assertEquals(1, jobs.size());
			JobLog job = (JobLog) jobs.get(0);
			assertEquals("apply schedule tasks", job.getJobDesc());
			// The job log row stays QUEUEING.
			assertEquals(JobLogDB.Status.QUEUEING, job.getJobStatus()); // taken by the notified server
			assertTrue(client.removeJob(conn, job.getJobID()));
			assertTrue(new JobLogDB().getJobLogs(conn, user, (char) 0, (char) 0, -1, -1).isEmpty());
			// Removing the same job id a second time returns false.
			assertFalse(client.removeJob(conn, job.getJobID()));

			// server down: the job is not notified, so its row goes again
			assertFalse(new AdminServerClient("localhost", deadPort()).registerJob(new ExtRequest("x"), new JobDescription("lost"), user));
			assertTrue(new JobLogDB().getJobLogs(conn, user, (char) 0, (char) 0, -1, -1).isEmpty());
		} finally {
			ConnectionFactory.release(conn);
		}
	}

	/**
	 * Refused request, server down, timeout, retrial.
	 */
	@Test
	public void errorPaths() throws Exception {
		// Port 0 lets the server pick free ports; this server is stopped at the end, so the shared
		// one stays up for the other tests.
		StandInServer own = StandIn.start(0);
		int port = own.getAdminPort();
		// SynchronousCommand is instantiated through an empty anonymous subclass.
		SynchronousCommand command = new SynchronousCommand("localhost", port) {
		};
		// An unknown message class comes back as EXTERNAL_SERVER_ERROR with "Unknown message" in
		// the stored exception, whereas AdminServerClient.invoke throws IRException for the same
		// request.
		assertEquals(ErrorMessage.EXTERNAL_SERVER_ERROR, command.request("com.seldatix.frame.server.msg.Bogus", null));
		assertTrue(command.getException().getErrorMessage().contains("Unknown message"));
		try {
			new AdminServerClient("localhost", port).invoke(new ExtRequest("com.seldatix.frame.server.msg.Bogus"));
			fail();
		} catch (IRException expected) {
		}
		CommandNetwork network = new CommandNetwork("localhost", port);
		// A negative argument is refused with EXTERNAL_SERVER_ERROR, while 10 returns 1.
		assertEquals(ErrorMessage.EXTERNAL_SERVER_ERROR, network.disconnectExtNetwork(-1));
		assertEquals(1, network.disconnectExtNetwork(10));
		CommandNetwork.main(new String[] { "localhost", String.valueOf(port), "10" });

		int dead = deadPort();
		CommandNetwork down = new CommandNetwork("localhost", dead);
		// Against the dead port the call returns -60003 and keeps the exception, whereas
		// AdminServerClient.alive throws.
		assertEquals(-60003, down.disconnectExtNetwork(0));
		assertNotNull(down.getException());
		try {
			new AdminServerClient("localhost", dead).alive();
			fail();
		} catch (IRException expected) {
		}

		// a pool waiting 300 ms gives up on a reply that takes 2 s, also on a connection first opened with no limit
		assertTrue(ExternalClientPool.getInstance("127.0.0.1", port).setProps(300, 1, 10));
		assertTrue(new AdminServerClient("127.0.0.1", port).alive());
		// A reply delayed 2000 ms exceeds the pool's 300 ms limit and comes back as -60004.
		assertEquals(-60004, new CommandNetwork("127.0.0.1", port).disconnectExtNetwork(2000));

		// a retrial goes out only while no answer came: the stop is sent once
		new ServerManagerClient(StandIn.properties(own)).start("localhost", 83, 0);
		ExtRequest stop = new ExtRequest("com.seldatix.frame.server.msg.management.system.ExtMessageStopServer", new ServerKey(83, 0));
		assertTrue(((BooleanT) client.invokeRetrial(stop, "localhost", port, 1).getData()).value);
		own.stop();
	}
}
