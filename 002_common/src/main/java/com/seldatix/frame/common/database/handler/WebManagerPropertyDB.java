/*
 * Keeps web manager settings as key/value string rows in one table named from the configured
 * prefix plus "_WEB_MANAGER_PROPERTY", with columns KEYY and VALUEE. The SQL text is built once
 * when the class loads. Each data method then creates an RdbmsSupporter from the caller's
 * connection, binds string parameters by position and runs the statement. The nested constant
 * classes supply key names and stored values, and init seeds a default row for each key through
 * the key/value insert. Reads pass fetched rows to WebManagerPropertyFactory, and the connection
 * is never committed or closed here.
 */
package com.seldatix.frame.common.database.handler;

import com.seldatix.commons.db.SqlUtil;
import com.seldatix.frame.common.database.entity.WebManagerProperty;
import com.seldatix.frame.common.database.entity.factory.WebManagerPropertyFactory;
import com.seldatix.frame.util.rdbms.RdbmsProperties;
import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsStringColumnParameter;
import com.seldatix.frame.util.rdbms.protocol.RdbmsGeneralQuery;
import com.seldatix.frame.util.rdbms.supporter.RdbmsSupporter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.List;

public class WebManagerPropertyDB
{
	/**
	 * Static fields initialise in textual order, so this must stay above TABLE_NAME; if it were
	 * declared later, getPrefix() would be called on null while the class loads.
	 */
	private static RdbmsProperties PROPERTIES = RdbmsPropertiesFactory.load();
	private static final String TABLE_NAME = PROPERTIES.getPrefix() + "_WEB_MANAGER_PROPERTY";
	
	/**
	 * Column names are used exactly as written in every generated and hand-built statement below,
	 * so a renamed column must be changed here only.
	 */
	private static final String KEY = "KEYY";
	private static final String VALUE = "VALUEE";
	
	/**
	 * Both conditions start with a space because they are appended directly to DELETE_SQL or
	 * SELECT_ALL_SQL. Their placeholders take the key at position 1 and, for the pair, the value
	 * at position 2.
	 */
	private static final String KEY_CONDITION = " where "+KEY+" = ? ";
	private static final String KEY_VALUE_CONDITION = " where "+KEY+"= ? and "+VALUE+"=?";
	
	/**
	 * Column order here sets the parameter positions used by INSERT_SQL, where key is 1 and value
	 * is 2.
	 */
	private static final String[] ALL_COLUMNS =
	{
		KEY, 
		VALUE 
	};
	
	private static final String SELECT_ALL_SQL = SqlUtil.generateSelectSql(TABLE_NAME, ALL_COLUMNS);
	/**
	 * VALUE is the column set and ALL_COLUMNS are the match columns. update binds newValue, key
	 * and oldValue at positions 1 to 3, so it depends on SqlUtil placing the placeholders in that
	 * order.
	 */
	private static final String UPDATE_SQL = SqlUtil.generateUpdateSql(TABLE_NAME, new String[]{VALUE}, ALL_COLUMNS);
	private static final String INSERT_SQL = SqlUtil.generateInsertSql(TABLE_NAME, ALL_COLUMNS);
	
	/**
	 * Has no where clause: used bare it removes every row, and the keyed overloads append a
	 * condition to it.
	 */
	private static final String DELETE_SQL = "delete from " + TABLE_NAME;
	
	/**
	 * Key names shared by all screens, plus the stored default for the focus setting.
	 */
	public static final class KEYSET_COMMON
	{
		public static final String KEY_LOGIN_TIME = "LOGIN_TIME";
		public static final String KEY_DEFAULT_FOCUS = "DEFAULT_FOCUS";
		public static final String VALUE_DEFAULT_FOCUS_DEFAULT = "System";
		public static final String KEY_LIST_PRINT_NUM = "LIST_PRINT_NUM";
	}
	
	/**
	 * Report settings. The period is stored as the strings "0" to "3" for month, week, day and
	 * hour, and the *_NUM and *_POOL keys hold numbers as text.
	 */
	public static final class KEYSET_REPORT
	{
		public static final String KEY_REPORT_PERIOD = "REPORT_PERIOD";
		
