/*
 * Holds a Timestamp column value; the Date and long constructors both pass through epoch
 * milliseconds into the Timestamp constructor.
 */
package com.seldatix.frame.util.rdbms.column.parameter;

import java.sql.Timestamp;
import java.util.Date;

public class RdbmsDateColumnParameter extends RdbmsColumnParameter {
    private java.sql.Timestamp value;

    public RdbmsDateColumnParameter(String name, int index, java.sql.Timestamp value) {
	super(name, index);
	this.value = value;
    }

    /**
     * A null Date throws NullPointerException here, because getTime runs before delegating.
     */
    public RdbmsDateColumnParameter(String name, int index, Date value) {
	this(name, index, value.getTime());
    }


    public RdbmsDateColumnParameter(String name, int index, long value) {
	this(name, index, new Timestamp(value));
    }

    public Timestamp getValue() {
        return this.value;
    }
}
