/*
 * Treats a connection as Sybase when the upper-cased driver name contains SYBASE or JCONNECT, and
 * reports itself as "sybase".
 */
package com.seldatix.frame.util.rdbms.driver;

public class SybaseDriver extends RdbmsDriver {

	public String toString() {
		return "sybase";
	}

	@Override
	public boolean match(String drivername, String databaseProductName, String databaseProductVersion) {
		drivername = drivername.toUpperCase();
		return 
		((drivername.indexOf("SYBASE") >= 0)
				||
				(drivername.indexOf("JCONNECT") >= 0)
		);
	}

}
