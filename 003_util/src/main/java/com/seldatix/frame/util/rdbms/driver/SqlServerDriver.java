/*
 * Treats a connection as SQL Server when the upper-cased driver name contains any of four known
 * markers, with no version test, and reports "sqlserver".
 */
package com.seldatix.frame.util.rdbms.driver;

public class SqlServerDriver extends RdbmsDriver {

	public String toString() {
		return "sqlserver";
	}

	@Override
	public boolean match(String drivername, String databaseProductName, String databaseProductVersion) {
		drivername = drivername.toUpperCase();
		return 
		((drivername.indexOf("MICROSOFT SQL SERVER") >= 0)
				||
				(drivername.indexOf("SQLSERVER") >= 0)
				||
				(drivername.indexOf("I-NET UNA 2000") >= 0)
				||
				(drivername.indexOf("JTDS") >= 0)
		);
	}

}
