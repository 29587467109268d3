package com.seldatix.frame.common.database.report.cache;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Constraint represents a set of names.
 *
 */
@SuppressWarnings("unchecked")
public class StringConstraint implements Constraint {

	private static final long serialVersionUID = -2297130871410742566L;

	/**
	 * Raw HashSet: duplicate names collapse into one entry.
	 */
	private final Set values = new HashSet();

	public StringConstraint(String value) {
		values.add(value);
	}

	/**
	 * Adds a name, so the constraint then covers every name merged into it.
	 */
	public void merge(String value) {
		values.add(value);
	}

	/**
	 * {@inheritDoc}
	 */
	public void merge(Constraint c) {
		// Throws ClassCastException when c is not a StringConstraint.
		values.addAll(((StringConstraint) c).values);
	}

	/**
	 * A name found on both sides, or a different constraint type, counts as a violation.
	 */
	public boolean violates(Constraint c) {
		// Returns true on the first name of c that is also held here. Two disjoint sets return
		// false.
		if (c instanceof StringConstraint) {
			for (Iterator iterator = ((StringConstraint) c).values.iterator(); iterator.hasNext();) {
				if (values.contains(iterator.next()))
					return true;
			}
			return false;
		}
		else
			return true;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof StringConstraint))
			return false;
		// Equality and hash depend only on the set of names, not on the order they were added.
		return values.equals(((StringConstraint) obj).values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
