/*
 * Exercises JobLogDB over a job's life: push, read back, paging and filtering, hiding, picking the
 * next job, status changes, a response, failing unfinished jobs, and deletion. A second test
 * checks how order columns that name no table column are handled for job, error and server logs.
 * Each test starts from an emptied table.
 */
package com.seldatix.frame.common.database.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldatix.frame.common.database.TestDatabase;
import com.seldatix.frame.common.database.entity.JobLog;
import com.seldatix.frame.common.msg.ext.body.common.ServerKey;
import com.seldatix.frame.util.msg.external.ExtRequest;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class JobLogDBTest {

	static final long T = 1600000000000L;

	@Rule public final TestDatabase.Connected database = new TestDatabase.Connected();
	private Connection conn;
	private final JobLogDB db = new JobLogDB();

	@Before
	public void open() throws Exception {
		conn = database.conn;
		db.deleteAll(conn);
	}

	static String ids(List jobs) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Object job : jobs)
			ids.add(((JobLog) job).getJobID());
		return ids.toString();
	}

	@Test
	public void pushPageRunFailAndDelete() throws Exception {
		ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.ExtMessageJob", new ServerKey(3, 4));
		// Job ids start at 0 in push order. Jobs 0 to 2 belong to super, 3 and 4 to other, and job
		// i is updated at T + i seconds.
		for (int i = 0; i < 5; i++)
			assertEquals(i, db.push(conn, request, "job " + i, i < 3 ? "super" : "other", T, T + i * 1000).getJobID());

		JobLog job = db.get(conn, 2);
		assertEquals("job 2 A E I super " + (T + 2000), job.getJobDesc() + " " + job.getJobStatus() + " " + job.getEnable()
			+ " " + job.getResponseCode() + " " + job.getExecutor() + " " + job.getLastUpdated().getTime());
		ExtRequest stored = new ExtRequest();
		// The request is stored serialized, so deserializing the bytes gives back the message
		// class and the ServerKey body.
		stored.deserialize(new ByteArrayInputStream(job.getRequestMessage()));
		assertEquals("com.seldatix.frame.server.msg.ExtMessageJob 4", stored.getMessageClass() + " " + ((ServerKey) stored.getBody()).getId());

		db.setOrderColumn(JobLogDB.LAST_UPDATED);
		db.setOrderDirection(true);
		db.setOffset(3);
		db.setLimit(2);
		// (char) 0 and -1 leave the status, response and time filters off.
		assertEquals("[2, 3]", ids(db.getJobLogs(conn, null, (char) 0, (char) 0, -1, -1)));
		db.disablePaging();
		// super's jobs 1 and 2 sit at T+1000 and T+2000. Only job 1 comes back, because the upper
		// bound is exclusive and the lower one inclusive.
		assertEquals("[1]", ids(db.getJobLogs(conn, "super", JobLogDB.STATUS_WAIT, JobLogDB.RESPONSE_INIT, T + 1000, T + 2000)));
		assertEquals(2, db.getCount(conn, "super", JobLogDB.STATUS_WAIT, (char) 0, T + 1000, T + 5000));

		// the oldest waiting job that is not hidden runs next
		assertEquals(1, db.hide(conn, 0, T));
		// With job 0 hidden, job 1 is the oldest waiting job.
		assertEquals(1, db.getLatestJob(conn).getJobID());
		assertEquals(1, db.modifyStatus(conn, 1, JobLogDB.STATUS_EXECUTE, T + 5000));
		assertTrue(db.assertJobStatus(conn, 1, JobLogDB.STATUS_EXECUTE));
		assertEquals(1, db.setResponse(conn, 1, JobLogDB.STATUS_COMPLETE, JobLogDB.RESPONSE_OK, "done", T + 6000));
		assertEquals("done", db.getJobLog(conn, 1).getResponseMessage());

		// a restarted server completes the rest as never executed
		assertEquals(4, db.failAllStatus(conn, T + 7000));
		assertEquals(JobLogDB.RESPONSE_NEVER_EXECUTED, db.get(conn, 4).getResponseCode());
		assertEquals(1, db.deleteCompletedBetween(conn, T + 6000, T + 7000));
		// With one completed job deleted by time and job 4 deleted by id, three completed jobs
		// remain for deleteByStatus.
		assertEquals(1, db.delete(conn, 4));
		assertEquals(3, db.deleteByStatus(conn, JobLogDB.STATUS_COMPLETE));
		assertEquals(0, db.getCount(conn, null, (char) 0, (char) 0, -1, -1));
	}

	/** An order column that is not a column of the table never reaches the SQL text. */
	@Test
	public void unknownOrderColumnsAreLeftOut() throws Exception {
		db.push(conn, new ExtRequest("x"), "job", "super", T, T);
		// Text that appends a second statement. The query still returns job 0, and the final count
		// shows the table is still there.
		db.setOrderColumn("JOB_ID; DROP TABLE " + TestDatabase.prefix + "_JOB_LOG");
		assertEquals("[0]", ids(db.getJobLogs(conn, null, (char) 0, (char) 0, -1, -1)));
		ErrorLogDB errors = new ErrorLogDB();
		errors.setOrderColumn("nope");
		// An unknown order column is left out, so this call must not throw.
		errors.getErrorLogs(conn, null, null, -1, -1);
		ServerLogDB servers = new ServerLogDB();
		// ServerLogDB refuses such a column with IllegalArgumentException instead of leaving it
		// out.
		servers.setOrderColumn("REGISTERED desc, (select 1)");
		try {
			servers.select(conn, (String[]) null, -1, -1);
			throw new AssertionError("order column accepted");
		} catch (IllegalArgumentException expected) {
		}
		assertEquals(1, db.getCount(conn, null, (char) 0, (char) 0, -1, -1));
	}
}
