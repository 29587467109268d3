/*
 * Shared character buffer for stream columns. read fills value from a Reader, grows it as needed,
 * closes the reader and swaps character 22 for a space. toString decodes the first size characters
 * with the factory settings.
 */
package com.seldatix.frame.util.rdbms.column.fetch;

import com.seldatix.frame.util.rdbms.RdbmsProperties;
import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;

import java.io.IOException;
import java.io.Reader;
import java.sql.SQLException;

abstract class RdbmsStreamColumnValue extends RdbmsColumnValue {
	/**
	 * Captured once, when this class is initialized; a later RdbmsPropertiesFactory load does not
	 * change it.
	 */
	static RdbmsProperties properties = RdbmsPropertiesFactory.load();
	/**
	 * Starts at 8192 chars, doubles whenever full, and is reused across reads; only the first size
	 * chars are meaningful.
	 */
	private char value[] = new char[8192];
	private int size = 0;
	
	protected RdbmsStreamColumnValue(String name, int index) {
		super(name, index);
	}
	
	protected void clearValue() {
		size = 0;
	}

	protected void read(Reader reader) throws SQLException {
		// Reset first, so a null reader leaves the value empty.
		size = 0;

		if(reader==null) return;

		try {
			for(int offset=0;;) {
				int want = value.length-offset;
				int n = reader.read(value, offset, want);

				if(n==-1) {
					break;
				} else {
					offset += n;
					size   += n;

					// Growth happens as soon as the buffer is exactly full, so want is never zero.
					// For example, 8192 chars read fills the buffer and it grows to 16384 before
					// the next read.
					if(size==value.length) {
						// doubling size
						char temp[] = new char[value.length*2];
						System.arraycopy(value, 0, temp, 0, size);
						value = temp;
					}
				}
			}
		} catch (IOException e) {
			throw new SQLException("RdbmsStreamColumnValue, Cannot read : " + e);
		} finally {
			try {
				reader.close();
			} catch (IOException ignor) {
			}
		}
		// Character 22 is replaced with a space (32), the same substitution RdbmsStringColumnValue
		// makes.
		for(int i=0;i<size; i++) {
			if(value[i]==22) value[i] = 32;
		}
	}
	
	public String toString() {
		return properties.decode(new String(value, 0, size));
	}
}
