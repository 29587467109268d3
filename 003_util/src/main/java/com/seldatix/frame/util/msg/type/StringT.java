/*
 * Wraps a String for the message framework. A string is encoded as its char count in ByteUtil's
 * variable-length int form, followed by two bytes per UTF-16 char, high byte first. Static convert
 * helpers move between plain String arrays or collections and StringT arrays, one element at a
 * time.
 */
package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Iterator;

public final class StringT extends Transmitable
{
	protected static final int typecode;

	protected int typecode()
	{
		return typecode;
	}

	public String value;

	static Class cachedClass;

	static
	{

		Class cls = cachedClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("com.seldatix.frame.util.msg.type.StringT");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedClass = cls;
		}
		typecode = TransmitableKnownFactory.getType(cls.getName());
	}

	public StringT()
	{
	}

	public StringT(String v)
	{
		value = v;
	}

	public void serialize(OutputStream out)
		throws IOException
	{
		writeString(out, value);
	}

	public void deserialize(InputStream in)
		throws IOException
	{
		value = readString(in);
	}

	public boolean isNull()
	{
		if (value == null) return true;
		else return false;
	}

	private void writeString(OutputStream out, String value)
		throws IOException
	{
		// The length counts UTF-16 code units, so a character outside the basic plane is written
		// as its two surrogate chars.
		int length = value.length();
		ByteUtil.writeVbInt(out, length);
		char c;
		for (int i = 0; i < length; i++)
		{
			c = value.charAt(i);
			// For 'A' (0x0041), this writes 0x00 and then 0x41.
			out.write((c & 0xFF00) >>> 8); // high byte
			out.write((c & 0x00FF) >>> 0); // low byte
		}
	}

	private String readString(InputStream in)
		throws IOException
	{
		// Mirrors writeString: the char count comes first, then two bytes for each char.
		int length = ByteUtil.readVbInt(in);
		char[] array = new char[length];
		for (int i = 0; i < length; i++)
		{
			// Java evaluates the left operand first, so the first byte read becomes the high byte,
			// matching the write order.
			array[i] = (char) ((in.read() << 8) + (in.read() << 0));
		}
		return new String(array);

	}

	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}

		if (o == null)
		{
			return false;
		}

		if (o.getClass() != this.getClass())
		{
			return false;
		}

		StringT castedObj = (StringT) o;
		return (value == null ?
			castedObj.value == null : value.equals(castedObj.value));
	}

	public Transmitable getInstance()
	{
		return new StringT();
	}

	public String toString()
	{
		return String.valueOf(value);
	}
	public int hashCode()
	{
        return (value == null) ? 0: value.hashCode();
    }
    /**
     * A null entry in the input becomes a StringT whose value is null, which isNull then reports.
     */
    public static StringT[] convert(String[] array)
    {
	StringT[] copy = new StringT[array.length];
	for(int i = 0; i < array.length; i++)
	    copy[i] = new StringT(array[i]);
	return copy;
    }
    public static String[] convert(StringT[] array)
    {
	String[] copy = new String[array.length];
	for(int i = 0; i < array.length; i++)
	    copy[i] = array[i].value;
	return copy;
    }
    /**
     * Every element must actually be a StringT; any other Transmitable throws ClassCastException.
     */
    public static String[] convert(Transmitable[] array)
    {
	String[] copy = new String[array.length];
	for(int i = 0; i < array.length; i++)
	    copy[i] = ((StringT)array[i]).value;
	return copy;
    }
	/**
	 * Elements must be Strings and are copied in the collection iterator's order.
	 */
	public static StringT[] convert(Collection list)
	{
		StringT[] copy = new StringT[list.size()];
		int i = 0;
		for(
			Iterator iterator = list.iterator();
			iterator.hasNext();
		)
			copy[i++] = new StringT((String)iterator.next());
		return copy;
	}
}
