package com.seldatix.frame.common.database.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.seldatix.frame.common.database.TestDatabase;
import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.util.rdbms.ConnectionFactory;
import com.seldatix.frame.util.rdbms.RdbmsProperties;

import java.sql.Connection;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class QueryTest {

	@Test
	public void queriesAndTheirMetadataOnPostgres() throws Exception {
		TestDatabase.install();
		// Tables carry the per-JVM prefix, so each run works on its own copies.
		String client = TestDatabase.prefix + "_CLIENT";
		String sql = "SELECT IP, DESCRIPTION FROM " + client + " WHERE IP = '127.0.0.1'";
		Query query = new Query(ConnectionFactory.getConnection(), sql);
		List rows = query.executeQuery();
		// Column names come back lower case, as PostgreSQL folds unquoted identifiers. Rows are
		// maps keyed by those names.
		assertEquals("[ip, description] localhost", query.getColumnName() + " " + ((Map) rows.get(0)).get("description"));

		Connection conn = ConnectionFactory.getConnection();
		// Metadata is read by wrapping the query as a subselect limited to one row.
		assertEquals("select DQ_M2_METAINFO_TEMP_ALIAS.* FROM(" + sql + ") DQ_M2_METAINFO_TEMP_ALIAS limit 1",
			MetaQueryGenerator.generate(conn, sql));
		assertEquals(Arrays.asList("ip", "description"), query.getColumnList());

		Query same = new Query(conn, "SELECT DESCRIPTION, IP FROM " + client);
		// Comparison ignores column order: IP, DESCRIPTION matches DESCRIPTION, IP, but a
		// different column set does not.
		assertTrue(new QueryComparator(query, same).compare().isSuccess());
		assertFalse(new QueryComparator(query, new Query(conn, "SELECT IP, CREATOR FROM " + client)).compare().isSuccess());
		assertTrue(query.include(new Query(conn, "SELECT IP FROM " + client)).isSuccess());
		// A subset of the columns passes include yet makes compare throw IRException.
		assertThrows(IRException.class, () -> new QueryComparator(query, new Query(conn, "SELECT IP FROM " + client)).compare());

		// Leading whitespace and a lower-case select still count as a query, so this returns rows
		// instead of running as an update.
		assertEquals(1, new Query(conn, "\n  select IP from " + client + " where IP = '127.0.0.1'").executeQuery().size());
		// anything but a SELECT runs as an update
		Query update = new Query(conn, "update " + client + " set DESCRIPTION = 'local' where IP = '127.0.0.1'");
		assertEquals("{1=2}", update.executeQuery().get(0).toString());
		assertEquals("local", TestDatabase.value(conn, "select DESCRIPTION from " + client + " where IP = '127.0.0.1'"));
		// Puts back the seeded description, so other tests that share the schema still find
		// localhost.
		new Query(conn, "update " + client + " set DESCRIPTION = 'localhost'").executeQuery();
		query.release();
		same.release();
	}

	/** MySQL Connector/J gives the underlying column as a column's name, so columns go by their labels. */
	@Test
	public void metadataOnMariaDb() throws Exception {
		TestDatabase.install(); // ConnectionFactory reads the home on loading
		// A direct connection outside the pool, closed at the end of the test.
		Connection conn = ConnectionFactory.create(new RdbmsProperties("jdbc:mysql://localhost:3306/ir", "ir", "ir"));
		String sql = "Select TABLE_NAME AS T from information_schema.TABLES";
		// Two aliases of one column must both survive in the row map, each keyed by its label.
		List rows = new Query(conn, "select TABLE_NAME as Addr, TABLE_NAME as Again, count(*) as N from information_schema.TABLES"
			+ " where TABLE_NAME = 'TABLES' group by TABLE_NAME").executeQuery();
		assertEquals("TABLES TABLES 1", ((Map) rows.get(0)).get("Addr") + " " + ((Map) rows.get(0)).get("Again") + " " + ((Map) rows.get(0)).get("N"));
		assertEquals(Arrays.asList("T"), new Query(conn, sql).getColumnList());
		// A trailing order by and limit must not change the column list.
		assertEquals(Arrays.asList("T"), new Query(conn, sql + " order by T limit 2").getColumnList());
		assertTrue(new Query(conn, sql).include(new Query(conn, sql)).isSuccess());
		conn.close();
	}
}
