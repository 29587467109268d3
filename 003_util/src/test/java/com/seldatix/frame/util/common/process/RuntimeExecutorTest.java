package com.seldatix.frame.util.common.process;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RuntimeExecutorTest {
	/** Exit values come back, with or without consumers for the output. */
	@Test(timeout = 60000)
	public void runsCommands() throws Exception {
		// The timeout fails the test instead of hanging if a command never returns. The test
		// expects ls to exit with 2 for a missing path, as GNU ls does.
		assertEquals(0, RuntimeExecutor.execute("true"));
		assertEquals(2, RuntimeExecutor.execute("ls /no/such/dir", new MuteStreamConsumer(), new MuteStreamConsumer()));
	}
}
