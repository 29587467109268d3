/*
 * Holds a primitive long column value with a name and index; a Date can be given instead.
 */
package com.seldatix.frame.util.rdbms.column.parameter;

import java.util.Date;

public class RdbmsLongColumnParameter extends RdbmsColumnParameter {

    private long value;

    public RdbmsLongColumnParameter(String name, int index, long value) {
	super(name, index);
	this.value = value;
    }

    /**
     * The Date is stored as epoch milliseconds; a null date throws NullPointerException.
     */
    public RdbmsLongColumnParameter(String name, int index, Date date) {
	this(name, index, date.getTime());
    }

    public long getValue() {
        return this.value;
    }
}
