/*
 * Wraps one short value as a Transmitable and writes it in the fixed-width short form from
 * ByteUtil. The type code is looked up once per class load by class name, and the value can never
 * be absent.
 */
package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ShortT extends Transmitable
{
	protected static final int typecode;

	protected int typecode()
	{
		return typecode;
	}

	public short value;

	static Class cachedClass;

	static
	{

		Class cls = cachedClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("com.seldatix.frame.util.msg.type.ShortT");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedClass = cls;
		}
		typecode = TransmitableKnownFactory.getType(cls.getName());
	}

	public ShortT()
	{
	}

	public ShortT(short v)
	{
		value = v;
	}

	public ShortT(int v)
	{
		// The cast keeps only the low 16 bits, so 70000 is stored as 4464 and 65535 becomes -1.
		value = (short) v;
	}

	public void serialize(OutputStream out)
		throws IOException
	{
		ByteUtil.writeShort(out, value);
	}

	public void deserialize(InputStream in)
		throws IOException
	{
		value = ByteUtil.readShort(in);
	}

	/**
	 * A primitive field has no absent state, so this always reports false.
	 */
	public boolean isNull()
	{
		return false;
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

		ShortT castedObj = (ShortT) o;
		if (value == castedObj.value)
		{
			return true;
		}
		return false;
	}

	public Transmitable getInstance()
	{
		return new ShortT();
	}

	public int hashCode()
	{
		// Widens the short to int, so equal values always hash alike; for example, -1 hashes to
		// -1.
		return value;
	}

	public String toString()
	{
		return String.valueOf(value);
	}

}
