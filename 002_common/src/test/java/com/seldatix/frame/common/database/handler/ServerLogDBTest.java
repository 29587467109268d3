/*
 * Checks ServerLogDB's insert, bucketed minimum and maximum, latest-row, select and delete queries
 * over a fixed six-minute data set, and checks that bad ranges throw IllegalArgumentException. The
 * log factory, insertSixMinutes and the FROM and MIN constants are public static, so
 * ServerReportTest builds on the same rows. Each test takes its connection from the rule in
 * open().
 */
package com.seldatix.frame.common.database.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.seldatix.frame.common.database.TestDatabase;
import com.seldatix.frame.common.database.entity.ServerLog;
import com.seldatix.frame.util.common.DateUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class ServerLogDBTest {

	public static final long MIN = 60000L;
	/** The start of an hour, local time. */
	public static final long FROM = DateUtil.getStartOf(Calendar.MINUTE, 1600000000000L);

	@Rule public final TestDatabase.Connected database = new TestDatabase.Connected();
	private Connection conn;
	private final ServerLogDB db = new ServerLogDB();

	@Before
	public void open() throws Exception {
		conn = database.conn;
	}

	/**
	 * Day, hour and minute are whole counts since the epoch derived from at; for example at = 3 *
	 * MIN gives minute 3, hour 0 and day 0. Connection is cpu / 10, and denial, errors and the
	 * space figures are fixed, so sums over servers are easy to predict.
	 */
	public static ServerLog log(String server, long at, int cpu) {
		ServerLog log = new ServerLog();
		log.setServer(server);
		log.setRegistered(at);
		log.setDay((int) (at / (24 * 60 * MIN)));
		log.setHour((int) (at / (60 * MIN)));
		log.setMinute((int) (at / MIN));
		log.setCpuUsageByIr(cpu);
		log.setConnection(cpu / 10);
		log.setDenial(1);
		log.setErrors(1);
		log.setSpaceUsed(100);
		log.setSpaceUsedByIr(40);
		log.setSpaceRemain(50);
		return log;
	}

	/** a logs cpu 0, 10, .., 50 and b logs cpu 10 at each of six minutes. */
	public static int insertSixMinutes(ServerLogDB db, Connection conn) throws Exception {
		// Empties the table first, so the returned count (two servers times six minutes, 12)
		// covers only these rows.
		db.delete(conn);
		List<ServerLog> logs = new ArrayList<ServerLog>();
		for (int i = 0; i < 6; i++) {
			logs.add(log("a", FROM + i * MIN, 10 * i));
			logs.add(log("b", FROM + i * MIN, 10));
		}
		return db.insert(conn, Collections.enumeration(logs));
	}

	/**
	 * Joins either the cpu or the connection figure of each row, in list order, with single
	 * spaces.
	 */
	static String field(List logs, boolean cpu) {
		StringBuilder b = new StringBuilder();
		for (Object o : logs)
			b.append(cpu ? ((ServerLog) o).getCpuUsageByIr() : ((ServerLog) o).getConnection()).append(' ');
		return b.toString().trim();
	}

	@Test
	public void insertMinMaxLatestAndDelete() throws Exception {
		assertEquals(12, insertSixMinutes(db, conn));
		// With a 3-minute unit over six minutes there are two buckets: a's cpu 0, 10, 20 gives a
		// minimum of 0 in the first and 30, 40, 50 gives 30 in the second; the maxima on the next
		// line are 20 and 50.
		assertEquals("0.0 30.0", field(db.selectMin(conn, "a", FROM, FROM + 6 * MIN, 3 * MIN), true));
		assertEquals("20.0 50.0", field(db.selectMax(conn, "a", FROM, FROM + 6 * MIN, 3 * MIN), true));
		// several servers are summed per instant first: connections 1, 2, 3 | 4, 5, 6
		List both = db.selectMax(conn, new String[] { "a", "b" }, FROM, FROM + 6 * MIN, 3 * MIN);
		// The second merged row names both servers as "a, b" and is stamped at its bucket's start,
		// FROM + 3 minutes.
		assertEquals("3.0 6.0 a, b " + (FROM + 3 * MIN), field(both, false) + " " + ((ServerLog) both.get(1)).getServer()
			+ " " + ((ServerLog) both.get(1)).getRegistered().getTime());
		// A null server array takes every server, summed the same way; the per-bucket minima of
		// 1..6 are 1 and 4.
		assertEquals("1.0 4.0", field(db.selectMin(conn, (String[]) null, FROM, FROM + 6 * MIN, 3 * MIN), false));

		// The latest row for a at FROM + 5 minutes is its last minute, with cpu 40.
		assertEquals(40.0, db.selectLatest(conn, "a", FROM + 5 * MIN).getCpuUsageByIr(), 0);
		// One latest row per server in the span.
		assertEquals(2, db.selectLatest(conn, FROM, FROM + 6 * MIN).size());
		assertEquals(12, db.select(conn, new String[] { "a", "b" }, FROM, FROM + 6 * MIN).size());

		// Removes b's six rows. deleteBetween then removes only three of a's minutes, so one end
		// of that range is not included.
		assertEquals(6, db.deleteServer(conn, "b"));
		assertEquals(3, db.deleteBetween(conn, FROM, FROM + 3 * MIN));
		// Deletes a's row at minute 4, leaving two rows, which the final select returns.
		assertEquals(1, db.ensureDelete(conn, Collections.enumeration(Collections.singletonList(log("a", FROM + 4 * MIN, 0)))));
		assertEquals(2, db.select(conn, (String[]) null, -1, -1).size());
	}

	/** Ranges are checked before any SQL is built. */
	@Test
	public void badRangesAreRefused() {
		// A unit of 1000 ms is not whole minutes, and a 25-minute unit is refused with the other
		// message; the third call passes an end before its start.
		assertThrows("Not minutes.", IllegalArgumentException.class, () -> db.selectMin(conn, "a", FROM, FROM + 60 * MIN, 1000));
		assertThrows("Not a dividable unit.", IllegalArgumentException.class, () -> db.selectMax(conn, "a", FROM, FROM + 60 * MIN, 25 * MIN));
		assertThrows(IllegalArgumentException.class, () -> db.select(conn, "a", FROM + MIN, FROM, MIN));
	}
}
