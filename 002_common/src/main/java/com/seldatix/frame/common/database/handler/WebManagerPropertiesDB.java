/*
 * Saves and loads the whole web manager property set through WebManagerPropertyDB. set replaces
 * the stored rows in one transaction, delete then one insert per element, and get reads rows back
 * into a WebManagerProperties. Both lock the WebManagerPropertyDB class object, so a get waits
 * while a set is mid-replace.
 */
package com.seldatix.frame.common.database.handler;

import com.seldatix.frame.common.database.entity.WebManagerProperties;
import com.seldatix.frame.common.database.entity.WebManagerProperty;
import com.seldatix.frame.util.rdbms.RdbmsProperties;
import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.List;

public class WebManagerPropertiesDB {

	static RdbmsProperties properties = RdbmsPropertiesFactory.load();

	/**
	 * Filled lazily; Class.forName gives the same Class object for one loader, so racing first
	 * calls only repeat the lookup.
	 */
	static Class handlerClassCache = null;

	public static synchronized int set(Connection conn, WebManagerProperties properties) throws SQLException {
		int ret = 0;

		Class handlerClass = handlerClassCache;
		if(handlerClass == null) {
			try {
				handlerClassCache = handlerClass = Class.forName("com.seldatix.frame.common.database.handler.WebManagerPropertyDB");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// access to the property table is serialized on the WebManagerPropertyDB class
		synchronized (handlerClass) {

			int ret2 = 0;
			boolean doneWell = false;

			try {
				conn.setAutoCommit(false);

				ret = WebManagerPropertyDB.delete(conn);

				// Here properties is the parameter, which shadows the static field of that name.
				Enumeration e = properties.enumerate();
				while (e.hasMoreElements()) {
					WebManagerProperty elem = (WebManagerProperty) e.nextElement();
					ret2 += WebManagerPropertyDB.insert(conn, elem);
				}
				doneWell = true;
			} catch (SQLException e) {
				// The delete and any inserts are undone and the exception rethrown; doneWell stays
				// false, so no commit follows.
				conn.rollback();
				throw e;
			} finally {
				if (doneWell) {
					conn.commit();
				}
			}
			// Sum of insert results minus the delete result, e.g. a delete result of 5 and seven
			// inserts returning 1 give 2.
			ret = ret2 - ret;
		}
		return ret;
	}

	public static WebManagerProperties get(Connection conn) throws SQLException {
		WebManagerProperties ret = null;

		Class handlerClass = handlerClassCache;
		if(handlerClass == null) {
			try {
				handlerClassCache = handlerClass = Class.forName("com.seldatix.frame.common.database.handler.WebManagerPropertyDB");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		synchronized (handlerClass) {
			List wmpl = WebManagerPropertyDB.select(conn);
			ret = new WebManagerProperties(wmpl);
		}
		return ret;
	}

}
