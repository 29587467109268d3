/*
 * Compares SQL text only, for DBMSs that no test can connect to. Each `MetaQuery*` class rewrites
 * a query so it returns one row. The paging helper asks each supporter for rows 11 to 20 of one
 * fixed query. Whitespace is flattened first, so a change in a template's line breaks does not
 * fail the comparison.
 */
package com.seldatix.frame.common.database.explorer;

import static org.junit.Assert.assertEquals;

import com.seldatix.frame.common.database.TestDatabase;
import com.seldatix.frame.util.rdbms.protocol.RdbmsPagingQuery;
import com.seldatix.frame.util.rdbms.supporter.DB2Supporter;
import com.seldatix.frame.util.rdbms.supporter.Informix10PlusSupporter;
import com.seldatix.frame.util.rdbms.supporter.InformixSupporter;
import com.seldatix.frame.util.rdbms.supporter.OracleSupporter;
import com.seldatix.frame.util.rdbms.supporter.RdbmsSupporter;
import com.seldatix.frame.util.rdbms.supporter.SqlServer2005PlusSupporter;
import com.seldatix.frame.util.rdbms.supporter.TiberoSupporter;

import org.junit.Test;

/**
 * The DBMSs that cannot run here: the SQL text of their one-row metadata rewrites and of the
 * supporters' page queries (rows 11 to 20, 1-based).
 */
public class OtherDbmsSqlTest {

	/**
	 * Collapses every run of whitespace, including newlines, to one space and trims the ends.
	 */
	static String flat(String sql) {
		return sql.replaceAll("\\s+", " ").trim();
	}

	static String page(RdbmsSupporter supporter) {
		// From 11 with 10 rows per page is what the expected strings below turn into bounds: DB2
		// uses BETWEEN 11 AND 20, SQL Server uses TOP 20 minus TOP 10, and Informix 10+ uses SKIP
		// 10 FIRST 10.
		return flat(supporter.generateCriteriaQuery(new RdbmsPagingQuery("ID", 11, 10, new String[] { "ID", "NAME" }, "FROM T",
			"WHERE K = ?", null, "ORDER BY NAME", null)));
	}

	@Test
	public void metadataRewritesAndPageQueries() throws Exception {
		TestDatabase.install(); // a supporter reads the home's rdbms properties
		String q = "select a from t order by a";
		// Oracle, Tibero and Cubrid share this wrapper, which keeps the inner ORDER BY and limits
		// with ROWNUM = 1.
		String wrapped = "SELECT DQ_M2_METAINFO_TEMP_ALIAS.* FROM ( " + q + ") DQ_M2_METAINFO_TEMP_ALIAS WHERE ROWNUM = 1";
		assertEquals(wrapped, new MetaQueryOracle().toString(q));
		assertEquals(wrapped, new MetaQueryTibero().toString(q));
		assertEquals(wrapped, new MetaQueryCubrid().toString(q));
		// For SQL Server the query is upper-cased, its whitespace is collapsed and its trailing
		// ORDER BY is dropped, because SQL Server refuses ORDER BY in a derived table without TOP.
		assertEquals("SELECT TOP 1 * FROM ( SELECT A FROM T ) DQ_M2_METAINFO_TEMP_ALIAS ",
			new MetaQuerySqlServer().toString("select  a\nfrom t order by a"));
		// An ORDER BY inside a nested subquery is removed as well.
		assertEquals("SELECT TOP 1 * FROM ( SELECT A FROM T WHERE B IN (SELECT B FROM U) ) DQ_M2_METAINFO_TEMP_ALIAS ",
			new MetaQuerySqlServer().toString("select a from t where b in (select b from u order by b) order by a"));
		assertEquals(q + " FETCH FIRST 1 ROW ONLY", new MetaQueryDB2().toString(q));
		// A query that already has a FETCH FIRST clause is left as it is, not limited twice.
		assertEquals(q + "\nfetch first 5 rows only", new MetaQueryDB2().toString(q + "\nfetch first 5 rows only"));
		// The row count is reset to 0 afterwards so the limit does not carry over to later
		// statements on the same connection.
		assertEquals("SET ROWCOUNT 1;" + q + ";SET ROWCOUNT 0;", new MetaQuerySybase().toString(q));
		// Informix metadata queries are passed through unchanged.
		assertEquals(q, new MetaQueryInformix().toString(q));

		assertEquals("SELECT * FROM (SELECT ROWNUM AS RNUM, A.* FROM ( SELECT ID,NAME FROM T WHERE K = ? ORDER BY NAME) A "
			+ "WHERE ROWNUM <= 21 ) WHERE RNUM > 10", page(new OracleSupporter()));
		assertEquals(page(new OracleSupporter()), page(new TiberoSupporter()));
		assertEquals("SELECT TEMP_.* FROM ( SELECT ROWNUMBER() OVER(ORDER BY NAME) AS ROW_, TEMP_INNER.* FROM( SELECT ID,NAME "
			+ "FROM T WHERE K = ? ORDER BY NAME ) as TEMP_INNER ) as TEMP_ WHERE ROW_ BETWEEN 11 AND 20", page(new DB2Supporter()));
		assertEquals("SELECT * FROM ( SELECT TOP 20 ID,NAME FROM T WHERE K = ? ORDER BY NAME)_LIST00 where _LIST00.ID NOT IN ( "
			+ "SELECT TOP 10 ID FROM T WHERE K = ? ORDER BY NAME)", page(new SqlServer2005PlusSupporter()));
		InformixSupporter informix = new InformixSupporter();
		// The older Informix query only fetches the first 20 rows; the 10 rows to skip come
		// separately from `getRowSkip`, so the test joins the two into one string.
		assertEquals("SELECT FIRST 20 ID,NAME FROM T WHERE K = ? ORDER BY NAME 10", page(informix) + " " + informix.getRowSkip());
		assertEquals("SELECT SKIP 10 FIRST 10 ID,NAME FROM T WHERE K = ? ORDER BY NAME", page(new Informix10PlusSupporter()));
	}
}
