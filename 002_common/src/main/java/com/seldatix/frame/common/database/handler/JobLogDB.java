package com.seldatix.frame.common.database.handler;

import com.seldatix.commons.db.SqlUtil;
import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.common.StringUtil;
import com.seldatix.frame.common.database.entity.JobLog;
import com.seldatix.frame.common.database.entity.factory.JobLogFactory;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.rdbms.RdbmsProperties;
import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsBinaryStreamColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsDateColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsIntColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsStringColumnParameter;
import com.seldatix.frame.util.rdbms.protocol.RdbmsGeneralQuery;
import com.seldatix.frame.util.rdbms.protocol.RdbmsPagingQuery;
import com.seldatix.frame.util.rdbms.supporter.RdbmsSupporter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 작업 로그 DB 처리 클레스
 */
public class JobLogDB extends AbstractLogDB implements Serializable {

	/**
	 * The top-level char constants carry the same values as the nested Status, Response and Enable
	 * classes; keep both in step, because the SQL literals use both.
	 */
	private static final long serialVersionUID = -7507034586612690031L;

	/**
	 * 작업 실행 상태 코드
	 */
	public static final char STATUS_WAIT = 'A';
	public static final char STATUS_EXECUTE = 'C';
	public static final char STATUS_COMPLETE = 'D';
	public static final char STATUS_QUEUEING = 'E';
	
	/**
	 * 작업 응답 코드
	 */
    public static final char RESPONSE_INIT = 'I';
    public static final char RESPONSE_OK = 'A';
	public static final char RESPONSE_WARN = 'B';
	public static final char RESPONSE_FATAL = 'C';
	public static final char RESPONSE_ERROR = 'D';
	public static final char RESPONSE_FAIL = 'E';
	/**
	 * A job stored as F was still waiting when the server stopped and never ran; failAllStatus
	 * sets this code.
	 */
	public static final char RESPONSE_NEVER_EXECUTED = 'F';			//처리대기상태로 있다가 서버가 정지되서 실행되지 못한 경우 (한번도 실행되지 못했음)	
	
	/**
	 * 작업 숨김 여부
	 */
	public static final char ENABLE = 'E';
	public static final char DISABLE = 'D';
	
	private static final RdbmsProperties properties = RdbmsPropertiesFactory.load();
    /**
     * On an empty table MAX(job_id) is SQL NULL, so JDBC getInt reads it as 0 and the first id
     * becomes 0. For existing ids 1..7 the result is 8.
     */
    private static final String SQL_GET_NEXT_ID = new StringBuffer().append("select max(job_id)+1 as job_id from ").append(properties.getPrefix()).append("_JOB_LOG").toString();
    private static final Object PUSH_LOCK = new Object();
    private static final String SQL_PUSH = new StringBuffer()
    	.append(" INSERT INTO ").append(properties.getPrefix()).append("_JOB_LOG ( ")
    	.append(" JOB_ID, JOB_DESCRIPTION, JOB_STATUS, JOB_ENABLE, ")
    	.append(" REQUEST_MESSAGE, RESPONSE_CODE, CREATED, ")
    	.append(" LAST_UPDATED, EXECUTOR ) ")
    	.append(" VALUES ( ?,?,?,?,?,?,?,?,? )").toString(); 
    private static final String SQL_GET = new StringBuffer()
    	.append(" SELECT * FROM ").append(properties.getPrefix()).append("_JOB_LOG WHERE JOB_ID = ? ").toString();
    private static final String SQL_SET_RESPONSE = new StringBuffer()
    	.append(" UPDATE ").append(properties.getPrefix()).append("_JOB_LOG SET JOB_STATUS=? , RESPONSE_CODE=?, RESPONSE_MESSAGE=?, LAST_UPDATED=? ")
    	.append(" WHERE JOB_ID=? ").toString();
	/**
	 * 'A' and 'E' are written as literals and must stay equal to Status.WAIT and Enable.ENABLE,
	 * which getLatestJob binds in the second query.
	 */
	private static final String SQL_GET_MIN_LAST_UPDATED = new StringBuffer()
	    	.append(" SELECT MIN(LAST_UPDATED) AS MINs FROM ").append(properties.getPrefix()).append("_JOB_LOG ")
	    	.append(" WHERE ")
	    	.append(" JOB_STATUS   = 'A' ")
	    	.append(" AND JOB_ENABLE = 'E' ").toString();
	private static String SQL_GET_WAITING_JOB_BY_LASTUPDATED = new StringBuffer()
    	.append(" SELECT *  FROM ").append(properties.getPrefix()).append("_JOB_LOG ")
    	.append(" WHERE ")
    	.append(" LAST_UPDATED = ? ")
    	.append(" AND JOB_STATUS = ? ")
    	.append(" AND JOB_ENABLE = ? ").toString();
    private static final String SQL_GET_ALL_JOB_LIST = new StringBuffer()
    	.append("SELECT * FROM ").append(properties.getPrefix()).append("_JOB_LOG WHERE JOB_ENABLE = ? ")
    	.append("ORDER BY LAST_UPDATED DESC ").toString();

