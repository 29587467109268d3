/*
 * Picks the SQL text for search-log statistics that matches the database behind the shared
 * connection factory. When an object is created, field initializers build every dialect variant as
 * an instance string, with the configured table prefix spliced into each table name. The
 * constructor then opens one connection, reads the JDBC driver name and copies one dialect's five
 * statements into protected fields. Those statements return hourly or per-minute slices, top
 * search terms and top failed search terms for one collection over a reg_date range. Each
 * statement binds its parameters in the same order: range start, range end, collection name. Two
 * accessors return the top-term statements with their row limit rewritten.
 */
package com.seldatix.frame.common.database.handler;

import com.seldatix.frame.util.rdbms.ConnectionFactory;
import com.seldatix.frame.util.rdbms.RdbmsProperties;
import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * <p>Title: 각 DB 별  쿼리 객체</p>
 * <p>Description:  각 DB 별  쿼리 객체</p>
 */
public class LogDBQuery {
	/**
	 * Row limit written into every popular-term and failed-term statement as the text "10".
	 * getPopularInterval and getFailTermInterval find that text and replace its first occurrence
	 * with the caller's scale.
	 */
	public static final int DEFAULT_SCALE = 10;
	/**
	 * Loaded once when the class initializes and shared by all instances. Its prefix is put in
	 * front of each table name, so a prefix P yields P_LOG_TIMESLICE, P_LOG_SEARCH_TERM_POPULAR
	 * and P_LOG_SEARCH_TERM_FAIL.
	 */
	static RdbmsProperties properties = RdbmsPropertiesFactory.load();

	// 데이터베이스 타입

	private final int DBTYPE_DB2 = 1;
	/**
	 * These codes, with DBTYPE_DB2, are the values stored in dbType. They are final ints with
	 * constant initializers, so they count as constant expressions; that is what lets setDBQuery
	 * use them as case labels although they are instance fields.
	 */
	private final int DBTYPE_MSSQL = 2;
	private final int DBTYPE_MYSQL = 3;
	private final int DBTYPE_POSTGRES = 4;
	private final int DBTYPE_ORACLE = 5;
	private final int DBTYPE_INFORMIX = 6;
	private final int DBTYPE_TIBERO = 7;

	// 데이터베이스 타입
	private int dbType;

	// 데이터베이스 타입에 따라 선택되는 쿼리

	protected String timeSliceQuery;

	/**
	 * This field and timeSliceQuery both group rows per hour and include querysum, timeslice and
	 * average. The timeslice key is a 10-character yyyymmddhh text, so sorting it as a string is
	 * also chronological.
	 */
	protected String timeSliceIntervalQuery;

	/**
	 * Top-term statement with the limit fixed at DEFAULT_SCALE; getPopularInterval returns it with
	 * another limit. The Oracle text sorts inside a subquery before rownum is applied, so it keeps
	 * the highest sums. The MSSQL text also breaks ties by term.
	 */
	protected String popularInterval;

	/**
	 * Failed-term counterpart of popularInterval, summing fail_search_count per fail_search_term.
	 * It carries the same fixed limit, which getFailTermInterval rewrites.
	 */
	protected String failTermQuery;

	/**
	 * Minute-level variant whose timeslice key has 12 digits (yyyymmddhhmi), so rows are grouped
	 * per minute instead of per hour.
	 */
	protected String timeSliceIntervalQueryMinute;

	/**
	 * Upper-cased JDBC driver name read in setDBQuery. Upper-casing lets the substring checks
	 * there match regardless of how the driver capitalizes its name.
	 */
	private String dbDriver;

	/**
	 * Collection name given to the one-argument constructor, otherwise empty. The statements never
	 * embed it, because in each one collection_name is a bound parameter.
	 */
	protected String collection = "";

	/**
	 * Field initializers have already built every dialect string when this body runs, so
	 * setDBQuery can pick from them. An SQLException raised while reading connection metadata
	 * leaves the constructor.
	 */
	public LogDBQuery() throws SQLException {
		setDBQuery();
	}

	/**
	 * Same dialect detection as the no-argument constructor, plus keeping the collection name.
	 */
	public LogDBQuery(String collection) throws SQLException {
		// Dialect selection runs before collection is stored. If it throws, the exception leaves
		// the constructor and no instance is produced.
		setDBQuery();
		this.collection = collection;
	}

	/*** 시간 슬라이스 쿼리 시작 **/

