package com.seldatix.frame.common.database.handler;

import com.seldatix.commons.db.SqlUtil;
import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.common.DateUtil;
import com.seldatix.commons.type.EnumerationUtil;
import com.seldatix.commons.type.IteratorUtil;
import com.seldatix.commons.type.StringArrayUtil;
import com.seldatix.frame.util.common.StringUtil;
import com.seldatix.frame.util.common.TimeUtil;
import com.seldatix.frame.common.database.entity.ServerLog;
import com.seldatix.frame.common.database.entity.factory.ServerLogFactory;
import com.seldatix.frame.common.database.report.cache.Constraint;
import com.seldatix.frame.common.database.report.cache.ServerLogDbConstraint;
import com.seldatix.frame.common.database.report.cache.ServerLogDbObservable;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.rdbms.ConnectionFactory;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsDateColumnParameter;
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
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * <b>전문검색 서버의 상태에 대한 로그</b>를 보관합니다.<p>
 */
public class ServerLogDB extends AbstractLogDB {

	// 로그 변경시에 알려줌.
	private static final ServerLogDbObservable OBSERVABLE = ServerLogDbObservable.getInstance();

	/** 서버명 */
	public static final String SERVER = "SERVER";
	/** 거절 */
	public static final String DENIAL = "DENIAL";
	/** 에러 */
	public static final String ERRORS = "ERRORS";
	/** 디스크 사용량 */
	public static final String SPACE_USED = "SPACE_USED";
	/** 디스크 남은 용량 */
	public static final String SPACE_REMAIN = "SPACE_REMAIN";
	/** CPU 사용률 */
	public static final String CPU_USAGE = "CPU_USAGE";
	/** 메모리 사용량 */
	public static final String MEMORY_USED = "MEMORY_USED";
	/** 색인된 디스크 용량 */
	public static final String SPACE_USED_BY_IR = "SPACE_USED_BY_IR";
	/** 색인된 CPU 사용 정도 */
	public static final String CPU_USAGE_BY_IR = "CPU_USAGE_BY_IR";
	/** 서비스 가능 색인 메모리량 */
	public static final String MEMORY_MAX_BY_IR = "MEMORY_MAX_BY_IR";
	/** 색인된 메모리량 */
	public static final String MEMORY_TOTAL_BY_IR = "MEMORY_TOTAL_BY_IR";
	/** 색인에 사용된 메모리량 */
	public static final String MEMORY_USED_BY_IR = "MEMORY_USED_BY_IR";
	/** 연결 수 */
	public static final String CONNECTION = "CONNECTIONS";

	/** 관련 날짜 */
	public static final String DAY = "DAYZ";
	/** 관련 시간 */
	public static final String HOUR = "HOURZ";
	/** 관련 분 */
	public static final String MINUTE = "MINUTEZ";
	/** 기록 날짜 */
	public static final String REGISTERED = "REGISTERED";

	/**
	 * AUTO is 3, not 2. selectType only compares against MIN and MAX.
	 */
	public static final class TYPE {
		public static final int MIN = 0;
		public static final int MAX = 1;
		public static final int AUTO = 3;
	}

	/**
	 * null here stands for no server filter.
	 */
	private static final String[] NULL_SERVERS = null;

	protected static final String TABLE_NAME = new StringBuffer(String.valueOf(PROPERTIES.getPrefix())).append("_SERVER_LOG").toString();

	protected static final String AVG_SPACE_USED = "avg(SPACE_USED) as SPACE_USED";
	protected static final String AVG_SPACE_REMAIN = "avg(SPACE_REMAIN) as SPACE_REMAIN";
	protected static final String AVG_CPU_USAGE = "avg(CPU_USAGE) as CPU_USAGE";
	protected static final String AVG_MEMORY_USED = "avg(MEMORY_USED) as MEMORY_USED";
	protected static final String AVG_SPACE_USED_BY_IR = "avg(SPACE_USED_BY_IR) as SPACE_USED_BY_IR";
	protected static final String AVG_CPU_USAGE_BY_IR = "avg(CPU_USAGE_BY_IR) as CPU_USAGE_BY_IR";
	protected static final String AVG_MEMORY_TOTAL_BY_IR = "avg(MEMORY_TOTAL_BY_IR) as MEMORY_TOTAL_BY_IR";
	protected static final String AVG_MEMORY_USED_BY_IR = "avg(MEMORY_USED_BY_IR) as MEMORY_USED_BY_IR";
	protected static final String AVG_CONNECTION = "avg(CONNECTIONS) as CONNECTIONS";

