/*
 * Treats a connection as Apache-backed when the upper-cased driver name contains APACHE, ignoring
 * the product name and version.
 */
package com.seldatix.frame.util.rdbms.driver;

public class ApacheDriver extends RdbmsDriver {

	@Override
	public boolean match(String drivername, String databaseProductName, String databaseProductVersion) {
		return drivername.toUpperCase().indexOf("APACHE") > -1;		
	}

	public String toString() {
		return "Apache";
	}

}
