/*
 * Holds an integer column; ResultSet.getInt reports SQL NULL as 0. The double and long views widen
 * the value without loss.
 */
package com.seldatix.frame.util.rdbms.column.fetch;

import java.sql.ResultSet;
import java.sql.SQLException;

public class RdbmsIntColumnValue extends RdbmsColumnValue {
	private int value;

	public RdbmsIntColumnValue(String name, int index) {
		super(name, index);
	}

	public void set(ResultSet rs) throws SQLException {
		value = rs.getInt(index);
	}

	public int getValue() {
		return value;
	}

	public String toString() {
		return Integer.toString(value);
	}
	
	@Override
	public double getDouble() {
		return this.value;
	}
	
	@Override
	public int getInt() {
		return this.value;
	}

	@Override
	public long getLong() {
		return this.value;
	}
}
