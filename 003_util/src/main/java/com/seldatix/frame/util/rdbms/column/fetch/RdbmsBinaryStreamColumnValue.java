/*
 * Reads a binary column into a byte array. set fetches the column stream, and readFromInputStream
 * drains it in 2048-byte chunks, closes it and stores the bytes in value. The BLOB subclass uses
 * the same reader to fill value, and the bytes subclass sets value directly.
 */
package com.seldatix.frame.util.rdbms.column.fetch;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;

public class RdbmsBinaryStreamColumnValue extends RdbmsStreamColumnValue {
	protected byte[] value;

	public RdbmsBinaryStreamColumnValue(String name, int index) {
		super(name, index);
	}

	public void set(ResultSet rs) throws SQLException {
		InputStream stream = rs.getBinaryStream(index);
		readFromInputStream(stream);
	}
	
	/**
	 * A null stream resets the char size and clears value.
	 */
	protected void readFromInputStream(InputStream stream) throws SQLException {
		// A SQL NULL leaves value null, and clearValue zeroes the inherited character count so
		// toString yields empty text.
		if(stream==null){
			value = null;
			clearValue();
			return;
		}

		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			while(true) {
				// A fresh buffer is made on each pass; the output stream keeps its own copy of the
				// bytes written.
				byte[] buffer = new byte[2048];
				int read = stream.read(buffer, 0, buffer.length);

				if(read==-1) {
					value = baos.toByteArray();
					break;
				} else {
					baos.write(buffer, 0, read);
				}
			}
		} catch (IOException e) {
			// Only the IOException text goes into the message; the cause is not attached.
			throw new SQLException("RdbmsBinaryStreamColumnValue, Cannot read : " + e);
		} finally {
			try {
				// The stream is always closed, and errors from close are ignored.
				stream.close();
			} catch (IOException ignore) {
			}
		}
	}
	
	public byte[] getValue() {
		return value;
	}
}
