/*
 * Check applied to a server response, signalling rejection by throwing IRException.
 */
package com.seldatix.frame.common.filter.io;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.util.msg.external.ExtResponse;

public interface ResponseFilter {
    public void accept(final ExtResponse response) throws IRException;
}
