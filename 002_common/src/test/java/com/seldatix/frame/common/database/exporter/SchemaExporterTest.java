/*
 * Checks that SchemaExporter drops and recreates the prefixed tables and writes its seed rows.
 * This runs in-process on PostgreSQL through TestDatabase, and as a separate java process against
 * MariaDB. A table's existence is probed with a count query. A missing table makes that query
 * throw SQLException, which is the expected result after -clean.
 */
package com.seldatix.frame.common.database.exporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldatix.frame.common.database.TestDatabase;
import com.seldatix.frame.common.database.entity.Member;
import com.seldatix.frame.common.database.handler.AuthorityDB;
import com.seldatix.frame.common.database.handler.WebManagerPropertiesDB;
import com.seldatix.frame.util.rdbms.ConnectionFactory;
import com.seldatix.frame.util.rdbms.RdbmsProperties;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SchemaExporterTest {

	/**
	 * Every table the exporter creates, without the per-run prefix.
	 */
	static final String[] TABLES = { "JOB_LOG", "ERROR_LOG", "SERVER_LOG", "MEMBER", "CLIENT", "SCHEDULE_TASK",
		"WEB_MANAGER_PROPERTY", "LOG_TIMESLICE", "LOG_SEARCH_TERM_POPULAR", "LOG_SEARCH_TERM_FAIL" };

	/** Seeds as SchemaExporter writes them: member super, client 127.0.0.1, web-manager defaults. */
	static void assertSeeded(Connection conn) throws Exception {
		// The seeded super member is checked through its name, password, two authority flags and
		// connected flag in one string.
		Member member = new AuthorityDB().getMember(conn, "super");
		assertEquals("suifv/9515/J/X/V", member.getName() + "/" + member.getPassword() + "/" + member.getAuthReportMng()
			+ "/" + member.getAuthManagerToolMng() + "/" + member.getConnected());
		assertEquals("localhost", new AuthorityDB().getTrustedClient(conn, "127.0.0.1").getDescription());
		assertEquals("30", WebManagerPropertiesDB.get(conn).getProperty("LOGIN_TIME"));
		assertEquals("UTF-8", WebManagerPropertiesDB.get(conn).getProperty("COLLECTION_DEFAULT_ENCODING"));
	}

	@Test
	public void installsSeedsAndCleansOnPostgres() throws Exception {
		Connection conn = TestDatabase.connect();
		try {
			// The schema already exists from install, so -clean runs first, and its output names
			// the PostgreSQL supporter.
			assertTrue(TestDatabase.export("-clean").contains("PostgresSupporter: Drop RDBMS tables."));
			for (String table : TABLES) {
				try {
					TestDatabase.value(conn, "select count(*) from " + TestDatabase.prefix + "_" + table);
					// Reached only when the count query worked, meaning the table survived the
					// drop.
					fail(table + " left after -clean");
				} catch (SQLException expected) {
				}
			}
			// Reinstalls so the schema is present again for later tests and for the drop at exit.
			TestDatabase.export();
			for (String table : TABLES)
				TestDatabase.value(conn, "select count(*) from " + TestDatabase.prefix + "_" + table);
			assertSeeded(conn);
		} finally {
			// Releasing with no open transaction keeps locks from blocking the drop in the
			// shutdown hook.
			TestDatabase.release(conn);
		}
	}

	/** Runs the program as the README does, in its own JVM, with the home named by MARIA_HOME. */
	@Test
	public void installsAndCleansOnMariaDbFromTheCommandLine() throws Exception {
		TestDatabase.install();
		// A separate home holds the MariaDB settings, so the shared PostgreSQL home is left as it
		// is.
		File home = Files.createTempDirectory("dq-maria").toFile();
		String url = "jdbc:mysql://localhost:3306/ir";
		// Reuses this JVM's prefix so the MariaDB tables get the same names.
		TestDatabase.writeRdbms(home, TestDatabase.prefix, new String[] { url, "com.mysql.cj.jdbc.Driver" });
		String out = run(home, "MARIA_HOME");
		assertTrue(out, out.contains("MySQLSupporter: Initialize RDBMS tables."));
		Connection conn = ConnectionFactory.create(new RdbmsProperties(url, "ir", "ir", TestDatabase.prefix));
		try {
			assertSeeded(conn);
			assertTrue(run(home, "MARIA_HOME", "-clean").contains("Drop RDBMS tables."));
			// After -clean the member table is gone, so this lookup must throw SQLException, which
			// the catch below accepts; reaching fail means the table survived.
			new AuthorityDB().getMember(conn, "super");
			fail("member table left after -clean");
		} catch (SQLException expected) {
		} finally {
			conn.close();
		}
	}

	static String run(File home, String... args) throws Exception {
		// Starts the same java binary with this JVM's class path, so the exporter's main runs as
		// it would from a shell.
		List<String> cmd = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
			System.getProperty("java.class.path"), SchemaExporter.class.getName()));
		cmd.addAll(Arrays.asList(args));
		ProcessBuilder builder = new ProcessBuilder(cmd).redirectErrorStream(true);
		// The child finds the home through MARIA_HOME, whose name is also its first argument.
		// DQ_HOME is removed from the inherited environment.
		builder.environment().put("MARIA_HOME", home.getPath());
		builder.environment().remove("DQ_HOME");
		Process process = builder.start();
		// Output is read to the end before waitFor, so a full pipe cannot stall the child. stderr
		// is merged in, so a failure shows in the assertion message.
		String out = new String(process.getInputStream().readAllBytes());
		assertEquals(out, 0, process.waitFor());
		return out;
	}
}
