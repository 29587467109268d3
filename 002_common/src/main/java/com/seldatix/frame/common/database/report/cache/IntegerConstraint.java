/*
 * Constraint over one Integer, where null stands for no fixed value. merge keeps the value only
 * when both sides match and neither is null. violates treats differing set values as independent
 * and everything else, including other constraint types, as a conflict.
 */
package com.seldatix.frame.common.database.report.cache;

/**
 * Constraint represents simple value.
 *
 */
public class IntegerConstraint implements Constraint {

	private static final long serialVersionUID = 3447388668637523045L;

	private Integer value = null;

	public IntegerConstraint() {
		this.value = null;
	}

	public IntegerConstraint(int value) {
		this.value = new Integer(value);
	}

	/**
	 * Example: 5 merged with 5 stays 5; 5 merged with 7, or with null, becomes null.
	 */
	public void merge(Constraint c) {
		IntegerConstraint ic = (IntegerConstraint) c;
		if (ic.value == null || value == null)
			value = null;
		else {
			if (!ic.value.equals(value))
				value = null;
		}
	}

	public boolean violates(Constraint c) {
		if (c instanceof IntegerConstraint) {
			IntegerConstraint ic = (IntegerConstraint) c;
			// Example: 3 against 4 returns false; 3 against 3, or null against anything, returns
			// true.
			if (value == null || ic.value == null)
				return true;
			if (value.intValue() == ic.value.intValue())
				return true;
			else
				return false;
		}
		else
			return true;
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof IntegerConstraint))
			return false;
		IntegerConstraint ic = (IntegerConstraint) o;
		// Two null values are equal, consistent with both hashing to 0.
		return value == null ? ic.value == null : value.equals(ic.value);
	}

	public int hashCode() {
		return value == null ? 0 : value.hashCode();
	}
}
