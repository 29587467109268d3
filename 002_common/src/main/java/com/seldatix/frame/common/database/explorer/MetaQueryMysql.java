package com.seldatix.frame.common.database.explorer;

import com.seldatix.frame.util.rdbms.driver.MySQLDriver;

public class MetaQueryMysql extends MySQLDriver implements MetaQuery {

	/**
	 * Wraps the query as a subquery and limits the outer select to one row, so a query with its
	 * own LIMIT clause keeps it.
	 */
	public String toString(String query) {
		String left = "select DQ_M2_METAINFO_TEMP_ALIAS.* FROM(";
		String right = ") DQ_M2_METAINFO_TEMP_ALIAS limit 1";

		return new StringBuffer(left).append(query).append(right).toString();
	}
	
}