	protected static final String MAX_DENIAL = "max(DENIAL) as DENIAL";
	protected static final String MAX_ERRORS = "max(ERRORS) as ERRORS";
	protected static final String MAX_SPACE_USED = "max(SPACE_USED) as SPACE_USED";
	protected static final String MAX_SPACE_REMAIN = "max(SPACE_REMAIN) as SPACE_REMAIN";
	protected static final String MAX_CPU_USAGE = "max(CPU_USAGE) as CPU_USAGE";
	protected static final String MAX_MEMORY_USED = "max(MEMORY_USED) as MEMORY_USED";
	protected static final String MAX_SPACE_USED_BY_IR = "max(SPACE_USED_BY_IR) as SPACE_USED_BY_IR";
	protected static final String MAX_CPU_USAGE_BY_IR = "max(CPU_USAGE_BY_IR) as CPU_USAGE_BY_IR";
	protected static final String MAX_MEMORY_MAX_BY_IR = "max(MEMORY_MAX_BY_IR) as MEMORY_MAX_BY_IR";
	protected static final String MAX_MEMORY_TOTAL_BY_IR = "max(MEMORY_TOTAL_BY_IR) as MEMORY_TOTAL_BY_IR";
	protected static final String MAX_MEMORY_USED_BY_IR = "max(MEMORY_USED_BY_IR) as MEMORY_USED_BY_IR";
	protected static final String MAX_CONNECTION = "max(CONNECTIONS) as CONNECTIONS";

	protected static final String MIN_DENIAL = "min(DENIAL) as DENIAL";
	protected static final String MIN_ERRORS = "min(ERRORS) as ERRORS";
	protected static final String MIN_SPACE_USED = "min(SPACE_USED) as SPACE_USED";
	protected static final String MIN_SPACE_REMAIN = "min(SPACE_REMAIN) as SPACE_REMAIN";
	protected static final String MIN_CPU_USAGE = "min(CPU_USAGE) as CPU_USAGE";
	protected static final String MIN_MEMORY_USED = "min(MEMORY_USED) as MEMORY_USED";
	protected static final String MIN_SPACE_USED_BY_IR = "min(SPACE_USED_BY_IR) as SPACE_USED_BY_IR";
	protected static final String MIN_CPU_USAGE_BY_IR = "min(CPU_USAGE_BY_IR) as CPU_USAGE_BY_IR";
	protected static final String MIN_MEMORY_MAX_BY_IR = "min(MEMORY_MAX_BY_IR) as MEMORY_MAX_BY_IR";
	protected static final String MIN_MEMORY_TOTAL_BY_IR = "min(MEMORY_TOTAL_BY_IR) as MEMORY_TOTAL_BY_IR";
	protected static final String MIN_MEMORY_USED_BY_IR = "min(MEMORY_USED_BY_IR) as MEMORY_USED_BY_IR";
	protected static final String MIN_CONNECTION = "min(CONNECTIONS) as CONNECTIONS";

	protected static final String MIN_MINUTE = "min(MINUTEZ) as MINUTEZ";
	protected static final String MIN_HOUR = "min(HOURZ) as HOURZ";
	protected static final String MIN_DAY = "min(DAYZ) as DAYZ";
	protected static final String MIN_REGISTERED = "min(REGISTERED) as REGISTERED";

	protected static final String SUM_DENIAL = "sum(DENIAL) as DENIAL";
	protected static final String SUM_ERRORS = "sum(ERRORS) as ERRORS";
	protected static final String SUM_SPACE_USED = "sum(SPACE_USED) as SPACE_USED";
	protected static final String SUM_SPACE_REMAIN = "sum(SPACE_REMAIN) as SPACE_REMAIN";
	protected static final String SUM_MEMORY_USED = "sum(MEMORY_USED) as MEMORY_USED";
	protected static final String SUM_SPACE_USED_BY_IR = "sum(SPACE_USED_BY_IR) as SPACE_USED_BY_IR";
	protected static final String SUM_MEMORY_MAX_BY_IR = "sum(MEMORY_MAX_BY_IR) as MEMORY_MAX_BY_IR";
	protected static final String SUM_MEMORY_TOTAL_BY_IR = "sum(MEMORY_TOTAL_BY_IR) as MEMORY_TOTAL_BY_IR";
	protected static final String SUM_MEMORY_USED_BY_IR = "sum(MEMORY_USED_BY_IR) as MEMORY_USED_BY_IR";
	protected static final String SUM_CONNECTION = "sum(CONNECTIONS) as CONNECTIONS";

	/**
	 * This order fixes the INSERT column order and the order in which setup binds values.
	 */
	protected static final String[] ALL_COLUMNS = {
		SERVER, DENIAL, ERRORS, SPACE_USED, SPACE_REMAIN, CPU_USAGE, MEMORY_USED,
		SPACE_USED_BY_IR, CPU_USAGE_BY_IR, MEMORY_MAX_BY_IR, MEMORY_TOTAL_BY_IR, MEMORY_USED_BY_IR,
		CONNECTION, DAY, HOUR, MINUTE, REGISTERED
	};

	/**
	 * Per-unit statistics sum denial and errors, take the max of MEMORY_MAX_BY_IR and the average
	 * of the other metrics. The earliest REGISTERED names each group.
	 */
	protected static final String[] STATS_COLUMNS = {
		SUM_DENIAL, SUM_ERRORS, AVG_SPACE_USED, AVG_SPACE_REMAIN, AVG_CPU_USAGE, AVG_MEMORY_USED,
		AVG_SPACE_USED_BY_IR, AVG_CPU_USAGE_BY_IR, MAX_MEMORY_MAX_BY_IR, AVG_MEMORY_TOTAL_BY_IR, AVG_MEMORY_USED_BY_IR,
		AVG_CONNECTION, MIN_REGISTERED
	};

