package com.seldatix.frame.common.database.report.cache;

import java.util.Date;

/**
 * Constraint represents date range.
 *
 */
public class DateRangeConstraint implements Constraint {

	private static final long serialVersionUID = 8834940167966452465L;

	private long from;

	private long to;

	/**
	 * Creates a constraint only for a single point in time.
	 *
	 * @param from start of range
	 */
	public DateRangeConstraint(long from) {
		this(from, from);
	}

	/**
	 * Creates a constraint for value range.
	 *
	 * @param from start of range
	 * @param to end of range
	 */
	public DateRangeConstraint(long from, long to) {
		this.from = from;
		this.to = to;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof DateRangeConstraint))
			return false;
		DateRangeConstraint other = (DateRangeConstraint) obj;
		if (from != other.from)
			return false;
		if (to != other.to)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (from ^ (from >>> 32));
		result = prime * result + (int) (to ^ (to >>> 32));
		return result;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void merge(Constraint c) {
		// Widens the range to cover both: for example, merging 10..20 with 15..30 gives 10..30.
		DateRangeConstraint dr = (DateRangeConstraint) c;
		// The bounds are compared by subtraction rather than with < or >.
		if (from - dr.from > 0) from = dr.from;
		if (to - dr.to < 0) to = dr.to;
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		final String TAB = ", ";
		StringBuffer buf = new StringBuffer();
		buf.append("[");
		buf.append("from=").append(new Date(from)).append(TAB);
		buf.append("to=").append(new Date(to));
		buf.append("]");
		return buf.toString();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean violates(Constraint c) {
		if (c instanceof DateRangeConstraint) {
			DateRangeConstraint dc = (DateRangeConstraint) c;
			// The ranges count as disjoint when one ends at or before the other starts; for
			// example, 10..20 and 20..30 do not violate each other, so a range that only touches
			// another is not affected by it.
			// Identical single points still violate each other.
			if ((to - dc.from <= 0 || dc.to - from <= 0) && !equals(dc))
				return false;
		}
		
		return true;
	}

}
