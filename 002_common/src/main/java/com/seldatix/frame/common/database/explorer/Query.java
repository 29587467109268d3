/*
 * Runs one SQL string on a given connection and exposes its rows and column metadata. executeQuery
 * returns each row of a SELECT as a map from column label to string value, or a single placeholder
 * row after any other statement. getQueryMetaData instead runs the one-row rewrite from
 * MetaQueryGenerator and keeps its result set in the shared rs field, closing the previous one
 * first; include, getColumnList and QueryComparator build on it. On an SQLException both methods
 * call release, which closes and nulls the connection.
 */
package com.seldatix.frame.common.database.explorer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Query implements IQuery
{

	private Connection conn;
	private String query;
	private ResultSet rs;
	public String tableName;
	/**
	 * Filled with labels by executeQuery, but getQueryMetaData resets it to an empty list, so
	 * getColumnName then returns nothing.
	 */
	public List columns;

	public Query(Connection conn, String query) {
		this.conn = conn;
		this.query = query;
	}

	public List executeQuery() throws SQLException
	{
		List result = new ArrayList();
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
				
			// Case-insensitive test of the first six characters after trimming; a query opening
			// with WITH or a comment goes to the executeUpdate branch.
			if (query.trim().regionMatches(true, 0, "SELECT", 0, 6)) {
				rs = stmt.executeQuery(query);
				this.columns = new ArrayList();
				ResultSetMetaData rsmd = rs.getMetaData();
				int numColumns = rsmd.getColumnCount();
				for (int i = 1; i < numColumns + 1; i++) {
	            	String columnName = rsmd.getColumnLabel(i);
	            	// Overwritten for every column, so it ends as the table of the last column.
	            	this.tableName = rsmd.getTableName(i);
	            	this.columns.add(columnName);
	            }
				
				while (rs.next())
				{
					Map row = new HashMap();
					for (int i = 0; i < columns.size(); i++) 
					{
						// Keyed by label, so two columns both labelled ID leave one entry holding
						// the second column's value.
						row.put(columns.get(i), rs.getString(i + 1));
					}
					result.add(row);
				}
			}
			else {
				stmt.executeUpdate(query);
			    Map row = new HashMap();
			    // This row only signals that a non-SELECT statement ran; the update count is not
			    // returned.
			    row.put("1", "2");
			    result.add(row);
			}
		}
		catch (SQLException e) {
			this.release();
			throw e;
		}
		return result;
	}
	
	/**
	 * Runs the one-row rewrite of the query and returns its metadata, leaving the result set open
	 * in rs until the next call. Returns null when the rewrite yields no result set. If no
	 * rewriter matches the connection, metaQuery is null and regionMatches throws a
	 * NullPointerException.
	 */
	public ResultSetMetaData getQueryMetaData() throws SQLException {
		Statement stmt = null;
		String metaQuery = null;
		try {
			// rs is the only handle to the earlier result set and its statement, so both are
			// closed before being replaced.
			if (rs != null) {
				Statement prev = rs.getStatement();
				rs.close();
				rs = null;
				if (prev != null) {
					prev.close();
				}
			}
			stmt = conn.createStatement();
			
			metaQuery = this.getMetaQuery(conn);
			// No trim here; MetaQuerySybase's rewrite begins with SET ROWCOUNT, so it takes the
			// execute branch.
			if (metaQuery.regionMatches(true, 0, "SELECT", 0, 6)) {
				rs = stmt.executeQuery(metaQuery);
				this.columns = new ArrayList();
				ResultSetMetaData rsmd = rs.getMetaData();
				return rsmd;
			}
			else {
				boolean isResult = stmt.execute(metaQuery);
				// Steps past update counts, such as those from SET statements, until a result set
				// appears or getUpdateCount returns -1, meaning no results remain.
				while (!isResult && stmt.getUpdateCount() != -1) {
					isResult = stmt.getMoreResults();
				}
				if (isResult) {
					rs = stmt.getResultSet();
					this.columns = new ArrayList();
					return rs.getMetaData();
				}
				stmt.close();
			}
		}
		catch (SQLException e) {
			this.release();
			throw e;
		}
		return null;
	}
	
	public String getMetaQuery(Connection conn) throws SQLException 
	{
		return MetaQueryGenerator.generate(conn, this.query);
	}
	
	public void release() throws SQLException
	{
		// The connection is closed as well, so a connection shared with other code is lost to it
		// after any failure here.
		if (conn != null && conn.isClosed() == false && rs != null) {
			rs.close();
			rs = null;
		}

		if (conn != null) {
			conn.close();
	    	conn = null;
		}
	}
	
	public List getColumnName()
	{
		return this.columns;
	}

	public String getTableName()
	{
		return this.tableName;
	}
	
	public String toString()
	{
		return this.query;
	}
	
	/**
	 * this.query 가 compare.query 를 포함하고 있는지 결과를 출력
	 * 
	 * @param compare
	 * @return
	 * @throws SQLException
	 */
	public QueryComparatorResult include(Query compare) throws SQLException {
		// Each compare column is matched against a fresh getQueryMetaData of this query, which
		// reruns this query once per column; label and type name must both match exactly, case
		// included.
		System.out.println("Check meta information.");
		
		ResultSetMetaData compareMeta = compare.getQueryMetaData();
		int compareColCnt = compareMeta.getColumnCount();
		
		for(int i = 1 ; i < compareColCnt + 1 ; i++){
			String compareColType = compareMeta.getColumnTypeName(i);
			String compareColName = compareMeta.getColumnLabel(i);
			QueryComparatorResult result = includeCompareMeta(compareColName, compareColType);
			
			// Stops at the first missing column, so the message names only that one.
			if(!result.isSuccess())
				return result;
		}
		
		return new QueryComparatorResult
			(true, 
				new StringBuffer(query).
					append(" contains ").append(" ").
					append(compare.query).append(" meta information.").toString());
	}

	private QueryComparatorResult includeCompareMeta(String columnLabel, String columnType) throws SQLException{
		ResultSetMetaData r2 = this.getQueryMetaData();
		for(int j = 1 ; j < r2.getColumnCount() + 1 ; j++) {
			String compareLabel = r2.getColumnLabel(j);
			String compareType = r2.getColumnTypeName(j);
			
			if(columnLabel.equals(compareLabel) && columnType.equals(compareType)){
				return new QueryComparatorResult(true
						, new StringBuffer("column label : ")
								.append(columnLabel).append(" column type : ")
								.append(columnType).append(" meta data is contained.").toString());
			}
		}
		
		return new QueryComparatorResult(false
				, new StringBuffer("column label : ")
						.append(columnLabel).append(" column type : ")
						.append(columnType).append(" meta data is not contained.").toString());
	}
	
	/**
	 * SQL의 Meta Data의 칼럼 이름을 Set(List)로 바꿔서 줌.
	 * @return
	 * @throws SQLException 
	 */
	public List getColumnList() throws SQLException
	{
		// Shadows the field, which getQueryMetaData has just reset to empty.
		List columns = new ArrayList();
		ResultSetMetaData rsmd = this.getQueryMetaData();
		int numColumns = rsmd.getColumnCount();
		
		for (int i = 1; i < numColumns + 1; i++) {
        	columns.add(rsmd.getColumnLabel(i));
        }
		
		return columns;
	}
}
