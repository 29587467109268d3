/*
 * Treats a connection as MySQL when the upper-cased driver name contains MYSQL, and reports itself
 * as "mysql".
 */
package com.seldatix.frame.util.rdbms.driver;

public class MySQLDriver extends RdbmsDriver {

	@Override
	public boolean match(String drivername, String databaseProductName, String databaseProductVersion) {
		if(drivername.toUpperCase().indexOf("MYSQL") > -1) return true;
		else return false;
	}

	public String toString() {
		return "mysql";
	}

}
