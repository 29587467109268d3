package com.seldatix.frame.client.util;

/**
 * Text of a queued job, stored in the job log's description column.
 */
public class JobDescription {

	private final String description;

	public JobDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the stored text unchanged, so a null description stays null.
	 */
	public String toString() {
		return description;
	}
}