	/**
	 * 시간슬라이스 쿼리 데이터를 구하는 쿼리 - mssql
	 */
	private final String MSSQL_GET_TIME_SLICED_QUERY_DATA = new StringBuffer("")
		.append("select sum(search_count) as querysum,  ")
		.append("timeslice, avg(RESPONSE_AVERAGE_TIME) as average  ")
		.append("from \t( ")
		.append("select collection_name, search_count, RESPONSE_AVERAGE_TIME, ")
		.append("REPLACE(REPLACE(CONVERT(varchar(13), reg_date, 120), '-', ''), ' ', '') as timeslice ")
		.append(" from ").append(properties.getPrefix()).append("_LOG_TIMESLICE where REG_DATE between ? and ? ")
		.append(") temp ").append(" where collection_name = ? ").append(" group by timeslice order by timeslice asc ")
		.toString();

	/**
	 * 시간슬라이스 쿼리 데이터를 구하는 쿼리 - db2
	 */
	private final String DB2_GET_TIME_SLICED_QUERY_DATA = new StringBuffer("").append(
		" select sum(search_count) as querysum,  timeslice, avg(RESPONSE_AVERAGE_TIME) as average  ").append(
		" from (").append("  select collection_name, search_count, RESPONSE_AVERAGE_TIME, ").append(
		"CHAR(REPLACE(REPLACE (" + " ").append("to_char(REG_DATE, 'YYYY-MM-DD HH24:MI:SS')")
		.append(", " + "'-', '' ),' ', ''),10) as timeslice ").append(" from ").append(properties.getPrefix())
		.append("_LOG_TIMESLICE ").append(" where reg_date between ? and ? ").append(" order by reg_date ")
		.append(") temp ").append(" where collection_name = ? ").append(" group by timeslice order by timeslice asc ")
		.toString();

	/**
	 * 시간슬라이스 쿼리 데이터를 구하는 쿼리 - mysql
	 */
	private final String MYSQL_GET_TIME_SLICED_QUERY_DATA = new StringBuffer("").append(
		" SELECT sum(search_count) as querysum,  timeslice, avg(RESPONSE_AVERAGE_TIME) as average   FROM").append(
		" (  SELECT collection_name, search_count, RESPONSE_AVERAGE_TIME,")
		.append(" DATE_FORMAT(reg_date,'%Y%m%d%H') as timeslice ").append(" FROM ")
		.append(properties.getPrefix()).append("_LOG_TIMESLICE WHERE reg_date between ? and ? ").append(" ")
		.append(") temp ").append(" where collection_name = ? ").append(" GROUP BY timeslice ORDER BY timeslice asc ")
		.toString();

	/**
	 * 시간슬라이스 쿼리 데이터를 구하는 쿼리 - oracle
	 */
	private final String ORACLE_GET_TIME_SLICED_QUERY_DATA = new StringBuffer("").append(
		" select sum(search_count) as querysum, timeslice, avg(RESPONSE_AVERAGE_TIME) as average  ").append(
		"from (").append("  select collection_name, search_count, RESPONSE_AVERAGE_TIME, to_char(reg_date,'yyyymmddhh24') as timeslice ")
		.append(" from ").append(properties.getPrefix()).append("_LOG_TIMESLICE where reg_date between ? and ? ").append(" ) temp ")
		.append(" where collection_name = ? ").append(" group by timeslice ").append(" order by timeslice asc ")
		.toString();

	/**
	 * 시간슬라이스 쿼리 데이터를 구하는 쿼리 - POSTGRES
	 */
	private final String POSTGRES_GET_TIME_SLICED_QUERY_DATA = new StringBuffer("").append(
		" SELECT sum(search_count) as querysum, timeslice, avg(RESPONSE_AVERAGE_TIME) as average  ").append(" FROM (  ")
		.append("SELECT collection_name, search_count, RESPONSE_AVERAGE_TIME, to_char(reg_date,'YYYYMMDDHH24') as timeslice ")
		.append(" FROM ").append(properties.getPrefix()).append("_LOG_TIMESLICE WHERE reg_date between  ? AND ?").append(" ) temp ")
		.append(" where collection_name = ? ").append(" GROUP BY timeslice ORDER BY timeslice asc ")
		.toString();

