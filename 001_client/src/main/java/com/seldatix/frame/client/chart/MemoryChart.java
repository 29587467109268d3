/*
 * Keeps three JFreeChart area charts of memory use, one per second, one per minute and one per
 * hour, in a lazily created shared instance, and can export any of them as a PNG. The constructor
 * builds each chart over bounded XYSeries and fills every series with zero points. update then
 * refills all series from a MemoryStatus snapshot, converting bytes to whole megabytes, and fires
 * change events only after every series is refilled. The chart constants SECONDLY, MINUTELY and
 * HOURLY double as indexes into the slot, series-layout, chart and series arrays.
 */
package com.seldatix.frame.client.chart;

import com.seldatix.frame.common.msg.status.MemoryStatus;

import java.awt.Color;
import java.io.File;
import java.io.IOException;

import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYAreaRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class MemoryChart {

	public static final int SECONDLY = 0;
	public static final int MINUTELY = 1;
	public static final int HOURLY = 2;

	private static final int[] CHART = {SECONDLY, MINUTELY, HOURLY};
	/**
	 * Points per chart, in the same order as CHART: 60 seconds, 60 minutes and 24 hours. It is
	 * also the maximum item count each series keeps.
	 */
	private static final int[] slots = {60, 60, 24};

	// data series
	private static final int USED_MEM = 0;
	private static final int MAX_USED_MEM = 1;
	private static final int CURR_MEM = 2;
	private static final int MAX_MEM = 3;

	private static final String[] LABEL = {
		"Used",
		"Max-Used",
		"Current",
		"Max"
	};

	private static final Color[] COLORS = {
		Color.blue, 
		new Color(1.0f, 0.0f, 0.0f, 0.65f), 
		Color.green, 
		new Color(0.85f, 0.85f, 0.85f, 0.75f)
	};

	/**
	 * For each chart, which of the four series it shows, in plot order. The seconds chart has no
	 * Max-Used series, so it holds three series while the others hold four. Renderer paint index s
	 * follows this order.
	 */
	private static final int[][] SERIESES = {
		{USED_MEM, CURR_MEM, MAX_MEM}, // seconds
		{USED_MEM, MAX_USED_MEM, CURR_MEM, MAX_MEM}, // minutes
		{USED_MEM, MAX_USED_MEM, CURR_MEM, MAX_MEM}, // hours
	};

	/**
	 * Created on the first getInstance call and shared afterwards.
	 */
	static MemoryChart singleton;

	JFreeChart[] charts = new JFreeChart[CHART.length];
	XYSeries[][] series = new XYSeries[CHART.length][];

	public static MemoryChart getInstance() {

		// The class object is looked up by name once and cached. It then serves as the lock around
		// the null check, so concurrent first calls create only one instance.
		Class clazz = cachedClass;
		if (clazz == null) {
			try {
				clazz = Class
					.forName("com.seldatix.frame.client.chart.MemoryChart");
			}
			catch (java.lang.ClassNotFoundException ex) {
				// A missing class surfaces as an Error rather than a checked exception, so callers
				// need no catch.
				throw new java.lang.NoClassDefFoundError(ex.getMessage());
			}
			cachedClass = clazz;
		}

		synchronized (clazz) {
			if (singleton == null) 
				singleton = new MemoryChart();
			return singleton;
		}
	}

	private MemoryChart() {

		// The inner series arrays must be sized before createChart fills them by index.
		for (int c = 0; c < CHART.length; c++) {
			series[c] = new XYSeries[SERIESES[c].length];
		}

		charts[SECONDLY] = createChart(
				"60 Seconds Memory Chart", SECONDLY,
				"Second Passed"
				);

		charts[MINUTELY] = createChart(
				"60 Minutes Memory Chart", MINUTELY,
				"Minute Passed"
				);

		charts[HOURLY] = createChart(
				"24 Hours Memory Chart", HOURLY,
				"Hour Passed"
				);
		// Starts every series at a full span of zero values, so each chart shows its whole width
		// before the first update.
		initDataset();
	}

	private JFreeChart createChart(
			String title,
			int chartType,
			String domainLabel) {

		int[] seriesIds = SERIESES[chartType];
		for (int s = 0; s < seriesIds.length; s++) {
			series[chartType][s] = new XYSeries(LABEL[seriesIds[s]]);
			// Once a series holds this many items, adding another drops the oldest.
			series[chartType][s].setMaximumItemCount(slots[chartType]);
		}

		XYSeriesCollection dataset = new XYSeriesCollection();
		for (int s = 0; s < seriesIds.length; s++) {
			dataset.addSeries(series[chartType][s]);
		}

		NumberAxis domain = new NumberAxis(domainLabel);
		domain.setLowerMargin(0.0);
		domain.setUpperMargin(0.0);
		domain.setTickLabelsVisible(true);

		NumberAxis range = new NumberAxis("Memory in Megabytes");
		// The memory axis spans at least 32 megabytes, uses integer tick units and treats zero as
		// a sticky bound when auto-ranging.
		range.setAutoRangeMinimumSize(32.0);
		range.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
		range.setAutoRangeStickyZero(true);

		XYAreaRenderer renderer = new XYAreaRenderer(4);
		for (int s = 0; s < seriesIds.length; s++) {
			renderer.setSeriesPaint(s, COLORS[seriesIds[s]]);
		}

		XYPlot plot = new XYPlot(dataset, domain, range, renderer);

		plot.setBackgroundPaint(Color.white);
		plot.setDomainGridlinePaint(Color.lightGray);
		plot.setRangeGridlinePaint(Color.lightGray);

		JFreeChart chart = new JFreeChart(
				title,
				JFreeChart.DEFAULT_TITLE_FONT,
				plot,
				true);
		chart.setBackgroundPaint(Color.white);

		return chart;
	}

	/**
	 * index must be SECONDLY, MINUTELY or HOURLY. A bad index, a null file or a non-positive size
	 * throws before any file is written.
	 */
	public void getChartAsPNG(int index, File file, int width, int height) throws IOException {
		if (index < 0 || index >= CHART.length)
			throw new ArrayIndexOutOfBoundsException(index);
		if (file == null)
			throw new NullPointerException("Null file cannot be allowed.");
		if (width <= 0 || height <= 0)
			throw new IllegalArgumentException("Width and height should be larger than 0.");

		ChartUtilities.saveChartAsPNG(file, charts[index], width, height);
	}

	private void initDataset() {
		for (int c = 0; c < CHART.length; c++) {
			for (int s = 0; s < SERIESES[c].length; s++) {
				XYSeries currentSeries = series[c][s]; 
				// Points are added with notify set to false, so listeners are not told once per
				// point. The loop below fires one change per series after every chart is filled.
				currentSeries.clear();
				for (int d = 0; d < slots[c]; d++) {
					// The x value is the slot number, from 0 to slots[c]-1, and the y value is
					// zero.
					currentSeries.add(d, 0.0, false);
				}
			}			
		}
		for (int c = 0; c < CHART.length; c++) {
			for (int s = 0; s < SERIESES[c].length; s++) {
				series[c][s].fireSeriesChanged();
			}			
		}
	}

	public void update(MemoryStatus status) {
		synchronized(this) {

			if (status == null) throw new IllegalArgumentException("Status cannot be null.");

			// data[c] is the snapshot for chart c. Each snapshot is indexed by a MemoryStatus
			// series index to get an array of byte counts.
			long[][][] data = {
				status.getSec(),
				status.getMin(),
				status.getHour()
			};

			for (int c = 0; c < CHART.length; c++) {
				for (int s = 0; s < SERIESES[c].length; s++) {
					XYSeries currentSeries = series[c][s]; 
					currentSeries.clear();
					long[] dat = null;
					// Maps the series id to its MemoryStatus row. The switch covers all four ids
					// used in SERIESES, so dat is set for every series.
					switch (SERIESES[c][s]) {
					case USED_MEM : 
						dat = data[c][MemoryStatus.getUsedIndex()]; 
						break;
					case MAX_USED_MEM: 
						dat = data[c][MemoryStatus.getMaxUsedIndex()]; 
						break;
					case CURR_MEM: 
						dat = data[c][MemoryStatus.getCurrIndex()]; 
						break;
					case MAX_MEM : 
						dat = data[c][MemoryStatus.getMaxIndex()]; 
						break;
					}
					// Each value is divided by 1048576 bytes (one megabyte) in long arithmetic, so
					// fractions are cut off; for example, 3,500,000 bytes plots as 3. If dat is
					// longer than slots[c], only the newest slots[c] points remain.
					for (int d = 0; d < dat.length; d++) 
						currentSeries.add(d, dat[d] / 1048576l, false);
				}			
			}
			for (int c = 0; c < CHART.length; c++) {
				for (int s = 0; s < SERIESES[c].length; s++) {
					series[c][s].fireSeriesChanged();
				}			
			}
		}
	}

	/**
	 * The class object used as the getInstance lock, set on the first lookup.
	 */
	static Class cachedClass;

}
