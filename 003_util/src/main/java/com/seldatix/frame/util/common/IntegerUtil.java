/*
 * Int helpers: parsing with a default, clamping, and a check for a half-open range.
 */
package com.seldatix.frame.util.common;

public class IntegerUtil {

    /**
     * Only null and "" get the default. Blank or non-numeric text still throws
     * NumberFormatException.
     */
    public static int parseInt(final String value, int defaultValue) {
        int returnValue;
        if (value == null || "".equals(value)) {
            returnValue = defaultValue;
        }
        else {
            returnValue = Integer.parseInt(value);
        }
        return returnValue;
    }

    /**
     * Clamps the value, e.g. (0, 10, 15) gives 10.
     */
    public static int getBounded(final int min, final int max, final int value) {
		/* 범위를 벗어난 경우 범위 자동 조절 */
		if (value <= min) {
			return min;
		} else if (value >= max) {
			return max;
		} else {
			return value;
		}
    }

    /**
     * max is excluded, so (0, 10, 10) is false.
     */
    public static boolean checkRange(final int min, final int max, final int value) {
    	if (min <= value && value < max) {
    		return true;
    	} else {
    		return false;
    	}
    }
}
