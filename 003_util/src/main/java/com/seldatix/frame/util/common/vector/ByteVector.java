/*
 * Views a slice of a byte array (array, start offset, length) without copying it. Slices can be
 * ordered as unsigned bytes or checked for byte-by-byte equality. The no-argument form leaves the
 * array null and start and length at -1 until init is called.
 */
package com.seldatix.frame.util.common.vector;

public class ByteVector {	

	public byte[] vector;
	public int start;
	public int length;

	public ByteVector() {
		vector = null;
		start = -1;
		length = -1;
	}

	public ByteVector(final byte[] vector, final int start, final int length) {
		init(vector, start, length);
	}

	public void init(final byte[] vector, final int start, final int length) {

		// These bounds checks run only when assertions are enabled; otherwise init accepts any
		// values.
		assert start >= 0 && start <= vector.length: "start=" + start + ",length=" + length + ",vlength=" + vector.length;
		assert length >= 0 && length <= vector.length: "start=" + start + ",length=" + length + ",vlength=" + vector.length;
		assert start + length <= vector.length: "start=" + start + ",length=" + length + ",vlength=" + vector.length;

		this.vector = vector;
		this.start = start;
		this.length = length;

	}
	
	public int compareTo(ByteVector target) {

		final byte[] tvector = target.vector;
		final int tstart = target.start;
		final int tlen = target.length;
		
		final int len = (length < tlen) ? length : tlen;
		int diff;

		for (int i = 0; i < len; i++) {
			// Bytes are masked to 0..255 so 0xFF sorts after 0x02: comparing {1,0xFF} with {1,2}
			// returns 255 - 2 = 253, not a negative number.
			diff = ((int) vector[start+i] & 0xff) - ((int) tvector[tstart+i] & 0xff);
			if (diff != 0) return diff;
		}

		// All shared bytes match, so the shorter slice sorts first: {1} against {1,2} gives 1 - 2
		// = -1.
		return length - tlen;
	}
	
	public boolean equals(ByteVector target) {
		if (this.length != target.length) return false;

		final byte[] tvector = target.vector;
		final int tstart = target.start;

		for (int i = 0; i < length; i++) {
			if (vector[start + i] != tvector[tstart + i]) return false;
		}
		return true;
	}

	public boolean equals(byte[] target) {
		if (this.length != target.length) return false;

		for (int i = 0; i < length; i++) {
			if (vector[start + i] != target[i]) return false;
		}
		return true;
	}
	
	public String toString() {
		StringBuffer buf = new StringBuffer();
		for(int i=this.start;i<(this.start + this.length);i++) {
			buf.append("["+vector[i]+"]");
		}
		return buf.toString();
	}
	

}
