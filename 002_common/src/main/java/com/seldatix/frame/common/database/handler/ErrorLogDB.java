/*
 * Reads, counts, inserts and deletes rows of an error-log table whose name is the configured
 * prefix plus "_ERROR_LOG", using JDBC connections the caller supplies. The filtered operations
 * (criteria delete, getCount, getErrorLogs) all go through conditioning, which builds the WHERE
 * text and its positional parameters together so placeholders and indexes stay aligned. The
 * instance fields offset, limit, orderColumn and orderDirection are the only per-object state:
 * serialize and deserialize move them, equals and hashCode compare them, and getErrorLogs uses
 * them to choose a paging or plain query with an ORDER BY checked by getOrderBy. Inserts take
 * their id as MAX+1 from the table while holding a class-wide lock.
 */
package com.seldatix.frame.common.database.handler;

import com.seldatix.commons.db.SqlUtil;
import com.seldatix.commons.type.ArrayUtil;
import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.common.StringUtil;
import com.seldatix.frame.common.database.entity.ErrorLog;
import com.seldatix.frame.common.database.entity.factory.ErrorLogFactory;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.rdbms.ConnectionFactory;
import com.seldatix.frame.util.rdbms.RdbmsProperties;
import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsDateColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsIntColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsStringColumnParameter;
import com.seldatix.frame.util.rdbms.protocol.RdbmsGeneralQuery;
import com.seldatix.frame.util.rdbms.protocol.RdbmsPagingQuery;
import com.seldatix.frame.util.rdbms.supporter.RdbmsSupporter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class ErrorLogDB extends AbstractLogDB implements Pageable, Sortable {

	/**
	 * Maximum lengths passed to StringUtil.limit in insert, with "..." as the marker, for the
	 * message and the two stack columns.
	 */
	private final static int LIMIT_ERROR_MESSAGE = 4000;
	private final static int LIMIT_SERVICE_STACK = 4000;
	private final static int LIMIT_RAW_STACK = 4000;
	
	public final static char VERTIFY_OK = '1';
	public final static char VERTIFY_NO = '2';
	public final static char VERTIFY_ING = '3';

	/**
	 * Loaded once when the class initializes, so every static SQL string below keeps the prefix
	 * seen at that moment; only getTableName reads the prefix again on each call.
	 */
	private static final RdbmsProperties PROPERTIES = RdbmsPropertiesFactory.load();
	/**
	 * Static, so inserts from different ErrorLogDB objects in the same JVM take turns on the id
	 * lookup.
	 */
	private static final Object SYNCH_INSERT = new Object();

	/**
	 * With ids 1, 2 and 7 present this yields 8; gaps left by deletes are not reused.
	 */
	private static final String SQL_GET_NEXT_ID = new StringBuffer(
			"SELECT MAX(ERROR_ID)+1 as ERROR_ID from ").append(PROPERTIES.getPrefix()).append("_ERROR_LOG").toString();

	/**
	 * Column order here fixes the parameter indexes 1 to 9 that insert assigns.
	 */
	private static final String SQL_INSERT = new StringBuffer(
			" INSERT INTO ").append(PROPERTIES.getPrefix()).append("_ERROR_LOG ")
			.append(" ( ERROR_ID ,SERVER_GROUP ,SERVER_ID, SERVER_NAME, SERVER_IP,")
			.append(" 	REPORTED_TIME , ERROR_MESSAGE, SERVICE_STACK, RAW_STACK )")
			.append(" VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ? )").toString();

	private static final String SQL_GET_ALL_ERROR_LOG_COUNT = new StringBuffer(
			"	SELECT COUNT(*)		FROM ").append(PROPERTIES.getPrefix()).append("_ERROR_LOG").toString();
	
	/**
	 * Also the prefix for the criteria delete, which appends conditioning's WHERE; with no
	 * criteria that WHERE is only a space, so the whole table is emptied.
	 */
	private static final String SQL_DELETE_ALL = new StringBuffer(
			"DELETE FROM ").append(PROPERTIES.getPrefix()).append("_ERROR_LOG").toString();
	
	/**
	 * Shared by the single-id delete and the array delete.
	 */
	private static final String SQL_DELETE = new StringBuffer(
			" DELETE FROM ").append(PROPERTIES.getPrefix()).append("_ERROR_LOG ")
			.append(" WHERE ERROR_ID = ? ").toString();
	
	private final static String TABLE_NAME = new StringBuffer()
			.append(PROPERTIES.getPrefix()).append("_ERROR_LOG").toString();
	public final static String ERROR_ID = "ERROR_ID";
	public final static String SERVER_GROUP = "SERVER_GROUP";
	public final static String SERVER_ID = "SERVER_ID";
	public final static String SERVER_NAME = "SERVER_NAME";
	public final static String SERVER_IP = "SERVER_IP";
	public final static String REPORTED_TIME = "REPORTED_TIME";
	public final static String ERROR_MESSAGE = "ERROR_MESSAGE";
	public final static String SERVICE_STACK = "SERVICE_STACK";
	public final static String RAW_STACK = "RAW_STACK";
	
	/**
	 * Both the full SELECT for getErrorLog and the whitelist that findColumn checks sort names
	 * against.
	 */
	private final static String[] ALL_COLUMNS = {
	      ERROR_ID, SERVER_GROUP, SERVER_ID, SERVER_NAME, SERVER_IP, REPORTED_TIME
	      ,ERROR_MESSAGE ,SERVICE_STACK ,RAW_STACK
	};
	
	/**
	 * List queries, paged or not, fetch only these four columns.
	 */
	private final static String[] LIST_COLUMNS = {
	      ERROR_ID, SERVER_NAME, REPORTED_TIME ,ERROR_MESSAGE
	};

	private final static String SELECT_ALL_COLUMNS = SqlUtil
	      .generateSelectSql(TABLE_NAME, ALL_COLUMNS);

	private final static String SELECT_LIST_COLUMNS = SqlUtil
	      .generateSelectSql(TABLE_NAME, LIST_COLUMNS);
	
	/**
	 * Any negative offset or limit turns paging off; defaults are no paging and, since false maps
	 * to DESC in getOrderBy, newest REPORTED_TIME first.
	 */
	private static final int DISABLED = -1;
	private int offset = DISABLED;
	private int limit = DISABLED;
	private String orderColumn = REPORTED_TIME;
	private boolean orderDirection = false;
	
	// ================================================================ PUBLIC METHODS


	public void delete(Connection conn, int errorId) throws SQLException {
		// Removes the row with this id; the affected-row count from executeUpdate is discarded.
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
			 new RdbmsIntColumnParameter(ERROR_ID, 1, errorId)
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE, parameters);
		supporter.executeUpdate(conn, query);
	}
	
	/**
	 * Reuses one prepared statement for every id and sums the counts, so an unknown id adds 0, a
	 * repeated id adds 0 the second time, and an empty array returns 0. The statement is released
	 * in finally even when an update throws; deletions already done stay as the connection's
	 * commit mode leaves them.
	 */
	public int delete(Connection conn, int[] errorIds) throws SQLException {
		int count = 0;
		PreparedStatement pstmt = conn.prepareStatement(SQL_DELETE);
		try{
			for(int i=0; i<errorIds.length; i++){
				pstmt.setInt(1, errorIds[i]);
				count += pstmt.executeUpdate();
			}
			return count;
		}
		finally{
			ConnectionFactory.release(pstmt);
		}
	}

	/**
	 * Rejects a null connection, or servers when ArrayUtil.isNullExist reports true, with
	 * NullPointerException; otherwise deletes every row matching the same filter getCount and
	 * getErrorLogs use and returns how many went.
	 */
	public int delete(Connection conn, String[] servers, String errorMsg, long from, long to) throws SQLException {
		if (conn == null) {
			throw new NullPointerException();
		}
		if (ArrayUtil.isNullExist(servers)) {
			throw new NullPointerException();
		}
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		WP wp = conditioning(servers, errorMsg, from, to);
		RdbmsColumnParameter[] parameters = paramList2Array(wp.getParameterList());
		
		StringBuffer sql = new StringBuffer(String.valueOf(SQL_DELETE_ALL)).append(wp.getWhere().toString());
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql.toString(), parameters);
		
		return supporter.executeUpdate(conn, query);
	}
	
	public void deleteAll(Connection conn) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_ALL);
		supporter.executeUpdate(conn, query);
	}
	
	/**
	 * Reads fields in exactly the order serialize writes them; the two must change together.
	 */
	@Override
	public void deserialize(InputStream in) throws IOException {
		offset = ByteUtil.readInt(in);
		limit = ByteUtil.readInt(in);
		orderColumn = ByteUtil.readString(in);
		orderDirection = ByteUtil.readBoolean(in);
		
	}

	@Override
	public final void disablePaging() {
		setOffset(DISABLED);
		setLimit(DISABLED);
		
	}

	/**
	 * Equality covers only the paging and ordering settings; instanceof also lets subclass
	 * instances compare equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}

		if (o instanceof ErrorLogDB) {
			if (offset == ((ErrorLogDB) o).offset 
					&& limit == ((ErrorLogDB) o).limit
					&& StringUtil.equals(orderColumn, ((ErrorLogDB) o).orderColumn)
					&& orderDirection == ((ErrorLogDB) o).orderDirection) {
				return true;
			}
			return false;
		}
		return false;
	}
	
	/**
	 * Counts every row with no filter, by parsing the text form of the first fetched column; a
	 * non-numeric value makes Integer.parseInt throw NumberFormatException.
	 */
	public int getAllErrorTrackingCount(Connection conn) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_ALL_ERROR_LOG_COUNT);
		
		RdbmsColumnValue[] errorCnt = supporter.fetchItem(conn, query);
		
		return Integer.parseInt(errorCnt[0].toString());
	}

	public List getAllErrorTrackingList(Connection conn) throws SQLException {
		throw new SQLException("Deprecated method");
	}

	/**
	 * Same argument checks and filter as getErrorLogs, so for equal arguments it counts what an
	 * unpaged list would return; a missing or null result counts as 0.
	 */
	public int getCount(Connection conn, String[] servers, String errorMsg, long from, long to)	
		throws SQLException {
		if (conn == null) {
			throw new NullPointerException();
		}
		if (ArrayUtil.isNullExist(servers)) {
			throw new NullPointerException();
		}
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		WP wp = conditioning(servers, errorMsg, from, to);
		RdbmsColumnParameter[] parameters = paramList2Array(wp.getParameterList());
		
		// The WHERE text starts with " where " or is just a space, so it can follow the table name
		// directly.
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(
				new StringBuffer("SELECT count(*) from ")
					.append(TABLE_NAME).append(" ")
					.append(wp.getWhere().toString())
					.toString(), parameters);
		RdbmsColumnValue[] fetchItem = supporter.fetchItem(conn, query);
		if(fetchItem == null || fetchItem.length == 0 || fetchItem[0] == null){
			return 0;
		}
		return fetchItem[0].getInt();
	}

	public ErrorLog getErrorLog(Connection conn, int errorId) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = {
				new RdbmsIntColumnParameter(ERROR_ID, 1, errorId)
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(new StringBuffer(
				String.valueOf(SELECT_ALL_COLUMNS)).append(" where ").append(ERROR_ID).append(
				"=?").toString(), parameters);
		RdbmsColumnValue[] item = supporter.fetchItem(conn, query);
		return ErrorLogFactory.create(item);
	}

	/**
	 * Uses the paging query when isPageable holds, otherwise one SELECT of LIST_COLUMNS plus WHERE
	 * and ORDER BY; both carry the same parameters from conditioning.
	 */
	public List getErrorLogs(Connection conn, String[] servers, String errorMsg, long from, long to)	
		throws SQLException {
		if (conn == null) {
			throw new NullPointerException();
		}
		if (ArrayUtil.isNullExist(servers)) {
			throw new NullPointerException();
		}
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		WP wp = conditioning(servers, errorMsg, from, to);
		RdbmsColumnParameter[] parameters = paramList2Array(wp.getParameterList());
		if (isPageable()) {
			RdbmsPagingQuery query = new RdbmsPagingQuery(ERROR_ID, getOffset(),
					getLimit(), LIST_COLUMNS, 
					new StringBuffer("FROM ").append(TABLE_NAME).toString(),
					wp.getWhere().toString(), null,
					getOrderBy(), parameters);

			return ErrorLogFactory.create(supporter.fetchCriteria(conn, query));
		}

		StringBuffer sql = new StringBuffer(String.valueOf(SELECT_LIST_COLUMNS));
		sql.append(wp.getWhere().toString()).append(getOrderBy());
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql.toString(), parameters);

		return ErrorLogFactory.create(supporter.fetchItems(conn, query));
	}

	public ErrorLog getErrorTracking(Connection conn, int error_id) throws SQLException {
		throw new SQLException("Deprecated method");
	}

	public List getErrorTrackingList(Connection conn, int start, int scale,
	      String column_name, String order_type) throws SQLException {
		throw new SQLException("Deprecated method");
	}

	public List getErrorTrackingListByConfirmCode(Connection conn, char confirm_code) throws SQLException {
		throw new SQLException("Deprecated method");
	}

	/**
	 * Returns an instance with default paging and ordering, not a copy of this one's settings.
	 */
	@Override
	public Transmitable getInstance() {
		return new ErrorLogDB();
	}

	public final int getLimit() {
		return limit;
	}

	public final int getOffset() {
		return offset;
	}

	public final String getOrderColumn() {
		return orderColumn;
	}

	public final boolean getOrderDirection() {
		return orderDirection;
	}
	
	@Override
	public String getRegisteredColumnName() {
		return REPORTED_TIME;
	}
	
	/**
	 * SERVER_NAME is also the column conditioning filters the servers argument on.
	 */
	@Override
	public String getServerColumnName() {
		return SERVER_NAME;
	}
	
	/**
	 * Same text as TABLE_NAME, but rebuilt from PROPERTIES on each call.
	 */
	@Override
	public String getTableName() {
		return new StringBuffer().append(PROPERTIES.getPrefix()).append("_ERROR_LOG").toString();
	}
	
	@Override
	public String getTimeColumnName() {
		return REPORTED_TIME;
	}
	
	/**
	 * XOR of the fields equals compares; orderDirection false flips every bit through -1. Example:
	 * offset 0, limit 10, column hash h, direction false gives ~(10 ^ h).
	 */
	@Override
	public int hashCode() {
		return offset ^ limit ^ StringUtil.hashCode(orderColumn)
				^ (orderDirection ? 0 : -1);
	}
	
	/**
	 * Returns executeUpdate's count; reportedTime is epoch milliseconds turned into a Timestamp,
	 * and the three long texts are cut by StringUtil.limit before binding.
	 */
	public int insert(Connection conn, int serverGroup, int serverID, String serverName, String serverIP, 
			long reportedTime, String errorMessage, String serviceStack, String rawStack) throws SQLException {
		
		// the next id is read from the table, so id lookup and insert must not interleave
		synchronized (SYNCH_INSERT) {
			
			RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);			
			// Run inside the lock so two inserts in this JVM cannot read the same maximum.
			int next_id = getNextID(conn);
			
			RdbmsColumnParameter[] parameters = {
			      new RdbmsIntColumnParameter(ERROR_ID, 1, next_id),
			      new RdbmsIntColumnParameter(SERVER_GROUP, 2, serverGroup),
			      new RdbmsIntColumnParameter(SERVER_ID, 3, serverID),
			      new RdbmsStringColumnParameter(SERVER_NAME, 4, serverName),
			      new RdbmsStringColumnParameter(SERVER_IP, 5, serverIP),
			      new RdbmsDateColumnParameter(REPORTED_TIME, 6, new Timestamp(reportedTime)),
			      new RdbmsStringColumnParameter(ERROR_MESSAGE, 7, StringUtil.limit(errorMessage, LIMIT_ERROR_MESSAGE, "...")),
			      new RdbmsStringColumnParameter(SERVICE_STACK, 8, StringUtil.limit(serviceStack, LIMIT_SERVICE_STACK, "...")),
			      new RdbmsStringColumnParameter(RAW_STACK, 9, StringUtil.limit(rawStack, LIMIT_RAW_STACK, "...")),
			      
			};
			
			RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_INSERT, parameters);	
			
			return supporter.executeUpdate(conn, query);
		}
	}

	/**
	 * Both values must be non-negative; offset 0 with limit 0 still counts as pageable.
	 */
	public final boolean isPageable() {
		if (offset < 0 || limit < 0) {
			return false;
		}
		return true;
	}

	@Override
	public boolean isSupportCollection() {
		return false;
	}
	
	@Override
	public boolean isSupportProfile() {
		return false;
	}
	
	@Override
	public boolean isSupportServer() {
		return true;
	}
	
	/**
	 * Writes int, int, string, boolean; deserialize reads them back in this order.
	 */
	@Override
	public void serialize(OutputStream out) throws IOException {
		ByteUtil.writeInt(out, offset);
		ByteUtil.writeInt(out, limit);
		ByteUtil.writeString(out, orderColumn);
		ByteUtil.writeBoolean(out, orderDirection);
	}

	/**
	 * No checks: a negative value turns paging off through isPageable.
	 */
	public final void setLimit(int limit) {
		this.limit = limit;
	}

	public final void setOffset(int offset) {
		this.offset = offset;
	}

	/**
	 * Any string is stored, but getOrderBy drops names not found in ALL_COLUMNS.
	 */
	public final void setOrderColumn(String orderColumn) {
		this.orderColumn = orderColumn;
	}

	public final void setOrderDirection(boolean orderDirection) {
		this.orderDirection = orderDirection;
	}

	@Override
	public String toString() {
		StringBuffer b = new StringBuffer();
		b.append("[offset=");
		b.append(offset);
		b.append(", limit=");
		b.append(limit);
		b.append(", orderColumn=");
		b.append(orderColumn);
		b.append(", orderDirection=");
		b.append(orderDirection);
		b.append("]");

		return b.toString();
	}

	public int updateConfirmCode(Connection conn, int error_id, char confirm_code) throws SQLException {
		throw new SQLException("Deprecated method");
	}	

	//=================================================================== PRIVATE METHODS

	private WP conditioning(String[] servers, String errorMsg, long from, long to) {
		// Adds each condition's placeholders and parameters together, numbering each parameter as
		// the list size plus one. Example: servers {"a","b"}, errorMsg "disk", from 0, to 100
		// gives 1 "a", 2 "b", 3 "%disk%", 4 Timestamp(0), 5 Timestamp(100). An empty servers array
		// skips the server condition.
		StringBuffer where = new StringBuffer();
		List parameterList = new ArrayList();

		if (servers != null && servers.length > 0) {
			SqlUtil.appendStringEquals(where, SERVER_NAME,
						servers.length, false);
			for (int i = 0; i < servers.length; i++) {
				parameterList.add(new RdbmsStringColumnParameter(
						SERVER_NAME, parameterList.size() + 1,
						servers[i]));
			}
		}
		// Wrapped in % for a substring LIKE match, so % or _ typed in errorMsg also act as
		// wildcards.
		if (errorMsg != null && errorMsg.length() > 0) {
			if (where.length() > 0) {
				where.append(" ").append(SqlUtil.Connectives.toString(true)).append(" ");
			}
			SqlUtil.appendStringLike(where, ERROR_MESSAGE);
			parameterList.add(new RdbmsStringColumnParameter(ERROR_MESSAGE,
					parameterList.size() + 1, new StringBuffer("%")
							.append(errorMsg).append("%").toString()));
		}
		// The time condition applies only when both bounds are non-negative; passing -1 for either
		// drops it.
		if (from >= 0 && to >= 0) {
			if (where.length() > 0) {
				where.append(" ").append(SqlUtil.Connectives.toString(true)).append(" ");
			}
			SqlUtil.appendInclusiveExclusiveBetween(where, REPORTED_TIME);
			parameterList.add(new RdbmsDateColumnParameter(REPORTED_TIME,
					parameterList.size() + 1, new Timestamp(from)));
			parameterList.add(new RdbmsDateColumnParameter(REPORTED_TIME,
					parameterList.size() + 1, new Timestamp(to)));
		}
		// " where " is added only when a condition exists, and a trailing space is then always
		// appended so callers can attach ORDER BY or nothing.
		if (where.length() > 0) {
			where.insert(0, " where ");
		}

		where.append(' ');
		WP wp = new WP(where, parameterList);
		return wp;
	}

	/**
	 * Called only from insert while SYNCH_INSERT is held.
	 */
	private int getNextID(Connection conn) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_NEXT_ID);
		RdbmsColumnValue[] item = supporter.fetchItem(conn, query);

		// an empty table yields no maximum
		return "".equals(item[0].toString()) ? 0 : Integer.parseInt(item[0].toString());
	}	
	
	/**
	 * Only names found in ALL_COLUMNS reach the SQL text, and false means DESC, true ASC. ERROR_ID
	 * DESC is added as a tie-breaker unless it is already the sort column. Example: orderColumn "
	 * reported_time", false gives " ORDER BY REPORTED_TIME DESC, ERROR_ID DESC "; an unknown or
	 * null name gives "" and no ordering.
	 */
	private String getOrderBy() {
		String column = findColumn(orderColumn);
		if (!StringUtil.isEmpty(column)) {
			StringBuilder buf = new StringBuilder(32);
			buf.append(" ORDER BY ");
			buf.append(column);
			buf.append(" ");
			buf.append(!orderDirection ? "DESC" : "ASC");
			if(!column.equalsIgnoreCase(ERROR_ID)){
				buf.append(", ").append(ERROR_ID).append(" DESC ");
			}
			return buf.toString();
		}
		return "";
	}
	
	/**
	 * Trims and matches ignoring case, returning the canonical constant so the caller's spelling
	 * never enters the SQL.
	 */
	private static String findColumn(String name) {
		if (name == null) {
			return null;
		}
		String trimmed = name.trim();
		for (int i = 0; i < ALL_COLUMNS.length; i++) {
			if (ALL_COLUMNS[i].equalsIgnoreCase(trimmed)) {
				return ALL_COLUMNS[i];
			}
		}
		return null;
	}
	
	/**
	 * Pairs the WHERE text with its parameter list so callers hand both to the same query.
	 */
	class WP {
		StringBuffer where;
		List parameterList;
		public WP(StringBuffer where, List parameterList) {
			super();
			this.where = where;
			this.parameterList = parameterList;
		}
		public final List getParameterList() {
			return this.parameterList;
		}
		public final StringBuffer getWhere() {
			return this.where;
		}
		
	}
}
