/*
 * Checked exception that carries a severity level of NONE, WARN, ERROR or FATAL along a cause
 * chain. Constructors that wrap another IRException keep the higher level, so rewrapping never
 * lowers severity. The text helpers walk getCause links and treat IRException entries apart from
 * the first exception of another type underneath: IRException entries are shown briefly, from the
 * root outward, and the other exception gets its full trace.
 */
package com.seldatix.frame.common.exception;

public class IRException extends Exception {
	private static final long serialVersionUID = 4836378005925358760L;
	
	public static final byte NONE  = 0;
    public static final byte WARN  = 1;
    public static final byte ERROR = 2;
    public static final byte FATAL = 3;

    /**
     * Indexed by the level byte; the NONE slot is null because toString and the business trace
     * skip the bracket when the level is NONE.
     */
    public static final String[] LEVELS = {null, "WARN", "ERROR", "FATAL"};

    public IRException(final String message) {
        super(message);
    }

    public IRException(final byte level, final String message) {
        super(message);
        this.level = level;
    }

    /**
     * cause 가 IRException 이면 그 level 을 이어받는다.
     */
    public IRException(final String message, final Throwable cause) {
        super(message, cause);

        if (cause instanceof IRException) {
            final IRException ncause = (    IRException)cause;
            this.level = ncause.level;
        }
    }

    /**
     * The delegated constructor first copies the level of an IRException cause, then this raises
     * it to the given level only if that is higher; for example ERROR over a WARN cause gives
     * ERROR, and WARN over a FATAL cause stays FATAL.
     */
    public IRException(final byte level, final String message, final Throwable cause) {
        this(message, cause);

        if ( this.level < level ) {
            this.level = level;
        }
    }

    public IRException(
        final byte          level, 
        final IRException  ce
    ) {
        // Throwable's cause-only constructor makes the message the cause's toString, so the
        // wrapped exception's class name and level prefix become this message.
        super(ce);

        this.level = level > ce.level ? level : ce.level;
    }

    public IRException(
        final IRException  ce
    ) {
        this(ce.level, ce);
    }

    /**
     * 최상위 Cause를 반환한다.
     * 
     * @return  Throwable
     */
    public Throwable getRootCause() {
        Throwable cause;
        Throwable causeThrow    = this.getCause();
                
        // Walks to the last link of the cause chain; with no cause at all the method returns this
        // exception itself.
        while ((null != causeThrow)) {
            cause = causeThrow.getCause();
        	
            if (cause != null) {
                //cause 가 null 이 아니면 ...
                causeThrow = cause;
            }
        	else {
        	    break;
            }
        }
        
        return causeThrow == null ? this : causeThrow;
    }

    /**
     * 최상위 Exception의 message를 반환한다.
     * 
     * @return  String
     */
    public String getLocalMessage() {
        Throwable tr = this;
        String    message = null;
        
        // Each IRException link overwrites the message, and the first link of another type stops
        // the walk, so a chain IRException A, IRException B, IOException returns B's message.
        do {
            if (tr instanceof IRException) {
                message = tr.getMessage();
                tr      = tr.getCause();
            }
            else {
                break;
            }
        } while (tr != null);
        
        return message;
    }
    
    /**
     * 비지니스 로직 Stack Trace Message를 생성합니다.
     * 
     * @param t     Throwable   - 기준점
     * @param buf   StringBuffer
     */
    private void getBusinessTraceText(Throwable t, StringBuffer buf) {
        // Recursing before appending puts the deepest cause first, so the text reads from the root
        // outward; links that are not IRExceptions add nothing but are still passed through.
        if (t.getCause() != null) {
            this.getBusinessTraceText(t.getCause(), buf);
        }

        if (t instanceof IRException) {
            final IRException   tr2 = (    IRException)t;

            buf.append(t.getClass().getName());
            buf.append(": "  );
            
            if (tr2.level != NONE) {
                buf.append('[');
                buf.append(LEVELS[tr2.level]    );
                buf.append(']');
            }
            buf.append(tr2.getMessage   ());
            buf.append("\n\tat "          );
            buf.append(t.getStackTrace()[0]);
            buf.append('\n'               );
        }
    }
 
    /**
     * String 형태의  비지니스 로직 Stack Trace Message를 반환합니다.
     * 
     * @return  String  - Stack Trace
     */
    public String getBusinessTraceText() {
        final StringBuffer  buf = new StringBuffer();
        
        this.getBusinessTraceText(this, buf);

        return buf.toString();
    }

    public String getRawTraceText() {
        Throwable   tr  = this;
        // Skips every IRException link; if the chain holds nothing else, the result is an empty
        // string.
        while (tr instanceof IRException) {
            tr = tr.getCause();
            
            if ( tr == null ) {
                return  "";
            }
        }
        
        StackTraceElement[] trace   = tr.getStackTrace();
        StringBuffer        buf     = new StringBuffer();
        
        buf.append(tr);
        buf.append('\n' );
        
        for (int i=0; i<trace.length; i++) {
            buf.append("\tat ");
            buf.append(trace[i]);
            buf.append('\n');
        }
        
        return (buf.toString());
    }
    
    public String toString() {
        final StringBuffer  buf     = new StringBuffer();
        final String        s       = this.getClass().getName();
        final String        message = this.getLocalizedMessage();
        
        buf.append(s  + ": ");
        
        if (level != NONE) {
            buf.append('[');
            buf.append(LEVELS[level]);
            buf.append(']');
        }
        if (message != null) {
            buf.append(message);
        }
        
        return buf.toString();
    }

    /**
     * @return the level
     */
    public byte getLevel() {
        return level;
    }
    
    public boolean isWarning() {
        if (level==WARN) {
            return true;
        }
        else {
            return false;
        }
    }
    
    private byte    level       = NONE;
}
