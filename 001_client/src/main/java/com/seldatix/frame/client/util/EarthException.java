package com.seldatix.frame.client.util;

import com.seldatix.frame.common.exception.ContextException;

import java.io.PrintStream;

/**
 * Represents an internal error.
 * <p>
 * Internal errors generally result from failures of system calls and user
 * input errors. This class contains the basic information to describe an
 * error condition: the service module, the module and a message.
 * </p>
 * <p>
 * The following sample demonstrates how this class is generally used:
 * 
 * <pre>
 * try {
 * 	...
 * } catch (IOException e) {
 * 	// ... do something.
 * 	throw new EarthException(&quot;RETRIEVER&quot;, &quot;cosine&quot;, &quot;Tokenization failed by I/O error.&quot;, e);
 * }
 * 
 * </pre>
 * 
 * </p>
 * 
 * @see ContextException
 */
public class EarthException extends Exception {
	private static final long serialVersionUID = 7377715131454856624L;

	/**
	 * The name of service module that throws the exception.
	 */
	private final String service;

	/**
	 * The name of module that throws the exception.
	 */
	private final String module;

	/**
	 * Constructs a <tt>EarthException</tt> instance with the specified name of
	 * service module, name of module, and error message.
	 * 
	 * @param service
	 *            The name of service module that throws the exception.
	 * @param module
	 *            The name of module that throws the exception.
	 * @param msg
	 *            The error message indicating what causes the exception.
	 */
	public EarthException(String service, String module, String msg) {
		super(msg);
		this.service = service;
		this.module = module;
	}

	/**
	 * Constructs a <tt>EarthException</tt> instance with the specified name of
	 * service module, name of module, detailed error message, and the Throwable
	 * that caused the exception to be thrown.
	 * 
	 * @param service
	 *            The name of service module that throws the exception.
	 * @param module
	 *            The name of module that throws the exception.
	 * @param msg
	 *            The error message indicating what causes the exception.
	 * @param cause
	 *            The Throwable object that causes the exception to be thrown.
	 *            Generally, this is a "lower-level" exception than this
	 *            exception.
	 */
	public EarthException(String service, String module, String msg,
			Throwable cause) {
		super(msg, cause);
		this.service = service;
		this.module = module;
	}

	/**
	 * Constructs a <tt>EarthException</tt> instance whose information is identical
	 * with the detailed information of the specified <tt>ContextException</tt>
	 * instance.
	 * 
	 * @param ce
	 *            The specified <tt>ContextException</tt> instance.
	 */
	public EarthException(ContextException ce) {
		// Copies the cause of ce, not ce itself, so ce does not appear in the cause chain.
		super(ce.getMessage(), ce.getCause());
		this.service = ce.getService();
		this.module = ce.getModule();
	}

	/**
	 * Returns the message for end-users.
	 * 
	 * @return the message for end-users; always <tt>null</tt> here.
	 */
	public String getBusinessMessage() {
		// The localized message is computed but not used, and the method always returns null.
		getLocalizedMessage();
		return null;
	}

	/**
	 * Only this overload is overridden, so the print order described here applies only to
	 * printStackTrace(PrintStream).
	 */
	public void printStackTrace(PrintStream s) {
		// Locks the stream so that the lines of one chain are not mixed with output from other
		// threads.
		synchronized (s) {
			EarthException c = this;
			// Prints one line for each nested EarthException. The first cause of any other type
			// prints its full stack trace, and the walk stops there.
			while (c != null) {
				s.println("[" + c.service + "] " + c.module + " : "
						+ c.getMessage());
				Throwable cause = c.getCause();
				if (cause == null) {
					break;
				}
				if (cause instanceof EarthException) {
					c = (EarthException) cause;
				} else {
					cause.printStackTrace(s);
					break;
				}
			}
		}
	}
}
