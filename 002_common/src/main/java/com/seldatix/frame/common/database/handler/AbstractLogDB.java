package com.seldatix.frame.common.database.handler;

import com.seldatix.commons.db.SqlUtil;
import com.seldatix.commons.type.ArrayUtil;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.rdbms.ConnectionFactory;
import com.seldatix.frame.util.rdbms.RdbmsProperties;
import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsDateColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsStringColumnParameter;
import com.seldatix.frame.util.rdbms.protocol.RdbmsGeneralQuery;
import com.seldatix.frame.util.rdbms.supporter.RdbmsSupporter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Log용 데이터베이스 모듈의 부모 클래스.
 * <p />
 *
 */

public abstract class AbstractLogDB extends Transmitable implements TimeLimited {
	/**
	 * Passed as from or to, it leaves that time bound out of the delete condition.
	 */
	public final static long LIMITLESS = -1L;

	private final static String PROFILE_COLUMN_NAME = "PROFILE";
	private final static String COLLECTION_COLUMN_NAME = "COLLECTION_ID";
	private final static String SERVER_COLUMN_NAME = "SERVER";
	private final static String REGISTERED_COLUMN_NAME = "REGISTERED";

	/**
	 * Carries the handler that had no value.
	 */
	public static class NoSuchValueException extends Exception {
		private static final long serialVersionUID = -8720094742250993789L;
		final AbstractLogDB owner;
		public NoSuchValueException(AbstractLogDB db) {
			super();
			owner = db;
		}
	}


	/**
	 * RdbmsProperties 파일
	 */
	protected final static RdbmsProperties PROPERTIES = RdbmsPropertiesFactory.load();

