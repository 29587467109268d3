/*
 * Exercises ErrorLogDB filtering, paging, ordering and deletion on four inserted rows, with the
 * table emptied before each test. Error ids start at 0 in insert order, so ids 0 to 3 name the
 * rows as inserted.
 */
package com.seldatix.frame.common.database.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.seldatix.frame.common.database.TestDatabase;
import com.seldatix.frame.common.database.entity.ErrorLog;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class ErrorLogDBTest {

	static final long T = 1600000000000L;

	@Rule public final TestDatabase.Connected database = new TestDatabase.Connected();
	private Connection conn;
	private final ErrorLogDB db = new ErrorLogDB();

	@Before
	public void open() throws Exception {
		conn = database.conn;
		db.deleteAll(conn);
	}

	static String ids(List logs) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Object log : logs)
			ids.add(((ErrorLog) log).getErrorID());
		return ids.toString();
	}

	@Test
	public void insertPageAndDeleteByServerAndText() throws Exception {
		char[] big = new char[5000];
		Arrays.fill(big, 'x');
		db.insert(conn, 1, 1, "alpha", "10.0.0.1", T, "disk full", "svc", "raw");
		db.insert(conn, 1, 2, "beta", "10.0.0.2", T + 1000, "disk failure", "svc", "raw");
		db.insert(conn, 1, 1, "alpha", "10.0.0.1", T + 2000, "timeout", "svc", "raw");
		db.insert(conn, 1, 1, "alpha", "10.0.0.1", T + 3000, new String(big), "svc", "raw");

		// The 5000-character message comes back 4000 long and ending in three dots, so long
		// messages are cut to fit.
		ErrorLog full = db.getErrorLog(conn, 3);
		assertEquals("alpha 10.0.0.1 4000 ... " + (T + 3000), full.getServerName() + " " + full.getServerIP() + " "
			+ full.getErrorMessage().length() + " " + full.getErrorMessage().substring(3997) + " " + full.getReportedTime().getTime());
		// Server alpha matches three rows, and the text disk matches the two messages that contain
		// it.
		assertEquals(3, db.getCount(conn, new String[] { "alpha" }, null, -1, -1));
		assertEquals(2, db.getCount(conn, null, "disk", -1, -1));
		// Rows at T, T+1000 and T+2000 give a count of 2, because the upper time bound is
		// exclusive.
		assertEquals(2, db.getCount(conn, new String[] { "alpha", "beta" }, null, T, T + 2000));

		db.setOffset(1);
		db.setLimit(2);
		assertEquals("[3, 2]", ids(db.getErrorLogs(conn, new String[] { "alpha" }, null, -1, -1)));
		db.disablePaging();
		db.setOrderColumn(ErrorLogDB.SERVER_NAME);
		db.setOrderDirection(true);
		// Direction true puts the alpha rows before beta's row 1.
		assertEquals("[3, 2, 0, 1]", ids(db.getErrorLogs(conn, null, null, -1, -1)));

		// Only row 0 is alpha, contains disk and lies in the range T to T+1000.
		assertEquals(1, db.delete(conn, new String[] { "alpha" }, "disk", T, T + 1000));
		// Removes row 1, leaving rows 2 and 3 for the array delete.
		db.delete(conn, 1);
		assertEquals(2, db.getAllErrorTrackingCount(conn));
		assertEquals(2, db.delete(conn, new int[] { 2, 3 }));
		assertEquals(0, db.getCount(conn, null, null, -1, -1));
	}

	/** A null server name is refused rather than read as "no filter". */
	@Test
	public void nullServerNamesAreRefused() {
		String[] servers = { "alpha", null };
		assertThrows(NullPointerException.class, () -> db.getCount(conn, servers, null, -1, -1));
	}
}
