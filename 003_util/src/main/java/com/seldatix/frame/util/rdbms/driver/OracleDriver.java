/*
 * Treats a connection as Oracle when the upper-cased driver name contains ORACLE, and reports
 * itself as "oracle".
 */
package com.seldatix.frame.util.rdbms.driver;

public class OracleDriver extends RdbmsDriver {

	@Override
	public boolean match(String drivername, String databaseProductName, String databaseProductVersion) {
		return drivername.toUpperCase().indexOf("ORACLE") > -1; 
	}

	public String toString() {
		return "oracle";
	}
}
