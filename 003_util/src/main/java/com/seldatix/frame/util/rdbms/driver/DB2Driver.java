/*
 * Treats a connection as DB2 when the upper-cased driver name contains DB2, and reports itself as
 * "db2".
 */
package com.seldatix.frame.util.rdbms.driver;

public class DB2Driver extends RdbmsDriver {

	@Override
	public boolean match(String drivername, String databaseProductName, String databaseProductVersion) {
		if (drivername.toUpperCase().indexOf("DB2") > -1)
			return true;
		else
			return false;
		
	}

	public String toString() {
		return "db2";
	}

}