	protected static final String[] MIN_COLUMNS = {
		MIN_DENIAL, MIN_ERRORS, MIN_SPACE_USED, MIN_SPACE_REMAIN, MIN_CPU_USAGE, MIN_MEMORY_USED,
		MIN_SPACE_USED_BY_IR, MIN_CPU_USAGE_BY_IR, MIN_MEMORY_MAX_BY_IR, MIN_MEMORY_TOTAL_BY_IR, MIN_MEMORY_USED_BY_IR,
		MIN_CONNECTION, MIN_REGISTERED
	};

	protected static final String[] MAX_COLUMNS = {
		MAX_DENIAL, MAX_ERRORS, MAX_SPACE_USED, MAX_SPACE_REMAIN, MAX_CPU_USAGE, MAX_MEMORY_USED,
		MAX_SPACE_USED_BY_IR, MAX_CPU_USAGE_BY_IR, MAX_MEMORY_MAX_BY_IR, MAX_MEMORY_TOTAL_BY_IR, MAX_MEMORY_USED_BY_IR,
		MAX_CONNECTION, MIN_REGISTERED
	};

	/**
	 * Combining servers at one instant sums the amounts and averages only the CPU columns.
	 */
	protected static final String[] INTEGRATE_SERVERS = {
		SUM_DENIAL, SUM_ERRORS, SUM_SPACE_USED, SUM_SPACE_REMAIN, AVG_CPU_USAGE, SUM_MEMORY_USED,
		SUM_SPACE_USED_BY_IR, AVG_CPU_USAGE_BY_IR, SUM_MEMORY_MAX_BY_IR, SUM_MEMORY_TOTAL_BY_IR, SUM_MEMORY_USED_BY_IR,
		SUM_CONNECTION, MIN_REGISTERED
	};

	/**
	 * Same as INTEGRATE_SERVERS, plus the earliest day, hour and minute columns so the outer query
	 * can group by them.
	 */
	protected static final String[] INTEGRATE_SERVERS_TIME = {
		SUM_DENIAL, SUM_ERRORS, SUM_SPACE_USED, SUM_SPACE_REMAIN, AVG_CPU_USAGE, SUM_MEMORY_USED,
		SUM_SPACE_USED_BY_IR, AVG_CPU_USAGE_BY_IR, SUM_MEMORY_MAX_BY_IR, SUM_MEMORY_TOTAL_BY_IR, SUM_MEMORY_USED_BY_IR,
		SUM_CONNECTION, MIN_DAY, MIN_HOUR, MIN_MINUTE, MIN_REGISTERED
	};

	protected static final String INSERT = SqlUtil.generateInsertSql(TABLE_NAME, ALL_COLUMNS);
	protected static final String SELECT_ALL = SqlUtil.generateSelectSql(TABLE_NAME, ALL_COLUMNS);
	protected static final String SELECT_INTEGRATE = SqlUtil.generateSelectSql(TABLE_NAME, INTEGRATE_SERVERS_TIME);
	protected static final String SELECT_INTEGRATE_WITHOUT_TIME = SqlUtil.generateSelectSql(TABLE_NAME, INTEGRATE_SERVERS);
	protected static final String SELECT_MIN = SqlUtil.generateSelectSql(TABLE_NAME, MIN_COLUMNS);
	protected static final String SELECT_MAX = SqlUtil.generateSelectSql(TABLE_NAME, MAX_COLUMNS);
	protected static final String SELECT_STATS = SqlUtil.generateSelectSql(TABLE_NAME, STATS_COLUMNS);
	/**
	 * Removes one row identified by registered time and server.
	 */
	protected static final String DELETE_SINGLE = new StringBuffer("DELETE FROM ")
		.append(TABLE_NAME)
		.append(" WHERE ")
		.append(REGISTERED).append("=? AND ")
		.append(SERVER).append("=?")
		.toString();

	/**
	 * Picks the coarsest grouping column that the unit and both range ends all line up with: day,
	 * then hour, and minute otherwise.
	 */
	private static String getBasicUnitColumn(long from, long to, long unit) {
		if (TimeUtil.isDayBased(unit) && DateUtil.isDayBased(from) && DateUtil.isDayBased(to)) {
			return DAY;
		} else if (TimeUtil.isHourBased(unit) && DateUtil.isHourBased(from) && DateUtil.isHourBased(to)) {
			return HOUR;
		} else {
			return MINUTE;
		}
	}

	/**
	 * null stays null, which later means all servers. Any other name becomes a one-element array.
	 */
	protected static String[] arrayrize(String server) {
		return server == null ? NULL_SERVERS : new String[] { server };
	}

	/** 정렬 컬럼 */
	private String orderColumn = REGISTERED;
	private boolean orderDirection = true;

