package com.seldatix.commons.math;

public class VectorOperation {
	/**
	 * A new array of each value times factor.
	 */
	public static double[] multiply(double[] values, double factor) {
		// The input array is left unchanged.
		double[] result = new double[values.length];
		for (int i = 0; i < values.length; i++) result[i] = values[i] * factor;
		return result;
	}
}
