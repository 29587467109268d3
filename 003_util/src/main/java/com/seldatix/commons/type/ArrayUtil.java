package com.seldatix.commons.type;

import java.text.DecimalFormat;
import java.util.Arrays;

public class ArrayUtil {
	/**
	 * True when the array holds a null element; a null array holds none.
	 */
	public static boolean isNullExist(String[] array) {
		// Arrays.asList(...).contains finds a null element without calling equals on it.
		return array != null && Arrays.asList(array).contains(null);
	}

	/**
	 * "[a, b]", or "null".
	 */
	public static String toString(String[] array) {
		return Arrays.toString(array);
	}

	/**
	 * "[v1, v2]" with each value in the given format, or "null".
	 */
	public static String toString(double[] array, DecimalFormat format) {
		if (array == null) return "null";
		StringBuffer buf = new StringBuffer("[");
		for (int i = 0; i < array.length; i++) {
			if (i > 0) buf.append(", ");
			// DecimalFormat is not synchronized, so one format must not serve concurrent calls.
			buf.append(format.format(array[i]));
		}
		return buf.append("]").toString();
	}
}
