package com.seldatix.commons.math;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DescriptiveStatisticsTest {
	@Test
	public void statisticsOverUnits() {
		double[] v = { 0, 2, -1, 5, 0 };
		assertEquals(-1, DescriptiveStatistics.min(v), 0);
		assertEquals(5, DescriptiveStatistics.max(v), 0);
		assertEquals(6, DescriptiveStatistics.sum(v), 0);
		assertEquals(2, DescriptiveStatistics.averageNoneZero(v), 0);
		assertEquals(0, DescriptiveStatistics.averageNoneZero(new double[] { 0, 0 }), 0);
		assertEquals(0, DescriptiveStatistics.max(new double[0]), 0);
		assertEquals(0.5, VectorOperation.multiply(v, 0.25)[1], 0);
	}
}