	/**
	 * 시간슬라이스 쿼리 데이터를 구하는 쿼리 - INFORMIX
	 */
	private final String INFORMIX_GET_TIME_SLICED_QUERY_DATA = new StringBuffer("").append(
		" SELECT collection_name, sum(search_count) as querysum, avg(RESPONSE_AVERAGE_TIME) as average, ")
		.append("to_char(reg_date, '%Y%m%d%H') as timeslice ").append(" FROM ").append(properties.getPrefix())
		.append("_LOG_TIMESLICE ").append(" WHERE reg_date between  ").append(" ?  AND ? ")
		.append(" AND collection_name = ? ").append(" GROUP BY timeslice, collection_name").append(" ORDER BY timeslice asc ")
		.toString();

	/**
	 * 시간슬라이스 쿼리 데이터를 구하는 쿼리 - TIBERO
	 */
	private final String TIBERO_GET_TIME_SLICED_QUERY_DATA = ORACLE_GET_TIME_SLICED_QUERY_DATA;

	/*** 시간 슬라이스 쿼리 끝 **/

	/*** interval 별 쿼리 시작 **/

	/**
	 * interval 별 데이터를 구하는 쿼리문 - mssql
	 */
	private final String MSSQL_INTERVAL_QUERY_DATA = new StringBuffer("").append("select sum(search_count) as querysum,  ")
		.append("timeslice , avg(RESPONSE_AVERAGE_TIME) as average ").append("from  ")
		.append(" ( select collection_name, search_count, RESPONSE_AVERAGE_TIME,").append(" REPLACE(REPLACE(CONVERT(varchar(13), reg_date, 120), '-', ''), ' ', '') as timeslice ")
		.append(" from ").append(properties.getPrefix()).append("_LOG_TIMESLICE where REG_DATE between ? AND ? ").append(") temp ")
		.append(" where collection_name = ? ").append("group by timeslice order by timeslice asc").toString();

	/**
	 * The DB2 hour key formats reg_date as 'YYYY-MM-DD HH24:MI:SS' and strips '-' and ' ' to get
	 * yyyymmddhh:mi:ss. CHAR(...,10) then keeps the first 10 characters, which is yyyymmddhh.
	 */
	private final String DB2_INTERVAL_QUERY_DATA = new StringBuffer("")
		.append(" select sum(search_count) as querysum,  timeslice , avg(RESPONSE_AVERAGE_TIME) as average  from (  ")
		.append("select collection_name, search_count, RESPONSE_AVERAGE_TIME, ")
		.append("CHAR(REPLACE(REPLACE ( to_char(REG_DATE, 'YYYY-MM-DD HH24:MI:SS'), '-', '' ),' ', ''),10) as timeslice ")
		.append(" from ").append(properties.getPrefix())
		.append("_LOG_TIMESLICE where reg_date between ? and ? order by reg_date ").append(") temp ")
		.append(" where collection_name = ? ").append(" group by timeslice order by timeslice asc ").toString();

	/**
	 * '%Y%m%d%H' produces the same 10-digit hour key as the other dialects.
	 */
	private final String MYSQL_INTERVAL_QUERY_DATA = new StringBuffer("")
		.append(" SELECT sum(search_count) as querysum,  timeslice , avg(RESPONSE_AVERAGE_TIME) as average  FROM ( ")
		.append(" SELECT collection_name, search_count, RESPONSE_AVERAGE_TIME,")
		.append(" DATE_FORMAT(reg_date,'%Y%m%d%H') as timeslice ").append(" FROM ")
		.append(properties.getPrefix()).append("_LOG_TIMESLICE WHERE reg_date between ? and ? ").append(" ) temp ")
		.append(" where collection_name = ? ").append(" GROUP BY timeslice ORDER BY timeslice asc ").toString();

	/**
	 * The inner select computes the timeslice alias, so the outer query can filter on collection
	 * and then group and sort by that alias by name.
	 */
	private final String ORACLE_INTERVAL_QUERY_DATA = new StringBuffer("")
		.append(" select sum(search_count) as querysum, timeslice , avg(RESPONSE_AVERAGE_TIME) as average  from ( ")
		.append(" select collection_name, search_count, RESPONSE_AVERAGE_TIME, to_char(reg_date,'yyyymmddhh24') as timeslice ")
		.append(" from ").append(properties.getPrefix()).append("_LOG_TIMESLICE where reg_date between ? and ? ").append(" ) temp ")
		.append(" where collection_name = ? ").append(" group by timeslice ").append(" order by timeslice asc ")
		.toString();

