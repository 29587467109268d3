/*
 * Carries error information to another process as a two-field message: field 0 holds the readable
 * error text and field 1 holds trace text. Each constructor fills both fields in its own way, from
 * a string, from an exception, or from both.
 */
package com.seldatix.frame.common.msg.ext.body.common;

import com.seldatix.frame.util.common.TraverseException;
import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;

/**
 * ErrorMessage is a message helping to pass exception information to other process.
 *
 */
public class ErrorMessage extends Message {
	
	public static final int INTERNAL_SERVER_ERROR		= -100;
	public static final int EXTERNAL_SERVER_ERROR		= -200;
	public static final int WAS_ERROR					= -300;
	public static final int CONTEXT_DB_ERROR			= -400;
	public static final int CONTEXT_XML_PARSE_ERROR		= -500;
	
	/**
	 * It helps to create ErrorMessage instance using exception and user's commented message.
	 * @param errorMessage user's commented message.
	 * @param e Exception
	 */
	public ErrorMessage(String errorMessage, Exception e) {
		super(2);
		setString(0, errorMessage);
		TraverseException te = new TraverseException(e);
		setString(1, te.chain());
	}
	
	/**
	 * Given only an exception, field 0 gets the chained message text. Field 1 gets a header line,
	 * then one tab-indented "at" line per stack frame, so an exception with two frames gives three
	 * lines.
	 */
	public ErrorMessage(Exception e) {
		super(2);
		TraverseException te = new TraverseException(e);
		setString(0, te.chainMessage());
		StackTraceElement [] stackTrace = e.getStackTrace();
		StringBuffer buf = new StringBuffer();
		buf.append("Exception Stack Trace : ").append(String.valueOf(e)).append("\n");
		for (int i = 0; i < stackTrace.length; i++) {
			buf.append("\tat ").append(stackTrace[i].toString()).append('\n');
		}
		setString(1, buf.toString());
	}
	
	public ErrorMessage(String errorMessage) {
		super(2);
		setString(0, errorMessage);
		// The trace field is set to an empty string rather than left unset, so getStackTrace has a
		// value to return.
		setString(1, "");
	}

	public ErrorMessage() {
		
	}
	
	public String getErrorMessage() {
		return getString(0);
	}
	
	public String printStackTrace() {
		return getString(1);
	}

	public String getStackTrace() {
		return getString(1);
	}

	public Transmitable getInstance() {
		return new ErrorMessage();
	}
	
}
