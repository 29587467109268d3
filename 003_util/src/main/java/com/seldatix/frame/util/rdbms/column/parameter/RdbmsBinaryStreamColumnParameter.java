/*
 * Holds a byte-array column value with a name and index; the array is stored and returned as
 * given, not copied.
 */
package com.seldatix.frame.util.rdbms.column.parameter;

public class RdbmsBinaryStreamColumnParameter extends RdbmsColumnParameter {
	
	byte[] value;
	public RdbmsBinaryStreamColumnParameter(String name, int index, byte[] value) {
		super(name, index);
		this.value = value;
	}
	public byte[] getValue() {
		return this.value;
	}
}
