/*
 * Exercises ScheduleTaskDB against the test database by inserting one task, reading it back,
 * changing its definition, its use flag and its run result, and then listing and deleting it. The
 * text helper flattens a task into one space-separated line, so each step is checked with a single
 * string comparison. Every call shares the connection that the TestDatabase.Connected rule
 * supplies to the test.
 */
package com.seldatix.frame.common.database.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.seldatix.frame.common.database.TestDatabase;
import com.seldatix.frame.common.database.entity.ScheduleTask;

import java.sql.Connection;
import org.junit.Rule;
import org.junit.Test;

public class ScheduleTaskDBTest {
	@Rule public final TestDatabase.Connected database = new TestDatabase.Connected();

	/**
	 * Base instant in milliseconds; the schedule dates and run times are offsets from it, so the
	 * expected strings can be built from it.
	 */
	static final long T = 1600000000000L;

	static String text(ScheduleTask t) {
		return t.getTaskType() + " " + t.getTaskCmd() + " " + t.getTaskParam() + " " + t.getTaskStatus() + " "
			+ t.getScheduleStartDate().getTime() + " " + t.getScheduleEndDate().getTime() + " " + t.getSchedulePeriod() + " ["
			+ t.getReponseCode() + "] " + t.getUseYN() + " " + t.getRunStartTime().getTime() + " " + t.getRunEndTime().getTime();
	}

	@Test
	public void insertUpdateRecordAndDelete() throws Exception {
		Connection conn = database.conn;
		ScheduleTaskDB db = new ScheduleTaskDB();
		// Removes any row an earlier run left behind, so the insert below can return exactly 1;
		// the count is not checked because the row may be absent.
		db.delete(conn, "nightly");
		assertEquals(1, db.insert(conn, "nightly", ScheduleTaskDB.TASK_TYPE_CMD, "run.sh", "-x", T, T + 5000, 3600000L,
			ScheduleTaskDB.USE_YN_Y));
		ScheduleTask task = db.getScheduleTask(conn, "nightly");
		// A fresh task reads back with status N, nothing between the brackets for the response
		// code, and run start and end times of 0.
		assertEquals("C run.sh -x N " + T + " " + (T + 5000) + " 3600000 [] Y 0 0", text(task));
		assertEquals(task.getCreated(), task.getUpdated());

		assertEquals(1, db.update(conn, "nightly", ScheduleTaskDB.TASK_TYPE_INTERNAL, "index", "news", T, T + 9000, 60000L,
			ScheduleTaskDB.USE_YN_Y));
		assertEquals(1, db.updateUseYN(conn, "nightly", ScheduleTaskDB.USE_YN_N));
		// Records status S, response code 0 and run times 10 ms and 20 ms after the base, which
		// the next line finds in the row next to the new definition.
		assertEquals(1, db.updateTaskResult(conn, "nightly", "S", 0, T + 10, T + 20));
		assertEquals("I index news S " + T + " " + (T + 9000) + " 60000 [0] N " + (T + 10) + " " + (T + 20),
			text(db.getScheduleTask(conn, "nightly")));
		// An update for a name with no row changes nothing and returns 0 instead of throwing.
		assertEquals(0, db.update(conn, "absent", 'C', "", "", T, T, 1, 'Y'));
		assertEquals(1, db.getAllScheduleTask(conn).size());
		assertEquals(1, db.delete(conn, "nightly"));
		assertNull(db.getScheduleTask(conn, "nightly"));
	}
}
