/*
 * Treats a connection as Informix when the upper-cased driver name contains INFORMIX; toString is
 * final so subclasses keep "informix".
 */
package com.seldatix.frame.util.rdbms.driver;

public class InformixDriver extends RdbmsDriver {

	@Override
	public boolean match(String driverName, String databaseProductName, String databaseProductVersion) {
		if(driverName.toUpperCase().indexOf("INFORMIX") > -1) return true;
		return false;
	}

	public final String toString() {
		return "informix";
	}

}
