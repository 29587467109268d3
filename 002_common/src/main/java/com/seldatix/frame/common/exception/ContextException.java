/*
 * Checked exception that tags its message with a service and a module name. Its printStackTrace
 * override writes one "[service] module : message" line for each link while the causes are
 * ContextExceptions. At the first cause of another kind, it prints that cause's own stack trace,
 * then adds the inherited trace of this exception.
 */
package com.seldatix.frame.common.exception;

import java.io.PrintStream;

public class ContextException extends Exception {
	private static final long serialVersionUID = 8594588329586131188L;
    public ContextException(final String service, final String module, final String message) {
        super(message);
        this.service = service;
        this.module  = module;
    }

    public ContextException(final String service,final String module, final String message, final Throwable cause) {
        super(message, cause);
        this.service = service;
        this.module  = module;
    }

    public String  getBusinessMessage() {
        this.getLocalizedMessage();
        
        return null;
    }

    public String getService() {
        return this.service;
    }

    public String getModule() {
        return this.module;
    }
    
    public void printStackTrace(final PrintStream s)
    {
        // Locking the stream keeps the chained lines of one exception together when several
        // threads print to the same stream.
        synchronized (s)
        {
            for (ContextException c=this; c != null;)
            {
                s.println("[" + c.service + "] " 
                         + c.module + " : " 
                         + c.getMessage());

                final Throwable cause = c.getCause();

                if (cause != null) 
                {   
                    // Only ContextException links carry service and module, so a cause of any
                    // other type ends the walk after printing its own trace.
                    if (cause instanceof ContextException)
                    {
                        c = (ContextException) cause;
                    }
                    else
                    {
                        cause.printStackTrace(s);
                        c = null;
                    }
                }
                else
                {
                    c = null;
                }
            }
        }
        
        super.printStackTrace(s);
    }

    private final String service;
    private final String module;
}
