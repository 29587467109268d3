/*
 * Runs a paged query whose SQL has no paging clause. fetchCriteria gets plain SELECT text from
 * generateCriteriaQuery and binds the where parameters. It then walks the ResultSet, drops the
 * rows before start and stops once scale rows are kept. Each kept row becomes an array of column
 * value objects filled from the current row. getRowSkip returns 0 because the skipping happens
 * inside fetchCriteria.
 */
package com.seldatix.frame.util.rdbms.supporter;

import com.seldatix.frame.util.rdbms.ConnectionFactory;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsBlobColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsCharStreamColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsDateColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsDoubleColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsIntColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsStringColumnValue;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsColumnParameter;
import com.seldatix.frame.util.rdbms.driver.ApacheDriver;
import com.seldatix.frame.util.rdbms.protocol.RdbmsPagingQuery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class ApacheSupporter extends RdbmsSupporter implements RdbmsSupporterFamily {
	public ApacheSupporter() {
		super(new ApacheDriver());
	}
	
	/**
	 * Returns a list of RdbmsColumnValue arrays, one per kept row, each in query.getColumns()
	 * order. The statement and result set are released in the finally block even when binding or
	 * reading throws.
	 */
	public List fetchCriteria(Connection conn, RdbmsPagingQuery query) throws SQLException {
	    List items = new ArrayList();
	    
	    String sql = generateCriteriaQuery(query);
	    // The built text goes through properties.encode before it is prepared, so the driver may
	    // receive a string that differs from generateCriteriaQuery's output.
	    sql = properties.encode(sql);
	    
	    PreparedStatement pstmt = conn.prepareStatement(sql);
	    ResultSet rs = null;
	    
	    try {
	        int index = 0;
	        RdbmsColumnParameter[] rdbms_column_parameters = query.getWhereSet();
	        if (rdbms_column_parameters != null) {
	            for (int j = 0; j < rdbms_column_parameters.length; j++) {
	                // Parameters are numbered from 1 in where-set order, matching JDBC placeholder
	                // numbering.
	                rdbms_column_parameters[j].setIndex(++index);
	                setPreparedStatement(pstmt, rdbms_column_parameters);
	            }
	        }
	        
	        rs = pstmt.executeQuery();
	        
	        // scale을 예측하여 ResultSet에서 fetch 수를 지정한다. 	    
	        rs.setFetchSize(query.getScale());
	        
	        // Column value objects come from the supporter that createRdbmsSupporter picks for
	        // this connection, so that supporter's getDbColumnValue decides the type mapping.
	        RdbmsSupporter rdbmsSupporter = RdbmsSupporter.createRdbmsSupporter(conn);
	        
	        // The SQL has no paging clause, so the rows before start are skipped here.
	        int skip = query.getStart() - 1;
	        // Example: start 11 gives skip 10, so the first ten rows read are dropped and row 11
	        // is the first one kept; start 1 keeps rows from the first.
	        while (rs.next()) { 
	            // skip 을 수행한다.
	            if (skip != 0) {
	                skip--;
	                continue;
	            }
	            RdbmsColumnValue[] columnValues = new RdbmsColumnValue[query.getColumns().length];
	            
	            for (int i = 0; i < columnValues.length; i++) {	                
	                String column = query.getColumns()[i].toUpperCase();
	                int resultset_column_index = i + 1; // DB 컬럼 인덱스는 1 부터 시작한다.  
	                String rs_column_name = rs.getMetaData().getColumnName(resultset_column_index).toUpperCase();
	                
	                // 요청한 컬럼명과 ResultSet 컬럼명이 다르고 별칭(AS) 뒤에 오는 이름도 아니면 다음 컬럼을 사용한다.
	                if(!column.equalsIgnoreCase(rs_column_name)) {
	                	int as_index = column.indexOf("AS");
	                	int rs_column_index = column.indexOf(rs_column_name);
	                	// Advancing resultset_column_index here moves both the type lookup and the
	                	// value read below to the next column, while the result still goes into
	                	// slot i.
	                	if(as_index < 0 || rs_column_index < 0 || as_index > rs_column_index){
	                		rs_column_name = rs.getMetaData().getColumnName(++resultset_column_index).toUpperCase();
	                	}
	 
	                }
	                
	                // The column's SQL type chooses the reader class, and set(rs) reads from the
	                // row the cursor is on now.
	                int columnType = rs.getMetaData().getColumnType(resultset_column_index);
	                columnValues[i] = rdbmsSupporter.getDbColumnValue(rs_column_name, resultset_column_index, columnType);
	                columnValues[i].set(rs);
	            }
	            
	            items.add(columnValues);
	            
	            // 현재 세팅해 놓은 데이터의 수가 Scale 수와 같으면 중단한다.
	            if ( query.getScale() == items.size()){
	                break;
	            }
	            
	        }
	        
	    }
	    finally {
	        ConnectionFactory.release(rs,pstmt);
	    }
	    
	    return items;
	}
	
	
	/**
	 * 현재 디비에 실제 요청하는 쿼리 문을 생성한다.
	 * @param pagingInfo
	 * @return
	 */
	public String generateCriteriaQuery(RdbmsPagingQuery pagingInfo) {
	    // Joins the select, from, where, group and order parts with single spaces and adds no row
	    // limit. An empty group or order part still leaves its space.
	    StringBuffer sql = new StringBuffer();
	    
	    sql.append("  SELECT ");
	    sql.append( new StringBuffer(String.valueOf(pagingInfo.getSelectSet())).append("\n").toString() );
	    
	    sql.append( new StringBuffer(" ").append(pagingInfo.getFromSet()).toString() );
	    sql.append( new StringBuffer(" ").append(pagingInfo.getWhereString()).toString() );
	    sql.append( new StringBuffer(" ").append(pagingInfo.getGroupString()).toString() );
	    sql.append( new StringBuffer(" ").append(pagingInfo.getOrderString()).toString() );
	    
	    return sql.toString();
	}
	
	/**
	 * Maps java.sql.Types codes to readers: BIT through SMALLINT to int; BIGINT, NULL, CHAR,
	 * NUMERIC, DECIMAL, REAL and VARCHAR to string; LONGVARCHAR and CLOB to a character stream;
	 * FLOAT and DOUBLE to double; date and time types to date; any other code to blob.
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
            return new RdbmsBlobColumnValue(name,index);
        }
		}
	}
	
	/**
	 * Zero, because fetchCriteria already discards the leading rows.
	 */
	@Override
	public int getRowSkip() {
		return 0;
	}

	/**
	 * Returns this same instance when match accepts the connection, and null otherwise.
	 */
	@Override
	public RdbmsSupporter getMatched(Connection conn) throws SQLException {
		return (match(conn) ? this : null);
	}

}
