/*
 * Holds a floating-point column; ResultSet.getDouble reports SQL NULL as 0.0. The integer views
 * round the value.
 */
package com.seldatix.frame.util.rdbms.column.fetch;

import java.sql.ResultSet;
import java.sql.SQLException;

public class RdbmsDoubleColumnValue extends RdbmsColumnValue {
	private double value;

	public RdbmsDoubleColumnValue(String name, int index) {
		super(name, index);
	}

	public void set(ResultSet rs) throws SQLException {
		value = rs.getDouble(index);
	}

	public double getValue() {
		return this.value;
	}

	public String toString() {
		return Double.toString(this.value);
	}
	
	public double getDouble() {
		return this.value;
	}

	@Override
	public int getInt() {
		// Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2; a long result outside
		// the int range is cut down by the cast.
		return (int) Math.round(value);
	}

	@Override
	public long getLong() {
		return Math.round(value);
	}
}