		public static final String VALUE_REPORT_PERIOD_MONTH = "0";
		public static final String VALUE_REPORT_PERIOD_WEEK = "1";
		public static final String VALUE_REPORT_PERIOD_DAY = "2";
		public static final String VALUE_REPORT_PERIOD_HOUR = "3";
		
		public static final String KEY_REPORT_TIMEOUT = "REPORT_TIMEOUT";
		public static final String KEY_REPORT_DEFAULT_SERVER = "REPORT_DEFAULT_SERVER";
		public static final String VALUE_REPORT_DEFAULT_SERVER_DEFAULT = "ALL";
		
		public static final String KEY_REPORT_POPULAR_KEYWORD_NUM = "REPORT_POPULAR_KEYWORD_NUM";
		public static final String KEY_REPORT_ZEITGEIST_KEYWORD_NUM = "REPORT_ZEITGEIST_KEYWORD_NUM";
		public static final String KEY_REPORT_FAIL_KEYWORD_NUM = "REPORT_FAIL_KEYWORD_NUM";
		
		public static final String KEY_REPORT_POPULAR_KEYWORD_POOL = "REPORT_POPULAR_KEYWORD_POOL";
		public static final String KEY_REPORT_ZEITGEIST_KEYWORD_POOL = "REPORT_ZEITGEIST_KEYWORD_POOL";
		public static final String KEY_REPORT_FAIL_KEYWORD_POOL = "REPORT_FAIL_KEYWORD_POOL";
	}
	
	/**
	 * Search tuning keys. Flags hold VALUESET Y/N, while keyword type and extract period hold the
	 * numeric strings declared beside them.
	 */
	public static final class KEYSET_SEARCHTUNING
	{
		public static final String KEY_SEARCHTUNING_USE_SYNONYM = "SEARCHTUNING_USE_SYNONYM";
		public static final String KEY_SEARCHTUNING_USE_STOPWORD = "SEARCHTUNING_USE_STOPWORD";
		public static final String KEY_SEARCHTUNING_USE_BANNEDWORD = "SEARCHTUNING_USE_BANNEDWORD";
		
		public static final String KEY_SEARCHTUNING_RESULT_PER_PAGE = "SEARCHTUNING_RESULT_PER_PAGE";
		
		public static final String KEY_SEARCHTUNING_DISPLAY_REMOVED = "SEARCHTUNING_DISPLAY_REMOVED";
		
		public static final String KEY_SEARCHTUNING_KEYWORD_TYPE = "SEARCHTUNING_KEYWORD_TYPE";
		public static final String VALUE_SEARCHTUNING_KEYWORD_TYPE_POPULAR = "1";
		public static final String VALUE_SEARCHTUNING_KEYWORD_TYPE_SHOOTUP = "2";
		public static final String VALUE_SEARCHTUNING_KEYWORD_TYPE_FAIL = "3";
		
		public static final String KEY_SEARCHTUNING_EXTRACT_PERIOD = "SEARCHTUNING_EXTRACT_PERIOD";
		public static final String VALUE_SEARCHTUNING_EXTRACT_PERIOD_MONTH = "0";
		public static final String VALUE_SEARCHTUNING_EXTRACT_PERIOD_WEEK = "1";
		public static final String VALUE_SEARCHTUNING_EXTRACT_PERIOD_DAY = "2";
		public static final String VALUE_SEARCHTUNING_EXTRACT_PERIOD_HOUR = "3";
		
		public static final String KEY_SEARCHTUNING_INHERIT_SYNONYM_DIC = "SEARCHTUNING_INHERIT_SYNONYM_DIC";
		public static final String KEY_SEARCHTUNING_INHERIT_STOPWORD_DIC = "SEARCHTUNING_INHERIT_STOPWORD_DIC";
		public static final String KEY_SEARCHTUNING_INHERIT_BANNEDWORD_DIC = "SEARCHTUNING_INHERIT_BANNEDWORD_DIC";
		public static final String KEY_SEARCHTUNING_INHERIT_REDIRECT_DIC = "SEARCHTUNING_INHERIT_REDIRECT_DIC";
		public static final String KEY_SEARCHTUNING_INHERIT_RECOMMEND_DIC = "SEARCHTUNING_INHERIT_RECOMMEND_DIC";
		public static final String KEY_SEARCHTUNING_INHERIT_CATEGORYRANK_DIC = "SEARCHTUNING_INHERIT_CATEGORYRANK_DIC";
		public static final String KEY_SEARCHTUNING_INHERIT_DOCRANK_DIC = "SEARCHTUNING_INHERIT_DOCRANK_DIC";
	}
	
