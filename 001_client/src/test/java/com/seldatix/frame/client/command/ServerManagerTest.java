package com.seldatix.frame.client.command;

import static org.junit.Assert.*;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.stubs.StandInServer;

import com.seldatix.frame.util.io.FastByteArrayInputStream;
import com.seldatix.frame.util.io.FastByteArrayOutputStream;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.frame.util.msg.type.BooleanT;
import com.seldatix.frame.util.network.MessageLogic;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.function.IntConsumer;

import org.junit.Test;

/**
 * Server-manager calls (ServerManagerClient) and the console program (ServerManagerClientWorker)
 * against a stand-in server manager of their own.
 */
public class ServerManagerTest {

	/** Runs a program's main and returns what it printed. */
	public static String run(Main main) throws Exception {
		// Keep the real stream so the finally block can put it back; otherwise later tests would
		// print into this test's buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes every println reach the buffer before `toString` reads it.
		System.setOut(new PrintStream(printed, true));
		try {
			main.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	public interface Main {
		void run() throws Exception;
	}

	/**
	 * Answers the one request a call sends to a port of its own; tells whether the caller then closed
	 * its connection with a close packet.
	 */
	static boolean closedAfterAnswer(IntConsumer call) throws Exception {
		// Port 0 lets the OS pick a free port, and try-with-resources closes the listener on every
		// path.
		try (ServerSocket listener = new ServerSocket(0)) {
			// The call runs on its own thread because `accept` below blocks this one. Any
			// exception on that thread never reaches this method; only the packets it sends count.
			new Thread(() -> call.accept(listener.getLocalPort())).start();
			try (Socket socket = listener.accept()) {
				// Without this timeout, a caller that never sends a close packet would block the
				// second read forever. With it, the read fails and the method returns false.
				socket.setSoTimeout(2000);
				// One input buffer serves both reads: first the request, then whatever follows the
				// answer.
				FastByteArrayInputStream in = new FastByteArrayInputStream();
				MessageLogic.readPacket(in, socket.getInputStream());
				FastByteArrayOutputStream out = new FastByteArrayOutputStream(64);
				// The request is never inspected; every call gets the same answer, request 1 with
				// TRUE.
				MessageLogic.makePacket(out, new ExtResponse(1, BooleanT.TRUE));
				socket.getOutputStream().write(out.array(), 0, out.position());
				// The second read returns the header of the next packet, so true only when that
				// header is the close header.
				return MessageLogic.readPacket(in, socket.getInputStream()) == MessageLogic.CLOSE_HEADER;
			} catch (SocketTimeoutException ex) {
				return false;
			}
		}
	}

	@Test
	public void serverManagerCalls() throws Exception {
		StandInServer server = StandIn.start(0);
		ServerManagerClient client = new ServerManagerClient(StandIn.properties(server));
		assertTrue(client.isAlive("localhost", server.getManagerPort()));
		// `IntConsumer` cannot throw checked exceptions, so the `IRException` is swallowed inside
		// the lambda. The result comes only from what the listener saw.
		assertTrue(closedAfterAnswer(port -> {
			try {
				client.isAlive("localhost", port);
			} catch (IRException ex) {
			}
		}));
		client.start("localhost", 83, 0);
		try {
			// Starting 83/0 a second time fails because the first `start` left it running.
			client.start("localhost", 83, 0); // already running
			fail();
		} catch (IRException expected) {
		}
		client.stop("localhost", 83, 0);
		try {
			client.stop("localhost", 83, 0); // not running: the manager answers false
			fail();
		} catch (IRException expected) {
		}
		// `startActiveServers` starts 83/0 again, which is why the following `stop` succeeds
		// instead of throwing.
		client.startActiveServers();
		client.stop("localhost", 83, 0);
		client.startActiveServers();
		client.stopActiveServers();

		// A server added at runtime can be started; once removed, starting it fails.
		client.add(83, 9, "localhost", 7009, "server9", "server9");
		client.start("localhost", 83, 9);
		client.remove(83, 9);
		try {
			client.start("localhost", 83, 9);
			fail();
		} catch (IRException expected) {
		}
		// With the manager gone, `isAlive` throws instead of returning false.
		server.stop();
		try {
			client.isAlive("localhost", server.getManagerPort());
			fail();
		} catch (IRException expected) {
		}
	}

	@Test
	public void consoleCommands() throws Exception {
		StandInServer server = StandIn.start(0);
		// The ports are turned into strings because `main` takes only string arguments.
		final String manager = String.valueOf(server.getManagerPort());
		final String admin = String.valueOf(server.getAdminPort());
		assertTrue(run(() -> ServerManagerClientWorker.main(new String[] { "alive", "localhost", manager, "localhost", admin }))
				.contains("PORT[" + admin + "] is alive."));
		assertTrue(run(() -> ServerManagerClientWorker.main(new String[] { "start", "localhost", manager, "localhost", "7001", "S", "0" }))
				.contains("Server started."));
		// The lower-case "s" here, and "STOP" below, show that these arguments are accepted in
		// either case.
		assertTrue(run(() -> ServerManagerClientWorker.main(new String[] { "restart", "localhost", manager, "localhost", "7001", "s", "0" }))
				.contains("Server restarted."));
		try {
			// This is not wrapped in `run` because it throws instead of printing.
			ServerManagerClientWorker.main(new String[] { "shutdown", "localhost", manager });
			fail(); // refused while server1 runs
		} catch (IRException expected) {
		}
		assertTrue(run(() -> ServerManagerClientWorker.main(new String[] { "STOP", "localhost", manager, "localhost", "7001", "S", "0" }))
				.contains("Server stopped."));
		try {
			ServerManagerClientWorker.main(new String[] { "restart", "localhost", manager, "localhost", "7001", "S", "0" });
			fail(); // not running: the manager answers false and nothing is started
		} catch (IRException expected) {
		}
		try {
			ServerManagerClientWorker.main(new String[] { "start", "localhost", manager, "localhost", "7001", "S", "5" });
			fail(); // no such server
		} catch (IRException expected) {
		}
		// Starting the server again gives `shutdown_force` a running server to override, which
		// plain `shutdown` refused above.
		run(() -> ServerManagerClientWorker.main(new String[] { "start", "localhost", manager, "localhost", "7001", "S", "0" }));
		assertTrue(run(() -> ServerManagerClientWorker.main(new String[] { "shutdown_force", "localhost", manager }))
				.contains("Shutdown command is sent successfully."));
		// After the forced shutdown the manager's own port no longer answers, and the command
		// prints "is not alive." instead of throwing.
		assertTrue(run(() -> ServerManagerClientWorker.main(new String[] { "alive", "localhost", manager, "localhost", manager }))
				.contains("is not alive."));
		server.stop();
	}
}
