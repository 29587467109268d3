/*
 * Tests the row-level WebManagerPropertyDB calls, where one key may hold several values, and
 * WebManagerPropertiesDB, which loads every row as one set and writes it back as a whole. The last
 * part shows that a row the table rejects leaves the stored set as it was.
 */
package com.seldatix.frame.common.database.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.seldatix.frame.common.database.TestDatabase;
import com.seldatix.frame.common.database.entity.WebManagerProperties;
import com.seldatix.frame.common.database.entity.WebManagerProperty;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;

public class WebManagerPropertyDBTest {
	@Rule public final TestDatabase.Connected database = new TestDatabase.Connected();

	@Test
	public void propertiesRowByRowAndAsOneSet() throws Exception {
		Connection conn = database.conn;
		WebManagerPropertyDB.delete(conn);
		WebManagerPropertyDB.insert(conn, "K", "1");
		// A second value under K adds a row instead of replacing the first, hence two rows for K.
		WebManagerPropertyDB.insert(conn, "K", "2");
		assertEquals(1, WebManagerPropertyDB.insert(conn, new WebManagerProperty("L", "x")));
		assertEquals(2, WebManagerPropertyDB.select(conn, "K").size());
		// The update matches both key and old value, so only the "2" row becomes "3".
		assertEquals(1, WebManagerPropertyDB.update(conn, "K", "2", "3"));
		assertEquals("3", WebManagerPropertyDB.select(conn, "K", "3").getValue());
		assertNull(WebManagerPropertyDB.select(conn, "K", "2"));
		assertEquals(1, WebManagerPropertyDB.delete(conn, "K", "1"));

		WebManagerProperties props = WebManagerPropertiesDB.get(conn);
		props.addValues("M", Arrays.asList("a", "b"));
		props.removeValue("L", "x");
		// two rows deleted, three written
		assertEquals(1, WebManagerPropertiesDB.set(conn, props));
		props = WebManagerPropertiesDB.get(conn);
		assertEquals("[a, b] 3 null", props.getProperties("M") + " " + props.getProperty("K") + " " + props.getProperty("L"));

		// a row the table refuses rolls the whole set back and is thrown
		char[] tooLong = new char[2000];
		Arrays.fill(tooLong, 'v');
		props.setProperty("K", new String(tooLong));
		try {
			WebManagerPropertiesDB.set(conn, props);
			fail();
		} catch (SQLException expected) {
		}
		// The rows left are K=3, M=a and M=b, which gives the count of 3.
		assertEquals("3", WebManagerPropertiesDB.get(conn).getProperty("K"));
		assertEquals(3, WebManagerPropertyDB.select(conn).size());
	}
}