	/**
	 * Log period codes start at "1", unlike the report and extract periods, which start at "0".
	 */
	public static final class KEYSET_LOG
	{
		public static final String KEY_LOG_PERIOD = "LOG_PERIOD";
		
		public static final String VALUE_LOG_PERIOD_ONE_HOUR = "1";
		public static final String VALUE_LOG_PERIOD_TODAY = "2";
		public static final String VALUE_LOG_PERIOD_ONE_WEEK = "3";
		public static final String VALUE_LOG_PERIOD_ONE_MONTH = "4";
	}
	
	public static final class KEYSET_COLLECTION
	{
		public static final String KEY_COLLECTION_INHERIT_SYNONYM_DIC = "COLLECTION_INHERIT_SYNONYM_DIC";
		public static final String KEY_COLLECTION_INHERIT_STOPWORD_DIC = "COLLECTION_INHERIT_STOPWORD_DIC";
		public static final String KEY_COLLECTION_INHERIT_BANNEDWORD_DIC = "COLLECTION_INHERIT_BANNEDWORD_DIC";
		public static final String KEY_COLLECTION_INHERIT_REDIRECT_DIC = "COLLECTION_INHERIT_REDIRECT_DIC";
		public static final String KEY_COLLECTION_INHERIT_RECOMMEND_DIC = "COLLECTION_INHERIT_RECOMMEND_DIC";
		public static final String KEY_COLLECTION_DEFAULT_ENCODING = "COLLECTION_DEFAULT_ENCODING";
	}
	
	/**
	 * Y/N flag values and encoding names shared by the key sets above.
	 */
	public static final class VALUESET
	{
		public static final String VALUE_YES = "Y";
		public static final String VALUE_NO = "N";
		
		public static final String VALUE_INCODING_UTF8 = "UTF-8";
		public static final String VALUE_INCODING_MS949 = "MS949";
	}
	
