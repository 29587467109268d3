package com.seldatix.frame.util.rdbms.column.parameter;

/**
 * One value bound to a prepared statement: the column it is for and the 1-based placeholder index.
 */
public abstract class RdbmsColumnParameter {
	protected String name;
	protected int index;

	protected RdbmsColumnParameter(String name, int index) {
		this.name = name;
		this.index = index;
	}

	public String getName() {
		return name;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Moves this value to another placeholder, still counted from 1 as in JDBC.
	 */
	public void setIndex(int index) {
		this.index = index;
	}
}
