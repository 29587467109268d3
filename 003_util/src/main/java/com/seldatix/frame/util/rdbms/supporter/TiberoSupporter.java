/*
 * Pages query results on Tibero by numbering the rows of the ordered inner query with ROWNUM,
 * capping that number in the middle query and keeping only numbers above start-1 in the outer one.
 * The class also serves as its own family: getMatched returns this object when the connection
 * matches. getDbColumnValue maps JDBC types to column value kinds.
 */
package com.seldatix.frame.util.rdbms.supporter;

import com.seldatix.frame.util.rdbms.column.fetch.RdbmsBlobColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsBytesColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsDateColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsStringColumnValue;
import com.seldatix.frame.util.rdbms.driver.TiberoDriver;
import com.seldatix.frame.util.rdbms.protocol.RdbmsPagingQuery;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

public class TiberoSupporter extends RdbmsSupporter implements RdbmsSupporterFamily {

	public TiberoSupporter() {
        super(new TiberoDriver());
	}

    /**
     * Each returned row carries an extra leading RNUM column ahead of the selected ones. ROWNUM is
     * taken over the already ordered subquery A, so numbering follows the ORDER BY. The where
     * clause appears only once, so its parameters need a single binding. With start 11, the outer
     * filter RNUM > 10 makes row 11 the first one returned.
     */
    public String generateCriteriaQuery(RdbmsPagingQuery info) {
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT * FROM\n");

        sql.append("(");
        sql.append("SELECT ROWNUM AS RNUM, A.* FROM (\n");
        sql.append("  SELECT ");

        sql.append(new StringBuffer(String.valueOf(info.getSelectSet())).append("\n").toString());
        sql.append(new StringBuffer("  ").append(info.getFromSet()).toString());
        sql.append(new StringBuffer("  ").append(info.getWhereString()).toString());
        sql.append(new StringBuffer("  ").append(info.getGroupString()).toString());
        sql.append(new StringBuffer("  ").append(info.getOrderString()).toString());
        sql.append(") A \n  ");
        sql.append(new StringBuffer("WHERE ROWNUM <= ").append(info.getStart() + info.getScale()).append("\n").toString());
        sql.append(new StringBuffer(") WHERE RNUM > ").append(info.getStart()-1).toString());

        return sql.toString();
    }

    /**
     * Unlike SqlServerSupporter, integer types including BIGINT become strings, BLOB and the
     * binary types get byte-oriented values, and types not listed fall back to strings rather than
     * binary streams.
     */
    public RdbmsColumnValue getDbColumnValue(String name, int index, int type) {
        switch(type) {
        /* int type */
        case Types.BIT:
        case Types.TINYINT:
        case Types.INTEGER:
        case Types.SMALLINT:
        case Types.BIGINT:
            return new RdbmsStringColumnValue(name, index);
        /* String type */
        case Types.NULL:
        case Types.CHAR:
        case Types.VARCHAR:
        case Types.FLOAT:
        case Types.DOUBLE:
        case Types.DECIMAL:
        case Types.NUMERIC:
        case Types.REAL:
        case Types.LONGVARCHAR:
        case Types.CLOB:
            return new RdbmsStringColumnValue(name, index);
        /* bytes type */
        case Types.BLOB:
            return new RdbmsBlobColumnValue(name, index);
        case Types.BINARY:
        case Types.VARBINARY:
        case Types.LONGVARBINARY:
            return new RdbmsBytesColumnValue(name, index);
        /* date type */
        case Types.DATE:
        case Types.TIME:
        case Types.TIMESTAMP:
            return new RdbmsDateColumnValue(name, index);
        default:
            return new RdbmsStringColumnValue(name, index);
        }
    }

    public int getRowSkip() {
        return 0;
    }

	/**
	 * Returns this very object rather than a new instance, so every matching connection shares it;
	 * returns null when match rejects the connection.
	 */
	@Override
	public RdbmsSupporter getMatched(Connection conn) throws SQLException {
        if (match(conn)) {
        	return this;
        }

        return null;
	}
}
