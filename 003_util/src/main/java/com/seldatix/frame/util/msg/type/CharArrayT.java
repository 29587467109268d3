/*
 * Sends a char array as a count followed by two bytes per char, high byte first, and reads it back
 * the same way. Only the count goes through ByteUtil; the char bytes are written to and read from
 * the streams directly. A null array is the null state, equality compares contents with
 * Arrays.equals, and toString returns the chars as a string.
 */
package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.TransmitableKnownFactory;

import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * @subpackage type
 */
public final class CharArrayT extends Transmitable {
    protected static final int typecode;

    public char[] value;

    static Class typeClass;

    static {
        Class c = typeClass;
        try {
            if(typeClass == null) {
                c = Class.forName("com.seldatix.frame.util.msg.type.CharArrayT");
                typeClass = c;
            }
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

        typecode = TransmitableKnownFactory.getType(c.getName());
    }
    protected int typecode() {
        return typecode;
    }

    public CharArrayT() {
    }

    public CharArrayT(char[] v) {
        value = v;
    }

    public void serialize(OutputStream out) throws IOException {
        // write length
        ByteUtil.writeVbInt(out, value.length);

        // write data
        for(int i = 0; i < value.length; i++) {
            // Each UTF-16 code unit is split into two bytes, so 'A' (0x0041) becomes 0x00 then
            // 0x41; readChar reverses this.
            out.write((value[i] & 0xFF00) >>> 8);
            out.write((value[i] & 0x00FF) >>> 0);
        }
    }

    public void deserialize(InputStream in) throws IOException {
        int length = ByteUtil.readVbInt(in);
        // A negative count from a damaged stream is rejected here instead of being treated as an
        // empty array.
        if(length < 0) {
            throw new IOException("Invalid array length: " + length);
        }
        CharArrayWriter buf = new CharArrayWriter();

        for(int i = 0; i < length; i++) {
            buf.write(readChar(in));
        }
        value = buf.toCharArray();
    }

    private static char readChar(InputStream in) throws IOException {
        int hi = in.read();
        int lo = in.read();
        // InputStream.read returns -1 at end of stream, so OR-ing the two results is negative if
        // either byte is missing. A half-read char therefore raises EOFException.
        if((hi | lo) < 0) {
            throw new EOFException();
        }
        return (char)((hi << 8) + (lo << 0));
    }

    public boolean isNull() {
        if(value == null) {
            return true;
        }

        return false;
    }

    public Transmitable getInstance() {
        return new CharArrayT();
    }

    public String toString() {
        return value == null ? "null" : String.valueOf(value);
    }

    public int hashCode() {
        // The hash depends only on length, so different contents of the same length collide;
        // equals still tells them apart.
        return value == null ? 0 : 1233 + value.length;
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null) {
            return false;
        }
        if(o.getClass() != getClass()) {
            return false;
        }

        CharArrayT castedObj = (CharArrayT)o;

        return Arrays.equals(value, castedObj.value);
    }
}
