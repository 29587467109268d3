/*
 * Reads a character column through a Reader into the inherited char buffer; toString then returns
 * the text decoded with the factory settings.
 */
package com.seldatix.frame.util.rdbms.column.fetch;

import java.io.Reader;
import java.sql.ResultSet;
import java.sql.SQLException;

public class RdbmsCharStreamColumnValue extends RdbmsStreamColumnValue {
	public RdbmsCharStreamColumnValue(String name, int index) {
		super(name, index);
	}

	public void set(ResultSet rs) throws SQLException {
		Reader reader = rs.getCharacterStream(index);
		read(reader);
	}
}