	/**
	 * 'YYYYMMDDHH24' yields the 10-digit hour key. The collection filter sits in the outer query
	 * and applies to the rows the inner range query returns.
	 */
	private final String POSTGRES_INTERVAL_QUERY_DATA = new StringBuffer("")
		.append(" SELECT sum(search_count) as querysum,  timeslice , avg(RESPONSE_AVERAGE_TIME) as average  FROM (  ")
		.append("SELECT collection_name, search_count, RESPONSE_AVERAGE_TIME, to_char(reg_date,'YYYYMMDDHH24') as timeslice  FROM ")
		.append(properties.getPrefix()).append("_LOG_TIMESLICE WHERE reg_date between  ? AND ? ").append(" ) temp ")
		.append(" where collection_name = ? ").append(" GROUP BY timeslice ORDER BY timeslice asc ")
		.toString();

	/**
	 * Single-level query in which GROUP BY 2 and ORDER BY 2 refer to the second select-list item,
	 * the formatted timeslice. The collection test shares the WHERE with the date range, so
	 * parameters still bind as start, end, collection.
	 */
	private final String INFORMIX_INTERVAL_QUERY_DATA = new StringBuffer("")
		.append(" SELECT sum(search_count) as querysum, to_char(reg_date, '%Y%m%d%H') as timeslice, avg(RESPONSE_AVERAGE_TIME) as average  FROM   ")
		.append(properties.getPrefix()).append("_LOG_TIMESLICE ").append(" WHERE  REG_DATE BETWEEN ? AND ? AND collection_name = ?")
		.append(" GROUP  BY  2").append(" ORDER  BY  2 asc").toString();

	/**
	 * Tibero reuses the Oracle string, so any edit to the Oracle statement also changes Tibero's.
	 */
	private final String TIBERO_INTERVAL_QUERY_DATA = ORACLE_INTERVAL_QUERY_DATA;

	/**
	 * 분 단위 interval 별 데이터를 구하는 쿼리문 - mssql
	 */
	private final String MSSQL_MINUTE_INTERVAL_QUERY_DATA = new StringBuffer("")
		.append("select sum(search_count) as querysum,  ").append("timeslice , avg(RESPONSE_AVERAGE_TIME) as average ")
		.append("from  ").append(" ( select collection_name, search_count, RESPONSE_AVERAGE_TIME,")
		.append(" REPLACE(REPLACE(REPLACE(CONVERT(varchar(16), reg_date, 120), '-', ''), ' ', ''), ':','') as timeslice ")
		.append(" from ").append(properties.getPrefix()).append("_LOG_TIMESLICE where REG_DATE between ? AND ? ").append(") temp ")
		.append(" where collection_name = ? ").append("group by timeslice order by timeslice asc").toString();

	/**
	 * Like the hourly DB2 key, but ':' is stripped too. The result yyyymmddhhmiss is cut by
	 * CHAR(...,12) to yyyymmddhhmi.
	 */
	private final String DB2_MINUTE_INTERVAL_QUERY_DATA = new StringBuffer("")
		.append(" select sum(search_count) as querysum,  timeslice , avg(RESPONSE_AVERAGE_TIME) as average  from (  ")
		.append("select collection_name, search_count, RESPONSE_AVERAGE_TIME, ")
		.append("CHAR(REPLACE(REPLACE(REPLACE ( to_char(REG_DATE, 'YYYY-MM-DD HH24:MI:SS'), '-', '' ),' ', ''),':',''),12) as timeslice ")
		.append(" from ").append(properties.getPrefix())
		.append("_LOG_TIMESLICE where reg_date between ? and ? order by reg_date ").append(") temp ")
		.append(" where collection_name = ? ").append(" group by timeslice order by timeslice asc ").toString();

	/**
	 * %i is MySQL's minutes specifier and extends the key to 12 digits.
	 */
	private final String MYSQL_MINUTE_INTERVAL_QUERY_DATA = new StringBuffer("")
		.append(" SELECT sum(search_count) as querysum,  timeslice , avg(RESPONSE_AVERAGE_TIME) as average  FROM ( ")
		.append(" SELECT collection_name, search_count, RESPONSE_AVERAGE_TIME,")
		.append(" DATE_FORMAT(reg_date,'%Y%m%d%H%i') as timeslice ").append(" FROM ")
		.append(properties.getPrefix()).append("_LOG_TIMESLICE WHERE reg_date between ? and ? ").append(" ) temp ")
		.append(" where collection_name = ? ").append(" GROUP BY timeslice ORDER BY timeslice asc ").toString();

