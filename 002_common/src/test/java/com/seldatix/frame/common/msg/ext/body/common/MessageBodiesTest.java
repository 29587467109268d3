/*
 * Round-trips message bodies through ExtRequest serialization. wire writes a request carrying the
 * body to bytes, reads it back with Transmitable.readFrom and returns the body. Each test then
 * checks that the fields it cares about survive: server keys, error messages with stack trace
 * text, cache key components, memory status, and the per-server exception map of an apply-setting
 * result.
 */
package com.seldatix.frame.common.msg.ext.body.common;

import static org.junit.Assert.assertEquals;

import com.seldatix.frame.common.database.report.cache.ServerLogDbConstraint;
import com.seldatix.frame.common.database.report.cache.ServerReportCache;
import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.msg.ext.body.report.CacheKeyComponents;
import com.seldatix.frame.common.msg.ext.body.setting.ResApplySettingT;
import com.seldatix.frame.common.msg.status.MemoryStatus;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.type.ArrayT;
import com.seldatix.frame.util.msg.type.MapT;
import com.seldatix.frame.util.msg.type.StringT;
import com.seldatix.frame.util.msg.type.ThrowableT;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class MessageBodiesTest {

	static Transmitable wire(String messageClass, Transmitable body) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new ExtRequest(messageClass, body).writeTo(out);
		// The cast holds because readFrom rebuilds the ExtRequest written above.
		return ((ExtRequest) Transmitable.readFrom(new ByteArrayInputStream(out.toByteArray()))).getBody();
	}

	@Test
	public void bodiesCrossTheWireInsideARequest() throws Exception {
		ServerKey key = (ServerKey) wire("com.seldatix.frame.mgr.msg.WDRestart", ServerKeyFactory.create(2, 7));
		assertEquals("2 7", key.getGroup() + " " + key.getId());
		ServerKey admin = ServerKeyFactory.createAdminServerKey();
		// isAdminServer recognises the admin key from its group and id alone.
		assertEquals(true, ServerKeyFactory.isAdminServer(admin.getGroup(), admin.getId()));

		ErrorMessage error = (ErrorMessage) wire("x", new ErrorMessage("failed", new IRException("disk full")));
		assertEquals("failed", error.getErrorMessage());
		// The stack trace travels as text that contains the cause's message.
		assertEquals(true, error.getStackTrace().contains("disk full"));

		ServerLogDbConstraint constraint = ServerLogDbConstraint.of(new String[] { "a", "b" }, 100, 200);
		CacheKeyComponents components = (CacheKeyComponents) wire("x", new CacheKeyComponents(ServerReportCache.class, constraint, 42));
		assertEquals(ServerReportCache.class + " 42", components.getClazz() + " " + components.getTime());
		// The constraint compares equal after the trip, so it can still serve as a cache key.
		assertEquals(constraint, components.getConstraint());

		// The arrays are zero-filled with sizes 3x60, 4x60 and 4x24; only the maximum, 512L << 20
		// = 536870912, is checked.
		MemoryStatus memory = (MemoryStatus) wire("x", new MemoryStatus(new long[3][60], new long[4][60], new long[4][24], 512L << 20));
		assertEquals(512L << 20, memory.getMaxUsed());
	}

	@Test
	public void applyResultListsTheExceptionOfEachServer() throws Exception {
		Map failures = new HashMap();
		for (int i = 1; i <= 3; i++) {
			// Each server name maps to an array of one wrapped exception, in the message types
			// StringT, ArrayT and ThrowableT.
			failures.put(new StringT("server" + i), new ArrayT(new ThrowableT[] { new ThrowableT(new IRException("down " + i)) }));
		}
		ResApplySettingT result = (ResApplySettingT) wire("x", new ResApplySettingT(false, "3 failed", new MapT(failures)));
		// After the trip, the keys are read as plain String and the values as Throwable[], which
		// the casts below rely on.
		Map exceptions = result.getExceptions();
		for (int i = 1; i <= 3; i++) {
			assertEquals(true, ((Throwable[]) exceptions.get("server" + i))[0].getMessage().contains("down " + i));
		}
	}
}