	/**
	 * <p>
	 * <i>정렬 컬럼명을 반환한다.</i>
	 * <p>
	 * @return String
	 */
	public final String getOrderColumn() {
		return orderColumn;
	}

	/**
	 * return TABLE_NAME
	 *
	 * @return String 테이블 명
	 */
	public final String getTableName() {
		return TABLE_NAME;
	}

	/**
	 * return REGISTERED
	 *
	 * @return String 시간 컬럼명
	 */
	public final String getTimeColumnName() {
		return REGISTERED;
	}

	/**
	 * <p>
	 * <i>로그를 생성한다.</i>
	 * <p>
	 * @param	logs	[ServerLog를 포함한 Enumeration]
	 * @return 성공로그 수
	 * @throws SQLException
	 */
	public final int insert(Enumeration logs) throws SQLException {
		// The connection is closed in finally even when an insert fails.
		Connection conn = ConnectionFactory.getConnection();

		try {
			return insert(conn, logs);
		} finally {
			conn.close();
		}
	}

	public int insert(Connection conn, Enumeration logs) throws SQLException {
		Constraint cons = null;

		try {
			// One prepared statement is reused for the whole batch, and the count adds up the
			// update counts of all rows.
			PreparedStatement pstmt = conn.prepareStatement(INSERT);

			try {
				int count = 0;
				while (logs.hasMoreElements()) {
					ServerLog log = (ServerLog) logs.nextElement();

					setup(log, pstmt);

					count += pstmt.executeUpdate();

					if (cons == null) {
						// Each log widens the change notice to its server and the minute starting
						// at its registered time, e.g. registered 12:05:00 gives [12:05:00,
						// 12:06:00). Merging gathers every server and minute of the batch into one
						// notice.
						cons = ServerLogDbConstraint.of(new String[] {log.getServer()}, log.getRegistered().getTime(), log.getRegistered().getTime()+TimeUtil.MIN);
					} else {
						cons.merge(ServerLogDbConstraint.of(new String[] {log.getServer()}, log.getRegistered().getTime(), log.getRegistered().getTime()+TimeUtil.MIN));
					}
				}

				return count;
			} finally {
				pstmt.close();
			}
		} finally {
			// Observers are told in finally, so rows already inserted are announced even when a
			// later row throws. Nothing is sent if the enumeration was empty or failed before its
			// first row.
			if (cons != null) {
				OBSERVABLE.setChanged();
				OBSERVABLE.notifyObservers(cons);
			}
		}
	}

	/**
	 * Deletes rows one at a time by registered time and server, adding up the affected counts.
	 * Unlike delete, no change notice is sent.
	 */
	public int ensureDelete(Connection conn, Enumeration logs) throws SQLException {
		PreparedStatement pstmt = conn.prepareStatement(DELETE_SINGLE);

		try {
			int count = 0;
			while (logs.hasMoreElements()) {
				ServerLog log = (ServerLog) logs.nextElement();
				// The first placeholder of DELETE_SINGLE is REGISTERED and the second is SERVER.
				pstmt.setTimestamp(1, new Timestamp(log.getRegistered().getTime()));
				pstmt.setString(2, log.getServer());
				count += pstmt.executeUpdate();
			}

			return count;
		} finally {
			pstmt.close();
		}
	}

	/**
	 * <p>
	 * <i>새로운 로그를 생성한다.</i>
	 * <p>
	 * @param	log	[ServerLog]
	 * @throws SQLException
	 */
	public final int insert(ServerLog log) throws SQLException {
		// Goes through the batch path, so a single row also fires a change notice.
		return insert(EnumerationUtil.singleton(log));
	}

	/**
	 * <p>
	 * <i>정렬방식을 반환한다.</i>
	 * <p>
	 * @return 정렬방식
	 */
	public final boolean isOrderDirection() {
		return orderDirection;
	}

	/** {@inheritDoc} */
	public final boolean isSupportCollection() {
		return false;
	}

	/** {@inheritDoc} */
	public final boolean isSupportProfile() {
		return false;
	}

	/** {@inheritDoc} */
	public final boolean isSupportServer() {
		return true;
	}

	/**
	 * <p>
	 * <i>지정된 기간의 한 서버에 대한 로그를 선택한다.</i>
	 * <p>
	 * @param	conn	--
	 * @param	server	[대상 서버. null 이면 모든서버.]
	 * @param	from	[시작일]
	 * @param	to	[종료일. 배타적.]
	 * @throws SQLException
	 * @return	[조건(서버)에 맞는 ServerLog를 포함한 List]
	 */
	public final List select(Connection conn, String server, long from, long to, long unit) throws SQLException {
		return select(conn, arrayrize(server), from, to, unit);
	}

