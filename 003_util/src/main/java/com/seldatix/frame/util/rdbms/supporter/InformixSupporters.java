package com.seldatix.frame.util.rdbms.supporter;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Informix Supporters
 */
public class InformixSupporters implements RdbmsSupporterFamily {
	public static final int GENERAL_VERSION = -1;
	
	/**
	 * Supporters.
	 * Note. Supporters are registered from higher version to lower version.
	 */
	private static final RdbmsSupporter[] SUPPORTERS = {
		new Informix10PlusSupporter(),
		new InformixSupporter()
	};
	
	public RdbmsSupporter getMatched(Connection conn) throws SQLException {
		for (int i = 0; i < SUPPORTERS.length; i++) {
			if (SUPPORTERS[i].match(conn)) {
				return SUPPORTERS[i].getInstance();
			}
		}
		// Null when neither supporter matches the connection.
		return null;
	}
}
