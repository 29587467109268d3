/*
 * Treats a connection as Tibero when the upper-cased driver name contains TIBERO, and reports
 * itself as "tibero".
 */
package com.seldatix.frame.util.rdbms.driver;

public class TiberoDriver extends RdbmsDriver {

	@Override
	public boolean match(String drivername, String databaseProductName, String databaseProductVersion) {
		if(drivername.toUpperCase().indexOf("TIBERO") > -1) return true;
		return false;
	}

	public String toString() {
		return "tibero";
	}

}