	/**
	 * Inserts 33 default rows one by one, for example LOGIN_TIME = "30" and REPORT_PERIOD = "1"
	 * (week). Nothing here checks or removes existing rows, so callers clear the table first if it
	 * may already hold these keys. An SQLException stops the run partway, leaving the earlier
	 * inserts pending on the caller's connection.
	 */
	public static void init(Connection conn) throws SQLException
	{
		insert(conn, KEYSET_COMMON.KEY_LOGIN_TIME, "30");
		insert(conn, KEYSET_COMMON.KEY_DEFAULT_FOCUS, KEYSET_COMMON.VALUE_DEFAULT_FOCUS_DEFAULT);
		insert(conn, KEYSET_COMMON.KEY_LIST_PRINT_NUM, "30");
		
		insert(conn, KEYSET_REPORT.KEY_REPORT_PERIOD, KEYSET_REPORT.VALUE_REPORT_PERIOD_WEEK);
		insert(conn, KEYSET_REPORT.KEY_REPORT_TIMEOUT, "5");

		insert(conn, KEYSET_REPORT.KEY_REPORT_DEFAULT_SERVER, KEYSET_REPORT.VALUE_REPORT_DEFAULT_SERVER_DEFAULT);

		insert(conn, KEYSET_REPORT.KEY_REPORT_POPULAR_KEYWORD_NUM, "50");
		insert(conn, KEYSET_REPORT.KEY_REPORT_ZEITGEIST_KEYWORD_NUM, "50");
		insert(conn, KEYSET_REPORT.KEY_REPORT_FAIL_KEYWORD_NUM, "50");
		
		insert(conn, KEYSET_REPORT.KEY_REPORT_POPULAR_KEYWORD_POOL, "1000");
		insert(conn, KEYSET_REPORT.KEY_REPORT_ZEITGEIST_KEYWORD_POOL, "1000");
		insert(conn, KEYSET_REPORT.KEY_REPORT_FAIL_KEYWORD_POOL, "1000");
		
		insert(conn, KEYSET_SEARCHTUNING.KEY_SEARCHTUNING_USE_SYNONYM, VALUESET.VALUE_NO);
		insert(conn, KEYSET_SEARCHTUNING.KEY_SEARCHTUNING_USE_STOPWORD, VALUESET.VALUE_NO);
		insert(conn, KEYSET_SEARCHTUNING.KEY_SEARCHTUNING_USE_BANNEDWORD, VALUESET.VALUE_NO);

		insert(conn, KEYSET_SEARCHTUNING.KEY_SEARCHTUNING_RESULT_PER_PAGE, "20");

		insert(conn, KEYSET_SEARCHTUNING.KEY_SEARCHTUNING_DISPLAY_REMOVED, VALUESET.VALUE_NO);

		insert(conn, KEYSET_SEARCHTUNING.KEY_SEARCHTUNING_KEYWORD_TYPE, KEYSET_SEARCHTUNING.VALUE_SEARCHTUNING_KEYWORD_TYPE_POPULAR);
		insert(conn, KEYSET_SEARCHTUNING.KEY_SEARCHTUNING_EXTRACT_PERIOD, KEYSET_SEARCHTUNING.VALUE_SEARCHTUNING_EXTRACT_PERIOD_WEEK);
		
		insert(conn, KEYSET_SEARCHTUNING.KEY_SEARCHTUNING_INHERIT_SYNONYM_DIC, VALUESET.VALUE_NO);
		insert(conn, KEYSET_SEARCHTUNING.KEY_SEARCHTUNING_INHERIT_STOPWORD_DIC, VALUESET.VALUE_NO);
		insert(conn, KEYSET_SEARCHTUNING.KEY_SEARCHTUNING_INHERIT_BANNEDWORD_DIC, VALUESET.VALUE_NO);
		insert(conn, KEYSET_SEARCHTUNING.KEY_SEARCHTUNING_INHERIT_REDIRECT_DIC, VALUESET.VALUE_NO);
		insert(conn, KEYSET_SEARCHTUNING.KEY_SEARCHTUNING_INHERIT_RECOMMEND_DIC, VALUESET.VALUE_NO);
		insert(conn, KEYSET_SEARCHTUNING.KEY_SEARCHTUNING_INHERIT_CATEGORYRANK_DIC, VALUESET.VALUE_NO);
		insert(conn, KEYSET_SEARCHTUNING.KEY_SEARCHTUNING_INHERIT_DOCRANK_DIC, VALUESET.VALUE_NO);
		
		insert(conn, KEYSET_LOG.KEY_LOG_PERIOD, KEYSET_LOG.VALUE_LOG_PERIOD_TODAY);
		
		insert(conn, KEYSET_COLLECTION.KEY_COLLECTION_INHERIT_SYNONYM_DIC, VALUESET.VALUE_NO);
		insert(conn, KEYSET_COLLECTION.KEY_COLLECTION_INHERIT_STOPWORD_DIC, VALUESET.VALUE_NO);
		insert(conn, KEYSET_COLLECTION.KEY_COLLECTION_INHERIT_BANNEDWORD_DIC, VALUESET.VALUE_NO);
		insert(conn, KEYSET_COLLECTION.KEY_COLLECTION_INHERIT_REDIRECT_DIC, VALUESET.VALUE_NO);
		insert(conn, KEYSET_COLLECTION.KEY_COLLECTION_INHERIT_RECOMMEND_DIC, VALUESET.VALUE_NO);
		insert(conn, KEYSET_COLLECTION.KEY_COLLECTION_DEFAULT_ENCODING, VALUESET.VALUE_INCODING_UTF8);
	}
	
	/**
	 * Removes every row and returns the affected-row count reported by executeUpdate, which is 0
	 * on an empty table.
	 */
	public synchronized static final int delete(Connection conn) throws SQLException
	{
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		String sql = DELETE_SQL;
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql);