	private static final String SQL_MODIFY_STATUS = new StringBuffer()
    	.append(" UPDATE ").append(properties.getPrefix()).append("_JOB_LOG ")
    	.append(" SET JOB_STATUS = ?, LAST_UPDATED=? ")
    	.append(" WHERE JOB_ID=? ").toString();

    private static final String SQL_SET_ENABLE = new StringBuffer()
    	.append(" UPDATE ").append(properties.getPrefix()).append("_JOB_LOG ")
    	.append(" SET JOB_ENABLE = ?, LAST_UPDATED=? ")
    	.append(" WHERE JOB_ID=? ").toString();

    private static final String SQL_DELETE_JOB = new StringBuffer()
		.append(" DELETE FROM ").append(properties.getPrefix()).append("_JOB_LOG ")
		.append(" WHERE JOB_ID=? ").toString();

	private static final String SQL_DELETE_BY_STATUS = new StringBuffer()
		.append(" DELETE FROM ").append(properties.getPrefix()).append("_JOB_LOG")
		.append(" WHERE JOB_STATUS = ?").toString();

	private static final String SQL_DELETE_ALL = new StringBuffer()
		.append(" DELETE FROM ").append(properties.getPrefix()).append("_JOB_LOG").toString();

	/**
	 * Every row whose status is not COMPLETE becomes COMPLETE, hidden and NEVER_EXECUTED in a
	 * single statement. The status and code values are written into the SQL as literals, so only
	 * LAST_UPDATED is bound as a parameter. Rows already COMPLETE keep their own response code and
	 * visibility.
	 */
	private static final String SQL_FAIL_ALL_STATUS = new StringBuffer()
    	.append(" UPDATE  ").append(properties.getPrefix()).append("_JOB_LOG ")
    	.append("  SET ")
    	.append(" JOB_STATUS= '"+ Status.COMPLETE + "' ")
    	.append(" ,JOB_ENABLE= '"+ DISABLE +"' ")
    	.append(" ,RESPONSE_CODE= '"+ Response.NEVER_EXECUTED +"' ")
		.append(" ,RESPONSE_MESSAGE = 'Failed, Server restarted.' ")
		.append(" ,LAST_UPDATED = ? ")
    	.append(" WHERE ")
    	.append(" JOB_STATUS!='"+Status.COMPLETE+"'").toString();

	private static final String SQL_HIDE = new StringBuffer()
    	.append(" UPDATE ").append(properties.getPrefix()).append("_JOB_LOG ")
    	.append(" SET ")
    	.append(" JOB_ENABLE=?")
		.append(" ,LAST_UPDATED=?")
    	.append(" WHERE ")
    	.append(" JOB_ID=? ").toString();
    
	/**
	 * 작업 수행 상태 코드
	 */
    public static class Status {
    	public static final char WAIT = 'A';
    	public static final char EXECUTE = 'C';
    	public static final char COMPLETE = 'D';
        public static final char QUEUEING = 'E';
        
    }

	/**
	 * 작업 응답 코드
	 */
    public static class Response {
        public static final char INIT = 'I';
    	public static final char OK = 'A';
        public static final char WARN = 'B';
        public static final char FATAL = 'C';
        public static final char ERROR = 'D';
        public static final char FAIL = 'E';
        public static final char NEVER_EXECUTED = 'F';
    }

	/**
	 * 작업 활성화 여부
	 */
    public static class Enable {
    	public static final char ENABLE = 'E';
    	public static final char DISABLE = 'D';
    }

	/**
	 * 기본 생성자
	 */
    public JobLogDB() {
    	super();
    }

	/**
	 * Column 매핑
	 */
	private static final String TABLE_NAME = new StringBuffer().append(properties.getPrefix()).append("_JOB_LOG").toString();

	public static final String JOB_ID = "JOB_ID";
	public static final String JOB_DESCRIPTION = "JOB_DESCRIPTION";
	public static final String JOB_STATUS = "JOB_STATUS";
	public static final String JOB_ENABLE = "JOB_ENABLE";
	public static final String REQUEST_MESSAGE = "REQUEST_MESSAGE";
	public static final String RESPONSE_CODE = "RESPONSE_CODE";
	public static final String RESPONSE_MESSAGE = "RESPONSE_MESSAGE";
    public static final String CREATED = "CREATED";
    public static final String LAST_UPDATED = "LAST_UPDATED";
	public static final String EXECUTOR = "EXECUTOR";

