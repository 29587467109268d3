/*
 * Parses size strings with a trailing unit letter into byte counts and uses them to validate
 * configured sizes. The two assert methods call a parser and return false when the result is not
 * positive or when it throws NumberFormatException. toInt and toLong follow the same suffix rules
 * and differ only in the width of the result and of the multiplication.
 */
package com.seldatix.frame.util.common;


public final class UnitUtil {
    /**
     * True only for a positive size after unit parsing; empty input parses to 0 and is rejected.
     */
    public static final boolean assertLargeFileChunksize(String input) {
        try {
            // Chunk size is parsed with toLong, so values above the int range are accepted here.
            long v = toLong(input);
            if (v > 0)
                return true;
            else
                return false;
        } catch (NumberFormatException nfe) {
            // Bad digits or an unknown unit letter end up here and give false rather than an
            // exception.
            return false;
        }
    }

    public static final boolean assertBTreePageSize(String input) {
        try {
            // Unlike the chunk-size check, this one parses with toInt, so the value is read as an
            // int.
            int v = toInt(input);
            if (v > 0)
                return true;
            else
                return false;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    /**
     * Accepts a number with optional G/M/K/B suffix in either case, powers of 1024, e.g. "4K"
     * gives 4096. Null or empty input returns 0.
     */
    public static final int toInt(String input) {
        if ((input == null) || (input.length() < 1))
            return 0;

        // Only the last character is checked for a unit. The rest must be a plain decimal for the
        // Integer constructor, so "1.5K" or "4 K" throws NumberFormatException.
        if (Character.toUpperCase(input.charAt(input.length() - 1)) == 'G')
            return new Integer(input.substring(0, (input.length() - 1)))
                    .intValue() * 1024 * 1024 * 1024;
        else if (Character.toUpperCase(input.charAt(input.length() - 1)) == 'M')
            return new Integer(input.substring(0, (input.length() - 1)))
                    .intValue() * 1024 * 1024;
        else if (Character.toUpperCase(input.charAt(input.length() - 1)) == 'K')
            return new Integer(input.substring(0, (input.length() - 1)))
                    .intValue() * 1024;
        else if (Character.toUpperCase(input.charAt(input.length() - 1)) == 'B')
            return new Integer(input.substring(0, (input.length() - 1)));
        else if ((Character.toUpperCase(input.charAt(input.length() - 1)) >= '0')
                && (Character.toUpperCase(input.charAt(input.length() - 1)) <= '9'))
            return new Integer(input);
        else
            throw new NumberFormatException("[ "
                    + input.charAt(input.length() - 1) + " ], "
                    + "Illegal Unit.");
    }

    /**
     * Same rules as toInt, but the parsed number and the multipliers are long, so "2G" gives
     * 2147483648 and "8G" gives 8589934592.
     */
    public static final long toLong(String input) {
        if ((input == null) || (input.length() < 1))
            return 0;

        // The last character is tested as G, M, K, B, then digit. "512B" gives 512 unscaled, while
        // "10X" matches none of these and throws with the message "[ X ], Illegal Unit.".
        if (Character.toUpperCase(input.charAt(input.length() - 1)) == 'G')
            return new Long(input.substring(0, (input.length() - 1)))
                    .longValue() * 1024 * 1024 * 1024;
        else if (Character.toUpperCase(input.charAt(input.length() - 1)) == 'M')
            return new Long(input.substring(0, (input.length() - 1)))
                    .longValue() * 1024 * 1024;
        else if (Character.toUpperCase(input.charAt(input.length() - 1)) == 'K')
            return new Long(input.substring(0, (input.length() - 1)))
                    .longValue() * 1024;
        else if (Character.toUpperCase(input.charAt(input.length() - 1)) == 'B')
            return new Long(input.substring(0, (input.length() - 1)))
                    .longValue();
        else if ((Character.toUpperCase(input.charAt(input.length() - 1)) >= '0')
                && (Character.toUpperCase(input.charAt(input.length() - 1)) <= '9'))
            return new Long(input).longValue();
        else
            throw new NumberFormatException("[ "
                    + input.charAt(input.length() - 1) + " ], "
                    + "Illegal Unit.");
    }
}
