/*
 * Treats a connection as CUBRID when the upper-cased driver name contains CUBRID, and reports
 * itself as "cubrid".
 */
package com.seldatix.frame.util.rdbms.driver;

public class CubridDriver extends RdbmsDriver {

	@Override
	public boolean match(String drivername, String databaseProductName, String databaseProductVersion) {
		if (drivername.toUpperCase().indexOf("CUBRID") > -1)
			return true;
		else
			return false;
	}

	public String toString() {
		return "cubrid";
	}

}
