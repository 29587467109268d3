/*
 * Holds a SQL string together with the column parameters to bind to it, both fixed at construction
 * and returned as given.
 */
package com.seldatix.frame.util.rdbms.protocol;

import com.seldatix.frame.util.rdbms.column.parameter.RdbmsColumnParameter;

public class RdbmsGeneralQuery {

	private String sql;
	private RdbmsColumnParameter[] parameters;
	
	/**
	 * Leaves the parameters null, so callers reading getParameters must handle null rather than an
	 * empty array.
	 */
	public RdbmsGeneralQuery(String sql){
		this(sql,null);
	}
	
	public RdbmsGeneralQuery(String sql,RdbmsColumnParameter[] parameters) {
		this.sql = sql;
		this.parameters = parameters;
	}
	
	public String getSql() {
		return sql;
	}

	public RdbmsColumnParameter[] getParameters() {
		return parameters;
	}
}
