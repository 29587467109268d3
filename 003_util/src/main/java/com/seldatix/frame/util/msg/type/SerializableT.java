/*
 * Carries one Serializable value, or null, through a Transmitable stream. serialize writes a flag
 * byte, 0 for null and 1 otherwise; a non-null value follows as a Java-serialized block passed to
 * ByteUtil.writeBytes. deserialize reads the flag and then rebuilds the value from the block read
 * by ByteUtil.readBytes, under the CLASSES filter. getInstance supplies an empty instance for a
 * reader to fill.
 */
package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.msg.Transmitable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class SerializableT extends Transmitable
{
	private static final int IS_NULL = 0;

	private static final int IS_NOT_NULL = 1;

	/**
	 * The classes a message may carry, the JDK's and this code base's; any other class in the
	 * received bytes is refused before it is built.
	 */
	static final ObjectInputFilter CLASSES = ObjectInputFilter.Config.createFilter("java.**;javax.**;com.seldatix.**;!*");

	private Serializable value;

	public SerializableT()
	{
		// default
	}

	public SerializableT(Serializable value)
	{
		this.value = value;
	}

	public Serializable getValue()
	{
		return value;
	}

	public void deserialize(InputStream in) throws IOException
	{
		// read() yields -1 at end of stream, so -1 is checked apart from the two flags and raised
		// as EOFException.
		int flag = in.read();
		if (flag == IS_NULL)
		{
			value = null;
		}
		else if (flag == IS_NOT_NULL)
		{
			// Reading the whole block first keeps the object stream on its own buffer, so it
			// cannot consume bytes past this value.
			byte[] bytes = ByteUtil.readBytes(in);
      ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
      ObjectInputStream ois = new ObjectInputStream(bais);
      // The filter has to be set before readObject runs.
      ois.setObjectInputFilter(CLASSES);
      try {
        value = (Serializable)ois.readObject();
      }
      catch (ClassNotFoundException e) {
        // Clearing the field means a failed read leaves no earlier value behind.
        value = null;

        throw new IOException("");
      } finally {
        ois.close();
      }
		}
		else if (flag == -1)
		{
			throw new EOFException();
		}
		else
		{
			throw new IOException(new StringBuffer("Unexpected value: ").append(flag).toString());
		}

	}


	public Transmitable getInstance()
	{
		return new SerializableT();
	}

	public boolean isNull()
	{
		// Returns false even when value is null; the null case travels as the flag byte instead.
		return false;
	}

	public void serialize(OutputStream out) throws IOException
	{
		if (value == null)
		{
			out.write(IS_NULL);
		}
		else
		{
			out.write(IS_NOT_NULL);
      // Serializing into a separate buffer keeps the stream header and the object data together as
      // the single block that deserialize reads back.
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(baos);
      try {
        oos.writeObject(value);
      } finally {
        // Closing flushes the object stream into baos before toByteArray reads it.
        oos.close();
      }
			ByteUtil.writeBytes(out, baos.toByteArray());

		}
	}

	public String toString()
	{
		return String.valueOf(value);
	}
}
