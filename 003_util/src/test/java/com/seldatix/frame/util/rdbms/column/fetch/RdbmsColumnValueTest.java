package com.seldatix.frame.util.rdbms.column.fetch;

import static org.junit.Assert.assertEquals;

import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;

import java.lang.reflect.Proxy;
import java.sql.ResultSet;

import org.junit.Test;

public class RdbmsColumnValueTest {
	private static RdbmsStringColumnValue fetch(final String value) throws Exception {
		ResultSet rs = (ResultSet) Proxy.newProxyInstance(ResultSet.class.getClassLoader(), new Class[] { ResultSet.class },
			(proxy, method, args) -> value);
		RdbmsStringColumnValue column = new RdbmsStringColumnValue("C", 1);
		column.set(rs);
		return column;
	}

	/** Counts, sums, averages and CHAR(1) flags come back as text (BIGINT, DECIMAL, CHAR) and are read through the typed getters. */
	@Test
	public void textColumnsReadAsNumbersAndFlags() throws Exception {
		System.setProperty("DQ_HOME", System.getProperty("java.io.tmpdir")); // no properties file: set them below
		RdbmsPropertiesFactory.load("jdbc:none", "u", "p", "IR");
		assertEquals(13, fetch("12.5000").getInt());
		assertEquals(12.5, fetch("12.5000").getDouble(), 0);
		assertEquals(9007199254740993L, fetch("9007199254740993").getLong());
		assertEquals(1234L, fetch("1234").getDate().getTime());
		assertEquals('W', fetch("W").getChar());
		assertEquals(' ', fetch("").getChar());
		assertEquals(0, fetch(null).getInt());
		assertEquals("", fetch(null).getString());
	}
}