	/**
	 * <p>
	 * <i>지정된 기간의 복수 서버에 대한 로그를 선택한다.</i>
	 * <p>
	 * @param	conn		--
	 * @param	servers	[복수의 서버를 지정한다.]
	 * @param	from		[시작일]
	 * @param	to		[종료일. 배타적]
	 * @return [조건에 맞는 ServerLog를 포함한 List]
	 * @throws SQLException
	 */
	public final List select(Connection conn, String[] servers, long from, long to) throws SQLException {
		List list = null;
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		StringBuffer psql = new StringBuffer(SELECT_ALL);
		int position = psql.length();
		List paramList = new ArrayList();

		conditioning(psql, paramList, servers, from, to);
		// " where " is put back at the position recorded before conditioning, and only if a
		// condition bound a parameter. With no servers and a negative time, the query has no where
		// clause.
		if (paramList.size() > 0) {
			psql.insert(position, " where ");
		}
		// The instance order column is checked against ALL_COLUMNS before it is pasted into the
		// SQL text.
		psql.append(getOrderBy());


		list = supporter.fetchItems(conn, new RdbmsGeneralQuery(psql.toString(), paramList2Array(paramList)));

		return ServerLogFactory.create(list);
	}

	/**
	 * 지정된 서버군에 대한 데이터를 지정된 단위로 쪼개서 보여준다.
	 *
	 * @param conn
	 * @param servers
	 * @param from
	 * @param to
	 * @param unit
	 * @return
	 */
	public final List select(Connection conn, String[] servers, long from, long to, long unit) throws SQLException {
		return selectType(conn, servers, from, to, unit, TYPE.AUTO);
	}

	/**
	 * 모든 서버에 대해 지정된 기간의 가장 최신 로그를 선택한다.
	 *
	 * @param conn
	 * @param from
	 * @param before
	 * @return
	 * @throws SQLException
	 */
	public final List selectLatest(Connection conn, long from, long before) throws SQLException {
		return selectLatest(conn, NULL_SERVERS, from, before);
	}

	/**
	 * 지정된 서버의 가장 최신 로그를 선택한다. 없으면 null.
	 *
	 * @param conn
	 * @param server
	 * @param before
	 * @return
	 * @throws SQLException
	 */
	public final ServerLog selectLatest(Connection conn, String server, long before) throws SQLException {
		List selectLatest = selectLatest(conn, arrayrize(server), 0, before);
		// from is 0, so the search covers every row registered before "before".
		if (selectLatest.isEmpty()) {
			return null;
		} else {
			return (ServerLog) selectLatest.get(0);
		}
	}

	/**
	 * <p>
	 * <i>가장 최신의 로그를 선택한다.</i>
	 * <p>
	 * 서버가 지정되지 않으면 기간 내에 로그가 있는 모든 서버를 대상으로 한다.
	 *
	 * @param conn
	 * @param serverNames
	 * @param from
	 * @param before
	 * @return
	 * @throws SQLException
	 */
	public final List selectLatest(Connection conn, String[] serverNames, long from, long before) throws SQLException {
		// With no servers given, the servers are those with at least one row in [from, before).
		// The result holds one entry per server in that order, and an entry is null when
		// selectLatest1 finds nothing.
		if (serverNames == null || serverNames.length == 0) {
			serverNames = getServersLoggedBefore(conn, from, before);
		}

		List list = new ArrayList();
		for (int i=0; i<serverNames.length; i++) {
			ServerLog latest = selectLatest1(conn, serverNames[i], from, before);
			list.add(latest);
		}

		return list;
	}

	/**
	 * 지정된 기간의 서버 로그에 대한 최대값을 지정된 시간 단위로 쪼개서 반환한다.
	 *
	 * @param conn
	 * @param server
	 * @param from
	 * @param to
	 * @param unit
	 * @return
	 * @throws SQLException
	 */
	public final List selectMax(Connection conn, String server, long from, long to, long unit) throws SQLException {
		return selectType(conn, arrayrize(server), from, to, unit, TYPE.MAX);
	}

	/**
	 * 지정된 서버군의 로그에 대한 최대값을 지정된 시간 단위로 쪼개서 반환한다.
	 *
	 * @param conn
	 * @param servers
	 * @param from
	 * @param to
	 * @param unit
	 * @return 지정된 조건에 대한 최대값의 서버 로그를 포함한 List
	 * @throws SQLException
	 */
	public final List selectMax(Connection conn, String[] servers, long from, long to, long unit) throws SQLException {
		return selectType(conn, servers, from, to, unit, TYPE.MAX);
	}

	/**
	 * <p>
	 * 지정된 기간의 서버 로그에 대한 최소값을 지정된 시간 단위로 쪼개서 반환한다.
	 * <p>
	 * @param conn
	 * @param server
	 * @param from
	 * @param to
	 * @param unit
	 * @return 지정된 조건에 대한 최소값의 서버 로그를 포함한 List
	 * @throws SQLException
	 */
	public final List selectMin(Connection conn, String server, long from, long to, long unit) throws SQLException {
		return selectType(conn, arrayrize(server), from, to, unit, TYPE.MIN);
	}

