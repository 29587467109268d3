/*
 * Checks ResponseFilterWorker.accept: a response with code 0 passes, while an error code is turned
 * into an IRException whose message comes from the body, and a null response is refused as well.
 * refusal maps a pass to null and a refusal to its message.
 */
package com.seldatix.frame.common.filter.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.msg.ext.body.common.ErrorMessage;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.frame.util.msg.type.StringT;

import org.junit.Test;

public class ResponseFilterWorkerTest {

	static String refusal(ExtResponse response) {
		try {
			ResponseFilterWorker.accept(response);
			return null;
		} catch (IRException e) {
			return e.getMessage();
		}
	}

	@Test
	public void passesAnswersAndTurnsFailuresIntoExceptions() {
		assertEquals(null, refusal(new ExtResponse(0, new StringT("ok"))));
		assertEquals("disk full", refusal(new ExtResponse(ErrorMessage.INTERNAL_SERVER_ERROR, new ErrorMessage("disk full"))));
		// Code -1 with no body gives the message "null".
		assertEquals("null", refusal(new ExtResponse(-1, null)));
		assertTrue(refusal(null).startsWith("Response is NULL."));
	}
}
