/*
 * Small numeric helpers: an ASCII digit test for a given radix, an int parser that reads a slice
 * of a char array without building a String, and English ordinal suffixes; main prints the digit
 * test for sample characters in every radix from 2 to 36.
 */
package com.seldatix.frame.util.common;

public class NumberUtil {
    /**
     * Any radix outside 2..36 gives false. Unlike Character.digit, only ASCII '0'-'9', 'A'-'Z' and
     * 'a'-'z' count; for example, radix 8 accepts '0'-'7', and radix 16 accepts both 'F' and 'f'.
     */
    public static boolean isDigit(char c, int radix) {
        if (!(2 <= radix && radix <= 36)) {
            return false;
        }

        if (radix <= 10) {
            return '0' <= c && c < '0' + radix;
        }
        
        // For a radix above 10, every character from '0' to '9' is a digit, because '0' + radix
        // lies past '9'.
        if (c <= '9') {
            return '0' <= c && c < '0' + radix;
        }
        
        return ('A' <= c && c < 'A' + radix - 10) || ('a'<= c && c < 'a' + radix - 10);
    }
    
    /**
     * Parses number[offset, offset+length) the way Integer.parseInt parses a String; only a
     * leading '-' is recognised, so "+5" throws, and an empty slice or a lone "-" throws
     * NumberFormatException. Character.digit also accepts non-ASCII Unicode digits.
     */
    public static int parseInt(char[] number, int offset, int length, int radix)
    throws NumberFormatException {
        int result = 0;
        boolean negative = false;
        int i = offset;
        int limit;
        int multmin;
        int digit;

        int max = offset + length;
        if (length > 0) {
            if (number[offset] == '-') {
                negative = true;
                limit = Integer.MIN_VALUE;
                i++;
            } else {
                limit = -Integer.MAX_VALUE;
            }
            // Trace for "2147483648": multmin = -2147483647 / 10 = -214748364, so after nine
            // digits result = -214748364 passes the multmin check, then becomes -2147483640, which
            // is below limit + 8 = -2147483639, so it throws; with a leading '-' the limit is
            // MIN_VALUE and -2147483648 is returned.
            multmin = limit / radix;
            if (i < max) {
                digit = Character.digit(number[i++], radix);
                if (digit < 0) {
                    throw new NumberFormatException("For input string: \"" + String.valueOf(number, offset, length) + "\"");
                }

                result = -digit;
            }
            while (i < max) {
                // Accumulating negatively avoids surprises near MAX_VALUE
                digit = Character.digit(number[i++], radix);
                if (digit < 0) {
                    throw new NumberFormatException("For input string: \"" + String.valueOf(number, offset, length) + "\"");
                }
                if (result < multmin) {
                    throw new NumberFormatException("For input string: \"" + String.valueOf(number, offset, length) + "\"");
                }
                result *= radix;
                if (result < limit + digit) {
                    throw new NumberFormatException("For input string: \"" + String.valueOf(number, offset, length) + "\"");
                }
                result -= digit;
            }
        } else {
            throw new NumberFormatException("For input string: \"" + String.valueOf(number, offset, length) + "\"");
        }
        if (negative) {
            // i past offset + 1 means at least one digit followed the sign.
            if (i > offset + 1) {
                return result;
            } else { /* Only got "-" */
                throw new NumberFormatException("For input string: \"" + String.valueOf(number, offset, length) + "\"");
            }
        } else {
            return -result;
        }

    }
    
    /**
     * Negative numbers use their absolute value, so -22 gives "nd"; 0 gives "th".
     */
    public static String getOrdinalSuffix(int number) {
        // Integer.MIN_VALUE stays negative, so units and tens come out non-positive and the
        // result is "th".
        int positive = (number < 0 ? -number : number);
        String suffix = "th";
        
        final int units = positive % 10;
        final int tens = (positive % 100) / 10;

        // 11, 12 and 13 (tens == 1) take "th": 111 gives "th", while 121 gives "st".
        if (units <= 3 && units >= 1 && tens != 1) {
            if (units == 1) suffix = "st";
            else if (units == 2) suffix = "nd";
            else if (units == 3) suffix = "rd";
        }
        
        return suffix;
    }
    
    /**
     * Each output line is the character, a space, the radix, a tab and the isDigit result.
     */
    public static void main(String[] args) {
        for (int r = 2; r <= 36; r++) {
            System.out.println("0 " + r + "\t" + isDigit('0', r));
            System.out.println("3 " + r + "\t" + isDigit('3', r));
            System.out.println("9 " + r + "\t" + isDigit('9', r));
            
            System.out.println("a " + r + "\t" + isDigit('a', r));
            System.out.println("A " + r + "\t" + isDigit('A', r));
            System.out.println("f " + r + "\t" + isDigit('f', r));
            System.out.println("F " + r + "\t" + isDigit('F', r));

            System.out.println("Z " + r + "\t" + isDigit('Z', r));
            System.out.println("z " + r + "\t" + isDigit('z', r));
            
            System.out.println("* " + r + "\t" + isDigit('*', r));
        }
    }
}
