/*
 * Holds a text column: character 22 is replaced with a space, then the string is decoded with
 * factory settings captured when the class loaded. A SQL NULL stays null and prints as an empty
 * string.
 */
package com.seldatix.frame.util.rdbms.column.fetch;

import com.seldatix.frame.util.rdbms.RdbmsProperties;
import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;

import java.sql.ResultSet;
import java.sql.SQLException;

public class RdbmsStringColumnValue extends RdbmsColumnValue {
	/**
	 * Read once at class initialization; a later RdbmsPropertiesFactory load does not reach this
	 * field.
	 */
	private static final RdbmsProperties PROPERTIES = RdbmsPropertiesFactory.load();
	private String value;

	public RdbmsStringColumnValue(String name, int index) {
		super(name, index);
	}

	public void set(ResultSet rs) throws SQLException {
		value = rs.getString(index);
		if(value!=null) {
			value = value.replace((char)22, ' ');	// control char 22 becomes a space
			value = PROPERTIES.decode(value);
		}
	}

	public String toString() {
		if (value == null)
			return "";
		return value;
	}
}
