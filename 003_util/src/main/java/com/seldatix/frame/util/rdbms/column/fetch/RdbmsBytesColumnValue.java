/*
 * Reads a byte column in one ResultSet.getBytes call, bypassing the stream reader; a SQL NULL
 * gives a null value.
 */
package com.seldatix.frame.util.rdbms.column.fetch;

import java.sql.ResultSet;
import java.sql.SQLException;

public class RdbmsBytesColumnValue extends RdbmsBinaryStreamColumnValue {
	public RdbmsBytesColumnValue(String name, int index) {
		super(name, index);
	}

	public void set(ResultSet rs) throws SQLException {
		value = rs.getBytes(index);
	}
}
