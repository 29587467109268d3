package com.seldatix.frame.util.rdbms.supporter;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Oracle Supporters
 */
public class OracleSupporters implements RdbmsSupporterFamily {
	public static final int GENERAL_VERSION = -1;
	
	/**
	 * Supporters.
	 * Note. Supporters are registered from higher version to lower version.
	 * 특히 순서에 유의해야 한다.
	 */
	private static final RdbmsSupporter[] SUPPORTERS = {
		new Oracle9PlusSupporter(),
		new OracleSupporter()
	};
	
	/**
	 * Returns the first matching supporter's instance, or null when none matches; array order
	 * decides priority.
	 */
	public RdbmsSupporter getMatched(Connection conn) throws SQLException {
		for (int i = 0; i < SUPPORTERS.length; i++) {
			if (SUPPORTERS[i].match(conn)) {
				return SUPPORTERS[i].getInstance();
			}
		}
		return null;
	}
}