	/**
	 * 지정된 서버군의 로그에 대한 최소값을 지정된 시간 단위로 쪼개서 반환한다.
	 *
	 * @param conn
	 * @param servers
	 * @param from
	 * @param to
	 * @param unit
	 * @return 지정된 조건에 대한 최소값의 서버 로그를 포함한 List
	 * @throws SQLException
	 */
	public final List selectMin(Connection conn, String[] servers, long from, long to, long unit) throws SQLException {
		return selectType(conn, servers, from, to, unit, TYPE.MIN);
	}

	/**
	 * <p>
	 * <i>로그 정렬 컬럼을 지정한다.</i>
	 * <p>
	 * @param	orderColumn	[컬럼명]
	 */
	public final void setOrderColumn(String orderColumn) {
		this.orderColumn = orderColumn;
	}

	/**
	 * <p>
	 * <i>정렬방식을 설정한다.</i>
	 * <p>
	 * @param	orderDirection	[정렬방식]
	 */
	public final void setOrderDirection(boolean orderDirection) {
		this.orderDirection = orderDirection;
	}

	/**
	 * 넘겨받은 매개변수에 대한 로그의 단위구조를 판단해 질의 가능 여부를 검사한다.
	 *
	 * @param from
	 * @param to
	 * @param unit
	 * @throws IllegalArgumentException 시작 시간 또는 종료 시간이 유효하지 않거나 단위가 분 단위가 아닌 경우
	 * @throws IllegalArgumentException 분 단위의 시작/종료 시간 사이가 단위로 나누어 떨어지지 않는 경우
	 */
	private void checkRange(long from, long to, long unit) {
		// from and to must be non-negative with from <= to, and unit must be positive. from == to
		// passes.
		if (from < 0 || to < 0 || from > to || unit <= 0) {
			throw new IllegalArgumentException();
		}

		if (!TimeUtil.isMinuteBased(unit)) {
			throw new IllegalArgumentException("Not minutes.");
		}

		// Divisibility is only checked when both ends fall on a minute boundary. For example, a 60
		// minute span with a 15 minute unit passes, and with a 25 minute unit it throws.
		if (DateUtil.isMinuteBased(to) && DateUtil.isMinuteBased(from) && (to - from)%unit != 0) {
			throw new IllegalArgumentException("Not a dividable unit.");
		}
	}

	/**
	 * 넘겨진 기한 내에 로그를 가지고 있는 서버 리스트를 반환한다.
	 *
	 * @param conn
	 * @param from
	 * @param before
	 * @return
	 * @throws SQLException
	 */
	private static String[] getServersLoggedBefore(Connection conn, long from, long before) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		// group by SERVER returns each server name once. Names are read from the first column of
		// each row.
		String sql =
			  new StringBuffer("select ").append(SERVER).append(" from ").append(TABLE_NAME)
			.append(" where ").append(REGISTERED).append(" >= ? and ").append(REGISTERED).append(" < ? ")
			.append(" group by ").append(SERVER)
			.toString();

		RdbmsGeneralQuery query =
			new RdbmsGeneralQuery(
				sql,
				new RdbmsColumnParameter[] {
					new RdbmsDateColumnParameter(REGISTERED, 1, from), new RdbmsDateColumnParameter(REGISTERED, 2, before)
				}
			);

		List items = supporter.fetchItems(conn, query);
		// The array is sized from the fetched row count, so it is empty, not null, when no server
		// logged in the range.
		String[] servers = new String[items.size()];

		int index = 0;
		for (Iterator iter = items.iterator(); iter.hasNext();) {
			RdbmsColumnValue[] values = (RdbmsColumnValue[]) iter.next();

			servers[index++] = values[0].getString();
		}

