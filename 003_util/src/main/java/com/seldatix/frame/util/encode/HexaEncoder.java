/*
 * Turns each char of a string into four uppercase hex digits and back. encodeString writes each
 * char's 16-bit value, high nibble first, into four output slots per char. decodeString reads
 * groups of four and rebuilds each char from the CODE_VALUE table.
 */
package com.seldatix.frame.util.encode;

public class HexaEncoder {
  /**
   * Entries not set in the static block stay 0, so lowercase or other digits decode as 0.
   */
  static final int[] CODE_VALUE = new int[128];

  private static final char HEXA_SYMBOL[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
      'A', 'B', 'C', 'D', 'E', 'F'};

  static {
    CODE_VALUE['0'] = 0x0;
    CODE_VALUE['1'] = 0x1;
    CODE_VALUE['2'] = 0x2;
    CODE_VALUE['3'] = 0x3;
    CODE_VALUE['4'] = 0x4;
    CODE_VALUE['5'] = 0x5;
    CODE_VALUE['6'] = 0x6;
    CODE_VALUE['7'] = 0x7;
    CODE_VALUE['8'] = 0x8;
    CODE_VALUE['9'] = 0x9;
    CODE_VALUE['A'] = 0xA;
    CODE_VALUE['B'] = 0xB;
    CODE_VALUE['C'] = 0xC;
    CODE_VALUE['D'] = 0xD;
    CODE_VALUE['E'] = 0xE;
    CODE_VALUE['F'] = 0xF;
  }

  private static void charToHexa(char n, char[] out, int offset) {
    // For 'A' (0x0041) the four slots get '0','0','4','1'.
    out[offset + 0] = HEXA_SYMBOL[(n & 0xf000) >>> 12];
    out[offset + 1] = HEXA_SYMBOL[(n & 0xf00) >>> 8];
    out[offset + 2] = HEXA_SYMBOL[(n & 0xf0) >>> 4];
    out[offset + 3] = HEXA_SYMBOL[(n & 0xf) >>> 0];
  }

  private static char hexaToChar(char[] in, int offset) {
    int first = in[offset + 0];
    int second = in[offset + 1];
    int third = in[offset + 2];
    int forth = in[offset + 3];

    // A char above 127 would index past the 128-entry table, so such a group decodes to char 0.
    if (first > 127 || second > 127 || third > 127 || forth > 127) {
      return (char) 0;
    }

    return (char) ((CODE_VALUE[first] << 12) | (CODE_VALUE[second] << 8)
        | (CODE_VALUE[third] << 4) | (CODE_VALUE[forth]));
  }

  public static String encodeString(String str) {

    char[] out = new char[str.length() << 2];

    for (int i = 0; i < str.length(); i++) {
      charToHexa(str.charAt(i), out, i << 2);
    }

    return new String(out);
  }

  public static String decodeString(String str) {
    int length = str.length();

    // Only lengths divisible by four are accepted; for example "0041" decodes to "A".
    if (length % 4 != 0) {
      return null;
    }

    length = length >>> 2;

    char[] in = str.toCharArray();
    char[] out = new char[length];

    for (int i = 0; i < length; i++) {
      out[i] = hexaToChar(in, i << 2);
    }

    return new String(out);
  }
}