	/**
	 * Besides defining the full SELECT, this array is the set of allowed sort columns.
	 */
	private static final String[] ALL_COLUMNS = new String[] {
		JOB_ID, JOB_DESCRIPTION, JOB_STATUS, JOB_ENABLE, 
		REQUEST_MESSAGE, RESPONSE_CODE, RESPONSE_MESSAGE, 
		CREATED, LAST_UPDATED, EXECUTOR 
	};

	/**
	 * List queries leave out REQUEST_MESSAGE and RESPONSE_MESSAGE, so JobLog objects built from
	 * lists lack those values.
	 */
	private static final String[] LIST_COLUMNS = new String[] {
			JOB_ID, JOB_DESCRIPTION, JOB_STATUS, JOB_ENABLE,
			RESPONSE_CODE, CREATED, LAST_UPDATED, EXECUTOR
	};

	private static final String SELECT_ALL_COLUMNS = SqlUtil.generateSelectSql(TABLE_NAME, ALL_COLUMNS);
	private static final String SELECT_LIST_COLUMNS = SqlUtil.generateSelectSql(TABLE_NAME, LIST_COLUMNS);

	/**
	 * Only COMPLETE rows are deleted, with from inclusive and to exclusive on LAST_UPDATED. For
	 * example, from=1000 and to=2000 deletes 1000 but keeps 2000.
	 */
	private static final String SQL_DELETE_BETWEEN = new StringBuffer()
			.append(" DELETE FROM ").append(TABLE_NAME)
			.append(" WHERE ").append(JOB_STATUS).append("='").append(Status.COMPLETE).append("' and ")
			.append(LAST_UPDATED).append(" >= ? and ")
			.append(LAST_UPDATED).append(" < ? ").toString();

	/**
	 * Instance 반환
	 */
	@Override
	public Transmitable getInstance() {
		return new JobLogDB();
	}

	/**
	 * 테이블 명 반환
	 */
	@Override
	public String getTableName() {
		// This builds the same name as TABLE_NAME.
		return new StringBuffer().append(properties.getPrefix()).append("_JOB_LOG").toString();
	}

	/**
	 * 타임 컬럼 이름 반환
	 */
	@Override
	public String getTimeColumnName() {
		// LAST_UPDATED serves both as the time column and as the registered column.
		return LAST_UPDATED;
	}

