package com.seldatix.frame.util.io;

import java.io.OutputStream;
import java.util.Arrays;

/**
 * Unsynchronized byte array output stream whose buffer and write position are open to the caller,
 * so a packet can be written once and sent from the live buffer (see MessageLogic.makePacket).
 */
public class FastByteArrayOutputStream extends OutputStream {
	private byte[] buf;
	private int pos;

	public FastByteArrayOutputStream(int size) {
		// A zero or negative size still gives a one-byte buffer instead of an empty array or a
		// NegativeArraySizeException.
		buf = new byte[Math.max(size, 1)];
	}

	/**
	 * The live buffer; only the bytes before position() are written.
	 */
	public byte[] array() {
		return buf;
	}

	public int position() {
		return pos;
	}

	/**
	 * Moves the write position; a position past the buffer grows it, the skipped bytes being
	 * zero or left from earlier writes.
	 */
	public void position(int position) {
		ensure(position);
		pos = position;
	}

	private void ensure(int size) {
		if (size > buf.length) {
			// Grows to at least double, so a 16-byte buffer reaches 30,000 bytes in 11 copies, not
			// one per write.
			buf = Arrays.copyOf(buf, Math.max(size, buf.length * 2));
		}
	}

	public void write(int b) {
		ensure(pos + 1);
		buf[pos++] = (byte) b;
	}

	public void write(byte[] b, int off, int len) {
		ensure(pos + len);
		System.arraycopy(b, off, buf, pos, len);
		pos += len;
	}
}
