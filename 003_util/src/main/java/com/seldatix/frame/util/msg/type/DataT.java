/*
 * Keeps an ordered list of string keys paired with Transmitable values in two parallel arrays,
 * where length counts the filled slots and both arrays double when full. put appends without
 * checking for an existing key, so a key can appear more than once, and get returns the first
 * match found from a rotating cursor. serialize writes the entry count and then, for each entry,
 * the key as two-byte chars followed by the value through Transmitable.writeTo. deserialize reads
 * that same layout and appends each pair with put after any entries already held.
 */
package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.TransmitableKnownFactory;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * @subpackage type
 */
public final class DataT extends Transmitable
{
    protected static final int typecode;

    /**
     * This runs parallel to value: key[i] and value[i] form one entry for each i below length.
     * Slots at length and beyond are spare capacity and stay null, and keyList exposes them too.
     */
    public String[] key;

    private Transmitable[] value;

    private int length;

    /**
     * This is the index where the next get starts searching. get leaves it one past the last slot
     * it examined, so lookups made in key order each succeed on the first comparison.
     */
    private int position;

    static Class typeClass;

    static
    {
        Class<?> c = typeClass;
        try
        {
            if (typeClass == null)
            {
                c = Class.forName("com.seldatix.frame.util.msg.type.DataT");
                typeClass = c;
            }
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }

        typecode = TransmitableKnownFactory.getType(c.getName());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldatix.frame.util.msg.Transmitable#typecode()
     */
    @Override
    protected int typecode() {
        return typecode;
    }

    private static final int DEFAULT_CAPACITY = 8;

    public DataT()
    {
        this(DEFAULT_CAPACITY);
    }

    public DataT(int capacity)
    {
        assert capacity > 0 : capacity;
        length = 0;
        position = 0;
        key = new String[capacity];
        value = new Transmitable[capacity];
    }

    public DataT(Map m)
    {
        this(m.size());

        // Because key was sized to m.size(), toArray fills it in the map's iteration order, and
        // the values are then fetched key by key.
        m.keySet().toArray(key);

        for (int i = 0; i < key.length; i++ )
        {
            value[i] = (Transmitable)m.get(key[i]);
        }

        length = key.length;
    }

    public DataT(Properties m)
    {
        this(m.size());

        Map.Entry entry;
        Iterator entryIter = m.entrySet().iterator();
        while (entryIter.hasNext())
        {
            entry = (Map.Entry)entryIter.next();

            put((String)entry.getKey(), new StringT((String)entry.getValue()));
        }

        length = key.length;
    }

    public boolean isNull() {
        return false;
    }

    public List /* String */keySet()
    {
        List keySet = new ArrayList();

        for (int i = 0; i < key.length; i++ )
        {
            if (key[i] != null)
            {
                keySet.add(key[i]);
            }
        }

        return keySet;
    }

    public String[] keyList()
    {
        return key;
    }

    private void ensureCapacity() {
        if (length >= key.length)
        {
            // With 8 slots full, the ninth put grows both arrays to 16 and copies the 8 entries
            // across. If length is zero, the new size falls back to 8 so that growing still adds
            // room.
            String[] newKey = new String[length == 0 ? DEFAULT_CAPACITY : length * 2];
            System.arraycopy(key, 0, newKey, 0, length);
            key = newKey;
            Transmitable[] newValue = new Transmitable[newKey.length];
            System.arraycopy(value, 0, newValue, 0, length);
            value = newValue;
        }
    }

    public void put(String k, Transmitable v) {
        ensureCapacity();
        key[length] = k;
        value[length] = v;
        length++ ;
    }

    // Searches starting after the last match, wrapping around the entries.
    public Transmitable get(String k)
    {
        if (position > length)
        {
            position = 0;
        }

        // Each stored entry is checked at most once, wrapping with modulo, and an empty instance
        // returns null without comparing. With keys a, b, c and position 0, get("c") compares
        // slots 0, 1 and 2, matches at 2 and leaves position at 0, so a following get("a") matches
        // at once. Stored keys must be non-null, or equals is called on null.
        for (int i = 0; i < length; i++ )
        {
            if (key[position].equals(k))
            {
                Transmitable v = value[position];
                position = (position + 1) % length;

                return v;
            }

            position = (position + 1) % length;
        }

        return null;
    }

    private void writeString(OutputStream out, String value) throws IOException
    {
        // Uses the same layout as CharArrayT: a count, then each char as a high byte and a low
        // byte.
        int length = value.length();

        ByteUtil.writeVbInt(out, length);

        char c;
        for (int i = 0; i < length; i++ )
        {
            c = value.charAt(i);
            out.write((c & 0xFF00) >>> 8);
            out.write((c & 0x00FF) >>> 0);
        }
    }

    private String readString(InputStream in) throws IOException
    {
        int length = ByteUtil.readVbInt(in);
        if (length < 0)
        {
            throw new IOException("Invalid string length: " + length);
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++ )
        {
            int hi = in.read();
            int lo = in.read();
            // A -1 from either read means the stream ended in the middle of a char, which the
            // negative OR detects.
            if ((hi | lo) < 0)
            {
                throw new EOFException();
            }
            sb.append((char)((hi << 8) + (lo << 0)));
        }

        return sb.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldatix.frame.util.msg.Transmitable#serialize(java.io.OutputStream)
     */
    @Override
    public void serialize(OutputStream out) throws IOException {
        ByteUtil.writeVbInt(out, length);

        for (int i = 0; i < length; i++ )
        {
            writeString(out, key[i]);
            Transmitable.writeTo(value[i], out);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldatix.frame.util.msg.Transmitable#deserialize(java.io.InputStream)
     */
    @Override
    public void deserialize(InputStream in) throws IOException {
        String key;
        Transmitable value;

        int inSize = ByteUtil.readVbInt(in);

        for (int i = 0; i < inSize; i++ )
        {
            key = readString(in);
            // Entries are appended after the current ones, so deserializing into a non-empty
            // instance keeps the old entries in front.
            value = Transmitable.readFrom(in);

            put(key, value);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldatix.frame.util.msg.Transmitable#getInstance()
     */
    @Override
    public Transmitable getInstance() {
        return new DataT();
    }

    public String toString()
    {
        return String.valueOf(this.value);
    }

    public int hashCode() {
        // Every constructor assigns value, so the hash is 1111 plus the entry count. Equal
        // instances need equal lengths, which keeps this consistent with equals.
        return value == null ? 0 : 1111 + length;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (o.getClass() != getClass())
            return false;

        DataT castedObj = (DataT)o;

        if (length != castedObj.length)
        {
            return false;
        }
        else
        {
            Transmitable v;

            for (int i = 0; i < length; i++ )
            {
                // Looks up each of this instance's keys in the other instance through get, which
                // moves the other instance's position cursor. A key missing from the other yields
                // null, which fails the match unless the local value is also null.
                v = castedObj.get(key[i]);

                if (v == null && value[i] == null)
                {
                    continue;
                }
                else if (v == null || value[i] == null)
                {
                    return false;
                }
                else if (!value[i].equals(v))
                {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * @return Returns the length.
     */
    public int length() {
        return length;
    }

}
