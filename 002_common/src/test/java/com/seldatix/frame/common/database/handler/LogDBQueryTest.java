/*
 * Runs the statistics queries that LogDBQuery builds for a collection against the prefixed
 * search-term and time-slice tables, through a bare DBHandler. It fills each table with four rows
 * at time T and checks the grouped sums and the limits applied to them.
 */
package com.seldatix.frame.common.database.handler;

import static org.junit.Assert.assertEquals;

import com.seldatix.frame.common.database.TestDatabase;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsDateColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsIntColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsStringColumnParameter;

import java.sql.Connection;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;

public class LogDBQueryTest {
	@Rule public final TestDatabase.Connected database = new TestDatabase.Connected();

	static final long T = 1600000000000L;

	/**
	 * Long becomes a date, Integer an int, and anything else a string. Indexes are i + 1 because
	 * JDBC parameters count from 1.
	 */
	static RdbmsColumnParameter[] params(Object... values) {
		RdbmsColumnParameter[] params = new RdbmsColumnParameter[values.length];
		for (int i = 0; i < values.length; i++)
			params[i] = values[i] instanceof Long ? new RdbmsDateColumnParameter("D", i + 1, (Long) values[i])
				: values[i] instanceof Integer ? new RdbmsIntColumnParameter("I", i + 1, (Integer) values[i])
				: new RdbmsStringColumnParameter("S", i + 1, (String) values[i]);
		return params;
	}

	static String rows(List rows) {
		StringBuilder b = new StringBuilder();
		for (Object row : rows)
			for (RdbmsColumnValue value : (RdbmsColumnValue[]) row)
				b.append(value.toString().replaceAll("\\.0+$", "")).append(' ');
		return b.toString().trim();
	}

	/** The statistics queries of the PostgreSQL dialect run on the schema's log tables. */
	@Test
	public void termAndTimeSliceQueriesRunOnTheSchema() throws Exception {
		Connection conn = database.conn;
		// An empty anonymous subclass is enough to reach DBHandler's executeUpdate and select.
		DBHandler db = new DBHandler() {
		};
		String p = TestDatabase.prefix;
		// The tables are cleared so only the rows inserted below are counted.
		db.executeUpdate(conn, "delete from " + p + "_LOG_SEARCH_TERM_POPULAR", null);
		db.executeUpdate(conn, "delete from " + p + "_LOG_SEARCH_TERM_FAIL", null);
		db.executeUpdate(conn, "delete from " + p + "_LOG_TIMESLICE", null);
		// Terms a, b, a, c with counts 3, 5, 4 and 1, so a sums to 7.
		for (Object[] row : new Object[][] { { "a", 3 }, { "b", 5 }, { "a", 4 }, { "c", 1 } }) {
			db.executeUpdate(conn, "insert into " + p + "_LOG_SEARCH_TERM_POPULAR (COLLECTION_NAME, SEARCH_TERM, SEARCH_COUNT, REG_DATE)"
				+ " values (?, ?, ?, ?)", params("news", row[0], row[1], T));
			db.executeUpdate(conn, "insert into " + p + "_LOG_SEARCH_TERM_FAIL (COLLECTION_NAME, FAIL_SEARCH_TERM, FAIL_SEARCH_COUNT, REG_DATE)"
				+ " values (?, ?, ?, ?)", params("news", row[0], row[1], T));
			db.executeUpdate(conn, "insert into " + p + "_LOG_TIMESLICE (COLLECTION_NAME, SEARCH_COUNT, RESPONSE_AVERAGE_TIME, REG_DATE)"
				+ " values (?, ?, ?, ?)", params("news", row[1], 10, T));
		}
		LogDBQuery query = new LogDBQuery("news");
		// The range T-1 to T+1 and the collection are bound in that order. With limit 2, a 7 and b
		// 5 come back and c is dropped.
		assertEquals("a 7 b 5", rows(db.select(conn, query.getPopularInterval(2), params(T - 1, T + 1, "news"))));
		// Limit 1 keeps only the top failed term, a with 7.
		assertEquals("a 7", rows(db.select(conn, query.getFailTermInterval(1), params(T - 1, T + 1, "news"))));
		RdbmsColumnValue[] hour = (RdbmsColumnValue[]) db.select(conn, query.timeSliceIntervalQuery, params(T - 1, T + 1, "news")).get(0);
		// Column 0 sums the counts 3 + 5 + 4 + 1 = 13. Column 2 is 10, as every row's
		// RESPONSE_AVERAGE_TIME was 10.
		assertEquals("13 10", hour[0].getInt() + " " + hour[2].getInt());
	}
}
