/*
 * Carries one Throwable, or null, by running Java serialization straight over the caller's stream.
 * serialize writes a boolean presence flag, then the throwable, then flushes. deserialize reads
 * the same sequence, filtered by SerializableT.CLASSES. The static convert methods move between
 * Transmitable, ThrowableT and Throwable arrays.
 */
package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class ThrowableT extends Transmitable
{
	private Throwable th;

	public ThrowableT(Throwable th)
	{
		this.th = th;
	}

	public ThrowableT()
	{
		this(null);
	}

	public Throwable getThrowable()
	{
		return th;
	}

	public void deserialize(InputStream in)
		throws IOException
	{
		// Creating the stream reads the header that the ObjectOutputStream in serialize writes, so
		// each deserialize must pair with one serialize.
		ObjectInputStream objectInputStream = new ObjectInputStream(in);
		// Reuses the shared filter, so throwable classes outside the java, javax and com.seldatix
		// packages are refused.
		objectInputStream.setObjectInputFilter(SerializableT.CLASSES);
		try
		{
			boolean notNull = objectInputStream.readBoolean();
			if (notNull)
			{
				th = (Throwable) objectInputStream.readObject();
			}
			else
			{
				th = null;
			}
		} catch (ClassNotFoundException e) {
			throw new IOException(e.getMessage());
		}
	}

	public Transmitable getInstance()
	{
		return new ThrowableT();
	}

	public boolean isNull()
	{
		return false;
	}

	public void serialize(OutputStream out)
		throws IOException
	{
		ObjectOutputStream objectOutputStream = new ObjectOutputStream(out);
		objectOutputStream.writeBoolean(th != null);
		if (th != null)
		{
			objectOutputStream.writeObject(th);
		}
		// Flushing pushes the buffered data to out without closing the caller's stream.
		objectOutputStream.flush();
	}

	public String toString()
	{
		return String.valueOf(th);
	}
	/**
	 * Each element must be a ThrowableT or null, otherwise the cast throws ClassCastException.
	 */
	public static ThrowableT[] convert(Transmitable[] trs)
	{
	    ThrowableT[] thts = new ThrowableT[trs.length];
	    for(int i = 0; i < trs.length; i++)
	        thts[i] = (ThrowableT)trs[i];
	    return thts;
	}
	public static ThrowableT[] convert(Throwable[] ths)
	{
	    ThrowableT[] thts = new ThrowableT[ths.length];
	    for(int i = 0; i < ths.length; i++)
	        thts[i] = new ThrowableT(ths[i]);
	    return thts;
	}
	public static Throwable[] convert(ThrowableT[] ths)
	{
	    Throwable[] thts = new Throwable[ths.length];
	    for(int i = 0; i < ths.length; i++)
	        thts[i] = ((ths[i] != null) ? ths[i].th : null);
	    return thts;
	}
}
