/*
 * Immutable pair of a pass or fail flag and a readable message, returned by the query comparisons.
 */
package com.seldatix.frame.common.database.explorer;

public class QueryComparatorResult {

	private final boolean success;
	private final String message;

	public QueryComparatorResult(boolean isSuccess, String message) {
		this.success = isSuccess;
		this.message = message;
	}
	
	public String getMessage() {
		return message;
	}

	public boolean isSuccess() {
		return success;
	}
}
