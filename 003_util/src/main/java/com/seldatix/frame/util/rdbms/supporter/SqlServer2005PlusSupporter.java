/*
 * SQL Server supporter that pages with nested TOP queries instead of skipping rows.
 * generateCriteriaQuery takes the first start-1+scale rows and removes those whose primary column
 * is among the first start-1, so the where clause appears twice. For that reason fetchCriteria
 * binds the where-set twice, with consecutive indexes. Result columns are read by position, since
 * no row-number column precedes them, and getRowSkip is 0.
 */
package com.seldatix.frame.util.rdbms.supporter;

import com.seldatix.frame.util.rdbms.ConnectionFactory;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsBinaryStreamColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsDateColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsIntColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsStringColumnValue;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsColumnParameter;
import com.seldatix.frame.util.rdbms.driver.SqlServer2005PlusDriver;
import com.seldatix.frame.util.rdbms.protocol.RdbmsPagingQuery;

import java.sql.SQLException;

public class SqlServer2005PlusSupporter extends RdbmsSupporter {
	
	/**
	 * The driver decides which connections this supporter matches.
	 */
	public SqlServer2005PlusSupporter() {
		super(new SqlServer2005PlusDriver()) ;
	}
	
	public boolean isSqlServer() {
		return true ;
	}
	
	public java.util.List fetchCriteria(java.sql.Connection conn, RdbmsPagingQuery query) throws SQLException {
		java.util.List items = new java.util.ArrayList() ;
		String sql = generateCriteriaQuery(query);

		sql = properties.encode(sql);

		java.sql.PreparedStatement pstmt = conn.prepareStatement(sql) ;
		java.sql.ResultSet rs = null ;

		// Select-Set의  데이타 형식을 인지하기 위해 Result set Metadata에서 얻어온다.
		try {
			int index = 0;
			RdbmsColumnParameter[] rdbms_column_parameters = query.getWhereSet();

			// the where-set appears twice in the paging query, so bind it twice with consecutive indexes
			if(rdbms_column_parameters != null) {
				for(int i = 0; i < 2; i++) {
					for (int j=0; j < rdbms_column_parameters.length; j++) {
						// setIndex changes the parameter objects themselves, so they keep the
						// second-pass indexes after this method returns. Example: with two
						// parameters, the first pass binds indexes 1 and 2 and the second binds 3
						// and 4.
						rdbms_column_parameters[j].setIndex(++index);
					}
					// Each pass binds the whole where-set at the indexes just assigned.
					setPreparedStatement(pstmt, rdbms_column_parameters);
				}
			}

			rs = pstmt.executeQuery();
			
			//Performance 향상
			rs.setFetchSize(query.getScale());
			
			// Holders come from the supporter matched to conn, so the long-text mapping of this
			// class applies only when that match returns this class.
			RdbmsSupporter rdbmsSupporter = RdbmsSupporter.createRdbmsSupporter(conn) ;
			
			int skip = getRowSkip() ;
			
			while (rs.next()) {
				if (skip != 0) {
					-- skip ;
					continue ;
				}
				
				// make result-set
				RdbmsColumnValue columnValues[] = new RdbmsColumnValue[query.getColumns().length] ;
				
				for (int i=0; i < columnValues.length; i++) {
					
					// The paging query adds no column of its own, so requested column i is
					// result column i + 1, whatever name the metadata gives it.
					int resultset_column_index = i+1 ;
					
					String rs_column_name = rs.getMetaData().getColumnName(resultset_column_index).toUpperCase() ;
					
					int columnType =  rs.getMetaData().getColumnType(resultset_column_index) ;
					
					columnValues[i] =  rdbmsSupporter.getDbColumnValue(rs_column_name, resultset_column_index, columnType) ;
					columnValues[i].set(rs) ;
				}
				
				items.add(columnValues) ;
			
				if (query.getScale() == items.size()) {
					return items ;
				}
			}
		} finally {

			ConnectionFactory.release(rs, pstmt) ;
		}
		return items ;
	}
	
	
	/**
	 * Example: start 21 and scale 10 give an outer TOP 30 over the filtered, grouped and ordered
	 * set, minus the rows whose primary column is among the TOP 20 of the same query, which leaves
	 * rows 21 to 30 when that column is unique. A start of 1 gives TOP 0 in the subquery, which
	 * excludes nothing.
	 */
	public String generateCriteriaQuery(RdbmsPagingQuery info) {
		
		StringBuffer query = new StringBuffer();
		query.append("SELECT * FROM (\n");
		query.append("  SELECT TOP ");
		query.append(new StringBuffer(String.valueOf(info.getStart()-1+info.getScale())).append(" ").toString());
		query.append(info.getSelectSet());
		query.append(new StringBuffer(" ").append(info.getFromSet()).toString());
		query.append(new StringBuffer(" ").append(info.getWhereString()).toString());
		query.append(new StringBuffer(" ").append(info.getGroupString()).toString());
		query.append(new StringBuffer(" ").append(info.getOrderString()).toString());
		// The derived table is aliased _LIST00 and filtered on getPrimaryColumn, while the
		// subquery selects getPrimaryColumnExpression, so both must name the same value.
		query.append(new StringBuffer(")_LIST00 where _LIST00.").append(info.getPrimaryColumn()).append(" NOT IN (\n").toString());
		query.append("SELECT TOP " );
		query.append(new StringBuffer(String.valueOf(info.getStart()-1)).append(" ").append(info.getPrimaryColumnExpression()).append("\n").toString());
		query.append(new StringBuffer(" ").append(info.getFromSet()).toString());
		query.append(new StringBuffer(" ").append(info.getWhereString()).toString());
		query.append(new StringBuffer(" ").append(info.getGroupString()).toString());
		query.append(new StringBuffer(" ").append(info.getOrderString()).toString());
		query.append(")");
		
		return query.toString();
	} 
	
	/**
	 * JDBC의 Column 타입으로 부터 DB Handler를 반환한다. 
	 * @return DB Column
	 */
	public RdbmsColumnValue getDbColumnValue(String name, int index, int columnType) {

		// Same mapping as the base class, except that LONGVARCHAR and CLOB are read through the
		// string holder rather than as a character stream.
		switch(columnType) {
			case java.sql.Types.BIT: 
			case java.sql.Types.TINYINT: 
			case java.sql.Types.INTEGER: 
			case java.sql.Types.SMALLINT: 
				return new RdbmsIntColumnValue(name, index) ;
			case java.sql.Types.BIGINT: 
			case java.sql.Types.NULL: 
			case java.sql.Types.CHAR: 
			case java.sql.Types.NUMERIC: 
			case java.sql.Types.DECIMAL: 
			case java.sql.Types.FLOAT: 
			case java.sql.Types.REAL: 
			case java.sql.Types.DOUBLE: 
			case java.sql.Types.VARCHAR: 
				return new RdbmsStringColumnValue(name, index) ;
			case  java.sql.Types.LONGVARCHAR: 
			case  java.sql.Types.CLOB: 
				return new RdbmsStringColumnValue(name, index);
			case  java.sql.Types.DATE: 
			case  java.sql.Types.TIME: 
			case  java.sql.Types.TIMESTAMP: 
				return new RdbmsDateColumnValue(name, index) ;
			default: 
				return new RdbmsBinaryStreamColumnValue(name, index) ;
		}
	}

	/**
	 * No leading rows are dropped, because the NOT IN filter in generateCriteriaQuery has already
	 * excluded every row before start.
	 */
	public int getRowSkip() {
		return 0 ;
	} 
}
