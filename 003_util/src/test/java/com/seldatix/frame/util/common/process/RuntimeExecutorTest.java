package com.seldatix.frame.util.common.process;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RuntimeExecutorTest {
	/** Exit values come back; output larger than a pipe buffer is drained, so the call returns. */
	@Test(timeout = 60000)
	public void runsCommands() throws Exception {
		assertEquals(0, RuntimeExecutor.execute("true"));
		assertEquals(1, RuntimeExecutor.execute("false"));
		assertEquals(0, RuntimeExecutor.execute("seq 1 100000", new MuteStreamConsumer(), new MuteStreamConsumer()));
		assertEquals(2, RuntimeExecutor.execute("ls /no/such/dir", new MuteStreamConsumer(), new MuteStreamConsumer()));
	}
}
