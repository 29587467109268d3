/*
 * Constraint over one Boolean, where null stands for no fixed value. merge widens to null unless
 * both sides hold the same value. violates reports a conflict unless both values are set and
 * differ, and any other constraint type always conflicts. equals and hashCode follow the value, so
 * instances work as map keys.
 */
package com.seldatix.frame.common.database.report.cache;

/**
 * Constraint represents boolean value.
 *
 */
public class BooleanConstraint implements Constraint {

	private static final long serialVersionUID = 4959413988021190536L;

	private Boolean value = null;

	public BooleanConstraint() {
		this.value = null;
	}

	public BooleanConstraint(boolean value) {
		this.value = new Boolean(value);
	}

	/**
	 * Example: true merged with false leaves null; true merged with true stays true.
	 */
	public void merge(Constraint c) {
		BooleanConstraint ic = (BooleanConstraint) c;
		if (ic.value == null || value == null)
			value = null;
		else {
			if (!ic.value.equals(value))
				value = null;
		}
	}

	public boolean violates(Constraint c) {
		if (c instanceof BooleanConstraint) {
			BooleanConstraint ic = (BooleanConstraint) c;
			// Example: true against false gives false, so a cached entry survives; true against
			// true, or null against anything, gives true.
			if (value == null || ic.value == null)
				return true;
			if (value.booleanValue() == ic.value.booleanValue())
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
		if (!(o instanceof BooleanConstraint))
			return false;
		BooleanConstraint ic = (BooleanConstraint) o;
		if (value == null)
			return ic.value == null;
		return value.equals(ic.value);
	}

	public int hashCode() {
		// A null value hashes to 0, matching equals, where two nulls are equal.
		return value == null ? 0 : value.hashCode();
	}
}
