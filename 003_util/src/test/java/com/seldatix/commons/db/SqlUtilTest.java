package com.seldatix.commons.db;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SqlUtilTest {
	@Test
	public void buildsStatementsWithPlaceholders() {
		String[] cols = { "KEYY", "VALUEE" };
		assertEquals("select KEYY, VALUEE from IR_P", SqlUtil.generateSelectSql("IR_P", cols));
		assertEquals("insert into IR_P (KEYY, VALUEE) values (?, ?)", SqlUtil.generateInsertSql("IR_P", cols));
		assertEquals("update IR_P set VALUEE = ? where KEYY = ? and VALUEE = ?", SqlUtil.generateUpdateSql("IR_P", new String[] { "VALUEE" }, cols));

		StringBuffer where = new StringBuffer();
		SqlUtil.appendStringEquals(where, "SERVER", 2, false);
		where.append(" ").append(SqlUtil.Connectives.toString(true)).append(" ");
		SqlUtil.appendStringEquals(where, cols, true);
		where.append(" and ");
		SqlUtil.appendInclusiveExclusiveBetween(where, "T");
		where.append(" and ");
		SqlUtil.appendStringLike(where, "MSG");
		where.append(" and ");
		SqlUtil.appendOperation(where, "T", " >= ");
		where.append(" and ");
		SqlUtil.appendStringEquals(where, "E");
		assertEquals("(SERVER = ? or SERVER = ?) and (KEYY = ? and VALUEE = ?) and T >= ? and T < ? and MSG like ? and T >= ? and E = ?",
			where.toString());
		assertEquals("asc desc", SqlUtil.Order.toString(true) + " " + SqlUtil.Order.toString(false));
	}
}
