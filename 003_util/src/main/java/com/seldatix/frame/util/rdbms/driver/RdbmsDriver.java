/*
 * Base for database detection: each subclass decides from a driver name, product name and version
 * whether it fits a database, and names it through toString. The connection overload reads those
 * three values from the connection metadata and hands them to the subclass test.
 */
package com.seldatix.frame.util.rdbms.driver;

import com.seldatix.frame.util.rdbms.RdbmsMetaBroker;

import java.sql.Connection;
import java.sql.SQLException;

public abstract class RdbmsDriver {

	String databaseProductName = null;

	String databaseProductVersion = null;

	/**
	 * plz override this Function 
	 */
	public abstract boolean match(String drivername,
			String databaseProductName, String databaseProductVersion);

	/**
	 * Fetches driver name, product name and version through RdbmsMetaBroker and lets any
	 * SQLException from it propagate to the caller.
	 */
	public boolean match(Connection conn) throws SQLException {
		String driverName = RdbmsMetaBroker.getDriverName(conn);
		String name = RdbmsMetaBroker.getDatabaseProductName(conn);
		String ver = RdbmsMetaBroker.getDatabaseProductVersion(conn);
		return match(driverName, name, ver);
	}

	public abstract String toString();

}
