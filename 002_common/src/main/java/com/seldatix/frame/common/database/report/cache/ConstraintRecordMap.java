package com.seldatix.frame.common.database.report.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Access-ordered map that drops its eldest entry once the owner's maximum size is exceeded.
 */
class ConstraintRecordMap extends LinkedHashMap {

	private static final long serialVersionUID = 1836983906422807024L;

	final AbstractConstraintCache owner;

	ConstraintRecordMap(AbstractConstraintCache owner, int initialCapacity, float loadFactor, boolean accessOrder) {
		super(initialCapacity, loadFactor, accessOrder);
		this.owner = owner;
	}

	/**
	 * Uses the same eviction rule as ConstraintLruMap so that this map drops the same keys as the
	 * value map.
	 */
	protected boolean removeEldestEntry(Map.Entry eldest) {
		if (owner.maxSize < size())
			return true;

		return false;
	}

}
