/*
 * Holds a char-array column value with a name and index; the array is stored and returned as
 * given, not copied.
 */
package com.seldatix.frame.util.rdbms.column.parameter;

public class RdbmsCharStreamColumnParameter extends RdbmsColumnParameter {

	private char[] value;
	public RdbmsCharStreamColumnParameter(String name, int index, char[] value) {
		super(name, index);
		this.value = value;
	}
	public char[] getValue() {
		return this.value;
	}
}