	/**
	 * Adds MI (minutes) to the hour format, giving a 12-digit key that matches the other dialects'
	 * minute keys.
	 */
	private final String ORACLE_MINUTE_INTERVAL_QUERY_DATA = new StringBuffer("")
		.append(" select sum(search_count) as querysum, timeslice , avg(RESPONSE_AVERAGE_TIME) as average  from ( ")
		.append(" select collection_name, search_count, RESPONSE_AVERAGE_TIME, to_char(reg_date,'yyyymmddhh24MI') as timeslice ")
		.append(" from ").append(properties.getPrefix()).append("_LOG_TIMESLICE where reg_date between ? and ? ").append(" ) temp ")
		.append(" where collection_name = ? ").append(" group by timeslice ").append(" order by timeslice asc ")
		.toString();

	/**
	 * 'YYYYMMDDHH24MI' gives the 12-digit minute key. The structure is otherwise the same as the
	 * hourly PostgreSQL statement.
	 */
	private final String POSTGRES_MINUTE_INTERVAL_QUERY_DATA = new StringBuffer("")
		.append(" SELECT sum(search_count) as querysum,  timeslice , avg(RESPONSE_AVERAGE_TIME) as average  FROM (  ")
		.append("SELECT collection_name, search_count, RESPONSE_AVERAGE_TIME, to_char(reg_date,'YYYYMMDDHH24MI') as timeslice  FROM ")
		.append(properties.getPrefix()).append("_LOG_TIMESLICE WHERE reg_date between  ? AND ? ").append(" ) temp ")
		.append(" where collection_name = ? ").append(" GROUP BY timeslice ORDER BY timeslice asc ")
		.toString();

	/**
	 * %M is minutes in the Informix to_char format, giving the same 12-digit key. Grouping and
	 * ordering stay positional on column 2.
	 */
	private final String INFORMIX_MINUTE_INTERVAL_QUERY_DATA = new StringBuffer("")
		.append(" SELECT sum(search_count) as querysum, to_char(reg_date, '%Y%m%d%H%M') as timeslice, avg(RESPONSE_AVERAGE_TIME) as average  FROM   ")
		.append(properties.getPrefix()).append("_LOG_TIMESLICE ").append(" WHERE  REG_DATE BETWEEN ? AND ? AND collection_name = ?")
		.append(" GROUP  BY  2").append(" ORDER  BY  2 asc").toString();

	/**
	 * Shares the Oracle minute string, as the other Tibero constants share theirs.
	 */
	private final String TIBERO_MINUTE_INTERVAL_QUERY_DATA = ORACLE_MINUTE_INTERVAL_QUERY_DATA;

	/**
	 * 날짜별 인기검색어를 구하는 쿼리문 - MSSQL
	 */
	private final String MSSQL_INTERVAL_POPULAR_SEARCH_TERM = new StringBuffer(" ")
		.append("select ").append("Top ").append(DEFAULT_SCALE)
		.append(" search_term, sum(search_count) as sum_sc  from ").append(properties.getPrefix())
		.append("_LOG_SEARCH_TERM_POPULAR ").append(" where reg_date between ? and ? and collection_name = ? ")
		.append(" group by search_term ").append(" order by sum_sc desc, search_term asc ").toString();

	/**
	 * 날짜별 인기검색어를 구하는 쿼리문 - DB2
	 */
	private final String DB2_INTERVAL_POPULAR_SEARCH_TERM = new StringBuffer("").append(" select search_term, ")
		.append("sum(search_count) as sum_sc  from ").append(properties.getPrefix()).append("_LOG_SEARCH_TERM_POPULAR ")
		.append(" where reg_date between ? and ? and collection_name = ? ").append(" group by search_term ")
		.append(" order by sum_sc desc ").append(" fetch first ").append(DEFAULT_SCALE).append(" rows only ").toString();

	/**
	 * 날짜별 인기검색어를 구하는 쿼리문 - POSTGRES(PostgreSQL)
	 */
	private final String POSTGRES_INTERVAL_POPULAR_SEARCH_TERM = new StringBuffer("").append(" select search_term, ")
		.append("sum(search_count) as sum_sc  from ").append(properties.getPrefix()).append("_LOG_SEARCH_TERM_POPULAR ")
		.append(" where reg_date between ? and ? and collection_name = ? ").append(" group by search_term ")
		.append(" order by sum_sc desc ").append(" limit ").append(DEFAULT_SCALE).append(" ").toString();

