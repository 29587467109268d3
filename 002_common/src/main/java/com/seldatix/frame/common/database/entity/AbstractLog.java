/*
 * Base for log records sent as a Transmitable. It writes one marker byte before any subclass data
 * and checks that byte on read, so subclasses call super.serialize and super.deserialize first and
 * then handle their own fields.
 */
package com.seldatix.frame.common.database.entity;

import com.seldatix.frame.util.msg.Transmitable;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AbstractLog extends Transmitable {

	// Marker byte written in front of every serialized log entry
	protected static final int LOG_INDICATOR = 0xA5;
	
	@Override
	final public boolean isNull() {
		return false;
	}
	/**
	 * Treats any two AbstractLog instances as equal, and hashCode returns a fixed 0 to match;
	 * subclasses override both to compare fields.
	 */
	@Override
	public boolean equals(Object object) {
		if (object == null)
			return false;

		if (object instanceof AbstractLog == false)
		{
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return 0;
	}
	
	@Override
	public String toString() {
		StringBuffer b = new StringBuffer();
		
		return b.toString();
	}

	@Override
	public abstract Transmitable getInstance();
	
	@Override
	public void serialize(OutputStream out) throws IOException
	{
		out.write(LOG_INDICATOR);
	}

	@Override
	public void deserialize(InputStream in) throws IOException
	{
		// A read of -1 means the stream ended before the marker, and any byte other than the
		// marker means the data is not a log entry.
		int	  value = in.read();
		
		if (value == -1)
			throw new EOFException("End of stream.");
		if (value != LOG_INDICATOR)
			throw new IOException("Illegal object deserialization.");
	}
}
