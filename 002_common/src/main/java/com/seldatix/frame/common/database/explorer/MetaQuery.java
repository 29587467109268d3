package com.seldatix.frame.common.database.explorer;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * 
 * <p>MetaQuery : Mata Information을 얻을 때 쓰는 Driver.</p>
 * 
 * <ul> 
 * <li> String toString(String) : 주어진 SQL Query를 통해 Mata Information만 추출한다. </li>
 * <li> boolean match(Connection) : Connection이 이 Driver에서 쓸 수 있는 것인지 확인한다. </li>
 * </ul>
 * 
 *
 */
public interface MetaQuery {
	/**
	 * Rewrites a SQL query so that it fetches its column metadata while reading at most one row.
	 */
	String toString(String sql);
	/**
	 * Returns true when this rewriter applies to the database behind the given connection.
	 */
	boolean match(Connection conn) throws SQLException;
}
