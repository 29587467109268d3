/*
 * Runs QueryExecuter against the installed test database. execute returns whether the statement
 * produced a result set, a failing statement or a refused login comes out as SQLException, and
 * main prints its arguments with the password masked before it runs the statement. The effects are
 * checked through a separate connection from TestDatabase.
 */
package com.seldatix.frame.common.database.modify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldatix.frame.common.database.TestDatabase;
import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;
import com.seldatix.frame.util.rdbms.RdbmsProperties;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.SQLException;
import org.junit.Test;

public class QueryExecuterTest {

	@Test
	public void runsOneStatementAndCommitsIt() throws Exception {
		// install runs before RdbmsPropertiesFactory.load(), whose URL, user and password every
		// executer below uses.
		TestDatabase.install();
		RdbmsProperties db = RdbmsPropertiesFactory.load();
		String table = TestDatabase.prefix + "_WEB_MANAGER_PROPERTY";
		QueryExecuter executer = new QueryExecuter(db.getUrl(), db.getUser(), db.getPassword(), "org.postgresql.Driver");
		// An insert yields no result set, so false; a select yields one, so true, as with JDBC
		// Statement.execute.
		assertFalse(executer.execute("insert into " + table + " (KEYY, VALUEE) values ('QE', '1')"));
		assertTrue(executer.execute("select * from " + table));
		// a failing statement is rolled back and thrown, as is a connection the server refuses
		try {
			executer.execute("insert into " + table + " (KEYY) values (null)");
			fail();
		} catch (SQLException expected) {
		}
		try {
			// The same URL and user with a wrong password; null leaves the driver class unnamed.
			new QueryExecuter(db.getUrl(), db.getUser(), "wrong", null).execute("select 1");
			fail();
		} catch (SQLException expected) {
		}

		// System.out is swapped so main's printout can be captured, and the finally block restores
		// it even when main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			QueryExecuter.main(new String[] { db.getUrl(), db.getUser(), db.getPassword(),
				"update " + table + " set VALUEE = '2' where KEYY = 'QE'", "org.postgresql.Driver" });
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().contains("password \t: \t******\n"));
		Connection conn = TestDatabase.connect();
		try {
			assertEquals("2", TestDatabase.value(conn, "select VALUEE from " + table + " where KEYY = 'QE'"));
			// A count of 1 shows the update changed the existing row without adding one, and that
			// the failed null insert left nothing behind.
			assertEquals("1", TestDatabase.value(conn, "select count(*) from " + table + " where KEYY = 'QE'"));
			// Deletes the row again, so a later run starts without a QE row.
			new QueryExecuter(db.getUrl(), db.getUser(), db.getPassword(), null).execute("delete from " + table + " where KEYY = 'QE'");
			assertEquals("0", TestDatabase.value(conn, "select count(*) from " + table + " where KEYY = 'QE'"));
		} finally {
			TestDatabase.release(conn);
		}
	}
}
