package com.seldatix.frame.util.io;

import java.io.InputStream;

/**
 * Unsynchronized byte array input stream that can be pointed at a new range with init, so one
 * instance and its array serve every packet read by MessageLogic.readPacket.
 */
public class FastByteArrayInputStream extends InputStream {
	public byte[] array;
	private int pos;
	private int end;

	public FastByteArrayInputStream() {
	}

	public void init(byte[] array, int off, int len) {
		this.array = array;
		this.pos = off;
		// end is exclusive; off + len must stay within the array.
		this.end = off + len;
	}

	public int read() {
		// & 0xFF maps the byte to 0..255, so -1 only ever means the end.
		return pos < end ? array[pos++] & 0xFF : -1;
	}

	public int read(byte[] b, int off, int len) {
		// A zero-length read returns 0 even at the end, as the InputStream contract requires.
		if (len == 0) return 0;
		if (pos >= end) return -1;
		int n = Math.min(len, end - pos);
		System.arraycopy(array, pos, b, off, n);
		pos += n;
		return n;
	}

	public long skip(long n) {
		// A negative n skips nothing and returns 0.
		int k = (int) Math.max(0, Math.min(n, end - pos));
		pos += k;
		return k;
	}

	public int available() {
		return end - pos;
	}
}
