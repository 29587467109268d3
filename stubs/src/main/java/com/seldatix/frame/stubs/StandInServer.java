// Stand-in for the admin server and the server manager, which are not part of this project.
package com.seldatix.frame.stubs;

import com.seldatix.frame.util.io.FastByteArrayInputStream;
import com.seldatix.frame.util.io.FastByteArrayOutputStream;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.frame.util.network.MessageLogic;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Stand-in for the admin server and the server manager, which are not part of this project.
 * Listens on two ports (admin server, server manager), reads each packet with MessageLogic and
 * ExtRequest, and writes back the ExtResponse that StandInHandler computes.
 * <p>
 * Usage: StandInServer home adminPort serverManagerPort (port 0 takes a free one). The settings are
 * those under the home folder's setting repository; job rows go to the home folder's database.
 */
public class StandInServer {

	final ServerSocket admin;
	final ServerSocket manager;
	final StandInHandler handler;
	final Set adminConnections = new HashSet();
	private final Thread[] listeners = new Thread[2];

	public StandInServer(String home, int adminPort, int managerPort) throws Exception {
		handler = new StandInHandler(home, this);
		admin = new ServerSocket(adminPort);
		manager = new ServerSocket(managerPort);
		listeners[0] = listen(admin, false);
		listeners[1] = listen(manager, true);
	}

	public int getAdminPort() {
		return admin.getLocalPort();
	}

	public int getManagerPort() {
		return manager.getLocalPort();
	}

	private Thread listen(final ServerSocket listener, final boolean isManager) {
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					while (true) {
						final Socket socket = listener.accept();
						if (listener.isClosed()) {
							close(socket);
							break;
						}
						Thread connection = new Thread(new Runnable() {
							public void run() {
								serve(socket, isManager);
							}
						});
						connection.setDaemon(true);
						connection.start();
					}
				} catch (IOException ex) {
					// closed
				}
			}
		}, isManager ? "stand-in server manager" : "stand-in admin server");
		thread.start();
		return thread;
	}

	/**
	 * One connection: packets until a close packet or the end of the stream.
	 */
	void serve(Socket socket, boolean isManager) {
		if (!isManager) {
			synchronized (adminConnections) {
				adminConnections.add(socket);
			}
		}
		FastByteArrayInputStream bais = new FastByteArrayInputStream();
		FastByteArrayOutputStream baos = new FastByteArrayOutputStream(256);
		try {
			InputStream is = socket.getInputStream();
			OutputStream os = socket.getOutputStream();
			while (true) {
				int header = MessageLogic.readPacket(bais, is);
				if (header == MessageLogic.CLOSE_HEADER)
					break;
				if (header != MessageLogic.MSG_HEADER)
					continue;
				ExtResponse response = handler.handle(bais, isManager, socket);
				// no answer at all: the connection is dropped
				if (response == null)
					break;
				MessageLogic.makePacket(baos, response);
				os.write(baos.array(), 0, baos.position());
				os.flush();
			}
		} catch (IOException ex) {
			// the peer went away
		} finally {
			synchronized (adminConnections) {
				adminConnections.remove(socket);
			}
			close(socket);
		}
	}

	/**
	 * Closes every admin connection but the given one, sending each a close packet first.
	 */
	void disconnectOthers(Socket current) {
		synchronized (adminConnections) {
			for (Iterator i = adminConnections.iterator(); i.hasNext();) {
				Socket socket = (Socket) i.next();
				if (socket != current) {
					try {
						socket.getOutputStream().write(MessageLogic.CLOSE_PACKET);
					} catch (IOException ex) {
					}
					close(socket);
					i.remove();
				}
			}
		}
	}

	static void close(java.io.Closeable closeable) {
		try {
			closeable.close();
		} catch (IOException ex) {
		}
	}

	/**
	 * Stops both listeners; open connections end with their peers.
	 */
	public void stop() throws InterruptedException {
		close(admin);
		close(manager);
		// the port is free once its listener is out of accept
		join();
	}

	public void join() throws InterruptedException {
		listeners[0].join();
		listeners[1].join();
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 3) {
			System.out.println("$usage : [HOME] [ADMIN-PORT] [SERVERMANAGER-PORT]");
			System.exit(1);
		}
		StandInServer server = new StandInServer(args[0], Integer.parseInt(args[1]), Integer.parseInt(args[2]));
		System.out.println("Stand-in admin server on port " + server.getAdminPort() + ", server manager on port "
				+ server.getManagerPort() + ", settings in " + server.handler.repository);
		server.join();
		System.out.println("Stand-in stopped.");
	}
}
