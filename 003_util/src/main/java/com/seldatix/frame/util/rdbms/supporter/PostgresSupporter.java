/*
 * Builds PostgreSQL paging SQL with LIMIT and OFFSET, so the database returns just the page and
 * getRowSkip returns 0. getMatched returns this instance when match accepts the connection, and
 * null otherwise.
 */
package com.seldatix.frame.util.rdbms.supporter;

import com.seldatix.frame.util.rdbms.driver.PostgresDriver;
import com.seldatix.frame.util.rdbms.protocol.RdbmsPagingQuery;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * RdbmsSupporter for Postgres
 */
public class PostgresSupporter extends RdbmsSupporter implements RdbmsSupporterFamily
{
    public PostgresSupporter() {
        super(new PostgresDriver());
    }

    public String generateCriteriaQuery(RdbmsPagingQuery info) {
        StringBuffer query = new StringBuffer();
        
        query.append("SELECT ");
        query.append(info.getSelectSet()).append(' ');
        query.append(info.getFromSet()).append(' ');
        query.append(info.getWhereString()).append(' ');
        query.append(info.getGroupString()).append(' ');
        query.append(info.getOrderString()).append(' ');
        // Example: start 11 and scale 10 give LIMIT 10 OFFSET 10, which is rows 11 to 20. The
        // parts are joined by single spaces, so empty where, group or order parts leave only extra
        // spaces.
        query.append(new StringBuffer("LIMIT ").append(info.getScale()).append(" OFFSET ").append(info.getStart()-1).toString());
        
        return query.toString();
    }
    
	public int getRowSkip() {
		return 0;
	}

	public RdbmsSupporter getMatched(Connection conn) throws SQLException {
		return (match(conn) ? this : null);
	}
}