	/**
	 * The supporter is created for each call from the given connection.
	 */
	protected static final int executeUpdate(Connection conn, String psql, RdbmsColumnParameter[] parameters) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
        RdbmsGeneralQuery query = new RdbmsGeneralQuery(psql, parameters);
    	return supporter.executeUpdate(conn, query);
	}

	/**
	 * Log 기본 생성자.
	 */
	public AbstractLogDB() {
		super();
	}

	/**
	 * 모든 로그 데이터를 삭제한다.
	 *
	 * @exception SQLException 데이터베이스 작업
	 */
	public final int delete() throws SQLException {
		// The connection is closed even if the delete fails.
		Connection conn = ConnectionFactory.getConnection();

		try {
			return delete(conn);
		} finally {
			conn.close();
		}
	}

	/**
	 * 모든 로그 데이터를 삭제한다.
	 *
	 * @param conn java.sql.Connection
	 * @exception SQLException 데이터베이스 작업
	 */
	public final int delete(Connection conn) throws SQLException {
		// All filters are null or LIMITLESS, so the statement runs without a where clause and
		// removes every row.
		return delete(conn, null, null, null, LIMITLESS, LIMITLESS);
	}

	/**
	 * 특정 로그 집합을 삭제한다.
	 *
	 * @param conn java.sql.Connection
	 * @param collections 컬렉션 아이디 배열 (null일 경우 조건에 포함하지 않음.)
	 * @param profiles 검색 프로파일 아이디 배열 (null일 경우 조건에 포함하지 않음.)
	 * @param servers 서버 배열 (null일 경우 조건에 포함하지 않음.)
	 * @param from 시작 시간 (음수일 경우 조건에 포함하지 않음.)
	 * @param to 종료 시간 (음수일 경우 조건에 포함하지 않음.)
	 * @exception SQLException 데이터베이스 작업
	 */
	public int delete(Connection conn, String[] collections, String[][] profiles, String[] servers, long from, long to) throws SQLException {
		List paramList = new ArrayList();
		int parameterIndex = 1;

    	StringBuffer psql = getDeleteSqlWithWhere();
    	// Always false here, since no parameter has been added yet; ensureAnd sets it on the first
    	// condition.
    	boolean used = parameterIndex > 1;

		// 컬렉션 아이디
		if (collections != null && collections.length > 0) {
	    	// A filter is refused rather than ignored when the table lacks the column, so a delete
	    	// never widens silently.
	    	if(!isSupportCollection()) {
	    		throw new SQLException("Collection field is not available.");
	    	}

			used = ensureAnd(psql, used);
			addCollectionCondition(psql, collections.length);
			for (int i=0; i<collections.length; i++) {
				paramList.add(new RdbmsStringColumnParameter(getCollectionColumnName(), parameterIndex++, collections[i]));
			}
		}

		// 컬렉션, 프로파일
		if (profiles != null && profiles.length > 0) {
	    	if(!isSupportCollection() || !isSupportProfile()) {
	    		throw new SQLException("Collection or Profile field is not available.");
	    	}

			used = ensureAnd(psql, used);
			addCollectionAndProfileCondition(psql, profiles);
			// Each entry is {collection} or {collection, profile}; the parameters follow the same
			// order addCollectionAndProfileCondition writes the placeholders.
			for (int i=0; i<profiles.length; i++) {
				if (profiles[i].length == 1) {
					paramList.add(new RdbmsStringColumnParameter(getCollectionColumnName(), parameterIndex++, profiles[i][0]));
				} else if (profiles[i].length == 2) {
					paramList.add(new RdbmsStringColumnParameter(getCollectionColumnName(), parameterIndex++, profiles[i][0]));
					paramList.add(new RdbmsStringColumnParameter(getProfileColumnName(), parameterIndex++, profiles[i][1]));
				} else {
					throw new IllegalArgumentException(
							new StringBuffer("Incorrect profile information: ")
							.append(ArrayUtil.toString(profiles[i])).toString());
				}
			}
		}

		// 서버
		if (servers != null && servers.length > 0) {
	    	if(!isSupportServer()) {
	    		throw new SQLException("Server field is not available.");
	    	}

			used = ensureAnd(psql, used);
			addServerCondition(psql, servers.length);
			for (int i=0; i<servers.length; i++) {
				paramList.add(new RdbmsStringColumnParameter(getServerColumnName(), parameterIndex++, servers[i]));
			}
		}

		// 시간
		if (from >= 0 && to >= 0) {
			used = ensureAnd(psql, used);
			addBoundCondition(psql);
			paramList.add(new RdbmsDateColumnParameter(getRegisteredColumnName(), parameterIndex++, from));
			paramList.add(new RdbmsDateColumnParameter(getRegisteredColumnName(), parameterIndex++, to));
		} else if (from >= 0) {
			used = ensureAnd(psql, used);
			SqlUtil.appendOperation(psql, getRegisteredColumnName(), " >= ");
			paramList.add(new RdbmsDateColumnParameter(getRegisteredColumnName(), parameterIndex++, from));
		} else if (to >= 0) {
			used = ensureAnd(psql, used);
			SqlUtil.appendOperation(psql, getRegisteredColumnName(), " < ");
			paramList.add(new RdbmsDateColumnParameter(getRegisteredColumnName(), parameterIndex++, to));
		}

		// 조건이 하나도 없으면 where 절 없이 전체를 삭제한다.
		String sql = used ? psql.toString() : getDeleteSql();
        return executeUpdate(conn, sql, paramList2Array(paramList));
	}

	public final int deleteBetween(Connection conn, long from, long to) throws SQLException {
		return delete(conn, null, null, null, from, to);
	}

	public final int deleteBefore(Connection conn, long to) throws SQLException {
		return delete(conn, null, null, null, LIMITLESS, to);
	}

	public final int deleteAfter(Connection conn, long from) throws SQLException {
		return delete(conn, null, null, null, from, LIMITLESS);
	}

	public final int deleteCollection(Connection conn, String collection) throws SQLException {
		return deleteCollections(conn, new String[]{collection});
	}

	public final int deleteCollections(Connection conn, String[] collections) throws SQLException {
		return delete(conn, collections, null, null, LIMITLESS, LIMITLESS);
	}

	public final int deleteServer(Connection conn, String server) throws SQLException {
		return deleteServers(conn, new String[]{server});
	}

	public final int deleteServers(Connection conn, String[] servers) throws SQLException {
		return delete(conn, null, null, servers, LIMITLESS, LIMITLESS);
	}

	/**
	 * Any two AbstractLogDB instances are equal here, whatever their table.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o == null) {
			return false;
		} else if (o instanceof AbstractLogDB) {
			return true;
		} else {
			return false;
		}
	}

	public String getCollectionColumnName() {
		return COLLECTION_COLUMN_NAME;
	}

	public String getProfileColumnName() {
		return PROFILE_COLUMN_NAME;
	}

	public String getRegisteredColumnName() {
		return REGISTERED_COLUMN_NAME;
	}

	public String getServerColumnName() {
		return SERVER_COLUMN_NAME;
	}

	/**
	 * 데이터가 삽입될 테이블 이름을 결정한다.
	 */
	public abstract String getTableName();

	/**
	 * 객체에 대한 해쉬 코드.
	 *
	 * @see java.lang.Object#hashCode()
	 */
	public abstract int hashCode();

	/**
	 * 빈 객체 여부 확인.
	 *
	 * @return false 상속하는 클래스에서는 항상 내용을 가진다고 가정한다.
	 */
	public final boolean isNull() {
		return false;
	}

	public abstract boolean isSupportCollection();

	public abstract boolean isSupportProfile();

	public abstract boolean isSupportServer();

    public abstract String toString();

	/**
	 * DELETE SQL 문.
	 */
	private String getDeleteSql() {
		return new StringBuffer("delete from ").append(getTableName()).toString();
	}

	protected final void addBoundCondition(StringBuffer psql) {
		SqlUtil.appendInclusiveExclusiveBetween(psql, getRegisteredColumnName());
	}

	protected final void addCollectionAndProfileCondition(StringBuffer psql, String[][] profiles) {
		String collectionColumnName = getCollectionColumnName();
		String profileColumnName = getProfileColumnName();
		String[] collAndProf = new String[]{collectionColumnName, profileColumnName};

		// Profile conditions are joined by "or" inside parentheses, so a row matching any entry is selected.
		psql.append("(");
		for (int i=0; i<profiles.length; i++) {
			if (i != 0) {
				psql.append(" or ");
			}

			// An entry of another length throws before any SQL runs, since the conditions are
			// appended ahead of the parameter loop.
			if (profiles[i].length == 1) {
				SqlUtil.appendStringEquals(psql, collectionColumnName);
			} else if (profiles[i].length == 2) {
				SqlUtil.appendStringEquals(psql, collAndProf, true);
			} else {
				throw new java.lang.IllegalArgumentException();
			}
		}
		psql.append(")");
	}

	/**
	 * 컬렉션 아이디 조건절을 추가한다.
	 * @param psql
	 * @param count 조건절 값의 개수
	 */
	protected final void addCollectionCondition(StringBuffer psql, int count) {
		addCondition(psql, getCollectionColumnName(), count);
	}

	/**
	 * 컬럼 조건절을 추가한다.
	 * @param psql
	 * @param column 컬럼 이름
	 * @param count 조건절 값의 개수
	 */
	protected final void addCondition(StringBuffer psql, String column, int count) {
		SqlUtil.appendStringEquals(psql, column, count, false);
	}

	/**
	 * 프로파일 조건절을 추가한다.
	 * @param psql
	 * @param count 조건절 값의 개수
	 */
	protected final void addProfileCondition(StringBuffer psql, int count) {
		addCondition(psql, getProfileColumnName(), count);
	}

	/**
	 * 서버 조건절을 추가한다.
	 * @param psql
	 * @param count 조건절 값의 개수
	 */
	protected final void addServerCondition(StringBuffer psql, int count) {
		addCondition(psql, getServerColumnName(), count);
	}

	/**
	 * Returns true once any condition has been added; " and " is written only before the second
	 * and later ones.
	 */
	protected final boolean ensureAnd(StringBuffer psql, boolean used) {
		if (!used) {
			used = true;
		} else {
			psql.append(" and ");
		}

		return used;
	}

    protected final int getCount(Connection conn, String psql, RdbmsColumnParameter[] parameters) throws SQLException {
    	RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
    	RdbmsColumnValue[] fetchItem = supporter.fetchItem(conn, new RdbmsGeneralQuery(psql, parameters));

        // A missing or null first column counts as 0.
        if (fetchItem != null && fetchItem.length > 0 && fetchItem[0] != null) {
        	return fetchItem[0].getInt();
        } else {
        	return 0;
        }
    }

	/**
	 * 갯수를 카운트하는 SQL 문.
	 */
	protected final String getCountSql() {
		return new StringBuffer("select count(*) from ").append(getTableName()).toString();
	}

	/**
	 * DELETE from SQL 문에 where를 추가한 구문.
	 */
	protected final StringBuffer getDeleteSqlWithWhere() {
		// The result ends in " where ", so a condition must be appended before it runs.
		StringBuffer psql = new StringBuffer();
		psql.append(getDeleteSql());
		psql.append(" where ");

		return psql;
	}

	protected final RdbmsColumnParameter[] paramList2Array(List paramList) {
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[paramList.size()];
		paramList.toArray(parameters);
		return parameters;
	}
}
