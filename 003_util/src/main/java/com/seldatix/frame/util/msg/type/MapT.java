/*
 * Wraps a map whose keys and values are all Transmitable objects so it can travel as one message
 * field. serialize writes the entry count as an int, then each key followed by its value through
 * Transmitable.writeTo; deserialize reads the count and that many key/value pairs back through
 * Transmitable.readFrom. The type code is resolved once, when the class loads, by asking
 * TransmitableKnownFactory for the code registered under this class's fully qualified name.
 */
package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapT extends Transmitable {
    protected static final int typecode;

    protected int typecode() {
	return typecode;
    }

    public Map value_ = null;
    static Class cachedClass;

    static {

	// cachedClass is still null the first time this block runs, so the Class.forName lookup
	// happens then.
	Class cls = cachedClass;
	if (cls == null) {
	    try {
		cls = Class.forName("com.seldatix.frame.util.msg.type.MapT");
	    } catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	    }
	    cachedClass = cls;
	}
	typecode = TransmitableKnownFactory.getType(cls.getName());
    }

    public MapT() {
		value_ = new HashMap();
    }

    /**
     * Keeps the caller's map reference as is; passing null makes isNull report true.
     */
    public MapT(Map value) {
		value_ = value;
    }

    public boolean isNull() {
	if (value_ == null) return true;
	else return false;
    }

    public void put(Transmitable key, Transmitable value) {
		value_.put(key, value);
    }

    public Object get(Object key) {
        return value_.get(key);
    }
    
	public void serialize(OutputStream out) throws IOException {
		int length = value_.size();
		// The count goes first so the reader knows how many key/value pairs follow.
		ByteUtil.writeInt(out, length);
		Set keys = value_.keySet();
		Transmitable key;
		Iterator iter = keys.iterator();
		for (int i = 0; i < length; i++) {
			// Each key and value is cast to Transmitable, so an entry of any other type throws
			// ClassCastException partway through the write.
			key = (Transmitable) iter.next();
			Transmitable.writeTo(key, out);
			Transmitable value = (Transmitable) value_.get(key);
			Transmitable.writeTo(value, out);
		}

	}

    public void deserialize(InputStream in) throws IOException {
		int length = ByteUtil.readInt(in);
		Transmitable key, value;
		for (int i = 0; i < length; i++) {
			key = Transmitable.readFrom(in);
			value = Transmitable.readFrom(in);
			// Pairs are added to the existing map without clearing it, so this expects the empty
			// map from the no-arg constructor.
			value_.put(key, value);
		}
    }

    public Transmitable getInstance() {
		return new MapT();
    }
    
	public String toString() {
		return String.valueOf(value_);
	}

	public int hashCode() {
        // The hash depends only on the size, which keeps it consistent with equals because equal
        // maps have equal sizes; for example, three entries give 6235.
        return (value_ == null) ? 0: 6232 + value_.size();
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (o.getClass() != this.getClass()) return false;
        MapT castedObj = (MapT)o;
        return (value_ == null) ? castedObj.value_ == null: value_.equals(castedObj.value_);
    }

}
