/*
 * Reads a BLOB column by passing its binary stream to the inherited reader; a SQL NULL blob is
 * handed on as a null stream, which clears the value.
 */
package com.seldatix.frame.util.rdbms.column.fetch;

import java.sql.Blob;
import java.sql.ResultSet;
import java.sql.SQLException;

public class RdbmsBlobColumnValue extends RdbmsBinaryStreamColumnValue {
	public RdbmsBlobColumnValue(String name, int index) {
		super(name, index);
	}

	public void set(ResultSet rs) throws SQLException {
		Blob blob = rs.getBlob(index);
		readFromInputStream(blob==null? null : blob.getBinaryStream());
	}
}