		return servers;
	}

	/**
	 * 단일 서버에 대한 최신값 조회
	 *
	 * @param conn
	 * @param server
	 * @param from
	 * @param before
	 * @return
	 */
	private final ServerLog selectLatest1(Connection conn, String server, long from, long before) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		// conditioning...
		StringBuffer psql = new StringBuffer();
		int position = psql.length();
		List paramList = new ArrayList();

		conditioning(psql, paramList, arrayrize(server), from, before);
		if (paramList.size() > 0) {
			psql.insert(position, " where ");
		}

		// A paging query for page 1 with size 1, ordered by REGISTERED with
		// SqlUtil.Order.toString(false), returns the one row the factory turns into the latest
		// log.
		List fetchCriteria = supporter.fetchCriteria(
			conn,
			new RdbmsPagingQuery(
				REGISTERED,
				1, 1,
				ALL_COLUMNS,
				new StringBuffer("from ").append(TABLE_NAME).toString(),
				psql.toString(),
				null, new StringBuffer("order by ").append(REGISTERED).append(" ").append(SqlUtil.Order.toString(false)).toString(),
				paramList2Array(paramList)
			)
		);

		// null when the server has no row in [from, before).
		return (fetchCriteria != null && !fetchCriteria.isEmpty()) ? ServerLogFactory.create((RdbmsColumnValue[]) fetchCriteria.get(0)) : null;
	}

	/**
	 * 지정된 서버군의 로그를 지정된 시간 단위로 쪼개서 type(최소/최대/자동)에 따라 집계한다.
	 *
	 * @param conn
	 * @param servers
	 * @param from
	 * @param to
	 * @param unit
	 * @param type
	 * @return
	 * @throws SQLException
	 */
	 private final List selectType(Connection conn, String[] servers, long from, long to, long unit, int type) throws SQLException {
		// The range is checked before any SQL is built, so bad arguments throw
		// IllegalArgumentException without touching the database.
		checkRange(from, to, unit);

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		boolean isSingleServer = servers != null && servers.length == 1;
		StringBuffer where = new StringBuffer();
		List paramList = new ArrayList();
		int position = where.length();

		conditioning(where, paramList, servers, from, to);
		if (paramList.size() > 0) {
			where.insert(position, " where ");
		}

		String psql = null;

		// A single server is grouped straight by the day, hour or minute column. Several servers,
		// or all of them when null, are first summed per REGISTERED in a subquery, so totals
		// across servers are taken before the min, max or stats step.
		if (isSingleServer ) {
			String select = (type == TYPE.MIN) ? SELECT_MIN : ((type == TYPE.MAX) ? SELECT_MAX : SELECT_STATS);
			StringBuffer ql = new StringBuffer(select);
			ql.append(where);
			ql.append(new StringBuffer(" group by ").append(getBasicUnitColumn(from, to, unit)).toString());
			ql.append(getOrderBy(REGISTERED, true));
			psql = ql.toString();
		} else if (supporter.isSubquerySupported()) {
			StringBuffer subql = new StringBuffer(SELECT_INTEGRATE);
			subql.append(where);
			subql.append(" group by REGISTERED");

			String sub = new StringBuffer(" ( ").append(subql.toString()).append(" ) ").append(supporter.getSubqueryAliasIndicator()).append(" temp ").toString();
			String[] columns = (type == TYPE.MIN) ? MIN_COLUMNS : ((type == TYPE.MAX) ? MAX_COLUMNS : STATS_COLUMNS);

			String select = SqlUtil.generateSelectSql(sub, columns);
			StringBuffer ql = new StringBuffer(select);
			ql.append(new StringBuffer(" group by ").append(getBasicUnitColumn(from, to, unit)).toString());
			ql.append(getOrderBy(REGISTERED, true));
			psql = ql.toString();
		} else {
			StringBuffer subql = new StringBuffer(SELECT_INTEGRATE_WITHOUT_TIME);
			subql.append(where);
			subql.append(" group by REGISTERED");
			subql.append(getOrderBy(REGISTERED, true));
			psql = subql.toString();
		}

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(psql, paramList2Array(paramList));
		// Rows are read through an iterator over the real-time fetch and passed to the factory,
		// which splits them by unit over [from, to).
		Iterator select = ServerLogFactory.createCalculatedTime(IteratorUtil.wrap(supporter.fetchItemsRealTime(conn, query)));

		// Any type other than MIN or MAX, AUTO included, goes to mergeAuto.
		switch (type) {
		case TYPE.MIN:
			return ServerLogFactory.min(select, naming(servers), from, to, unit);
		case TYPE.MAX:
			return ServerLogFactory.max(select, naming(servers), from, to, unit);
		default:
			return ServerLogFactory.mergeAuto(select, naming(servers), from, to, unit);
		}
	}

	/**
	 * 서버 및 기간 조건을 질의문에 추가하고 매개변수를 paramList에 덧붙인다.
	 *
	 * @param psql
	 * @param paramList
	 * @param servers
	 * @param from
	 * @param to
	 */
	protected final void conditioning(StringBuffer psql, List paramList, String[] servers, long from, long to) {
		// condition이 추가됨에 따라 각 조건절에 연속 매개변수 및 and keyword를 지정한다.
		int parameterIndex = paramList.size()+1;
		boolean used = parameterIndex > 1;

		// A null or empty server array adds no server condition, which means all servers.
		if (servers != null && servers.length>0) {
			used = ensureAnd(psql, used);
			addServerCondition(psql, servers.length);
			for (int i=0; i<servers.length; i++) {
				paramList.add(new RdbmsStringColumnParameter(SERVER, parameterIndex++, servers[i]));
			}
		}

		// A negative from or to drops the time condition. Otherwise the range is from inclusive
		// and to exclusive, in that parameter order.
		if (from >= 0 && to >= 0) {
			used = ensureAnd(psql, used);
			psql.append(" (");
			SqlUtil.appendInclusiveExclusiveBetween(psql, REGISTERED);
			paramList.add(new RdbmsDateColumnParameter(REGISTERED, parameterIndex++, from));
			paramList.add(new RdbmsDateColumnParameter(REGISTERED, parameterIndex++, to));
			psql.append(") ");
		}
	}

	/**
	 * 기본 정렬 순(orderColumn, orderDirection) 설정값에 따른
	 * order by 절을 반환한다.
	 */
	protected final String getOrderBy() {
		// The order column is concatenated into SQL rather than bound, so only names in
		// ALL_COLUMNS are accepted, ignoring case. A null column means no order by.
		if (orderColumn != null && !isColumn(orderColumn)) {
			throw new IllegalArgumentException("Unknown order column: " + orderColumn);
		}
		return getOrderBy(orderColumn, orderDirection);
	}

	private static boolean isColumn(String name) {
		for (int i = 0; i < ALL_COLUMNS.length; i++) {
			if (ALL_COLUMNS[i].equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 넘겨진 컬럼과 정렬방식에 따른
	 * order by 절을 반환한다.
	 */
	protected final String getOrderBy(String oc, boolean od) {
		// A null column yields a single space, so callers can always append the result.
		if (oc != null) {
			StringBuilder b = new StringBuilder();

			b.append(" order by ");
			b.append(oc);
			b.append(" ");
			b.append(SqlUtil.Order.toString(od));
			b.append(" ");

			return b.toString();
		}
		return " ";
	}

	/**
	 * 서버명 배열을 하나의 이름으로 만든다. 비어 있으면 "all servers".
	 * <p>
	 * @param	servers	[String 타입의 서버명 배열]
	 * @return String Normalize된 서버명
	 */
	protected String naming(String[] servers) {
		// Gives the label passed to the factory: "all servers" for null or empty, the name itself
		// for one server, and a comma-separated list otherwise.
		String serverName;

		if (servers == null || servers.length == 0) {
			serverName = "all servers";
		} else if (servers.length == 1) {
			serverName = servers[0];
		} else {
			serverName = StringArrayUtil.format(servers, ", ");
		}

		return serverName;
	}

	/**
	 * Parameters are bound in the same order as ALL_COLUMNS, which generateInsertSql used to build
	 * INSERT. Reordering one without the other shifts every value into the wrong column.
	 */
	protected final void setup(ServerLog log, PreparedStatement pstmt) throws SQLException {
		int idx = 0;

		pstmt.setString(++idx, log.getServer());
		// Every metric is narrowed to int by a cast before binding.
		pstmt.setInt(++idx, (int) log.getDenial());
		pstmt.setInt(++idx, (int) log.getErrors());
		pstmt.setInt(++idx, (int) log.getSpaceUsed());
		pstmt.setInt(++idx, (int) log.getSpaceRemain());
		pstmt.setInt(++idx, (int) log.getCpuUsage());
		pstmt.setInt(++idx, (int) log.getMemoryUsed());
		pstmt.setInt(++idx, (int) log.getSpaceUsedByIr());
		pstmt.setInt(++idx, (int) log.getCpuUsageByIr());
		pstmt.setInt(++idx, (int) log.getMemoryMaxByIr());
		pstmt.setInt(++idx, (int) log.getMemoryTotalByIr());
		pstmt.setInt(++idx, (int) log.getMemoryUsedByIr());
		pstmt.setInt(++idx, (int) log.getConnection());

		pstmt.setInt(++idx, log.getDay());
		pstmt.setInt(++idx, log.getHour());
		pstmt.setInt(++idx, log.getMinute());
		// REGISTERED is bound as a Timestamp at millisecond precision. DELETE_SINGLE matches rows
		// on this same value.
		pstmt.setTimestamp(++idx, new Timestamp(log.getRegistered().getTime()));
	}

	/* Transmitable implementation. */

    // deserialization
    public void deserialize(InputStream in) throws IOException {
    	orderColumn = ByteUtil.readString(in);
    	orderDirection = ByteUtil.readBoolean(in);
    }

    public Transmitable getInstance() {
        return new ServerLogDB();
    }

    // serialization
    public void serialize(OutputStream out) throws IOException {
    	ByteUtil.writeString(out, orderColumn);
    	ByteUtil.writeBoolean(out, orderDirection);
    }
    
    public boolean equals(Object o) {
    	// Besides the superclass check, two instances are equal only when both order column and
    	// direction match, with a null column equal only to null.
    	if (!super.equals(o) || !(o instanceof ServerLogDB)) {
    		return false;
    	}
    	
    	return
    		StringUtil.equals(orderColumn, ((ServerLogDB) o).orderColumn)
    		&& orderDirection == ((ServerLogDB) o).orderDirection;

    }
    
    public int hashCode() {
    	// A null column counts as 0, and a true direction flips every bit of the column hash.
    	return (orderColumn == null ? 0 : orderColumn.hashCode()) ^ (orderDirection ? -1 : 0);
    }
    
    public String toString() {
    	return new StringBuffer("[")
    		.append("orderColumn").append("=").append(orderColumn)
    		.append(", ")
    		.append("orderDirection").append("=").append(orderDirection)
    		.append("]")
    		.toString();
    }

    /** {@inheritDoc} */
	public int delete(Connection conn, String[] collections, String[][] profiles, String[] servers, long from, long to) throws SQLException {
		try {
			return super.delete(conn, collections, profiles, servers, from, to);
		} finally {
			OBSERVABLE.setChanged();
			OBSERVABLE.notifyObservers(ServerLogDbConstraint.of(servers, from, to));
		}
	}
}
