/*
 * Rejects a null response with an IRException; ResponseFilterWorker runs it first, so later
 * filters can read the response without a null check.
 */
package com.seldatix.frame.common.filter.io;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.util.msg.external.ExtResponse;

public class Nullfilter implements ResponseFilter {
    public void accept(final ExtResponse response) throws IRException {
        if (response==null) {
            throw new IRException( "Response is NULL. (Server does not response for request. Server is not activated or in abnormal status.");
        }
    }
}
