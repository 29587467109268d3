package com.seldatix.frame.util.msg;

public class TransmitableUtil {
	/**
	 * Copies src into the typed array dst and returns dst; an element of another type throws
	 * ArrayStoreException.
	 */
	public static Transmitable[] copy(Transmitable[] src, Transmitable[] dst) {
		// A dst shorter than src throws IndexOutOfBoundsException, and nothing is copied.
		System.arraycopy(src, 0, dst, 0, src.length);
		return dst;
	}
}
