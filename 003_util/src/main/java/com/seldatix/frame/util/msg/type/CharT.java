/*
 * Carries one char through ByteUtil's char read and write helpers and never reports a null state.
 * Equality, hashing and toString all use the single char value.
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
public final class CharT extends Transmitable {
    protected static final int typecode;

    public char value;

    /**
     * The static block sets this to this class on first initialisation, and its name is the key
     * for the type code lookup.
     */
    static Class typeClass;

    static {
        Class c = typeClass;
        try {
            if(typeClass == null) {
                c = Class.forName("com.seldatix.frame.util.msg.type.CharT");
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

    public CharT() {
    }

    public CharT(char v) {
        value = v;
    }

    public void serialize(OutputStream out) throws IOException {
        ByteUtil.writeChar(out, value);
    }

    public void deserialize(InputStream in) throws IOException {
        value = ByteUtil.readChar(in);
    }

    /**
     * A primitive char cannot be absent, so an instance is never treated as null.
     */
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

        CharT castedObj = (CharT)o;
        if(value == castedObj.value) {
            return true;
        }
        return false;
    }

    public Transmitable getInstance() {
        return new CharT();
    }

    public int hashCode() {
        // The char widens to its unsigned code from 0 to 65535, so 'A' hashes to 65 and equal
        // chars hash alike.
        return value;
    }

    public String toString() {
        return String.valueOf(value);
    }
}
