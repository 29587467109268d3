/*
 * Discards everything a process stream produces: startConsume reads 128-byte chunks into a
 * throwaway buffer until end of stream, then closes the stream, while start, stop and
 * handleIOException do nothing, so read errors are ignored.
 */
package com.seldatix.frame.util.common.process;

import java.io.IOException;
import java.io.InputStream;

public class MuteStreamConsumer implements StreamConsumer {
	
	private static final int CHUNK = 128;
	
	private InputStream stream;
	
	public void setStream(InputStream stream) {
		this.stream = stream;
	}

	public void start() {
		// Do nothing
	}

	public void startConsume() throws IOException {
		byte[] b = new byte[CHUNK];
		while (this.stream.read(b, 0, b.length) != -1) {
		}
		this.stream.close();
	}

	public void stop() {
		// Do nothing
	}

	public void handleIOException(IOException io) {
		// Do nothing
	}

}
