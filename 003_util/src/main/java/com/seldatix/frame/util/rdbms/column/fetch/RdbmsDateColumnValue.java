/*
 * Holds a timestamp column and offers it as a Date, a Timestamp, epoch milliseconds or a
 * yyyyMMddHHmmss string. A SQL NULL gives an empty string, epoch zero for the Date and Timestamp
 * views, and 0 for the numeric views.
 */
package com.seldatix.frame.util.rdbms.column.fetch;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RdbmsDateColumnValue extends RdbmsColumnValue {
	/**
	 * SimpleDateFormat is not thread-safe, so this single shared instance is used only inside
	 * synchronized(format); it formats in the JVM default time zone.
	 */
	private static final DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

	private Timestamp value;

	public RdbmsDateColumnValue(String name, int index) {
		super(name, index);
	}

	public void set(ResultSet rs) throws SQLException {
		value = rs.getTimestamp(index);
	}

	public Timestamp getValue() {
		return value;
	}

	public String toString() {
		if (value == null)
			return "";
		synchronized (format) {
			return format.format(value);
		}
	}

	@Override
	public Date getDate() {
		if (value == null)
			return new Date(0);

		// The stored Timestamp itself is returned, nanoseconds included, so callers share the same
		// object.
		return value;
	}

	@Override
	public long getLong() {
		if (value == null) {
			return 0;
		}

		return value.getTime();
	}

	@Override
	public long getLongValue() {
		if (value == null) {
			return 0;
		}

		return value.getTime();
	}

	@Override
	public Timestamp getTimestamp() {
		if (value == null)
			return new Timestamp(0);

		return this.value;
	}
}
