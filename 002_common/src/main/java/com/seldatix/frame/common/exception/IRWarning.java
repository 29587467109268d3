/*
 * Warning-level IRException that also carries the empty NxWarningType marker; wrapping an
 * IRException keeps the higher level, so a wrapped ERROR stays ERROR.
 */
package com.seldatix.frame.common.exception;

public class IRWarning extends IRException implements NxWarningType
{
	private static final long serialVersionUID = 2755301020019079063L;

	public IRWarning(final IRException ce) {
        super( WARN, ce );
    }
    
    public IRWarning(final String message) {
        super( WARN, message );
    }
    
    public IRWarning(final String message, final IRException cause) {
        super( WARN, message, cause );
    }
}
