package com.seldatix.commons.develop;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NamingConventionTest {
	@Test
	public void columnToGetter() {
		assertEquals("cpuUsageByIr", NamingConvention.db2Java("CPU_USAGE_BY_IR"));
		assertEquals("connections", NamingConvention.db2Java("CONNECTIONS"));
		assertEquals("getCpuUsageByIr", NamingConvention.getGetMethodName("cpuUsageByIr"));
	}
}
