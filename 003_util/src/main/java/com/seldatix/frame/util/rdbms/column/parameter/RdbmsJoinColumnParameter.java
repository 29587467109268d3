/*
 * Holds a String column value with a name and index; a char can be given instead.
 */
package com.seldatix.frame.util.rdbms.column.parameter;

public class RdbmsJoinColumnParameter extends RdbmsColumnParameter {
    private String value;

    public RdbmsJoinColumnParameter(String name, int index, String value) {
	super(name, index);
	this.value = value;
    }

    /**
     * The char becomes a one-character string, so 'Y' is stored as "Y".
     */
    public RdbmsJoinColumnParameter(String name, int index, char value) {
	this(name, index, String.valueOf(value));
    }

    public String getValue() {
        return this.value;
    }
}