		return supporter.executeUpdate(conn, query);
	}
	
	/**
	 * Removes all rows carrying this key, whatever their values, and returns how many went.
	 */
	public synchronized static final int delete(Connection conn, String key) throws SQLException
	{
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		String sql = new StringBuffer(DELETE_SQL).append(KEY_CONDITION).toString();
		RdbmsColumnParameter[] parameters =
		{
			new RdbmsStringColumnParameter(KEY, 1, key)
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, parameters);

		return supporter.executeUpdate(conn, query);
	}

	/**
	 * Removes only rows where both key and value match, so other values stored under the same key
	 * survive.
	 */
	public synchronized static final int delete(Connection conn, String key, String value) throws SQLException
	{
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		String sql = new StringBuffer(DELETE_SQL).append(KEY_VALUE_CONDITION).toString();
		RdbmsColumnParameter[] parameters =
		{
				new RdbmsStringColumnParameter(KEY, 1, key),
				new RdbmsStringColumnParameter(VALUE, 2, value)
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, parameters);

		return supporter.executeUpdate(conn, query);
	}

	/**
	 * Each element is cast to WebManagerProperty, so any other element type throws
	 * ClassCastException after the earlier ones were inserted. The result is the sum of per-row
	 * counts: three properties each inserting one row returns 3. The nested insert is also
	 * synchronized on this class, which is allowed because Java monitors are reentrant.
	 */
	public synchronized static final int insert(Connection conn, Enumeration props) throws SQLException
	{
		int count = 0;
		while (props.hasMoreElements())
		{
			WebManagerProperty prop = (WebManagerProperty) props.nextElement();
			count += insert(conn, prop);
		}

		return count;
	}
	
	/**
	 * Inserts one row with the key at position 1 and the value at position 2, matching
	 * ALL_COLUMNS, and returns the executeUpdate count.
	 */
	public synchronized static final int insert(Connection conn, String key, String value) throws SQLException
	{
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		String sql = INSERT_SQL;
		RdbmsColumnParameter[] parameters =
		{
			new RdbmsStringColumnParameter(KEY, 1, key),
			new RdbmsStringColumnParameter(VALUE, 2, value)
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, parameters);

		return supporter.executeUpdate(conn, query);
	}
	
	/**
	 * Not synchronized itself, but it only reads the two fields and delegates to the synchronized
	 * key/value insert.
	 */
	public static final int insert(Connection conn, WebManagerProperty prop) throws SQLException
	{
		return insert(conn, prop.getKey(), prop.getValue());
	}
	
	/**
	 * Fetches every row and lets WebManagerPropertyFactory turn the fetched items into a List of
	 * properties.
	 */
	public synchronized static final List select(Connection conn) throws SQLException
	{
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		String sql = SELECT_ALL_SQL;
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql);
		
		List items = supporter.fetchItems(conn, query);

		return WebManagerPropertyFactory.create(items);
	}
	
	/**
	 * Returns a List because the table can hold several rows under one key, as the key/value
	 * delete and select overloads assume.
	 */
	public synchronized static final List select(Connection conn, String key) throws SQLException
	{
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		String sql = new StringBuffer(SELECT_ALL_SQL).append(KEY_CONDITION).toString();
		RdbmsColumnParameter[] parameters =
		{
			new RdbmsStringColumnParameter(KEY, 1, key)
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, parameters);

		final List items = supporter.fetchItems(conn, query);

		return WebManagerPropertyFactory.create(items);
	}
	
	/**
	 * Matches on both columns and builds a single property from the one item fetchItem returns.
	 */
	public synchronized static final WebManagerProperty select(Connection conn, String key, String value) throws SQLException
	{
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		String sql = new StringBuffer(SELECT_ALL_SQL).append(KEY_VALUE_CONDITION).toString();
		RdbmsColumnParameter[] parameters =
		{
			new RdbmsStringColumnParameter(KEY, 1, key),
			new RdbmsStringColumnParameter(VALUE, 2, value)
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, parameters);

		return WebManagerPropertyFactory.create(supporter.fetchItem(conn, query));
	}
	
	/**
	 * Compare-and-set style: only rows whose key matches and whose current value equals oldValue
	 * change. For example, moving LOGIN_TIME from "30" to "60" returns 1 if one such row exists,
	 * and 0 if the stored value was already something else.
	 */
	public synchronized static final int update(Connection conn, String key, String oldValue, String newValue) throws SQLException
	{
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		String sql = UPDATE_SQL;
		// The parameter order here must match the placeholder order in UPDATE_SQL: the new value
		// comes first, then the two conditions.
		RdbmsColumnParameter[] parameters =
		{
			new RdbmsStringColumnParameter(VALUE, 1, newValue),
			new RdbmsStringColumnParameter(KEY, 2, key),
			new RdbmsStringColumnParameter(VALUE, 3, oldValue)
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, parameters);

		return supporter.executeUpdate(conn, query);
	}
}
