package com.seldatix.frame.common.database.report.cache;

import java.io.Serializable;

/**
 * Constraint represents requirements for cache.
 *
 * 
 */
public interface Constraint extends Serializable {

	/**
	 * Absorb other constraint
	 *
	 * @param other other constraint
	 */
	void merge(Constraint other);

	/**
	 * If this constraint violates the other one, return true.
	 * If it is stricter the other one, return false.
	 *
	 * @param other other constraint
	 */
	boolean violates(Constraint other);


}
