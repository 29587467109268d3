/*
 * Keeps one process-wide list of response filters and runs them in registration order: Nullfilter,
 * then ErrorCodeFilter, then anything appended later.
 */
package com.seldatix.frame.common.filter.io;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.util.msg.external.ExtResponse;

import java.util.Stack;

public class ResponseFilterWorker {
    private static final Stack filters = new Stack();
    
    static {
        ResponseFilterWorker.append(new Nullfilter());
        ResponseFilterWorker.append(new ErrorCodeFilter());
    }
    
    public static void append( ResponseFilter filter ) {
        filters.push(filter);
    }

    public static void accept(final ExtResponse response) throws IRException {
        // Indexing from 0 runs the Stack oldest first, and the first filter that throws stops the
        // rest.
        for (int i=0; i<filters.size(); i++) {
            ResponseFilter filter;
            filter = (ResponseFilter)filters.get(i);
            
            filter.accept( response );
        }
    }
}
