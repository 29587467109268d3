package com.seldatix.frame.util.rdbms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsColumnParameterUtil;
import com.seldatix.frame.util.rdbms.protocol.RdbmsPagingQuery;
import com.seldatix.frame.util.rdbms.supporter.ApacheSupporter;
import com.seldatix.frame.util.rdbms.supporter.DB2Supporter;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Against the local PostgreSQL (user ir, password ir, database ir). */
public class RdbmsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File properties(String password) throws Exception {
		File file = tmp.newFile();
		Files.write(file.toPath(), ("ir.jdbc.url=jdbc:postgresql://localhost:5432/ir\nir.jdbc.username=ir\nir.jdbc.password=" + password
			+ "\nir.jdbc.driver.class=org.postgresql.Driver\n").getBytes());
		return file;
	}

	/** A failed connect (bad password) does not keep later connects with good settings from running. */
	@Test
	public void connectsAfterAFailedConnect() throws Exception {
		System.setProperty("DQ_HOME", tmp.getRoot().getPath()); // no ir.rdbms.properties there: set below
		ConnectionFactory.setRdbmsProperties(properties("wrong"));
		try {
			// The wrong password must end in SQLException. close runs only if the connect wrongly
			// succeeds.
			ConnectionFactory.getConnection(5).close();
			fail();
		} catch (SQLException expected) {
		}
		ConnectionFactory.setRdbmsProperties(properties("ir"));
		Connection conn = ConnectionFactory.getConnection(5);
		try {
			/* A supporter that pages in fetchCriteria leaves out the rows before start. */
			RdbmsPagingQuery page = new RdbmsPagingQuery("N", 11, 10, new String[] { "N" },
				new String[] { "generate_series(1, 25) AS N" }, new String[] { "N" }, null, null);
			// Start 11 and 10 rows out of N = 1..25 give N = 11..20, so the ten rows before start
			// were left out.
			List rows = new ApacheSupporter().fetchCriteria(conn, page);
			assertEquals(10, rows.size());
			assertEquals(11, ((RdbmsColumnValue[]) rows.get(0))[0].getInt());
			assertEquals(20, ((RdbmsColumnValue[]) rows.get(9))[0].getInt());
		} finally {
			conn.close();
		}
	}

	/**
	 * DB2's page query (like Oracle's and Tibero's) puts its row number column before the requested
	 * ones; the rows hold the requested columns. Run on PostgreSQL through a connection that reports
	 * a DB2 driver, with ROWNUMBER() spelt as PostgreSQL spells it.
	 */
	@Test
	public void pageWithLeadingRowNumberColumnReadsRequestedColumns() throws Exception {
		ConnectionFactory.setRdbmsProperties(properties("ir"));
		Connection pg = ConnectionFactory.getConnection(5);
		try {
			DatabaseMetaData md = pg.getMetaData();
			ClassLoader loader = getClass().getClassLoader();
			// Only getDriverName is changed. Every other call goes to the real metadata.
			DatabaseMetaData db2 = (DatabaseMetaData) Proxy.newProxyInstance(loader, new Class[] { DatabaseMetaData.class },
				(p, m, a) -> m.getName().equals("getDriverName") ? "IBM DB2 JDBC Universal Driver" : m.invoke(md, a));
			// Only the SQL, a[0], reaches prepareStatement, with DB2's ROWNUMBER() rewritten.
			// Every other call goes to the real connection.
			Connection conn = (Connection) Proxy.newProxyInstance(loader, new Class[] { Connection.class },
				(p, m, a) -> m.getName().equals("getMetaData") ? db2 : m.getName().equals("prepareStatement")
					? pg.prepareStatement(((String) a[0]).replace("ROWNUMBER()", "ROW_NUMBER()")) : m.invoke(pg, a));
			// M is 2 * N. The row number of the first row is also 11, so only first[1] == 22 shows
			// the row number column was skipped.
			RdbmsPagingQuery page = new RdbmsPagingQuery("N", 11, 10, new String[] { "N", "M" },
				new String[] { "(SELECT N, N * 2 AS M FROM generate_series(1, 25) N) T" }, new String[] { "N" }, null, null);
			List rows = new DB2Supporter().fetchCriteria(conn, page);
			assertEquals(10, rows.size());
			RdbmsColumnValue[] first = (RdbmsColumnValue[]) rows.get(0);
			assertEquals(11, first[0].getInt());
			assertEquals(22, first[1].getInt());
		} finally {
			pg.close();
		}
	}

	public static class Bean {
		private java.util.Date lastRun;
		public java.util.Date getLastRun() { return lastRun; }
	}

	/** The generated parameter for a java.util.Date getter is a Timestamp built from its milliseconds. */
	@Test
	public void generatesDateParameterCode() {
		// lastRun becomes the column LAST_RUN. The code is only generated, never run, so the null
		// field does no harm.
		String code = RdbmsColumnParameterUtil.generateParameters(Bean.class);
		// The generated code is the failure message, so a mismatch shows what was produced.
		assertTrue(code, code.contains("new RdbmsDateColumnParameter(\"LAST_RUN\", index++, new java.sql.Timestamp(bean.getLastRun().getTime())),"));
	}
}
