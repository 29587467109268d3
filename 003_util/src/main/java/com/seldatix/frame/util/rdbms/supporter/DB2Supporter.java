/*
 * Builds DB2 paging SQL. ROWNUMBER() OVER the order clause numbers every row of the full query,
 * and the outer WHERE keeps only the requested window, so no rows are skipped on the client and
 * getRowSkip returns 0. getMatched returns this instance when match accepts the connection, and
 * null otherwise.
 */
package com.seldatix.frame.util.rdbms.supporter;

import com.seldatix.frame.util.rdbms.driver.DB2Driver;
import com.seldatix.frame.util.rdbms.protocol.RdbmsPagingQuery;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * RdbmsSupporter for DB2
 */
public class DB2Supporter extends RdbmsSupporter implements RdbmsSupporterFamily {
    public DB2Supporter() {
        super(new DB2Driver());
    }
    
    /**
     * Example: start 11 and scale 10 give WHERE ROW_ BETWEEN 11 AND 20, which is ten rows. The
     * order string is used twice, in OVER and inside the inner query.
     */
    public String generateCriteriaQuery(RdbmsPagingQuery info) {
        String query = new StringBuffer(" SELECT TEMP_.* FROM ( \n")
        .append("   SELECT ROWNUMBER() OVER(")
        .append(info.getOrderString()).append(") AS ROW_, TEMP_INNER.* \n ")
        .append("   FROM( \n")
        .append("\t SELECT \n")
        .append("\t").append(info.getSelectSet()).append("\n")
        .append("\t").append(info.getFromSet()).append("\n")
        .append("\t").append(info.getWhereString()).append("\n")
        .append("\t").append(info.getGroupString()).append("\n")
        .append("\t").append(info.getOrderString()).append("\n")
        .append("\t)\tas TEMP_INNER ")
        .append(" ) as TEMP_ \n")
        .append("WHERE ROW_ BETWEEN ").append(info.getStart()).append(" AND ").append(info.getStart()-1+info.getScale())
        .toString();
        
        return query;
    }
    
    public int getRowSkip() {
    	return 0;
    }

	public RdbmsSupporter getMatched(Connection conn) throws SQLException {
		return (match(conn) ? this : null);
	}
}
