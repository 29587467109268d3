/*
 * Treats a connection as PostgreSQL when the upper-cased driver name contains the whole word
 * POSTGRESQL, and reports itself as "postgres".
 */
package com.seldatix.frame.util.rdbms.driver;

public class PostgresDriver extends RdbmsDriver {

	public boolean match(String drivername, String databaseProductName, String databaseProductVersion) {
		if(drivername.toUpperCase().indexOf("POSTGRESQL") > -1) return true;
		else return false;
	}

	public String toString() {
		return "postgres";
	}

}
