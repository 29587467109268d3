/*
 * Carries one boolean through ByteUtil's boolean read and write helpers and never reports a null
 * state. valueOf hands out the shared TRUE and FALSE instances instead of allocating a new wrapper
 * each time. Their value field is public, so those shared instances can be reassigned like any
 * other instance.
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
public final class BooleanT extends Transmitable {
    protected static final int typecode;

    /**
     * These are built during class initialisation, before the static block below assigns typecode,
     * and their constructor only stores the value.
     */
    public static final BooleanT TRUE = new BooleanT(true);
    public static final BooleanT FALSE = new BooleanT(false);
    public boolean   value;

    static Class typeClass;

    static {
        Class c = typeClass;
        try {
            if(typeClass == null) {
                c = Class.forName("com.seldatix.frame.util.msg.type.BooleanT");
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

    public BooleanT() {
    }

    public BooleanT(boolean v) {
        value = v;
    }

    public void serialize(OutputStream out) throws IOException {
        ByteUtil.writeBoolean(out, value);
    }

    public void deserialize(InputStream in) throws IOException {
        value = ByteUtil.readBoolean(in);
    }

    public boolean isNull() {
        return false;
    }

    public Transmitable getInstance() {
        return new BooleanT();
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

        BooleanT castedObj = (BooleanT)o;
        if(value == castedObj.value) {
            return true;
        }
        return false;
    }
	public int hashCode() {
		// These are the same two constants that java.lang.Boolean uses, so true hashes to 1231 and
		// false to 1237.
		return value ? 1231 : 1237;
	}    
	public String toString() {
		return String.valueOf(value);
	}
	
	/**
	 * An empty array returns true because no element fails. A null entry counts as false, while a
	 * null array itself throws NullPointerException.
	 */
	public static boolean isAllTrue(BooleanT[] bs) {
		for (int i = 0; i < bs.length; i++) {
			if ((bs[i] == null) || (!bs[i].value))
				return false;			
		}
		return true;
	}    
	
    public static BooleanT valueOf(boolean x) {
    	return x ? TRUE : FALSE;
    }
}
