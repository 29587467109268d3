/*
 * Wraps a java.util.List of Transmitable elements for transfer. serialize writes the size with
 * ByteUtil.writeInt followed by each element through Transmitable.writeTo. deserialize reads the
 * count and rebuilds an ArrayList from Transmitable.readFrom. A null list is the null state, and
 * equality and toString defer to the list's own.
 */
package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * @subpackage type
 */
public final class ListT extends Transmitable {
    protected static final int typecode;

    public List value;

    static Class typeClass;

    static {
        Class c = typeClass;
        try {
            if(typeClass == null) {
                c = Class.forName("com.seldatix.frame.util.msg.type.ListT");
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

    public ListT() {
    }

    public ListT(List v) {
        value = v;
    }

    public void serialize(OutputStream out) throws IOException {
        writeList(out, value);
    }

    public void deserialize(InputStream in) throws IOException {
        value = readList(in);
    }

    private void writeList(OutputStream out, List value) throws IOException {
        // The list must be non-null; a null value throws NullPointerException here before anything
        // is written.
        int length = value.size();

        // The count goes through writeInt rather than the writeVbInt that ArrayT uses, so ListT
        // and ArrayT encode their counts with different helpers.
        ByteUtil.writeInt(out, length);

        for(int i = 0; i < length; i++) {
            // Every element must be a Transmitable; any other object fails this cast with
            // ClassCastException partway through writing.
            Transmitable.writeTo((Transmitable)value.get(i), out);
        }
    }

    private List readList(InputStream in) throws IOException {
        int offset = 0;
        List list = new ArrayList();

        int length = ByteUtil.readInt(in);
        offset += 4;

        // There is no length check here, so a negative count read from the stream skips the loop
        // and returns an empty list.
        for(int i = 0; i < length; i++) {
            list.add(i, Transmitable.readFrom(in));
        }

        return list;
    }

    public boolean isNull() {
        if(value == null) {
            return true;
        }

        return false;
    }

    public Transmitable getInstance() {
        return new ListT();
    }

    public int hashCode() {
        // Only the size feeds the hash, so same-sized lists collide, while equals compares
        // elements in order through List.equals.
        return value == null ? 0 : 4232 + value.size();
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

        ListT castedObj = (ListT)o;

        return value == null ? castedObj.value == null : value.equals(castedObj.value);
    }
}
