/*
 * Carries one int through ByteUtil's int read and write helpers and never reports a null state.
 * Equality, hashing and toString all use the single value.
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
public final class IntegerT extends Transmitable {
    protected static final int typecode;

    public  int value;

    /**
     * Holds this class once the static block has run, and its name keys the type code lookup.
     */
    static Class typeClass;

    static {
        Class c = typeClass;
        try {
            if(typeClass == null) {
                c = Class.forName("com.seldatix.frame.util.msg.type.IntegerT");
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

    public IntegerT() {
    }

    public IntegerT(int v) {
        value = v;
    }

    public void serialize(OutputStream out) throws IOException {
        ByteUtil.writeInt(out, value);
    }

    public void deserialize(InputStream in) throws IOException {
        value = ByteUtil.readInt(in);
    }

    public boolean isNull() {
        return false;
    }

    public Transmitable getInstance() {
        return new IntegerT();
    }

    public int hashCode() {
        // The int itself is the hash, as with java.lang.Integer, so equal values hash alike.
        return value;
    }
    
    public String toString() {
    	return String.valueOf(value);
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

        IntegerT castedObj = (IntegerT)o;
        if(value == castedObj.value) {
            return true;
        }
        return false;
    }
    
    /**
     * Unwraps each element into a new int array of the same length, and an empty input gives an
     * empty array. Every element must be a non-null IntegerT, or the cast throws
     * ClassCastException or the field access throws NullPointerException.
     */
    public static int[] convert(Transmitable[] ts) {
    	int[] cs = new int[ts.length];
    	for (int i = 0; i < ts.length; i++) 
    		cs[i] = ((IntegerT)ts[i]).value;
    	return cs;
    }
}
