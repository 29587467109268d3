/*
 * Gives subclasses two generic helpers that run any SQL with bound parameters on a caller-supplied
 * connection, one returning the affected row count and one the fetched rows.
 */
package com.seldatix.frame.common.database.handler;

import com.seldatix.frame.util.rdbms.RdbmsProperties;
import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsColumnParameter;
import com.seldatix.frame.util.rdbms.protocol.RdbmsGeneralQuery;
import com.seldatix.frame.util.rdbms.supporter.RdbmsSupporter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public abstract class DBHandler {
	public static final RdbmsProperties properties = RdbmsPropertiesFactory.load();
	/**
	 * Read during class initialisation, so it must stay below properties, which static
	 * initialisation order fills first.
	 */
	protected static final String PREFIX = properties.getPrefix();

	public int executeUpdate(Connection conn, String sql, RdbmsColumnParameter[] parameters) throws SQLException {
		RdbmsGeneralQuery	query = new RdbmsGeneralQuery(sql, parameters);
		RdbmsSupporter		supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		return supporter.executeUpdate(conn, query);
	}
	
	/**
	 * Returns raw rows from fetchItems with no entity conversion.
	 */
	public List select(Connection conn, String sql, RdbmsColumnParameter[] parameters) throws SQLException {
		RdbmsSupporter	supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql,parameters);
		return supporter.fetchItems(conn,query);
	}
}
