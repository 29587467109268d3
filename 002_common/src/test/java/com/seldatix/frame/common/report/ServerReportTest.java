/*
 * Builds a ServerReport over the six minutes that ServerLogDBTest inserts and checks its
 * connection, denial, error and space figures. It then checks that ServerReportCache drops a
 * cached report only when a newly inserted log overlaps the entry's key. The second test checks
 * that the constructor rejects spans that do not fit the unit.
 */
package com.seldatix.frame.common.report;

import static com.seldatix.frame.common.database.handler.ServerLogDBTest.FROM;
import static com.seldatix.frame.common.database.handler.ServerLogDBTest.MIN;
import static com.seldatix.frame.common.database.handler.ServerLogDBTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.seldatix.frame.common.database.TestDatabase;
import com.seldatix.frame.common.database.handler.ServerLogDB;
import com.seldatix.frame.common.database.handler.ServerLogDBTest;
import com.seldatix.frame.common.database.report.cache.AbstractConstraintCache;
import com.seldatix.frame.common.database.report.cache.ServerLogDbConstraint;
import com.seldatix.frame.common.database.report.cache.ServerReportCache;

import java.sql.Connection;
import org.junit.Rule;
import org.junit.Test;

public class ServerReportTest {
	@Rule public final TestDatabase.Connected database = new TestDatabase.Connected();

	@Test
	public void reportOverTheServerLogAndItsCacheInvalidatedByAnInsert() throws Exception {
		Connection conn = database.conn;
		ServerLogDB db = new ServerLogDB();
		ServerLogDBTest.insertSixMinutes(db, conn);
		// The server order b, a is kept and comes back from getServersForSpace.
		ServerReport report = new ServerReport(conn, FROM, FROM + 6 * MIN, 3 * MIN, new String[] { "b", "a" });
		// summed per instant over both servers: connections 1..6 (unit averages 2 and 5), denial 2 a minute
		assertEquals("5.0 1.0 6.0 12.0 2", report.getMaxConnection(true) + " " + report.getMinConnection() + " " + report.getMaxConnection() + " "
			+ report.getTotalDenial() + " " + report.getDenials().length);
		// errors like connections: 2 an instant, 6 a unit; the plain max and min are the overall ones
		assertEquals("2.0 2.0 6.0 6.0", report.getMaxError() + " " + report.getMinError() + " " + report.getMaxError(true) + " "
			+ report.getMinError(true));
		// space from each server's latest log
		assertEquals("200 80 120 100 300 [b, a]", report.getSpaceUsed() + " " + report.getSpaceUsedByIr() + " "
			+ report.getSpaceUsedByEtc() + " " + report.getSpaceRemain() + " " + report.getSpaceTotal() + " "
			+ report.getServersForSpace());

		ServerReportCache cache = ServerReportCache.getInstance();
		ServerLogDbConstraint key = ServerLogDbConstraint.of(new String[] { "a" }, FROM, FROM + 6 * MIN);
		// Caches the report under a key for server a only, with time 1.
		cache.put(key, report, 1L);
		// another server, after the span
		db.insert(log("b", FROM + 6 * MIN, 0));
		// The entry survives because the log is for b and lies at the span's end.
		assertSame(report, cache.get(ServerLogDbConstraint.of(new String[] { "a" }, FROM, FROM + 6 * MIN)));
		// A log for a inside the span overlaps the key, so the entry and its time both go.
		db.insert(log("a", FROM + 2 * MIN + 1, 0));
		assertNull(cache.get(key));
		assertEquals(AbstractConstraintCache.EXPIRED, cache.getTime(key));
	}

	@Test
	public void intervalsMustMatchTheUnit() {
		// The bad cases are a start 1 ms off the minute, a 4-minute unit that does not divide six
		// minutes, and an empty span.
		for (long[] bad : new long[][] { { FROM + 1, FROM + 6 * MIN, MIN }, { FROM, FROM + 6 * MIN, 4 * MIN }, { FROM, FROM, MIN } }) {
			try {
				// A null connection shows that the checks come before any database access; an
				// SQLException would mean they did not.
				new ServerReport(null, bad[0], bad[1], bad[2]);
				throw new AssertionError("accepted " + (bad[0] - FROM) + ".." + (bad[1] - FROM) + " by " + bad[2]);
			} catch (IllegalArgumentException expected) {
			} catch (java.sql.SQLException e) {
				throw new AssertionError(e);
			}
		}
	}
}
