/*
 * Response filter that turns a negative error code into an IRException, taking the text from an
 * ErrorMessage payload when there is one; zero and positive codes pass silently.
 */
package com.seldatix.frame.common.filter.io;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.msg.ext.body.common.ErrorMessage;
import com.seldatix.frame.util.msg.external.ExtResponse;

public class ErrorCodeFilter implements ResponseFilter {
    public void accept(final ExtResponse response) throws IRException {
        final int    errorCode  = response.getErrorCode();
        
        if (errorCode<0) {
            if ( response.getData() instanceof ErrorMessage) {
                final ErrorMessage  failMsg = (ErrorMessage)response.getData();
                final String        message = failMsg.getErrorMessage();
                throw new IRException(message);
            }
            else {
                // Any other payload is converted with String.valueOf, so a null payload yields the
                // message "null".
                throw new IRException( String.valueOf(response.getData()));
            }            
        }
    }

}
