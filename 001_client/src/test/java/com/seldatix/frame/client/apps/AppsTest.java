/*
 * Checks two console apps against a StandInServer. StopServer.main must shut down the admin
 * server, so a later alive() call throws IRException. CommandExceptionMaker's first two requests
 * must succeed over one ExternalClientWorker, and its third must end in an IOException.
 */
package com.seldatix.frame.client.apps;

import static org.junit.Assert.*;

import com.seldatix.frame.client.command.AdminServerClient;
import com.seldatix.frame.client.command.StandIn;
import com.seldatix.frame.client.network.ExternalClientWorker;
import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.stubs.StandInServer;

import java.io.IOException;

import org.junit.Test;

public class AppsTest {

	@Test
	public void stopServerStopsTheAdminServer() throws Exception {
		// The server is bound to the fixed port 5555, not a free one, because the assertions after
		// StopServer.main, which gets no arguments, expect that call to reach this very server.
		StandInServer server = StandIn.start(5555);
		AdminServerClient client = new AdminServerClient("localhost", 5555);
		assertTrue(client.alive());
		StopServer.main(new String[0]);
		try {
			client.alive();
			fail();
		} catch (IRException expected) {
		}
		server.stop();
	}

	@Test
	public void faultInjection() throws Exception {
		ExternalClientWorker worker = new ExternalClientWorker("localhost", StandIn.shared().getAdminPort());
		CommandExceptionMaker maker = new CommandExceptionMaker(worker, "tester");
		maker.request();
		maker.request2();
		try {
			maker.request3(); // the server drops the connection
			fail();
		} catch (IOException expected) {
		}
		worker.close();
	}
}
