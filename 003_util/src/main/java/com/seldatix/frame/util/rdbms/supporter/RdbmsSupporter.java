/*
 * Base class for database-specific helpers that run prepared SQL over a JDBC connection and turn
 * result rows into arrays of column-value holders. Each query method encodes the SQL text through
 * the loaded properties and binds parameters through setPreparedStatement. It then chooses a
 * holder for each column through the getDbColumnValue of whichever supporter createRdbmsSupporter
 * matches to the connection, and releases the cursor through ConnectionFactory. Subclasses supply
 * the paging SQL and the number of leading rows to discard. fetchItemsRealTime instead returns a
 * lazy Enumeration that keeps the cursor open until the rows run out or a read fails.
 */
package com.seldatix.frame.util.rdbms.supporter;

import com.seldatix.frame.util.rdbms.ConnectionFactory;
import com.seldatix.frame.util.rdbms.RdbmsProperties;
import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsBinaryStreamColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsCharStreamColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsDateColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsIntColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsStringColumnValue;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsBinaryStreamColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsCharStreamColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsDateColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsIntColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsJoinColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsLongColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsOffsetDateColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsRawParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsStringColumnParameter;
import com.seldatix.frame.util.rdbms.driver.RdbmsDriver;
import com.seldatix.frame.util.rdbms.protocol.RdbmsGeneralQuery;
import com.seldatix.frame.util.rdbms.protocol.RdbmsPagingQuery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public abstract class RdbmsSupporter {
	
	/**
	 * Used by match to decide whether a connection belongs to this supporter, and gives the
	 * toString text.
	 */
	RdbmsDriver driver;
	/**
	 * Loaded once per instance; its encode is applied to every SQL text and to string, raw and
	 * character-stream parameter values before they reach the driver.
	 */
	RdbmsProperties properties = RdbmsPropertiesFactory.load();
	
	public RdbmsSupporter(RdbmsDriver driver) {
		this.driver = driver;
	}
	
	/**
	 * The SQL returned here may put a row-number column before the requested ones, which
	 * fetchCriteria steps over; getRowSkip gives how many leading result rows that SQL returns
	 * before the page starts.
	 */
	public abstract String generateCriteriaQuery(RdbmsPagingQuery query);
	public abstract int getRowSkip();
	
	public boolean match(java.sql.Connection conn) throws SQLException {
		return driver.match(conn);
	}
	
	/**
	 * Default answers that a subclass overrides where its database differs, as
	 * SqlServer2005PlusSupporter does for isSqlServer.
	 */
	public boolean isSqlServer() {
		return false;
	}
	
	public boolean isSubquerySupported() 
	{
		return true ;	
	}
	
	public String getSubqueryAliasIndicator() {
		return "";
	} 	
	
	public String toString() {
		return driver.toString() ;
	} 
	
	public boolean isBatchUpdatable() 
	{
		return true ;
	} 	
	
	/**
	 * SELECT 질의 결과를 반환한다.
	 * - SELECT-SET, FROM-SET, WHERE-SET 의 조합.
	 * - PrepateStatement를 이용한다.
	 * - scale 값과 일치하는 개수를 반환한다.
	 * @throws SQLException
	 */
	public java.util.List fetchCriteria(java.sql.Connection conn, RdbmsPagingQuery query) throws SQLException {
		java.util.List items = new java.util.ArrayList() ;
		// The placeholders in the subclass SQL are filled from the where-set inside the try block
		// below.
		String sql = generateCriteriaQuery(query) ;
		
		// encode SQL
		sql = properties.encode(sql) ;
		
		java.sql.PreparedStatement pstmt = conn.prepareStatement(sql) ;
		java.sql.ResultSet rs = null ;
		
		// Select-Set의  데이타 형식을 인지하기 위해 Result set Metadata에서 얻어온다.
		try {
			setPreparedStatement(pstmt, query.getWhereSet()) ;
			rs = pstmt.executeQuery();
			
			//Performance 향상
			rs.setFetchSize(query.getScale());
			
			// Holders come from the supporter matched to this connection, which need not be this
			// object, so the type mapping is that supporter's getDbColumnValue.
			RdbmsSupporter rdbmsSupporter = createRdbmsSupporter(conn) ;
			
			// Rows before the page are read and dropped here: with a skip of 2, the first two rows
			// are discarded and collection starts with the third.
			int skip = getRowSkip() ;
			while (rs.next()) {
				if (skip != 0) {
					-- skip ;
					continue ;
				}
				
				// make result-set
				RdbmsColumnValue columnValues[] = new RdbmsColumnValue[query.getColumns().length] ;
				
				// The result index restarts at i+1 for each requested column, so a shift made for
				// one column does not carry over; each column repeats the name comparison on its
				// own.
				for (int i=0; i < columnValues.length; i++) {
					String column = query.getColumns()[i].toUpperCase() ;
					int resultset_column_index = i+1 ;
					
					String rs_column_name = rs.getMetaData().getColumnName(resultset_column_index).toUpperCase() ;
					// A page query that puts its row number first (ROWNUM, ROWNUMBER()) gives a
					// name other than the requested one, unless "AS" aliases it: take the next column.
					if(!column.equalsIgnoreCase(rs_column_name)) {
						// Example: requested "E.NAME AS NM" against result name "NM" finds AS at 7
						// and NM at 10, so no shift is made; requested "ID" against a first result
						// column "RNUM" has no AS, so the next result column is used.
						int as_index = column.indexOf("AS") ;
						int rs_column_index = column.indexOf(rs_column_name) ;
						if(as_index < 0 || rs_column_index < 0 || as_index > rs_column_index)
							rs_column_name = rs.getMetaData().getColumnName(++resultset_column_index).toUpperCase() ;
					}
					// The type is read at the possibly shifted index, so the holder reads the same
					// column whose name was just taken.
					int columnType =  rs.getMetaData().getColumnType(resultset_column_index) ;
					
					columnValues[i] =  rdbmsSupporter.getDbColumnValue(rs_column_name, resultset_column_index, columnType) ;
					columnValues[i].set(rs) ;
				}
				
				items.add(columnValues) ;
				// Stops as soon as scale rows are kept; a scale of 0 never equals a size reached
				// after an add, so in that case every remaining row is collected.
				if (query.getScale() == items.size()) {
					return items ;
				}
			}
		} finally {

			// Also runs on the early return inside the loop, so the cursor is released however the
			// method ends.
			ConnectionFactory.release(rs, pstmt) ;
		}
		return items ;
	}
	
	/**
	 * RdbmsGeneralQuery 에 따라 하나의 row 의 결과를 반환한다.
	 * @throws SQLException
	 */
	public RdbmsColumnValue[] fetchItem(Connection conn, RdbmsGeneralQuery query) throws SQLException {
		// The statement is prepared before the try, so a failing prepare leaves nothing for the
		// finally block to release.
		java.sql.PreparedStatement pstmt = conn.prepareStatement(properties.encode(query.getSql())) ;
		java.sql.ResultSet rs = null ;
		RdbmsColumnValue columnValues[] ;
		
		try {
			setPreparedStatement(pstmt, query.getParameters()) ;
			rs = pstmt.executeQuery() ;
			
			// return values ...
			columnValues = new RdbmsColumnValue[rs.getMetaData().getColumnCount()]; 
			
			RdbmsSupporter rdbmsSupporter = createRdbmsSupporter(conn) ;
			
			// Only the first row is read; when there is none, the returned array still has one
			// slot per result column and every slot is null.
			if (rs.next()) {
				for (int i=0; i < columnValues.length; i++) {
					int column_index = i+1 ;
					int columnType = rs.getMetaData().getColumnType(column_index) ;
					String columnName =  rs.getMetaData().getColumnName(column_index) ;
					columnValues[i] = rdbmsSupporter.getDbColumnValue(columnName, i+1, columnType) ;
					columnValues[i].set(rs) ;
				}
				return columnValues ;
			}
		} finally {

			ConnectionFactory.release(rs, pstmt) ;
		}
		return columnValues ;
	}
	
	/**
	 * RdbmsGeneralQuery 에 따라 복수의 row 의 결과를 반환한다.
	 * @throws SQLException
	 */
	public java.util.List fetchItems(Connection conn, RdbmsGeneralQuery query) throws SQLException {
		java.sql.PreparedStatement pstmt = null ;
		java.sql.ResultSet rs = null ;
		java.util.List items = new java.util.ArrayList() ;
		
		try {
			pstmt = conn.prepareStatement(properties.encode(query.getSql())) ;
			setPreparedStatement(pstmt, query.getParameters()) ;
			rs = pstmt.executeQuery() ;
			
			RdbmsSupporter rdbmsSupporter = createRdbmsSupporter (conn) ;
			
			int columnCount = rs.getMetaData().getColumnCount() ;
			// Types and names are read from metadata while the first row is built, then reused for
			// every later row.
			int columnTypes[] = new int[columnCount] ;
			String columnNames[] = new String[columnCount] ;
			
			if (rs.next()) {
				RdbmsColumnValue columnValues[] = new RdbmsColumnValue[columnCount] ;
				for (int i=0; i < columnValues.length; i++) {
	
					columnTypes[i] = rs.getMetaData().getColumnType(i+1) ;
					columnNames[i] = rs.getMetaData().getColumnName(i+1) ;
					
					columnValues[i] = rdbmsSupporter.getDbColumnValue(columnNames[i], i+1, columnTypes[i]) ;
					columnValues[i].set(rs) ;
				}
				
				items.add(columnValues) ;
				
				while ( rs.next() ) {	
					columnValues = new RdbmsColumnValue[columnCount] ;
					for (int i=0; i < columnValues.length; i++) {
						
						columnValues[i] = rdbmsSupporter.getDbColumnValue(columnNames[i], i+1, columnTypes[i]) ;
						columnValues[i].set(rs) ;
					}
					
					items.add(columnValues) ;
				}
			}
		} finally {
			
			ConnectionFactory.release(rs, pstmt) ;
		}
		// A query with no rows gives an empty list; each element is one RdbmsColumnValue array in
		// result-column order.
		return items ;
	}
	
	
	/**
	 * RdbmsGeneralQuery 에 따라 복수의 row 의 결과를 반환한다.
	 * @throws SQLException
	 */
	public Enumeration fetchItemsRealTime(Connection conn, RdbmsGeneralQuery query) throws SQLException {
		
		// Unlike the other fetch methods, this one does not release the statement and result set
		// on success, because the returned Enumeration keeps using them.
		final java.sql.PreparedStatement pstmt = conn.prepareStatement(properties.encode(query.getSql())) ;
		final java.sql.ResultSet rs ;
		final RdbmsSupporter rdbmsSupporter ;
		final int columnCount ;
		try {
			setPreparedStatement(pstmt, query.getParameters()) ;
			rs = pstmt.executeQuery() ;
			
			rdbmsSupporter = createRdbmsSupporter (conn) ;
			
			columnCount = rs.getMetaData().getColumnCount() ;
		} catch (SQLException e) {
			// Closing the statement also closes its result set.
			ConnectionFactory.release(pstmt) ;
			throw e ;
		}
		
		// hasMoreElements advances the cursor and caches the answer. nextElement uses that cached
		// step, or advances on its own when called without it, so either calling style reads each
		// row once.
		return new Enumeration() {

			final ResultSet _rs = rs ;
			final PreparedStatement _pstmt = pstmt ;
			
			// Set once a cursor call fails; from then on no further rows are reported.
			boolean error = false ; 
			// True while hasMoreElements has advanced the cursor but nextElement has not yet
			// returned that row; lastAnswer holds what next() returned.
			boolean flag = false ;
			boolean lastAnswer = false ;
			// Filled from metadata on the first nextElement and reused afterwards, with checked
			// marking that this has happened.
			int columnTypes[] = new int[columnCount] ;
			String columnNames[] = new String[columnCount] ;
			
			boolean checked = false ;
			
			// Makes close idempotent, since reaching the end, a failure and finalize may each call
			// it.
			boolean closed = false ;
			
			
			public boolean hasMoreElements() {
				if (error) {
					return false ;
				}
				else if (flag) {
					// Repeated calls without a nextElement in between return the cached answer
					// instead of skipping a row.
					return lastAnswer ;
				}
				else  {
					
					flag = true ;
					try {
						return (lastAnswer = _rs.next()) ;
					} catch (SQLException e) {
						
						error = true ;
						close() ;
						return false ;
					}
					finally {
						// Reaching the end releases the cursor at once, without waiting for
						// finalize.
						if (!lastAnswer) {
							close() ;
						}
					}
				}
			}

			public Object nextElement() {
				
				if (error) {
					throw new java.util.NoSuchElementException();
				}
				else if (flag) {
					
					// The row under the cursor was fetched by hasMoreElements; clearing flag makes
					// the next hasMoreElements advance again.
					flag = false ;
				}
				else {
					
					try {
						// Reached when nextElement is called without a preceding hasMoreElements:
						// the cursor is advanced here, and the end of data is released and
						// reported as NoSuchElementException.
						boolean hasNext = _rs.next() ;
						if (!hasNext) {
							
							close() ;
							throw new java.util.NoSuchElementException();
						}
					} catch (SQLException e) {
						
						error = true ;
						close() ;
						throw new java.util.NoSuchElementException();
					}
				}
				
				// Enumeration.nextElement declares no checked exceptions, so a SQLException while
				// reading values is turned into NoSuchElementException after the cursor is
				// released.
				RdbmsColumnValue columnValues[] = new RdbmsColumnValue[columnCount] ;
				try {
					
					if (!checked) {
					
						for (int i=0; i < columnValues.length; i++) {
		
							columnTypes[i] = rs.getMetaData().getColumnType(i+1) ;
							columnNames[i] = rs.getMetaData().getColumnName(i+1) ;
						}
						
						checked = true ;
					}
					
					for (int i=0; i < columnValues.length; i++) {
						
						columnValues[i] = rdbmsSupporter.getDbColumnValue(columnNames[i], i+1, columnTypes[i]) ;
						columnValues[i].set(rs) ;
					}
					
					return columnValues;
				} catch (SQLException e) {
					close() ;
					throw new NoSuchElementException() ;
				}
			}
			
			// 클라이언트에서 다 받지 못하는 상태에서 닫힌 경우는  Finalize에서 처리됨.
			protected void finalize() throws Throwable {
				try {
					close();
				} finally {
					super.finalize();
				}
			}			
			
			private void close() {
				
				if (!closed) {
					ConnectionFactory.release(_rs, _pstmt) ;
					closed = true ;
				}
			}
		} ;
	}
	
	/**
	 * Set the Java Object to Database(PreparedStatement)
	 * Parameter : 
	 * 		pstmt 			: JDBC PreparedStatment
	 *      whereSet 		: Data-Set(Object)
	 */
	protected void setPreparedStatement(java.sql.PreparedStatement pstmt, RdbmsColumnParameter[] whereSet) throws SQLException {
		// A null array binds nothing, which lets executeUpdate(conn, sql) run SQL that has no
		// placeholders.
		if (whereSet == null)
			return ;
		
		// Each parameter carries its own placeholder index, so the array order need not match the
		// placeholder order.
		for (int i = 0; i < whereSet.length; i++) {
			RdbmsColumnParameter parameter = whereSet[i];
		
			if (parameter instanceof RdbmsStringColumnParameter) {
				RdbmsStringColumnParameter stringParam = (RdbmsStringColumnParameter) parameter;
				// String, raw and character-stream values pass through encode, like the SQL text,
				// while numbers, dates and bytes are bound unchanged.
				pstmt.setString(stringParam.getIndex(), properties.encode(stringParam.getValue()));
			}
			else if (parameter instanceof RdbmsIntColumnParameter) {
				RdbmsIntColumnParameter intParam = (RdbmsIntColumnParameter) parameter;
				pstmt.setInt(intParam.getIndex(), intParam.getValue());
			}
			else if (parameter instanceof RdbmsLongColumnParameter) {
				RdbmsLongColumnParameter longParam = (RdbmsLongColumnParameter) parameter;
				pstmt.setLong(longParam.getIndex(), longParam.getValue());
			}
			else if (parameter instanceof RdbmsDateColumnParameter) {
				RdbmsDateColumnParameter dateParam = (RdbmsDateColumnParameter) parameter;
				pstmt.setTimestamp(dateParam.getIndex(), dateParam.getValue());
			}
			else if (parameter instanceof RdbmsBinaryStreamColumnParameter) {
				RdbmsBinaryStreamColumnParameter binaryParam = (RdbmsBinaryStreamColumnParameter) parameter;
				// The declared stream length is the full byte array length.
				pstmt.setBinaryStream(binaryParam.getIndex(), new java.io.ByteArrayInputStream(binaryParam.getValue()), binaryParam.getValue().length);
			}
			else if (parameter instanceof RdbmsCharStreamColumnParameter) {
				RdbmsCharStreamColumnParameter charParam = (RdbmsCharStreamColumnParameter) parameter;
				char[] converted = properties.encode(new String(charParam.getValue())).toCharArray();
				pstmt.setCharacterStream(charParam.getIndex(), new java.io.CharArrayReader(converted), converted.length);
			}
			else if (parameter instanceof RdbmsRawParameter) {
				RdbmsRawParameter param = (RdbmsRawParameter) parameter ;
				pstmt.setString(param.getIndex(), properties.encode(param.getValue()));
			}
			else if (parameter instanceof RdbmsOffsetDateColumnParameter) {
				RdbmsOffsetDateColumnParameter param = (RdbmsOffsetDateColumnParameter) parameter;
				pstmt.setTimestamp(param.getIndex(), param.getValue());
			}
			else if (parameter instanceof RdbmsJoinColumnParameter) {
				//do nothing ...
			} 
			else {
				// i is the position in the array, counted from 0, not the placeholder index.
				throw new IllegalArgumentException(i + "th argument is unknown type :["+parameter.getClass().getName()+"]") ;
			}
		}
	}
	
	/**
	 * execute INSERT/UPDATE/DELETE
	 * - SQL, Parameters 의 조합.
	 * - PreparedStatement 를 이용한다.
	 * - 결과값을 반환한다.
	 * @throws SQLException
	 */
	public int executeUpdate(Connection conn, RdbmsGeneralQuery query) throws SQLException {
		java.sql.PreparedStatement pstmt = conn.prepareStatement(properties.encode(query.getSql())) ;
		// The -1 is never returned after a failure, because the exception propagates past the
		// finally block; on success the result is the driver's update count.
		int result = -1 ;
		try {
			setPreparedStatement(pstmt, query.getParameters()) ;
			
			result = pstmt.executeUpdate() ;
		} finally {

			ConnectionFactory.release(pstmt) ;
		}
		return result ;
	}
	
	/**
	 * execute INSERT/UPDATE/DELETE
	 * - SQL 만을 이용한다.
	 * - PreparedStatement 를 이용한다.
	 * - 결과값을 반환한다.
	 * @throws SQLException
	 */
	public int executeUpdate(Connection conn, String sql) throws SQLException {
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, null) ;
		return executeUpdate(conn, query) ;
	}
	
	/**
	 * JDBC의 Column 타입으로 부터 DB Handler를 반환한다. 
	 * @return DB Column
	 */
	public RdbmsColumnValue getDbColumnValue(String name, int index, int columnType) {

		// Integer-width types get int holders. BIGINT, CHAR, VARCHAR, NULL and the decimal and
		// floating types get string holders. LONGVARCHAR and CLOB get character streams, date and
		// time types get date holders, and every other type code falls to the binary-stream
		// holder.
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
				return new RdbmsCharStreamColumnValue(name, index) ;
			case  java.sql.Types.DATE: 
			case  java.sql.Types.TIME: 
			case  java.sql.Types.TIMESTAMP: 
				return new RdbmsDateColumnValue(name, index) ;
			default: 
				return new RdbmsBinaryStreamColumnValue(name, index) ;
		}
	}
	
	/**
	 * Families are asked in array order and the first non-null getMatched wins; the array is
	 * static, shared by all supporters, and reordered by createRdbmsSupporter.
	 */
	private static final RdbmsSupporterFamily[] FACTORIES = {
		new OracleSupporters(),
		new SqlServerSupporters(),
        new MySQLSupporter(),
		new PostgresSupporter(),
		new DB2Supporter(),
		new InformixSupporters(),
		new TiberoSupporter(),
		new ApacheSupporter()      
	};
	
	/**
	 * Synchronized because a match swaps slots in the shared array; moving the matching family to
	 * slot 0 means later calls for the same database match on the first probe. Example: a match at
	 * slot 3 swaps slots 0 and 3. Returns null when no family matches.
	 */
	static public synchronized RdbmsSupporter createRdbmsSupporter(Connection conn) throws SQLException {
		if (FACTORIES.length > 0) {
			for (int i=0; i < FACTORIES.length; i++) {
				RdbmsSupporterFamily factory = FACTORIES[i] ;
				RdbmsSupporter matched = factory.getMatched(conn) ;
				if (matched != null) {
					if (i != 0) {
						// matched 된것을 최상위로...
						RdbmsSupporterFamily temp = FACTORIES[i] ;
						FACTORIES[i] = FACTORIES[0] ;
						FACTORIES[0] = temp ;
					}
					return matched.getInstance() ;
				}
			}
			return null ;
		}
		else {
			return null;
		}
	}
	
	/**
	 * createRdbmsSupporter returns the result of this call on the matched supporter, so an
	 * override here changes which object the fetch methods use.
	 */
	public RdbmsSupporter getInstance() {
		return this ;
	}
}
