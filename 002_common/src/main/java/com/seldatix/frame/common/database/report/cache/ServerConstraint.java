/*
 * StringConstraint subtype for server names that adds only a constructor and its own type.
 */
package com.seldatix.frame.common.database.report.cache;

/**
 * Constraint represents server names.
 *
 */
public final class ServerConstraint extends StringConstraint {

	private static final long serialVersionUID = 1985897740064280595L;

	public ServerConstraint(String name) {
		super(name);
	}
}
