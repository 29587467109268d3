package com.seldatix.commons.math;

/**
 * Statistics over a series; an empty series gives 0.
 */
public class DescriptiveStatistics {
	public static double min(double[] values) {
		// An empty series gives 0, not NaN, so it cannot be told apart from a series of zeros.
		if (values.length == 0) return 0;
		double min = values[0];
		for (int i = 1; i < values.length; i++) min = Math.min(min, values[i]);
		return min;
	}

	public static double max(double[] values) {
		if (values.length == 0) return 0;
		double max = values[0];
		for (int i = 1; i < values.length; i++) max = Math.max(max, values[i]);
		return max;
	}

	public static double sum(double[] values) {
		double sum = 0;
		for (int i = 0; i < values.length; i++) sum += values[i];
		return sum;
	}

	/**
	 * The average of the values other than 0 (units with no data), e.g. {0, 2, 4} gives 3; 0 when
	 * all are 0.
	 */
	public static double averageNoneZero(double[] values) {
		double sum = 0;
		int count = 0;
		for (int i = 0; i < values.length; i++) {
			// NaN is not equal to 0, so it is counted and turns the average into NaN.
			if (values[i] != 0) {
				sum += values[i];
				count++;
			}
		}
		return count == 0 ? 0 : sum / count;
	}
}
