/*
 * Encodes and decodes ints, longs, 16-bit values and chars at given offsets in byte arrays, all in
 * big-endian order. It also handles a variable-length int format built from 7-bit groups. Each
 * write method has a matching read method that must be given the same position and width. No
 * method checks bounds, so the caller must size the array, and the to-byte helpers return a newly
 * allocated array instead of writing into one.
 */
package com.seldatix.frame.util.common;


public final class VectorUtil {

	/**
	 * Copies all of a into vector starting at position, so vector needs at least position +
	 * a.length bytes.
	 */
	public static final void write(byte[] vector, int position, byte[] a) {
        for (int i = 0; i < a.length;)
            vector[position++] = a[i++];
    }

    
	/**
	 * Low 7-bit groups come first, each in a byte with the high bit clear, and the last group has
	 * the high bit set to mark the end. For example, 300 is written as 0x2C then 0x82. The caller
	 * gets no end position back and must work out the length itself.
	 */
	public static final void writeVbInt(byte[] vector, int position, int n) {
        assert n >= 0 : n;
        while (n >= 0x80) {
            vector[position++] = (byte) (n & 0x7F);
            n >>>= 7;
        }
        vector[position++] = (byte) (n | 0x80);
    }

    public static final int readVbInt(byte[] vector, int position) {
        int shift = 0;
        int n = 0;

        // Bytes with the high bit clear are continuation groups, and the loop stops at the first
        // byte with it set, whose low 7 bits form the top group. Reading 0x2C, 0x82 gives 44 | (2
        // << 7) = 300.
        while ((vector[position] & 0x80) == 0) {
            n |= (vector[position++] << shift);
            shift += 7;
        }

        n |= ((vector[position++] & 0x7F) << shift);

        return n;
    }

    /**
     * The most significant byte goes first, so 0x01020304 is stored as 01 02 03 04.
     */
    public static final void writeInt(byte[] vector, int pos, int value) {
        vector[pos + 0] = (byte) ((value & 0xFF000000) >>> 24);
        vector[pos + 1] = (byte) ((value & 0x00FF0000) >>> 16);
        vector[pos + 2] = (byte) ((value & 0x0000FF00) >>> 8);
        vector[pos + 3] = (byte) ((value & 0x000000FF) >>> 0);
    }

    public static final byte[] intToByte(int value) {
        byte[] vector = new byte[4];
        vector[0] = (byte) ((value & 0xFF000000) >>> 24);
        vector[1] = (byte) ((value & 0x00FF0000) >>> 16);
        vector[2] = (byte) ((value & 0x0000FF00) >>> 8);
        vector[3] = (byte) ((value & 0x000000FF) >>> 0);

        return vector;
    }

    public static final int readInt(byte[] vector, int pos) {
        // Each byte is masked with 0xFF before shifting to stop sign extension; without the mask,
        // a byte such as 0x80 would set every higher bit.
        return ((vector[pos + 0] & 0xFF) << 24)
                | ((vector[pos + 1] & 0xFF) << 16)
                | ((vector[pos + 2] & 0xFF) << 8)
                | ((vector[pos + 3] & 0xFF) << 0);
    }

    /**
     * Stores the low 16 bits high byte first. The assert, which runs only when assertions are
     * enabled, limits value to 0..65535.
     */
    public static final void writeShortInt(byte[] vector, int pos, int value) {
        assert value >= 0 && value <= 65535 : value;
        vector[pos + 0] = (byte) ((value & 0x0000FF00) >>> 8);
        vector[pos + 1] = (byte) ((value & 0x000000FF) >>> 0);
    }

    public static final byte[] shortIntToByte(int value) {
        assert value >= 0 && value <= 65535 : value;

        byte[] vector = new byte[2];
        vector[0] = (byte) ((value & 0x0000FF00) >>> 8);
        vector[1] = (byte) ((value & 0x000000FF) >>> 0);

        return vector;
    }

    /**
     * The result is always in 0..65535, because both bytes are read unsigned.
     */
    public static final int readShortInt(byte[] vector, int pos) {
        return ((vector[pos + 0] & 0xFF) << 8) | ((vector[pos + 1] & 0xFF) << 0);
    }

