/*
 * Holds a primitive int column value with a name and index, so the value is never null.
 */
package com.seldatix.frame.util.rdbms.column.parameter;

public class RdbmsIntColumnParameter extends RdbmsColumnParameter {

    private int value;

    public RdbmsIntColumnParameter(String name, int index, int value) {
	super(name, index);
	this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
