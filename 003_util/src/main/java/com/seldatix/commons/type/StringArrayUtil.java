package com.seldatix.commons.type;

import java.util.Arrays;

public class StringArrayUtil {
	/**
	 * Joins the elements with the separator, e.g. "a, b".
	 */
	public static String format(String[] array, String separator) {
		StringBuffer buf = new StringBuffer();
		// A null element is written as "null"; an empty array gives "".
		for (int i = 0; i < array.length; i++) {
			if (i > 0) buf.append(separator);
			buf.append(array[i]);
		}
		return buf.toString();
	}

	/**
	 * A hash of the elements in order; 0 for null.
	 */
	public static int hashCode(String[] array) {
		return Arrays.hashCode(array);
	}
}
