/*
 * Contract for a group of supporters: getMatched returns one for the connection, or null.
 */
package com.seldatix.frame.util.rdbms.supporter;

import java.sql.Connection;
import java.sql.SQLException;

public interface RdbmsSupporterFamily {

	public abstract RdbmsSupporter getMatched(Connection conn) throws SQLException ;
}
