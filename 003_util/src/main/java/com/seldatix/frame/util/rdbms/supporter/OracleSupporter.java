/*
 * Builds Oracle paging SQL with ROWNUM and maps JDBC column types to column value readers, with
 * the same logic as Oracle9PlusSupporter. OracleSupporters tries Oracle9PlusSupporter first, so
 * this class is used only for connections that the other one does not match. Rows are limited in
 * the database, so getRowSkip returns 0.
 */
package com.seldatix.frame.util.rdbms.supporter;

import com.seldatix.frame.util.rdbms.column.fetch.RdbmsBinaryStreamColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsCharStreamColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsDateColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsDoubleColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsIntColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsStringColumnValue;
import com.seldatix.frame.util.rdbms.driver.OracleDriver;
import com.seldatix.frame.util.rdbms.protocol.RdbmsPagingQuery;

import java.sql.Types;

/**
 * Oracle Supporter
 */
public class OracleSupporter extends RdbmsSupporter {
	public OracleSupporter() {
		super(new OracleDriver());
	}
	
	/**
	 * ROWNUM is counted over the ordered inner query and capped at the middle level. Its alias
	 * RNUM then carries the numbers out to the outermost WHERE for the lower bound, because a
	 * greater-than test on ROWNUM where it is assigned would match no rows.
	 */
	public String generateCriteriaQuery(RdbmsPagingQuery pagingInfo) {
	    StringBuffer sql = new StringBuffer();
	    
	    sql.append("SELECT * FROM\n");
	    sql.append("(");
	    sql.append("SELECT ROWNUM AS RNUM, A.* FROM (\n");
	    sql.append("  SELECT ");
	    sql.append( new StringBuffer(String.valueOf(pagingInfo.getSelectSet())).append("\n").toString() );
	    
	    sql.append( new StringBuffer("  ").append(pagingInfo.getFromSet()).toString() );
	    sql.append( new StringBuffer("  ").append(pagingInfo.getWhereString()).toString() );
	    sql.append( new StringBuffer("  ").append(pagingInfo.getGroupString()).toString() );
	    sql.append( new StringBuffer("  ").append(pagingInfo.getOrderString()).toString() );
	    sql.append( ") A \n  "); 
	    sql.append( new StringBuffer("WHERE ROWNUM <= ").append(pagingInfo.getStart() + pagingInfo.getScale()).append("\n").toString() );
	    sql.append( new StringBuffer(") WHERE RNUM > ").append(pagingInfo.getStart() - 1).toString() );
	    
	    return sql.toString();
	}
	
	/**
	 * Small integer types become int readers. BIGINT, NULL, CHAR, NUMERIC, DECIMAL, REAL and
	 * VARCHAR become string readers. LONGVARCHAR and CLOB become character stream readers, FLOAT
	 * and DOUBLE double readers, and DATE, TIME and TIMESTAMP date readers. Every other type code,
	 * including binary and LOB types not listed, falls to the binary stream reader.
	 */
	public RdbmsColumnValue getDbColumnValue(String name, int index, int type) {
		switch( type ) {
		case Types.BIT:
		case Types.TINYINT:
        case Types.INTEGER:
        case Types.SMALLINT:
        {
            return new RdbmsIntColumnValue(name, index);
		}
		case Types.BIGINT:
		case Types.NULL:
		case Types.CHAR:
		case Types.NUMERIC:
		case Types.DECIMAL:
		case Types.REAL:
        case Types.VARCHAR:{
            return new RdbmsStringColumnValue(name, index);
		}
        case Types.LONGVARCHAR:
        case Types.CLOB:
        {
            return new RdbmsCharStreamColumnValue(name, index);
        }
        case Types.FLOAT:
        case Types.DOUBLE: 
        {
            return new RdbmsDoubleColumnValue(name, index);
        }
		case Types.DATE:		
        case Types.TIME:
        case Types.TIMESTAMP:
        {
            return new RdbmsDateColumnValue(name, index);
        }
        default:{
            return new RdbmsBinaryStreamColumnValue(name,index);
        }
		}
	}
	
	/**
	 * Zero because the generated SQL already excludes the rows before start.
	 */
	@Override
	public int getRowSkip() {
		return 0;
	}

}
