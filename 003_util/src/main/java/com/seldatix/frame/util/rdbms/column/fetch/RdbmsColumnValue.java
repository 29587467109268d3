package com.seldatix.frame.util.rdbms.column.fetch;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One fetched column value, read by set from the result set column at index. The typed getters
 * read the text form (toString) unless a subclass holds the typed value: numbers may carry a
 * fraction ("12.5000" reads as 13 for getInt), an empty text reads as 0, and getChar gives the
 * first char, ' ' when empty.
 */
public abstract class RdbmsColumnValue {
	protected String name;
	protected int index;

	protected RdbmsColumnValue(String name, int index) {
		this.name = name;
		this.index = index;
	}

	public abstract void set(ResultSet rs) throws SQLException;

	public String getString() {
		return toString();
	}

	public char getChar() {
		String value = toString();
		return value.length() == 0 ? ' ' : value.charAt(0);
	}

	public double getDouble() {
		String value = toString().trim();
		// Only a blank text maps to 0. Any other text that is not a number throws
		// NumberFormatException.
		return value.length() == 0 ? 0 : Double.parseDouble(value);
	}

	public long getLong() {
		String value = toString().trim();
		if (value.length() == 0) return 0;
		try {
			return Long.parseLong(value);
		} catch (NumberFormatException e) {
			// Rounds half up: "-12.5" gives -12, and "1e3" gives 1000.
			return Math.round(Double.parseDouble(value));
		}
	}

	public long getLongValue() {
		return getLong();
	}

	public int getInt() {
		// Narrows with no range check: 3000000000 gives -1294967296.
		return (int) getLong();
	}

	public Date getDate() {
		// The number is taken as milliseconds since the epoch.
		return new Date(getLong());
	}

	public Timestamp getTimestamp() {
		return new Timestamp(getLong());
	}
}
