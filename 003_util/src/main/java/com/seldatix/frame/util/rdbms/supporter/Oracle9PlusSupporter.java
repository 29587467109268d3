/*
 * Builds Oracle paging SQL with ROWNUM and maps JDBC column types to column value readers. The
 * query text and the type mapping are the same as OracleSupporter's; the two differ only in the
 * driver passed to the constructor. Paging happens in the database, which is why getRowSkip
 * returns 0.
 */
package com.seldatix.frame.util.rdbms.supporter;

import com.seldatix.frame.util.rdbms.column.fetch.RdbmsBinaryStreamColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsCharStreamColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsDateColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsDoubleColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsIntColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsStringColumnValue;
import com.seldatix.frame.util.rdbms.driver.Oracle9PlusDriver;
import com.seldatix.frame.util.rdbms.protocol.RdbmsPagingQuery;

import java.sql.Types;

/**
 * Supporter for Oracle 9 and later
 */
public class Oracle9PlusSupporter extends RdbmsSupporter {
	public Oracle9PlusSupporter() {
		super(new Oracle9PlusDriver());
	}
	
	/**
	 * The innermost query is wrapped once, so its ORDER BY is applied before ROWNUM numbers the
	 * rows, and the upper bound is tested at that level. ROWNUM is aliased as RNUM so the
	 * outermost WHERE can apply the lower bound. Oracle assigns ROWNUM as rows are returned, so a
	 * greater-than test on it at the level where it is assigned would match nothing.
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
	 * Maps java.sql.Types codes to readers. BIT, TINYINT, INTEGER and SMALLINT read as int.
	 * BIGINT, NULL, CHAR, NUMERIC, DECIMAL, REAL and VARCHAR read as strings. LONGVARCHAR and CLOB
	 * read as character streams, FLOAT and DOUBLE as double, and date and time types as dates. Any
	 * other code falls through to a binary stream reader.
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
	@Override
	public int getRowSkip() {
		return 0;
	}

}
