/*
 * Pages query results on SQL Server by nesting two TOP selects. The outer select takes the first
 * start-1+scale rows and keeps only those whose primary column is not among the first start-1.
 * generateCriteriaQuery builds that text. fetchCriteria binds the where parameters once for each
 * copy of the where clause, runs the query and turns each row into column values picked by the
 * supporter for the connection, stopping at scale rows. getDbColumnValue maps JDBC types to those
 * value kinds.
 */
package com.seldatix.frame.util.rdbms.supporter;

import com.seldatix.frame.util.rdbms.ConnectionFactory;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsBinaryStreamColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsDateColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsIntColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsStringColumnValue;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsColumnParameter;
import com.seldatix.frame.util.rdbms.driver.SqlServerDriver;
import com.seldatix.frame.util.rdbms.protocol.RdbmsPagingQuery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * SqlServer support using a TOP ... NOT IN paging query.
 */
public class SqlServerSupporter extends RdbmsSupporter {

    public SqlServerSupporter() {
        super(new SqlServerDriver());
    }

    public boolean isSqlServer() {
        return true;
    }

    /**
     * Returns a list of RdbmsColumnValue arrays, one per row and at most query.getScale() long;
     * the statement and result set are released on every exit, but the connection stays open for
     * the caller.
     */
    public List fetchCriteria(Connection conn, RdbmsPagingQuery query) throws SQLException {
        List items = new ArrayList();

        String sql = generateCriteriaQuery(query);
        sql = properties.encode(sql);
        PreparedStatement pstmt = conn.prepareStatement(sql);
        ResultSet rs = null;

        try {
            // where parameters are bound twice, once for each sub query
            int index = 0;
            RdbmsColumnParameter[] rdbms_column_parameters = query.getWhereSet();
            if (rdbms_column_parameters != null) {
                // Indexes keep counting across both passes, so with three where parameters the
                // first pass binds placeholders 1 to 3 and the second binds 4 to 6.
                // setPreparedStatement must run inside the loop because setIndex overwrites the
                // same objects, which end up holding the second-pass indexes.
                for (int i = 0; i < 2; i++) {
                    for (int j = 0; j < rdbms_column_parameters.length; j++) {
                        rdbms_column_parameters[j].setIndex(++index);
                    }
                    setPreparedStatement(pstmt, rdbms_column_parameters);
                }
            }

            rs = pstmt.executeQuery();
            rs.setFetchSize(query.getScale());

            // Column value objects come from the supporter resolved for this connection, which may
            // be a different subclass than this one.
            RdbmsSupporter rdbmsSupporter =
                RdbmsSupporter.createRdbmsSupporter(conn);

            // Rows to discard before collecting; this is zero here, so paging rests entirely on
            // the SQL.
            int skip = getRowSkip();

            while(rs.next()) {
                if(skip != 0) {
                    skip--;
                    continue;
                }
                RdbmsColumnValue[] columnValues = new RdbmsColumnValue[query.getColumns().length];

                for(int i=0; i < columnValues.length; i++) {
                    // The paging query adds no column of its own, so requested column i is
                    // result column i + 1, whatever name the metadata gives it.
                    int resultset_column_index = i + 1;
                    String rs_column_name = rs.getMetaData().getColumnName(resultset_column_index).toUpperCase();

                    int columnType = rs.getMetaData().getColumnType(resultset_column_index);
                    columnValues[i] = rdbmsSupporter.getDbColumnValue(rs_column_name, resultset_column_index, columnType);
                    columnValues[i].set(rs);
                }

                
                items.add(columnValues);

                // Stops once scale rows are held, even if the result set has more.
                if(query.getScale() == items.size()) {
                    return items;
                }
            }

            return items;
        } finally {
            ConnectionFactory.release(rs, pstmt);
        }
    }

    public String generateCriteriaQuery(RdbmsPagingQuery info) {
        StringBuffer query = new StringBuffer();
        query.append("SELECT * FROM (\n");
        // For start 11 and scale 10 the outer TOP is 20 and the inner TOP is 10, so rows 11 to 20
        // of the ordered result pass the NOT IN filter; with start 1 the inner TOP is 0 and
        // nothing is excluded.
        query.append("  SELECT TOP ");

        // outer query takes the first start-1+scale rows, the inner query excludes the first start-1 rows
        query.append(new StringBuffer(String.valueOf(info.getStart() -1 + info.getScale())).append(" ").toString());

        query.append(info.getSelectSet());
        query.append(new StringBuffer(" ").append(info.getFromSet()).toString());
        query.append(new StringBuffer(" ").append(info.getWhereString()).toString());
        query.append(new StringBuffer(" ").append(info.getGroupString()).toString());
        query.append(new StringBuffer(" ").append(info.getOrderString()).toString());
        // The derived table is aliased _LIST00 so its primary column can be compared with the
        // inner list; this depends on primary column values being unique within the ordered
        // result.
        query.append(new StringBuffer(")_LIST00 where _LIST00.").append(info.getPrimaryColumn()).append(" NOT IN (\n").toString());

        // The inner query repeats the from, where, group and order parts, which is why
        // fetchCriteria binds the where parameters a second time.
        query.append("SELECT TOP ");
        query.append(new StringBuffer(String.valueOf(info.getStart()-1)).append(" ").append(info.getPrimaryColumn()).append("\n").toString());
        query.append(new StringBuffer(" ").append(info.getFromSet()).toString());
        query.append(new StringBuffer(" ").append(info.getWhereString()).toString());
        query.append(new StringBuffer(" ").append(info.getGroupString()).toString());
        query.append(new StringBuffer(" ").append(info.getOrderString()).toString());
        query.append(")");

        return query.toString();
    }

    /**
     * Small integer types become int values; BIGINT, numeric and character types become strings;
     * date and time types become dates; any type not listed is read as a binary stream.
     */
    public RdbmsColumnValue getDbColumnValue(String name, int index, int type) {
        switch(type) {
        /* int type */
        case Types.BIT:
        case Types.TINYINT:
        case Types.INTEGER:
        case Types.SMALLINT:
            return new RdbmsIntColumnValue(name, index);
        /* String type */
        case Types.BIGINT:
        case Types.NULL:
        case Types.CHAR:
        case Types.VARCHAR:
        case Types.FLOAT:
        case Types.DOUBLE:
        case Types.DECIMAL:
        case Types.NUMERIC:
        case Types.REAL:
            return new RdbmsStringColumnValue(name, index);
        /* date type */
        case Types.DATE:
        case Types.TIME:
        case Types.TIMESTAMP:
            return new RdbmsDateColumnValue(name, index);
        /* other types */
        case Types.LONGVARCHAR:
        case Types.CLOB:
            return new RdbmsStringColumnValue(name, index);
        default:
            return new RdbmsBinaryStreamColumnValue(name, index);
        }
    }

    public int getRowSkip() {
        return 0;
    }
}
