/*
 * Declares a single accessor that returns a long time value.
 */
package com.seldatix.frame.common.database.entity;

public interface TimeLimited {
	long getTime();
}