	/**
	 * This log table has no collection, profile or server columns, so each of these support flags
	 * is false.
	 */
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
		return false;
	}

	/**
	 * -1 in offset or limit means no paging; isPageable needs both to be zero or more.
	 */
	private static final int DISABLED = -1;
	private int offset = DISABLED;
	private int limit = DISABLED;
	/**
	 * The default sort column is JOB_ID.
	 */
	private String orderColumn = JOB_ID;

	/**
	 * 출력시 정렬하기 위한 정렬 기준 컬럼 반환
	 * @return 정렬 기준 컬럼
	 */
	public final String getOrderColumn() {
		return orderColumn;
	}

	/**
	 * Log 출력 정렬의 기준이 되는 컬럼 설정
	 * @param orderColumn 정렬 기준 컬럼
	 */
	public final void setOrderColumn(String orderColumn) {
		this.orderColumn = orderColumn;
	}

	/**
	 * The default false gives DESC order.
	 */
	private boolean orderDirection = false;

	/**
	 * Log 출력 정렬 순서를 설정
	 * @param orderDirection 정렬 순서 true:ASC, false:DESC
	 */
	public final void setOrderDirection(boolean orderDirection) {
		this.orderDirection = orderDirection;
	}

	/**
	 * 데이터 역직렬화
	 * @param in 역직렬화할 입력 스트림
	 * @throws IOException
	 */
	@Override
	public void deserialize(InputStream in) throws IOException {
		// The read order must match serialize exactly: offset, limit, orderColumn, orderDirection.
		offset = ByteUtil.readInt(in);
        limit = ByteUtil.readInt(in);
        orderColumn = ByteUtil.readString(in);
        orderDirection = ByteUtil.readBoolean(in);
	}

	/**
	 * 동등성
	 * @param o 비교할 객체
	 * @return 동등하면 true, 동등하지 않으면 false
	 */
	@Override
	public boolean equals(Object o) {
		// Equality uses only the paging and sort settings, which are the only instance state this
		// class holds.
		if (this == o) return true;
        if (o == null) return false;

        if (o instanceof JobLogDB) {
        	if (offset == ((JobLogDB)o).offset &&
				limit == ((JobLogDB)o).limit &&
				StringUtil.equals(orderColumn, ((JobLogDB)o).orderColumn) &&
				orderDirection == ((JobLogDB)o).orderDirection)
			{
        		return true;
        	} else {
        		return false;
        	}
        } else {
        	return false;
        }
	}

	/**
	 * 데이터 직렬화
	 * @param out 직렬화할 출력 스트림
	 * @throws IOException
	 */
	@Override
	public void serialize(OutputStream out) throws IOException {
        // The write order must match deserialize; reordering breaks the wire format.
        ByteUtil.writeInt(out, offset);
        ByteUtil.writeInt(out, limit);
        ByteUtil.writeString(out, orderColumn);
        ByteUtil.writeBoolean(out, orderDirection);
	}

	/**
	 * set에서 사용하는 hash 해당 객체에서 오버라이딩한다.
	 * @return 객체의 hash code
	 */
	@Override
	public int hashCode() {
		// This hash uses the same four fields as equals, so equal objects hash alike.
		// orderDirection contributes 0 for ASC and -1 for DESC.
		return (offset ^ limit ^
				StringUtil.hashCode(orderColumn) ^
				(orderDirection ? 0 : -1));
	}

	/**
	 * 객체의 문자열 표현
	 * @return 객체의 문자열
	 */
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

	/**
	 * 페이징 처리를 하지 않도록 설정
	 */
	public final void disablePaging() {
		setOffset(DISABLED);
		setLimit(DISABLED);
	}

	/**
	 * 페이징 처리시 한 페이지내의 목록 개수를 반환
	 * @return 페이지의 개수
	 */
	public final int getLimit() {
		return limit;
	}

	/**
	 * 현재 페이지에서의 Offset을 반환
	 * @return Offset 값
	 */
	public final int getOffset() {
		return offset;
	}

	/**
	 * 페이징 처리가 가능한 객체인지 판별
	 * @return 페이징 처리 가능하면 true, 불가능하면 false
	 */
	public final boolean isPageable() {
		if (offset >= 0 && limit >= 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 한페이지에서 보여줄 리스트 목록 개수 설정
	 * @param limit 한 페이지에 보여줄 리스트 갯수
	 */
	public final void setLimit(int limit) {
		this.limit = limit;
	}

	/**
	 * 페이징 처리를 위해 현재 페이지 Offset 설정
	 * @param offset 현재 페이지의 Offset
	 */
	public final void setOffset(int offset) {
		this.offset = offset;
	}

	/**
	 * 지정한 job Id에 해당되는 작업 로그 반환
	 * @param conn DB 연결 객체
	 * @param jobId 작업 ID
	 * @return 작업 ID에 해당되는 작업 로그 객체
	 * @throws SQLException
	 */
	public JobLog getJobLog(Connection conn, int jobId) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsIntColumnParameter(JOB_ID, 1, jobId)
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(
				new StringBuffer(SELECT_ALL_COLUMNS).append(" where ").append(JOB_ID).append("=?").toString(),
				parameters);

		RdbmsColumnValue[] item = supporter.fetchItem(conn, query);

		return JobLogFactory.create(item);

	}

	/**
	 * 작업 로그 목록 반환
	 * @param conn DB 연결 객체
	 * @param executor 실행자
	 * @param status 상태
	 * @param response 응답 코드
	 * @param from 조회 시작 시각 (최종 수정 시각 기준, 포함)
	 * @param to 조회 종료 시각 (최종 수정 시각 기준, 미포함)
	 * @return 작업 로그 리스트
	 * @throws SQLException
	 */
	public List getJobLogs(Connection conn,
						   String executor,
						   char status,
						   char response,
						   long from,
						   long to) throws SQLException
	{
		// A null connection is rejected before any SQL is built.
		if (conn == null) {
			throw new NullPointerException();
		}

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		StringBuffer where = new StringBuffer();
		List parameterList = new ArrayList();

		// where with excutor
		if (executor != null && executor.length() > 0) {
			SqlUtil.appendStringEquals(where, EXECUTOR);
			parameterList.add(new RdbmsStringColumnParameter(EXECUTOR, parameterList.size()+1, executor));
		}

		// where with status
		if (status != 0) {
			if (where.length() > 0) {
				where.append(" ").append(SqlUtil.Connectives.toString(true)).append(" ");
			}
			SqlUtil.appendStringEquals(where, JOB_STATUS);
			parameterList.add(new RdbmsStringColumnParameter(JOB_STATUS, parameterList.size()+1, status));
		}

		// where with response
		if (response != 0) {
			if (where.length() > 0) {
				where.append(" ").append(SqlUtil.Connectives.toString(true)).append(" ");
			}
			SqlUtil.appendStringEquals(where, RESPONSE_CODE);
			parameterList.add(new RdbmsStringColumnParameter(RESPONSE_CODE, parameterList.size()+1, response));
		}

		// where with date
		if (from >= 0 && to >= 0) {
			if (where.length() > 0) {
				where.append(" ").append(SqlUtil.Connectives.toString(true)).append(" ");
			}
			SqlUtil.appendInclusiveExclusiveBetween(where, LAST_UPDATED);
			parameterList.add(new RdbmsDateColumnParameter(LAST_UPDATED, parameterList.size()+1, from));
			parameterList.add(new RdbmsDateColumnParameter(LAST_UPDATED, parameterList.size()+1, to));
		}

		// " where " is added only if at least one condition was built, so with no filters the
		// query is unrestricted.
		if (where.length() > 0) {
			where.insert(0, " where ");
		}

		RdbmsColumnParameter[] parameters = paramList2Array(parameterList);
		// When pageable, RdbmsPagingQuery gets the FROM clause and the WHERE clause separately,
		// together with the same sort; otherwise the whole sorted list is fetched.
		if (isPageable()) {
			RdbmsPagingQuery query = new
				RdbmsPagingQuery(JOB_ID,
								 getOffset(),
								 getLimit(),
								 LIST_COLUMNS,
								 new StringBuffer()
								 	.append("FROM ").append(TABLE_NAME).toString(),
								 where.toString(),
							 	 null,
								 getOrderBy(),
								 parameters);

			return JobLogFactory.create(supporter.fetchCriteria(conn, query));
		} else {
			String sql = new StringBuffer(SELECT_LIST_COLUMNS)
				.append(where.toString())
				.append(getOrderBy()).toString();

			RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, parameters);

			return JobLogFactory.create(supporter.fetchItems(conn, query));
		}
	}

	/**
	 * 조건에 맞는 작업로그 갯수 반환
	 * @param conn DB 연결 객체
	 * @param executor 실행자
	 * @param status 상태
	 * @param response 응답 코드
	 * @param from 조회 시작 시각 (최종 수정 시각 기준, 포함)
	 * @param to 조회 종료 시각 (최종 수정 시각 기준, 미포함)
	 * @return 작업 로그 갯수
	 * @throws SQLException
	 */
	public int getCount(Connection conn,
						final String executor,
						final char status,
						final char response,
						final long from,
						final long to) throws SQLException
	{
		if (conn == null) {
			throw new NullPointerException();
		}

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		StringBuffer where = new StringBuffer();
		List parameterList = new ArrayList();

		// where with excutor
		if (executor != null && executor.length() > 0) {
			SqlUtil.appendStringEquals(where, EXECUTOR);
			parameterList.add(new RdbmsStringColumnParameter(EXECUTOR, parameterList.size()+1, executor));
		}

		// where with status
		if (status != 0) {
			if (where.length() > 0) {
				where.append(" ").append(SqlUtil.Connectives.toString(true)).append(" ");
			}
			SqlUtil.appendStringEquals(where, JOB_STATUS);
			parameterList.add(new RdbmsStringColumnParameter(JOB_STATUS, parameterList.size()+1, status));
		}

		// where with response
		if (response != 0) {
			if (where.length() > 0) {
				where.append(" ").append(SqlUtil.Connectives.toString(true)).append(" ");
			}
			SqlUtil.appendStringEquals(where, RESPONSE_CODE);
			parameterList.add(new RdbmsStringColumnParameter(RESPONSE_CODE, parameterList.size()+1, response));
		}

		// where with date
		if (from >= 0 && to >= 0) {
			if (where.length() > 0) {
				where.append(" ").append(SqlUtil.Connectives.toString(true)).append(" ");
			}
			SqlUtil.appendInclusiveExclusiveBetween(where, LAST_UPDATED);
			parameterList.add(new RdbmsDateColumnParameter(LAST_UPDATED, parameterList.size()+1, from));
			parameterList.add(new RdbmsDateColumnParameter(LAST_UPDATED, parameterList.size()+1, to));
		}

		if (where.length() > 0) {
			where.insert(0, " where ");
		}

		RdbmsColumnParameter[] parameters = paramList2Array(parameterList);
		String sql = new StringBuffer()
			.append("SELECT count(*) from ").append(TABLE_NAME)
			.append(" ").append(where.toString()).toString();
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, parameters);
		RdbmsColumnValue[] fetchItem = supporter.fetchItem(conn, query);

		// An empty or null result counts as 0 rather than throwing.
		if (fetchItem == null || fetchItem.length == 0 || fetchItem[0] == null) {
			return 0;
		} else {
			return fetchItem[0].getInt();
		}
	}

	/**
	 * 지정한 기간에 해당하는 완료된 작업 로그 삭제
	 * @param conn DB 연결 객체
	 * @param from 삭제 시작 시각 (최종 수정 시각 기준, 포함)
	 * @param to 삭제 종료 시각 (최종 수정 시각 기준, 미포함)
	 * @return 삭제된 작업 로그 개수
	 * @throws SQLException
	 */
	public int deleteCompletedBetween(Connection conn, long from, long to) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		// Both bounds are bound to LAST_UPDATED in the order that SQL_DELETE_BETWEEN uses.
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsDateColumnParameter(LAST_UPDATED, 1, from),
				new RdbmsDateColumnParameter(LAST_UPDATED, 2, to) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_BETWEEN, parameters);

		return supporter.executeUpdate(conn, query);
	}

	/**
	 * 정렬 컬럼이 이 테이블의 컬럼인지 확인 (SQL 에 그대로 들어가므로)
	 */
	private static boolean isKnownColumn(String column) {
		// This is a whitelist check for getOrderBy; adding a column to ALL_COLUMNS also makes it
		// sortable.
		for (int i = 0; i < ALL_COLUMNS.length; i++) {
			if (ALL_COLUMNS[i].equalsIgnoreCase(column)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 출력시 정렬을 하기위한 조건절 반환
	 * @return Order by 조건절
	 */
	private String getOrderBy() {
		// orderColumn is pasted into the SQL as text, so only names found in ALL_COLUMNS (ignoring
		// case) are used. Any other value, or an empty one, produces no ORDER BY at all.
		if (!StringUtil.isEmpty(orderColumn) && isKnownColumn(orderColumn)) {
			StringBuilder buf = new StringBuilder(32);

			buf.append(" ORDER BY ");
			buf.append(orderColumn);
			buf.append(" ");
			buf.append(!orderDirection ? "DESC" : "ASC");
			// JOB_ID DESC breaks ties so pages stay stable. For example, CREATED with ascending
			// order gives " ORDER BY CREATED ASC, JOB_ID DESC ".
			if (!orderColumn.equalsIgnoreCase(JOB_ID)) {
				buf.append(", ").append(JOB_ID).append(" DESC ");
			}

			return buf.toString();
		} else {
			return "";
		}
	}

	/**
	 * @see com.seldatix.frame.common.database.handler.AbstractLogDB#getRegisteredColumnName()
	 */
	@Override
	public String getRegisteredColumnName() {
		return LAST_UPDATED;
	}

	/**
	 * 객체 ID로 해당 객체 반환
	 * @param conn DB 연결 객체
	 * @param job_id 작업 ID
	 * @return 작업 ID에 해당하는 Job Log 객체
	 * @throws SQLException
	 */
	public JobLog get(Connection conn, int job_id) throws SQLException {
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsIntColumnParameter("JOB_ID", 1, job_id) };
		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET, parameters);
		
		return JobLogFactory.create(supporter.fetchItem(conn, query));		
	}

	/**
	 * 작업 ID에 해당하는 작업의 상태 확인
	 * @param conn DB 연결 객체
	 * @param job_id 작업 ID
	 * @param job_status 비교할 작업 상태
	 * @return 작업 상태가 지정한 상태와 같으면 true, 아니면 false
	 * @throws Exception
	 */
	public boolean assertJobStatus(Connection conn, int job_id, char job_status) throws Exception{
		// The result of get() is dereferenced directly, so this depends on a JobLog coming back
		// for the id.
		JobLog job = get(conn, job_id);
		
		// The check is a plain char comparison against the stored status code.
		char status = job.getJobStatus();
		
		if(status == job_status){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * 작업 ID에 해당하는 작업 로그 삭제
	 * @param conn DB 연결 객체
	 * @param job_id 작업 ID
	 * @return 삭제된 작업 로그 개수
	 * @throws Exception
	 */
	public int delete(Connection conn, int job_id) throws Exception {
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsIntColumnParameter(JOB_ID, 1, job_id)
				};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_JOB, parameters);
		return supporter.executeUpdate(conn, query);
	}

	/**
	 * 모든 작업 로그 삭제
	 * @param conn DB 연결 객체
	 * @return 삭제된 작업로그 개수
	 * @throws SQLException
	 */
	public int deleteAll(Connection conn) throws SQLException {
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		// No WHERE clause is used, so every row is removed regardless of status.
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_ALL);
		return supporter.executeUpdate(conn, query);
	}

	/**
	 * 지정한 상태의 모든 작업 로그 삭제
	 * @param conn DB 연결 객체
	 * @param job_status 작업 상태
	 * @return 삭제된 작업로그 개수
	 * @throws SQLException
	 */
	public int deleteByStatus(Connection conn, char job_status) throws SQLException{
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter(JOB_STATUS, 1, job_status)};
		// Deletes every row whose status equals job_status, whether or not it is hidden.
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_BY_STATUS, parameters);
		return supporter.executeUpdate(conn, query);
	}


	/**
	 * 완료되지 않은 모든 작업 로그를 실행되지 못한 것으로 완료 처리하고 숨김
	 * @param conn DB 연결 객체
	 * @param last_updated 수정 시간
	 * @return 수정된 작업 로그 개수
	 * @throws SQLException
	 */
	public int failAllStatus(Connection conn, long last_updated) throws SQLException {
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
				
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
			new RdbmsDateColumnParameter(LAST_UPDATED, 1, last_updated)
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_FAIL_ALL_STATUS, parameters);

		return supporter.executeUpdate(conn, query);
	}

	/**
	 * 지정한 작업 ID에 해당하는 작업 로그 숨김
	 * @param conn DB 연결 객체
	 * @param job_id 작업 ID
	 * @param last_updated 수정 시간
	 * @return 숨김이 적용된 작업로그 개수
	 * @throws Exception
	 */
	public int hide(Connection conn, int job_id, long last_updated) throws Exception {
			
		// hide always writes DISABLE; setEnable below accepts either value.
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
			new RdbmsStringColumnParameter(JOB_ENABLE, 1, DISABLE),
			new RdbmsDateColumnParameter(LAST_UPDATED, 2, last_updated),
			new RdbmsIntColumnParameter(JOB_ID, 3, job_id)
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_HIDE, parameters);

		return supporter.executeUpdate(conn, query);
	}

	/**
	 * 숨겨지지 않은 모든 작업 로그 리스트 반환
	 * @param conn DB 연결 객체
	 * @return 작업 로그 리스트
	 * @throws Exception
	 */
	public List getAllJobList(Connection conn) throws Exception {

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		// Only visible rows are returned, newest LAST_UPDATED first. Raw rows are returned without
		// going through JobLogFactory.
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter(JOB_ENABLE, 1, ENABLE ) };

		RdbmsGeneralQuery query =
			new RdbmsGeneralQuery(SQL_GET_ALL_JOB_LIST, parameters);

		return supporter.fetchItems(conn, query);
	}

	/**
	 * 처리 대기 중인 작업 중 가장 오래 전에 갱신된 작업 로그 반환
	 * @param conn DB 연결 객체
	 * @return 대기 중인 작업 로그 객체
	 * @throws Exception
	 */
	public JobLog getLatestJob(Connection conn) throws Exception {

		// Two steps are used: first the oldest LAST_UPDATED among waiting visible jobs, then a row
		// with exactly that time. If several rows share the timestamp, fetchItem returns only one
		// of them.
		long min_last_updated = getMinLastUpdated(conn);

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		// Status and enable are bound again here because a row with the minimum time may have a
		// different status or visibility.
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
			new RdbmsDateColumnParameter( LAST_UPDATED, 1, min_last_updated ),			
			new RdbmsStringColumnParameter(JOB_STATUS, 2, STATUS_WAIT ),
			new RdbmsStringColumnParameter(JOB_ENABLE, 3, ENABLE )
		};

		RdbmsGeneralQuery query =
			new RdbmsGeneralQuery(SQL_GET_WAITING_JOB_BY_LASTUPDATED, parameters);

		return JobLogFactory.create(supporter.fetchItem(conn, query));
	}

	/**
	 * 최소 갱신 시각 반환.
	 * 작업 처리 대기 중이면서 화면에 보여지는 작업 목록 중 가장 과거의 작업 갱신 시각
	 * @param conn DB 연결 객체
	 * @return 최소 작업 갱신 시각
	 * @throws Exception
	 */
	public long getMinLastUpdated(Connection conn) throws Exception {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query =
			new RdbmsGeneralQuery(SQL_GET_MIN_LAST_UPDATED);

		RdbmsColumnValue[] item = supporter.fetchItem(conn, query);

		return item[0].getDate().getTime();
	}

	/**
	 * 다음 작업 로그의 ID 값을 반환
	 * @param conn DB 연결 객체
	 * @return 다음 작업 로그의 ID
	 * @throws SQLException
	 */
	public int getNextID( Connection conn ) throws SQLException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
		pstmt = conn.prepareStatement(SQL_GET_NEXT_ID);
		    rs = pstmt.executeQuery();

		    // -1 is returned only when the query yields no row at all; an empty table still yields
		    // one row holding NULL.
		    int max = -1;
		    if(rs.next()){
		    	max = rs.getInt("job_id");
		    }

			return max;
		} finally {
		    if(pstmt != null) pstmt.close();
			if(rs != null) rs.close();
		}

		
	}

	/**
	 * 숨겨지지 않은 모든 작업 로그 리스트 반환
	 * @param conn DB 연결 객체
	 * @param username 사용자명 (조회 조건에 쓰이지 않음)
	 * @return 작업 로그 리스트
	 * @throws SQLException
	 */
	public List getUsersJobList(Connection conn, String username) throws SQLException {

		// The username argument is not used in the query.
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
			new RdbmsStringColumnParameter(JOB_STATUS, 1, ENABLE ) };

		RdbmsGeneralQuery query =
			new RdbmsGeneralQuery(SQL_GET_ALL_JOB_LIST, parameters);

		return supporter.fetchItems(conn, query);
	}
	
	/**
	 * 작업 ID에 해당하는 작업 로그 상태 수정
	 * @param conn DB 연결 객체
	 * @param job_id 작업 ID
	 * @param status 작업 실행 상태
	 * @param last_updated 수정 시간
	 * @return 수정된 작업로그의 개수
	 * @throws SQLException
	 */
	public int modifyStatus(Connection conn, int job_id, char status, long last_updated) throws SQLException {
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		
		// The order follows SQL_MODIFY_STATUS, with the id bound last for the WHERE clause.
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
			new RdbmsStringColumnParameter(JOB_STATUS, 1, status),
			new RdbmsDateColumnParameter(LAST_UPDATED, 2, last_updated),
			new RdbmsIntColumnParameter(JOB_ID, 3, job_id)
		};

		RdbmsGeneralQuery query =
			new RdbmsGeneralQuery(SQL_MODIFY_STATUS, parameters);

		return supporter.executeUpdate(conn, query);
	}

	/**
	 * ExtRequest 객체를 JobLog 객체로 추가 (작업 로그 추가)
	 * @param conn DB 연결 객체
	 * @param ext_request ExtRequest 객체
	 * @param description 작업 설명
	 * @param executor 실행자
	 * @param created 작업 생성 시간
	 * @param last_updated 수정 시간
	 * @return 새로 추가된 작업로그 객체
	 * @throws IOException
	 * @throws SQLException
	 */
	public JobLog push(
			Connection conn,
			ExtRequest ext_request,
			String description,
			String executor,
			long created,
			long last_updated) throws IOException, SQLException {

		// The request is serialized into memory first, so an IOException leaves the table
		// untouched and no id is taken.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ext_request.serialize(baos);

		// The id is computed before the INSERT and is then reused to read the row back, so the
		// same value must go into parameter 1 and into the get() call.
		synchronized (PUSH_LOCK) {
			int job_id = getNextID(conn);
		
			// These nine parameters map one to one onto the column list in SQL_PUSH. A new job always
			// starts as WAIT, visible and INIT.
			RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsIntColumnParameter(JOB_ID, 1, job_id),
				new RdbmsStringColumnParameter(JOB_DESCRIPTION, 2, description),
				new RdbmsStringColumnParameter(JOB_STATUS, 3, STATUS_WAIT),
				new RdbmsStringColumnParameter(JOB_ENABLE, 4, ENABLE),
				new RdbmsBinaryStreamColumnParameter(REQUEST_MESSAGE, 5, baos.toByteArray()),
				new RdbmsStringColumnParameter(RESPONSE_CODE, 6, RESPONSE_INIT),
                new RdbmsDateColumnParameter(CREATED, 7, created),
                new RdbmsDateColumnParameter(LAST_UPDATED, 8, last_updated),
				new RdbmsStringColumnParameter(EXECUTOR, 9, executor)
			};

			RdbmsGeneralQuery query =
				new RdbmsGeneralQuery(SQL_PUSH, parameters);

			RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

			supporter.executeUpdate(conn, query);

			// Returns the row as stored, read back through SQL_GET, rather than building a JobLog from
			// the arguments.
			return get(conn, job_id);
		}
	}

	/**
	 * 작업 ID에 해당하는 작업 로그 보임/지움 여부 설정
	 * @param conn DB 연결 객체
	 * @param job_id 작업 ID
	 * @param enable 보임/지움 설정 값
	 * @param last_updated 수정시간
	 * @return 보임/지움 설정이 적용된 Log 개수
	 * @throws SQLException
	 */
	public int setEnable(Connection conn, int job_id, char enable, long last_updated) throws SQLException {
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		// The order follows SQL_SET_ENABLE, with the id bound last.
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter(JOB_ENABLE, 1, enable),
				new RdbmsDateColumnParameter(LAST_UPDATED, 2, last_updated),
				new RdbmsIntColumnParameter(JOB_ID, 3, job_id) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_SET_ENABLE, parameters);

		return supporter.executeUpdate(conn, query);
	}

	/**
	 * 지정한 작업 ID에 해당하는 작업 로그의 실행 응답 설정 (작업 실행 상태, 작업 응답코드, 응답 결과, 최종 수정 시간)
	 * @param conn DB 연결 객체
	 * @param job_id 작업 ID
	 * @param status 작업 실행 상태
	 * @param response_code 작업 응답 코드
	 * @param response_message 작업 응답 결과 메시지
	 * @param last_updated 수정 시간
	 * @return 수정된 작업 로그 개수
	 * @throws SQLException
	 */
	public int setResponse(Connection conn,
						   int job_id,
						   char status,
						   char response_code,
						   String response_message,
						   long last_updated) throws SQLException
	{
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		// Parameter order follows SQL_SET_RESPONSE: status, code, message, time, then the id in
		// the WHERE clause.
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter(JOB_STATUS, 1, status),
				new RdbmsStringColumnParameter(RESPONSE_CODE, 2, response_code),
				new RdbmsStringColumnParameter(RESPONSE_MESSAGE, 3, response_message),
				new RdbmsDateColumnParameter(LAST_UPDATED, 4, last_updated),
				new RdbmsIntColumnParameter(JOB_ID, 5, job_id) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_SET_RESPONSE, parameters);

		return supporter.executeUpdate(conn, query);
	}
}
