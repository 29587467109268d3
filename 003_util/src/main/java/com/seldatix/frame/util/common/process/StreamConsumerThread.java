package com.seldatix.frame.util.common.process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads a child process's output stream to its end on its own thread, printing each line with the
 * stream's name, so the child never blocks on a full pipe.
 */
public class StreamConsumerThread extends Thread {
	private final InputStream stream;

	public StreamConsumerThread(InputStream stream, String name) {
		super(name);
		this.stream = stream;
		// Daemon, so a reader still waiting on a stream cannot keep the JVM alive.
		setDaemon(true);
	}

	public void run() {
		try {
			// Decodes with the platform default charset.
			BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
			try {
				for (String line; (line = reader.readLine()) != null;) {
					System.out.println("[" + getName() + "] " + line);
				}
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			// the stream ends with the process
		}
	}
}