	/**
	 * 날짜별 인기검색어를 구하는 쿼리문 - MySQL
	 */
	private final String MYSQL_INTERVAL_POPULAR_SEARCH_TERM = new StringBuffer("").append(" select search_term, ")
		.append("sum(search_count) as sum_sc  from ").append(properties.getPrefix()).append("_LOG_SEARCH_TERM_POPULAR ")
		.append(" where reg_date between ? and ? and collection_name = ? ").append(" group by search_term ")
		.append(" order by sum_sc desc ").append(" limit ").append(DEFAULT_SCALE).append(" ").toString();

	/**
	 * 날짜별 인기검색어를 구하는 쿼리문 - ORACLE
	 */
	private final String ORACLE_INTERVAL_POPULAR_SEARCH_TERM = new StringBuffer("").append(" select search_term, ")
		.append("sum_sc  from ( ").append(" select search_term, sum(search_count) as sum_sc  ")
		.append(" from ").append(properties.getPrefix()).append("_LOG_SEARCH_TERM_POPULAR ")
		.append(" where reg_date between ? and ? and collection_name = ? ").append(" group by search_term ")
		.append(" order by sum_sc desc").append(" ) ").append(" where rownum <= ").append(DEFAULT_SCALE).toString();

	/**
	 * 날짜별 인기검색어를 구하는 쿼리문 - INFORMIX
	 */
	private final String INFORMIX_INTERVAL_POPULAR_SEARCH_TERM = new StringBuffer("").append(" select first ")
		.append(DEFAULT_SCALE).append(" search_term, sum(search_count) as sum_sc  ").append(" from ").append(properties.getPrefix())
		.append("_LOG_SEARCH_TERM_POPULAR ").append(" where reg_date between ? and ? and collection_name = ? ")
		.append(" group by search_term ").append(" order by sum_sc desc").toString();

	/**
	 * 날짜별 인기검색어를 구하는 쿼리문 - TIBERO
	 */
	private final String TIBERO_INTERVAL_POPULAR_SEARCH_TERM = ORACLE_INTERVAL_POPULAR_SEARCH_TERM;

	/**
	 * 날짜별 실패 검색어를 구하는 쿼리문 - MSSQL
	 */
	private final String MSSQL_SEARCH_TERM_FAIL = new StringBuffer(" select Top ").append(DEFAULT_SCALE)
		.append(" fail_search_term, sum(fail_search_count) as fail_sum_sc  ").append("from ")
		.append(properties.getPrefix()).append("_LOG_SEARCH_TERM_FAIL ")
		.append(" where reg_date between ? and ? and collection_name = ? ").append(" group by fail_search_term ")
		.append(" order by fail_sum_sc desc, fail_search_term asc").toString();

	/**
	 * 날짜별 실패 검색어를 구하는 쿼리문 - DB2
	 */
	private final String DB2_SEARCH_TERM_FAIL = new StringBuffer("").append(" select fail_search_term, ")
		.append("sum(fail_search_count) as fail_sum_sc  ").append("from ").append(properties.getPrefix()).append("_LOG_SEARCH_TERM_FAIL ")
		.append(" where reg_date between ? and ? and collection_name = ? ").append(" group by fail_search_term ")
		.append(" order by fail_sum_sc desc ").append(" fetch first ").append(DEFAULT_SCALE).append(" rows only ").toString();

	/**
	 * 날짜별 실패 검색어를 구하는 쿼리문 - POSTGRES(PostgreSQL)
	 */
	private final String POSTGRES_SEARCH_TERM_FAIL = new StringBuffer("").append(" select fail_search_term, ")
		.append("sum(fail_search_count) as fail_sum_sc  ").append("from ").append(properties.getPrefix()).append("_LOG_SEARCH_TERM_FAIL ")
		.append(" where reg_date between ? and ? and collection_name = ? ").append(" group by fail_search_term ")
		.append(" order by fail_sum_sc desc ").append(" limit ").append(DEFAULT_SCALE).append(" ").toString();

	/**
	 * 날짜별 실패 검색어를 구하는 쿼리문 - MySQL
	 */
	private final String MYSQL_SEARCH_TERM_FAIL = new StringBuffer("").append(" select fail_search_term, ")
		.append("sum(fail_search_count) as fail_sum_sc  ").append("from ").append(properties.getPrefix()).append("_LOG_SEARCH_TERM_FAIL ")
		.append(" where reg_date between ? and ? and collection_name = ? ").append(" group by fail_search_term ")
		.append(" order by fail_sum_sc desc ").append(" limit ").append(DEFAULT_SCALE).append(" ").toString();

