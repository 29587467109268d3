/*
 * Builds MySQL paging SQL whose LIMIT clause picks the page in the database, so getRowSkip returns
 * 0. getMatched returns this instance when match accepts the connection, and null otherwise.
 */
package com.seldatix.frame.util.rdbms.supporter;

import com.seldatix.frame.util.rdbms.driver.MySQLDriver;
import com.seldatix.frame.util.rdbms.protocol.RdbmsPagingQuery;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * My SQL Supporter
 */
public class MySQLSupporter extends RdbmsSupporter implements RdbmsSupporterFamily {
    public MySQLSupporter() {
        super(new MySQLDriver());
    }
    
    /**
     * Builds a paging query using LIMIT offset, count.
     */
    public String generateCriteriaQuery(RdbmsPagingQuery info) {
        StringBuffer query = new StringBuffer();
        query.append("SELECT ");
        query.append(info.getSelectSet()).append('\n');
        query.append(info.getFromSet()).append('\n');
        query.append(info.getWhereString()).append('\n');
        query.append(info.getGroupString()).append('\n');
        query.append(info.getOrderString()).append('\n');
        // LIMIT takes the offset first and then the count: start 11 and scale 10 give LIMIT 10,
        // 10, which is rows 11 to 20; start 1 gives offset 0.
        query.append(new StringBuffer("LIMIT ").append(info.getStart()-1).append(", ").append(info.getScale()).toString());
        
        return query.toString();
    }
    
	public int getRowSkip() {
		return 0;
	}
	
	public RdbmsSupporter getMatched(Connection conn) throws SQLException {
		return (match(conn) ? this : null);
	}
}
