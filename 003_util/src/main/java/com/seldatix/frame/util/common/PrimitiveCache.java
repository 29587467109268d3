package com.seldatix.frame.util.common;

public class PrimitiveCache {
	/**
	 * Boxes through Integer's own cache, so small values share one instance.
	 */
	public static Integer valueOf(int i) {
		// Integer caches at least -128 to 127; larger values may be new instances, so compare them
		// with equals.
		return Integer.valueOf(i);
	}
}