    public static final void writeLong(byte[] vector, int pos, long value) {
        vector[pos + 0] = (byte) ((value & 0xFF00000000000000L) >>> 56);
        vector[pos + 1] = (byte) ((value & 0x00FF000000000000L) >>> 48);
        vector[pos + 2] = (byte) ((value & 0x0000FF0000000000L) >>> 40);
        vector[pos + 3] = (byte) ((value & 0x000000FF00000000L) >>> 32);
        vector[pos + 4] = (byte) ((value & 0x00000000FF000000L) >>> 24);
        vector[pos + 5] = (byte) ((value & 0x0000000000FF0000L) >>> 16);
        vector[pos + 6] = (byte) ((value & 0x000000000000FF00L) >>> 8);
        vector[pos + 7] = (byte) ((value & 0x00000000000000FFL) >>> 0);
    }

    public static final byte[] longToByte(long value) {
        byte[] vector = new byte[8];

        vector[0] = (byte) ((value & 0xFF00000000000000L) >>> 56);
        vector[1] = (byte) ((value & 0x00FF000000000000L) >>> 48);
        vector[2] = (byte) ((value & 0x0000FF0000000000L) >>> 40);
        vector[3] = (byte) ((value & 0x000000FF00000000L) >>> 32);
        vector[4] = (byte) ((value & 0x00000000FF000000L) >>> 24);
        vector[5] = (byte) ((value & 0x0000000000FF0000L) >>> 16);
        vector[6] = (byte) ((value & 0x000000000000FF00L) >>> 8);
        vector[7] = (byte) ((value & 0x00000000000000FFL) >>> 0);

        return vector;
    }

    public static final long readLong(byte[] vector, int pos) {
        // Each byte is widened to long before shifting, because an int shift uses only the low 5
        // bits of the distance and a shift by 56 would become a shift by 24.
        return (((long) (vector[pos + 0] & 0xFF) << 56)
                | ((long) (vector[pos + 1] & 0xFF) << 48)
                | ((long) (vector[pos + 2] & 0xFF) << 40)
                | ((long) (vector[pos + 3] & 0xFF) << 32)
                | ((long) (vector[pos + 4] & 0xFF) << 24)
                | ((long) (vector[pos + 5] & 0xFF) << 16)
                | ((long) (vector[pos + 6] & 0xFF) << 8) | ((long) (vector[pos + 7] & 0xFF) << 0));
    }

    
	/**
	 * Compares the lengths, then each byte in turn; a null array for either argument throws
	 * NullPointerException.
	 */
	public static final boolean equalsByteString(byte[] a, byte[] b) {
        if (a.length != b.length)
            return false;
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i])
                return false;
        }
        return true;
    }

    /**
     * Decodes with toChar, so it reverses charToByte applied to a whole char array rather than
     * decoding with a charset.
     */
    public static final String toString(byte[] a) {
        return new String(toChar(a));
    }

    /**
     * Pairs bytes into UTF-16 chars, high byte first. An odd trailing byte is ignored, so 3 bytes
     * give 1 char.
     */
    public static final char[] toChar(byte[] a) {
        int len = a.length / 2, i;
        char[] carray = new char[len];

        for (i = 0; i < len; i++) {
            carray[i] = (char) (((a[i * 2 + 0] & 0xFF) << 8) | (a[i * 2 + 1] & 0xFF));
        }
        return carray;
    }

    public static final char[] toChar(byte[] a, int offset, int length) {
        int len = length / 2, i;
        char[] carray = new char[len];
        int j = offset;
        for (i = 0; i < len; i++) {
            carray[i] = (char) (((a[j++] & 0xFF) << 8) | (a[j++] & 0xFF));
        }
        return carray;
    }

    /**
     * Each char from offset becomes two bytes, high byte first, so len chars give 2*len bytes;
     * byteToChar reverses this.
     */
    public static final byte[] charToByte(char[] a, int offset, int len) {
        byte[] b = new byte[len * 2];
        int limit = offset + len;
        int pos = 0;
        for (int i = offset; i < limit; i++) {
            b[pos++] = (byte) ((a[i] & 0xFF00) >>> 8);
            b[pos++] = (byte) ((a[i] & 0x00FF) >>> 0);
        }
        return b;
    }

    /**
     * Gives the same result as the three-argument toChar for the same arguments.
     */
    public static final char[] byteToChar(byte[] a, int offset, int length) {
        int len = length / 2, i;
        char[] carray = new char[len];
        int pos = offset;
        for (i = 0; i < len; i++) {
            carray[i] = (char) (((a[pos++] & 0xFF) << 8) | (a[pos++] & 0xFF));
        }
        return carray;
    }

}
