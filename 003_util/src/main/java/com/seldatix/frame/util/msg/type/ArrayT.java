/*
 * Wraps an array of Transmitable elements so it can be sent as one value. serialize writes the
 * element count with ByteUtil.writeVbInt and then each element through Transmitable.writeTo.
 * deserialize reads the count, rejects a negative one, and rebuilds the array with
 * Transmitable.readFrom. A null array is the null state, and equality compares the elements
 * pairwise with Arrays.equals.
 */
package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @subpackage type
 */
public final class ArrayT extends Transmitable {
    protected static final int typecode;

    public Transmitable[] value;

    /**
     * Left null until the static block stores this class in it; the block then asks
     * TransmitableKnownFactory for the type code registered under the class name.
     */
    static Class typeClass;

    static {
        Class c = typeClass;
        try {
            if(typeClass == null) {
                c = Class.forName("com.seldatix.frame.util.msg.type.ArrayT");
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

    public ArrayT() {
    }

    public ArrayT(Transmitable[] v) {
        value = v;
    }

    public void serialize(OutputStream out) throws IOException {
        writeList(out, value);
    }

    public void deserialize(InputStream in) throws IOException {
        value = readList(in);
    }

    private void writeList(OutputStream out, Transmitable[] value) throws IOException {
        // The array must be non-null here; a null value throws NullPointerException before
        // anything is written.
        int length = value.length;

        ByteUtil.writeVbInt(out, length);

        for(int i = 0; i < length; i++) {
            Transmitable.writeTo(value[i], out);
        }
    }

    private Transmitable[] readList(InputStream in) throws IOException {
        int length = ByteUtil.readVbInt(in);
        // Without this check a negative count from a damaged stream would skip the loop and
        // quietly yield an empty array, so it is reported as an IOException instead.
        if(length < 0) {
            throw new IOException("Invalid array length: " + length);
        }
        List list = new ArrayList();

        for(int i = 0; i < length; i++) {
            list.add(Transmitable.readFrom(in));
        }

        return (Transmitable[])list.toArray(new Transmitable[list.size()]);
    }

    public boolean isNull() {
        if(value == null) {
            return true;
        }

        return false;
    }

    public Transmitable getInstance() {
        return new ArrayT();
    }

    public int hashCode() {
        // Only the length feeds the hash, so arrays of equal length share a hash; this stays
        // consistent with equals, which needs equal lengths.
        return value == null ? 0 : 5321 + value.length;
    }

    public String toString() {
        return toString(value);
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

        ArrayT castedObj = (ArrayT)o;

        return Arrays.equals(value, castedObj.value);
    }

	public String toString(Object[] array) {
	    if (array == null)
	        return "null";
	    int iMax = array.length - 1;
	    if (iMax == -1)
	        return "[]";

	    StringBuffer sb = new StringBuffer();
	    sb.append('[');
	    // The loop has no exit condition and ends by returning once i reaches the last index, so a
	    // two-element array yields "[a, b]" with no trailing separator.
	    for (int i = 0; ; i++) {
	        sb.append(String.valueOf(array[i]));
	        if (i == iMax)
	            return sb.append(']').toString();
	        sb.append(", ");
	    }
	}    
}
