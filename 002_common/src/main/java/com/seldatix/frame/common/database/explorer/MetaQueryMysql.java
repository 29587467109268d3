package com.seldatix.frame.common.database.explorer;

import com.seldatix.frame.util.rdbms.driver.MySQLDriver;

public class MetaQueryMysql extends MySQLDriver implements MetaQuery {

	public String toString(String query) {
		// Appends LIMIT 1, so a query that already ends in a LIMIT clause would end up with two.
		return new StringBuffer(query).append(" limit 1 ").toString();
	}
	
}
