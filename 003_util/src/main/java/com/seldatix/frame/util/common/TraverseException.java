/*
 * Renders a throwable and each of its causes as text by following getCause() until it returns
 * null. Both render methods share one buffer and clear it through refresh() first, so each call
 * returns only its own output.
 */
package com.seldatix.frame.util.common;


public class TraverseException {
    private Throwable _t = null;
    private StringBuffer _buffer = null;

    public TraverseException(Throwable t) {
        _t = t;
        _buffer = new StringBuffer();
    }

    public String chainMessage() {
        refresh();
        Throwable temp = _t;
        while (temp != null) {
            _buffer.append("ERROR Message : ").append(temp.getMessage())
                    .append("\n");
            temp = temp.getCause();
        }
        return _buffer.toString();
    }

    public String chain() {
        refresh();
        Throwable temp = _t;
        while (temp != null) {
            // Appending the throwable itself uses its toString(), which gives the class name and
            // message; each stack frame then follows on its own tab-indented "at" line.
            _buffer.append("Exception Stack Trace : ").append(temp).append('\n');
            StackTraceElement[] se = temp.getStackTrace();
            for (int i = 0; i < se.length; i++) {
                _buffer.append("\tat ").append(se[i].toString()).append('\n');
            }
            temp = temp.getCause();
        }
        return _buffer.toString();
    }

    private void refresh() {
        _buffer.setLength(0);
    }
}
