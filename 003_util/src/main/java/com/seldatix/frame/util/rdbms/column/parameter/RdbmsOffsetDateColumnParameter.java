/*
 * Holds a Timestamp column value with its milliseconds cleared; the Date and long constructors
 * both route through the Timestamp constructor, which does the truncation.
 */
package com.seldatix.frame.util.rdbms.column.parameter;

import java.sql.Timestamp;
import java.util.Date;

public class RdbmsOffsetDateColumnParameter extends RdbmsColumnParameter {
    private Timestamp value;

    public RdbmsOffsetDateColumnParameter(String name, int index,
						java.sql.Timestamp value) {
	super(name, index);
	// Subtracting l % 1000 drops the milliseconds: 1234567 becomes 1234000, while the negative
	// -1500 becomes -1000.
	long l = value.getTime();
	long ms = (l % 1000);
	l -= ms;
	this.value = new Timestamp(l);
    }

    public RdbmsOffsetDateColumnParameter(String name, int index, Date value) {
	this(name, index, value.getTime());
    }


    public RdbmsOffsetDateColumnParameter(String name, int index, long value) {
	this(name, index, new Timestamp(value));
    }

    public Timestamp getValue() {
        return this.value;
    }
}
