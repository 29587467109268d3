/*
 * Carries one long through ByteUtil's long read and write helpers and never reports a null state.
 * compareTo orders instances by that value.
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
public final class LongT extends Transmitable implements Comparable {
    protected static final int typecode;

    public long value;

    static Class typeClass;

    static {
        Class c = typeClass;
        try {
            if(typeClass == null) {
                c = Class.forName("com.seldatix.frame.util.msg.type.LongT");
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

    public LongT() {
    }

    public LongT(long v) {
        value = v;
    }

    public void serialize(OutputStream out) throws IOException {
        ByteUtil.writeLong(out, value);
    }

    public void deserialize(InputStream in) throws IOException {
        value = ByteUtil.readLong(in);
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

        LongT castedObj = (LongT)o;
        if(value == castedObj.value) {
            return true;
        }
        return false;
    }

    public Transmitable getInstance() {
        return new LongT();
    }

    public int hashCode() {
        // The cast keeps the low 32 bits, so 0x100000005 and 5 share hash 5, while equal values
        // still hash alike.
        return (int)value;
    }
    
    public String toString() {
        return String.valueOf(value);
    }

	/**
	 * Builds a long array of the same length. Every element must be a non-null LongT, or the cast
	 * or the field access throws.
	 */
	public static long[] convert(Transmitable[] ts) {
    	long[] cs = new long[ts.length];
    	for (int i = 0; i < ts.length; i++) 
    		cs[i] = ((LongT)ts[i]).value;
    	return cs;		
	}
	
	public int compareTo(Object o) {
		if (o == this)
			return 0;
		// A null argument sorts this instance after it. Any argument that is not a LongT throws
		// ClassCastException at the cast below.
		if (o == null)
			return 1;
		
		long other = ((LongT)o).value;
		// Comparing directly rather than subtracting avoids overflow: comparing Long.MAX_VALUE
		// with -1 gives 1, where the subtracted difference would wrap to a negative number.
		return value > other ? 1 : ((value < other) ? -1 : 0 );			
	}
}
