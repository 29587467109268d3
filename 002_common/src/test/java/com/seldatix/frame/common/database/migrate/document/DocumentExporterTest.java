/*
 * Writes a document file in a tagged format and runs `DocumentExporter.main` with three arguments:
 * that file, a properties file and a new table name. The test then reads the rows back over a
 * fresh connection and drops the table. The properties file passed to `main` decides which
 * database receives the rows, so the second test reloads the home folder's properties afterwards.
 */
package com.seldatix.frame.common.database.migrate.document;

import static org.junit.Assert.assertEquals;

import com.seldatix.frame.common.database.TestDatabase;
import com.seldatix.frame.util.rdbms.ConnectionFactory;
import com.seldatix.frame.util.rdbms.RdbmsProperties;
import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import org.junit.Test;

public class DocumentExporterTest {

	static String doc(String id, String title, String date, String pid) {
		// Each field is an opening "(NAME" line, its value, and a closing ")NAME" line, all inside
		// one DQ_DOC block. WRITER and PNAME are fixed, and CONTENT spans two lines.
		return "(DQ_DOC\n(ID\n" + id + "\n)ID\n(TITLE\n" + title + "\n)TITLE\n(WRITER\nkim\n)WRITER\n(DATE\n" + date
			+ "\n)DATE\n(PNAME\nnews\n)PNAME\n(PID\n" + pid + "\n)PID\n(CONTENT\nline one\nline two\n)CONTENT\n)DQ_DOC\n";
	}

	@Test
	public void migratesADocumentFileIntoANewTable() throws Exception {
		File home = TestDatabase.install();
		File file = new File(home, "news.irt");
		// The two records use two date forms, a full "yyyy-MM-dd HH:mm:ss" timestamp and a bare
		// "yyyyMMdd" date, so both parsings are checked.
		Files.write(file.toPath(), (doc("n1", "First", "2020-01-02 13:45:00", "7") + doc("n2", "Second", "20200103", "8")).getBytes());
		// The shared prefix keeps this table apart from others in the same database.
		String table = TestDatabase.prefix + "_NEWS";
		DocumentExporter.main(new String[] { file.getPath(), new File(home, "rdbms/ir.rdbms.properties").getPath(), table });

		Connection conn = ConnectionFactory.create(RdbmsPropertiesFactory.load());
		try {
			assertEquals("2", TestDatabase.value(conn, "select count(*) from " + table));
			// The DATE field lands in column SDATE, and the two CONTENT lines keep their newline.
			assertEquals("First|kim|2020-01-02 13:45:00|news|7|line one\nline two", TestDatabase.value(conn,
				"select TITLE || '|' || WRITER || '|' || SDATE || '|' || PNAME || '|' || PID || '|' || CONTENT from " + table + " where ID = 'n1'"));
			// The bare date 20200103 is stored as midnight, 2020-01-03 00:00:00. PID is compared
			// as a number here.
			assertEquals("2020-01-03 00:00:00", TestDatabase.value(conn, "select to_char(SDATE, 'YYYY-MM-DD HH24:MI:SS') from " + table + " where PID = 8"));
		} finally {
			// The table is dropped even when an assertion fails, so the next run can create it
			// again.
			Statement stmt = conn.createStatement();
			stmt.execute("drop table " + table);
			stmt.close();
			conn.close();
		}
	}

	/** The properties file given names the database: here MariaDB, while the home folder's is PostgreSQL. */
	@Test
	public void migratesIntoTheDatabaseOfTheGivenFile() throws Exception {
		File home = TestDatabase.install();
		File maria = Files.createTempDirectory("dq-doc").toFile();
		String url = "jdbc:mysql://localhost:3306/ir";
		// The properties written here point at a MariaDB URL with the MySQL driver.
		TestDatabase.writeRdbms(maria, TestDatabase.prefix, new String[] { url, "com.mysql.cj.jdbc.Driver" });
		File file = new File(maria, "news.irt");
		Files.write(file.toPath(), doc("n1", "First", "20200102", "7").getBytes());
		String table = TestDatabase.prefix + "_NEWS_MARIA";
		try {
			DocumentExporter.main(new String[] { file.getPath(), new File(maria, "rdbms/ir.rdbms.properties").getPath(), table });
			// This connects straight to that URL rather than through the factory, so the check
			// reads the database the file named.
			Connection conn = ConnectionFactory.create(new RdbmsProperties(url, "ir", "ir"));
			try {
				assertEquals("First", TestDatabase.value(conn, "select TITLE from " + table));
				conn.createStatement().execute("drop table " + table);
			} finally {
				conn.close();
			}
		} finally {
			// Whatever `main` loaded, the factory is reloaded from the home folder's file so later
			// tests again see that database.
			RdbmsPropertiesFactory.load(new File(home, "rdbms/ir.rdbms.properties"));
		}
	}
}
