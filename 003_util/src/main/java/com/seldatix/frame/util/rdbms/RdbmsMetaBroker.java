/*
 * Reads driver and database product details from a connection's metadata. getDriverName passes
 * SQLExceptions on, while the product name and version getters return an empty string on SQL or
 * runtime failures and print only the runtime ones.
 */
package com.seldatix.frame.util.rdbms;

import java.sql.Connection;
import java.sql.SQLException;

public class RdbmsMetaBroker {

	public static String getDriverName(Connection conn) throws SQLException {
		return conn.getMetaData().getDriverName();
	}

	public final static String getDatabaseProductName(Connection conn) {
		try {
			return conn.getMetaData().getDatabaseProductName();
		} catch(java.sql.SQLException sqle) {
			return "";
		} catch(RuntimeException re) {
			re.printStackTrace();
			return "";
		}
	}

	public final static String getDatabaseProductVersion(Connection conn) {
		try {
			return conn.getMetaData().getDatabaseProductVersion();
		} catch(java.sql.SQLException sqle) {
			return "";
		} catch(RuntimeException re) {
			re.printStackTrace();
			return "";
		}
	}

}
