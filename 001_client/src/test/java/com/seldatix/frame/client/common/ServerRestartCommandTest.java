/*
 * Runs ServerRestartCommand.main on a StandInServer's manager port and checks the text it prints,
 * captured through ServerManagerTest.run. A restart of server 0 succeeds with the type given as
 * "s". Server 7 gives the failure message, and after the server is stopped, restart throws
 * IRException.
 */
package com.seldatix.frame.client.common;

import static org.junit.Assert.*;

import com.seldatix.frame.client.command.ServerManagerClient;
import com.seldatix.frame.client.command.ServerManagerTest;
import com.seldatix.frame.client.command.StandIn;
import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.stubs.StandInServer;

import org.junit.Test;

public class ServerRestartCommandTest {

	@Test
	public void restartOneServer() throws Exception {
		StandInServer server = StandIn.start(0);
		final String port = String.valueOf(server.getManagerPort());
		assertTrue(ServerManagerTest.run(() -> ServerRestartCommand.main(new String[] { "localhost", port, "s", "0" }))
				.contains("Server restarted successfully."));
		// stop succeeds only if server 83/0 is running, which shows the restart left it up.
		new ServerManagerClient(StandIn.properties(server)).stop("localhost", 83, 0); // it runs
		assertTrue(ServerManagerTest.run(() -> ServerRestartCommand.main(new String[] { "localhost", port, "S", "7" }))
				.contains("Fail to send restart message."));
		server.stop();
		try {
			new ServerRestartCommand("localhost", server.getManagerPort()).restart('S', 0);
			fail();
		} catch (IRException expected) {
		}
	}
}
