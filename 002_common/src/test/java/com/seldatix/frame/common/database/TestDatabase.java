package com.seldatix.frame.common.database;

import com.seldatix.frame.common.database.exporter.SchemaExporter;
import com.seldatix.frame.util.common.IrProperties;
import com.seldatix.frame.util.rdbms.ConnectionFactory;
import com.seldatix.frame.util.rdbms.ConnectionPool;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;
import com.seldatix.frame.util.rdbms.protocol.RdbmsGeneralQuery;
import com.seldatix.frame.util.rdbms.supporter.RdbmsSupporter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Random;

import org.junit.rules.ExternalResource;

/**
 * Test helper: DQ_HOME becomes a temp copy of home/rdbms whose ir.rdbms.properties (the shipped
 * PostgreSQL one) carries a table prefix unique to this JVM; SchemaExporter installs the schema
 * once and drops it again at exit.
 */
public final class TestDatabase {

	public static final String SHIPPED = "../home/rdbms";
	public static String prefix;
	public static File home;

	/**
	 * Runs once per JVM. Later calls return the same home, and synchronized keeps concurrent
	 * callers from installing twice.
	 */
	public static synchronized File install() throws Exception {
		if (home != null)
			return home;
		// The prefix is "T" plus six random capitals, e.g. TQWERTY, so tables read TQWERTY_CLIENT.
		// 26^6, about 309 million choices, keeps JVMs sharing one database apart.
		StringBuilder p = new StringBuilder("T");
		Random random = new Random();
		for (int i = 0; i < 6; i++)
			p.append((char) ('A' + random.nextInt(26)));
		File dir = Files.createTempDirectory("dq-home").toFile();
		writeRdbms(dir, p.toString(), null);
		// DQ_HOME, IrProperties and ConnectionFactory must all point at the copy before export,
		// since SchemaExporter reads them.
		System.setProperty("DQ_HOME", dir.getPath());
		IrProperties.fill(dir.getPath());
		ConnectionFactory.setRdbmsProperties(new File(dir, "rdbms/ir.rdbms.properties"));
		prefix = p.toString();
		// home is set before export() because export refills IrProperties from it.
		home = dir;
		export();
		// Drops this JVM's tables at exit. A failure is only printed.
		Runtime.getRuntime().addShutdownHook(new Thread() {
			public void run() {
				try {
					export("-clean");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		return home;
	}

	/**
	 * Copies the shipped scripts to dir/rdbms and writes the shipped properties there with the
	 * given prefix and, when not null, the given JDBC url and driver class.
	 */
	public static Properties writeRdbms(File dir, String prefix, String[] urlAndDriver) throws Exception {
		File rdbms = new File(dir, "rdbms");
		rdbms.mkdirs();
		for (String script : new String[] { "postgres.schema.export.sql", "mysql.schema.export.sql" })
			Files.copy(new File(SHIPPED, script).toPath(), new File(rdbms, script).toPath());
		Properties props = new Properties();
		try (InputStream in = new FileInputStream(new File(SHIPPED, "ir.rdbms.properties"))) {
			props.load(in);
		}
		props.setProperty("ir.table.prefix", prefix);
		if (urlAndDriver != null) {
			props.setProperty("ir.jdbc.url", urlAndDriver[0]);
			props.setProperty("ir.jdbc.driver.class", urlAndDriver[1]);
		}
		try (OutputStream out = new FileOutputStream(new File(rdbms, "ir.rdbms.properties"))) {
			props.store(out, null);
		}
		return props;
	}

	/** Runs SchemaExporter and returns what it printed. */
	public static String export(String... args) throws Exception {
		IrProperties.fill(home.getPath()); // other tests may have pointed the home elsewhere
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// System.out is swapped for the whole JVM, so output from other threads in this span lands
		// in the buffer too. finally restores it even when main throws.
		System.setOut(new PrintStream(buffer, true));
		try {
			SchemaExporter.main(args);
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	public static Connection connect() throws Exception {
		install();
		return ConnectionPool.getInstance().acquire();
	}

	/** Back to the pool, with no transaction left open to hold locks against the drop at exit. */
	public static void release(Connection conn) {
		try {
			if (!conn.getAutoCommit())
				conn.rollback();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
		ConnectionPool.getInstance().release(conn);
	}

	/** A pooled connection for each test of a class: {@code @Rule public TestDatabase.Connected database = new TestDatabase.Connected();} */
	public static class Connected extends ExternalResource {
		public Connection conn;

		protected void before() throws Exception {
			conn = connect();
		}

		protected void after() {
			release(conn);
		}
	}

	/** The first column of the first row, as text (null when there is no row). */
	public static String value(Connection conn, String sql) throws SQLException {
		RdbmsColumnValue[] row = RdbmsSupporter.createRdbmsSupporter(conn).fetchItem(conn, new RdbmsGeneralQuery(sql));
		return row[0] == null ? null : row[0].toString();
	}
}
