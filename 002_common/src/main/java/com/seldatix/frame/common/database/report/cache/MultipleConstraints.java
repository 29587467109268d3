/*
 * Groups sub-constraints under string names in a HashMap. merge combines the constraints under
 * shared names and takes over names that only the other holds. violates checks only this object's
 * names, reporting a conflict when any of them is missing from the other or its constraint
 * violates the other's. equals and hashCode come from the map, so two instances with equal entries
 * are equal keys.
 */
package com.seldatix.frame.common.database.report.cache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Constraint represents many constraints collected
 * by case-sensitive names.
 *
 */
@SuppressWarnings("unchecked")
public class MultipleConstraints implements Constraint {

	private static final long serialVersionUID = 3510202508620947255L;

	/**
	 * Package-visible and mutated in place by put and merge.
	 */
	final Map constraints;

	public MultipleConstraints() {
		constraints = new HashMap();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof MultipleConstraints))
			return false;
		MultipleConstraints other = (MultipleConstraints) obj;
		if (constraints == null) {
			if (other.constraints != null)
				return false;
		} else if (!constraints.equals(other.constraints))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((constraints == null) ? 0 : constraints.hashCode());
		return result;
	}

	public void merge(Constraint c) {
		MultipleConstraints mc = (MultipleConstraints) c;
		for (Iterator iterator = constraints.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			// Shared names are merged into this object's own constraint; each sub-constraint's
			// merge casts its argument, so a name must hold the same constraint type on both
			// sides.
			Constraint target = (Constraint) mc.constraints.get(entry.getKey());
			if (target == null)
				continue;
			Constraint mine = (Constraint) entry.getValue();
			mine.merge(target);
		}
		// Computed after the first loop so names merged there are not put again. Example: this
		// {server, date} merged with {date, level} keeps server, merges date and adds level,
		// storing the other's level object itself.
		HashSet othersOnly = new HashSet(mc.constraints.keySet());
		othersOnly.removeAll(constraints.keySet());
		for (Iterator iterator = othersOnly.iterator(); iterator.hasNext();) {
			String othersKey = (String) iterator.next();
			constraints.put(othersKey, mc.constraints.get(othersKey));
		}
	}

	/**
	 * Adds a constraint under the given name.
	 *
	 */
	public void put(String name, Constraint constraint) {
		constraints.put(name, constraint);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		
		StringBuffer buf = new StringBuffer();
		
		buf.append("[");
		buf.append("constraints=").append(constraints);
		buf.append("]");
		
		return buf.toString();
	}

	/**
	 * Example with IntegerConstraint values: {n:1} against {n:2} returns false; {n:1} against {}
	 * returns true, because n is missing; an empty map returns false for any argument.
	 */
	public boolean violates(Constraint c) {
		if (c instanceof MultipleConstraints) {
			MultipleConstraints cs = (MultipleConstraints) c;
			boolean violates = false;
			Iterator iterator = constraints.entrySet().iterator();
			Constraint target = null, mine = null;
			// The loop stops at the first violation.
			for (; !violates && iterator.hasNext();) {
				Map.Entry entry = (Map.Entry) iterator.next();
				target = (Constraint) cs.constraints.get(entry.getKey());
				mine = (Constraint) entry.getValue();

				// WARNING!!! this violation logic requires all constraints are same and not nulls!!!
				violates |= (target == null || mine.violates(target));
			}
			return violates;
		}
		// A non-MultipleConstraints argument returns false here, while the Boolean and Integer
		// constraints return true for a foreign type.
		return false;
	}

}