	/**
	 * 날짜별 실패 검색어를 구하는 쿼리문 - ORACLE
	 */
	private final String ORACLE_SEARCH_TERM_FAIL = new StringBuffer("").append(" select fail_search_term, ")
		.append("fail_sum_sc  from ( ").append(" select fail_search_term, sum(fail_search_count) as fail_sum_sc  ")
		.append(" from ").append(properties.getPrefix()).append("_LOG_SEARCH_TERM_FAIL ")
		.append(" where reg_date between ? and ? and collection_name = ? ").append(" group by fail_search_term ")
		.append(" order by fail_sum_sc desc").append(" ) ").append(" where rownum <= ").append(DEFAULT_SCALE).toString();

	/**
	 * 날짜별 실패 검색어를 구하는 쿼리문 - INFORMIX
	 */
	private final String INFORMIX_SEARCH_TERM_FAIL = new StringBuffer("").append(" select first ").append(DEFAULT_SCALE)
		.append(" fail_search_term, sum(fail_search_count) as fail_sum_sc  ").append("from ")
		.append(properties.getPrefix()).append("_LOG_SEARCH_TERM_FAIL ").append(" where ")
		.append(" reg_date between ? and ? ").append(" and collection_name = ? ")
		.append(" group by fail_search_term ").append(" order by fail_sum_sc desc").toString();

	/**
	 * 날짜별 실패 검색어를 구하는 쿼리문 - TIBERO
	 */
	private final String TIBERO_SEARCH_TERM_FAIL = ORACLE_SEARCH_TERM_FAIL;

	/*** interval 별 쿼리 끝 **/

	/**
	 * 데이터베이스 드라이버 타입에 따라서 해당 쿼리를 적용함
	 */
	private void setDBQuery() throws SQLException {
		// Starts as null so the finally block releases whatever was obtained, including nothing if
		// getConnection throws.
		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			// Only the driver name decides the dialect. The connection is opened just to read this
			// metadata.
			dbDriver = conn.getMetaData().getDriverName().toUpperCase();
			// The first match wins, so the order of these checks matters when a name contains more
			// than one keyword. If nothing matches, dbType keeps its default 0, no case of the
			// switch applies, and all five query fields stay null.
			if (dbDriver.indexOf("POSTGRESQL") != -1) {
				dbType = DBTYPE_POSTGRES;
			} else if (dbDriver.indexOf("ORACLE") != -1) {
				dbType = DBTYPE_ORACLE;
			} else if (dbDriver.indexOf("MYSQL") != -1) {
				dbType = DBTYPE_MYSQL;
			} else if (dbDriver.indexOf("DB2") != -1) {
				dbType = DBTYPE_DB2;
			} else if (dbDriver.indexOf("SQLSERVER") != -1) {
				dbType = DBTYPE_MSSQL;
			} else if (dbDriver.indexOf("JTDS") != -1) {
				// A driver name containing JTDS is also treated as SQL Server, so it gets the
				// MSSQL dialect.
				dbType = DBTYPE_MSSQL;
			} else if (dbDriver.indexOf("INFORMIX") != -1) {
				dbType = DBTYPE_INFORMIX;
			} else if (dbDriver.indexOf("TIBERO") != -1) {
				dbType = DBTYPE_TIBERO;
			}

		} finally {
			// Released before any statement is chosen, because the choice below needs only dbType.
			ConnectionFactory.release(conn);
		}

