package com.seldatix.frame.util.common;

public class CharUtil {
	public static boolean isSpace(char c) {
		// isSpaceChar adds Unicode space separators such as the no-break space, which isWhitespace
		// leaves out.
		return Character.isWhitespace(c) || Character.isSpaceChar(c);
	}

	/**
	 * Drops leading and trailing white space and turns each inner run of it into one ' ', e.g.
	 * " a  b " gives "a b".
	 */
	public static char[] compactWhitespace(char[] src) {
		char[] dst = new char[src.length];
		int pos = 0;
		boolean space = false;
		for (int i = 0; i < src.length; i++) {
			if (isSpace(src[i])) {
				// A space is only marked pending once a char has been kept, so leading runs
				// vanish, and a trailing run is never written.
				space = pos > 0;
			} else {
				if (space) dst[pos++] = ' ';
				dst[pos++] = src[i];
				space = false;
			}
		}
		// dst is as long as src; copy out only the pos chars written.
		char[] result = new char[pos];
		System.arraycopy(dst, 0, result, 0, pos);
		return result;
	}

	/**
	 * Replaces in place every char of src that appears in set with c, and returns src.
	 */
	public static char[] replace(char[] src, char[] set, char c) {
		for (int i = 0; i < src.length; i++) {
			for (int k = 0; k < set.length; k++) {
				if (src[i] == set[k]) {
					src[i] = c;
					break;
				}
			}
		}
		return src;
	}

	public static void toUpperCase(char[] array) {
		for (int i = 0; i < array.length; i++) {
			array[i] = Character.toUpperCase(array[i]);
		}
	}
}
