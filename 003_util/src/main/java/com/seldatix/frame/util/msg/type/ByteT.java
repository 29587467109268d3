/*
 * Carries one signed byte through ByteUtil's byte read and write helpers and never reports a null
 * state. Equality, hashing and text output all work on the raw byte value.
 */
package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * @subpackage type
 */
public final class ByteT extends Transmitable {
    protected static final int typecode;

    public byte value;

    /**
     * The static block fills this with this class once, and its name is used to look up typecode.
     */
    static Class typeClass;

    static {
        Class c = typeClass;
        try {
            if(typeClass == null) {
                c = Class.forName("com.seldatix.frame.util.msg.type.ByteT");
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

    public ByteT() {
    }

    public ByteT(byte v) {
        value = v;
    }

    /**
     * Only the low eight bits of v are kept, so 200 becomes -56 and 256 becomes 0.
     */
    public ByteT(int v) {
        value = (byte)v;
    }

    public void serialize(OutputStream out) throws IOException {
        ByteUtil.writeByte(out, value);
    }

    public void deserialize(InputStream in) throws IOException {
        value = ByteUtil.readByte(in);
    }

    public boolean isNull() {
        return false;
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

        ByteT castedObj = (ByteT)o;
        if(value == castedObj.value) {
            return true;
        }
        return false;
    }

    public Transmitable getInstance() {
        return new ByteT();
    }

    public int hashCode() {
        // The byte is widened with its sign, so hashes range from -128 to 127 and match equals,
        // which compares the same byte.
        return value;
    }

    public String toString() {
        return String.valueOf(value);
    }
}