		// Copies one dialect's five statements into the protected fields. The Tibero constants
		// hold the Oracle strings.
		switch (dbType) {
		case DBTYPE_DB2:
			timeSliceQuery = DB2_GET_TIME_SLICED_QUERY_DATA;
			timeSliceIntervalQuery = DB2_INTERVAL_QUERY_DATA;
			popularInterval = DB2_INTERVAL_POPULAR_SEARCH_TERM;
			failTermQuery = DB2_SEARCH_TERM_FAIL;
			timeSliceIntervalQueryMinute = DB2_MINUTE_INTERVAL_QUERY_DATA;
			break;
		case DBTYPE_MSSQL:
			timeSliceQuery = MSSQL_GET_TIME_SLICED_QUERY_DATA;
			timeSliceIntervalQuery = MSSQL_INTERVAL_QUERY_DATA;
			popularInterval = MSSQL_INTERVAL_POPULAR_SEARCH_TERM;
			failTermQuery = MSSQL_SEARCH_TERM_FAIL;
			timeSliceIntervalQueryMinute = MSSQL_MINUTE_INTERVAL_QUERY_DATA;
			break;
		case DBTYPE_MYSQL:
			timeSliceQuery = MYSQL_GET_TIME_SLICED_QUERY_DATA;
			timeSliceIntervalQuery = MYSQL_INTERVAL_QUERY_DATA;
			popularInterval = MYSQL_INTERVAL_POPULAR_SEARCH_TERM;
			failTermQuery = MYSQL_SEARCH_TERM_FAIL;
			timeSliceIntervalQueryMinute = MYSQL_MINUTE_INTERVAL_QUERY_DATA;
			break;
		case DBTYPE_POSTGRES:
			timeSliceQuery = POSTGRES_GET_TIME_SLICED_QUERY_DATA;
			timeSliceIntervalQuery = POSTGRES_INTERVAL_QUERY_DATA;
			popularInterval = POSTGRES_INTERVAL_POPULAR_SEARCH_TERM;
			failTermQuery = POSTGRES_SEARCH_TERM_FAIL;
			timeSliceIntervalQueryMinute = POSTGRES_MINUTE_INTERVAL_QUERY_DATA;
			break;
		case DBTYPE_ORACLE:
			timeSliceQuery = ORACLE_GET_TIME_SLICED_QUERY_DATA;
			timeSliceIntervalQuery = ORACLE_INTERVAL_QUERY_DATA;
			popularInterval = ORACLE_INTERVAL_POPULAR_SEARCH_TERM;
			failTermQuery = ORACLE_SEARCH_TERM_FAIL;
			timeSliceIntervalQueryMinute = ORACLE_MINUTE_INTERVAL_QUERY_DATA;
			break;
		case DBTYPE_INFORMIX:
			// The Informix hourly statement also returns collection_name and groups on it. Since
			// its WHERE fixes a single collection, this adds no extra rows per slice.
			timeSliceQuery = INFORMIX_GET_TIME_SLICED_QUERY_DATA;
			timeSliceIntervalQuery = INFORMIX_INTERVAL_QUERY_DATA;
			popularInterval = INFORMIX_INTERVAL_POPULAR_SEARCH_TERM;
			failTermQuery = INFORMIX_SEARCH_TERM_FAIL;
			timeSliceIntervalQueryMinute = INFORMIX_MINUTE_INTERVAL_QUERY_DATA;
			break;
		case DBTYPE_TIBERO:
			timeSliceQuery = TIBERO_GET_TIME_SLICED_QUERY_DATA;
			timeSliceIntervalQuery = TIBERO_INTERVAL_QUERY_DATA;
			popularInterval = TIBERO_INTERVAL_POPULAR_SEARCH_TERM;
			failTermQuery = TIBERO_SEARCH_TERM_FAIL;
			timeSliceIntervalQueryMinute = TIBERO_MINUTE_INTERVAL_QUERY_DATA;
			break;

		}
	}

	/**
	 * Returns popularInterval with the first "10" replaced by scale, and leaves the field
	 * unchanged, so each call starts from the default text. With scale 25, MySQL's "limit 10"
	 * becomes "limit 25" and Oracle's "rownum <= 10" becomes "rownum <= 25". Zero passes the check
	 * and yields a limit of 0.
	 */
	protected String getPopularInterval(int scale) {
		if (scale < 0)
			throw new IllegalArgumentException("Scale cannot be negative.");

		// replaceFirst takes a regular expression, but "10" has no metacharacters and so matches
		// literally. It acts on the first "10" in the text, wherever that appears.
		int pos = popularInterval.indexOf(String.valueOf(DEFAULT_SCALE));
		if (pos != -1)
			return popularInterval.replaceFirst(String.valueOf(DEFAULT_SCALE), String.valueOf(scale));
		else
			throw new IllegalArgumentException("Scale cannot be changeable");
	}

	/**
	 * Applies the same rewrite as getPopularInterval to failTermQuery. With scale 3, MSSQL's
	 * "select Top 10 fail_search_term" becomes "select Top 3 fail_search_term".
	 */
	protected String getFailTermInterval(int scale) {
		if (scale < 0)
			throw new IllegalArgumentException("Scale cannot be negative.");

		// If the text holds no "10", the else branch throws IllegalArgumentException instead of
		// returning a statement without a limit.
		int pos = failTermQuery.indexOf(String.valueOf(DEFAULT_SCALE));
		if (pos != -1)
			return failTermQuery.replaceFirst(String.valueOf(DEFAULT_SCALE), String.valueOf(scale));
		else
			throw new IllegalArgumentException("Scale cannot be changeable");
	}

}
