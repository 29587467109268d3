package com.seldatix.frame.common.database.report.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Access-ordered map that drops its eldest entry once the owner's maximum size is exceeded.
 */
class ConstraintLruMap extends LinkedHashMap {

	private static final long serialVersionUID = -1108824384941065268L;

	final AbstractConstraintCache owner;

	ConstraintLruMap(AbstractConstraintCache owner, int initialCapacity, float loadFactor, boolean accessOrder) {
		super(initialCapacity, loadFactor, accessOrder);
		this.owner = owner;
	}

	/**
	 * Returns true once an insert pushes the size past the owner's maxSize, so LinkedHashMap drops
	 * the least recently accessed entry.
	 */
	protected boolean removeEldestEntry(Map.Entry eldest) {
		if (owner.maxSize < size())
			return true;

		return false;
	}

}
