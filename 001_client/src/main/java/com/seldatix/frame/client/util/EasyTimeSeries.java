/*
 * Builds a JFreeChart time-series line chart from a ChartProperties source. The constructor first
 * turns each dataset's series into TimeSeriesCollections while recording each series' minimum and
 * maximum values. It then creates the chart on the first collection and adds one range axis per
 * axis label, sized from those extremes. Finally it gives each dataset a renderer with filled
 * point shapes. The period class chosen from the tick length is kept in timeClazz and reused for
 * the date axis format.
 */
package com.seldatix.frame.client.util;

import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.time.RegularTimePeriod;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.XYDataset;

public class EasyTimeSeries {
	protected XYDataset[] datasets;

	/**
	 * Picks the time period class for the given tick length in milliseconds.
	 */
	protected static Class getTimePeriodClass(long millis) {
		// Zero divides evenly by every unit and would fall through to Day; this check runs only
		// when assertions are enabled.
		assert millis > 0;

		// Unit sizes in milliseconds, so DAY is 86400000.
		long SEC  = 1000;
		long MIN  = 60 * SEC;
		long HOUR = 60 * MIN;
		long DAY  = 24 * HOUR;

		// Millisecond is looked up and cached on every call; it is kept for a tick that is not whole
		// seconds.
		Class millisecondClass = cachedMillisecondClass;
		if(millisecondClass == null) {
			try{
				millisecondClass = Class.forName("org.jfree.data.time.Millisecond");
			} catch (ClassNotFoundException e) {
				// A missing JFreeChart period class is rethrown as an Error, so callers need not
				// catch a checked exception.
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedMillisecondClass = millisecondClass;
		}

		Class timePeriodClass = millisecondClass;
		// Coarsest unit that divides the tick evenly wins. For example, 500 ms uses Millisecond;
		// 90000 ms is not a whole minute, so it uses Second; 7200000 ms is whole minutes and whole
		// hours but not whole days, so it uses Hour.
		if (millis % SEC != 0) {
			timePeriodClass = millisecondClass;
		} else if (millis % MIN != 0) {
			Class secondClass = cachedSecondClass;
			if(secondClass == null) {
				try{
					secondClass = Class.forName("org.jfree.data.time.Second");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				cachedSecondClass = secondClass;
			}
			timePeriodClass = secondClass;
		} else if (millis % HOUR != 0) {
			Class minuteClass = cachedMinuteClass;
			if(minuteClass == null) {
				try{
					minuteClass = Class.forName("org.jfree.data.time.Minute");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				cachedMinuteClass = minuteClass;
			}
			timePeriodClass = minuteClass;
		} else if (millis % DAY != 0) {
			Class hourClass = cachedHourClass;
			if(hourClass == null) {
				try{
					hourClass = Class.forName("org.jfree.data.time.Hour");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				cachedHourClass = hourClass;
			}
			timePeriodClass = hourClass;
		} else {
			Class dayClass = cachedDayClass;
			if(dayClass == null) {
				try{
					dayClass = Class.forName("org.jfree.data.time.Day");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				cachedDayClass = dayClass;
			}
			timePeriodClass = dayClass;
		}

		return timePeriodClass;
	}

	//min_max devide axis for each set of parameters 
	protected double[][] minValue         = null;
	/**
	 * These four arrays are indexed [dataset][series]: the value arrays hold the extremes seen so
	 * far, and the domain arrays hold the epoch milliseconds of the entry that set each one.
	 */
	protected double[][] maxValue         = null;
	protected double[][] minValueDomain   = null;
	protected double[][] maxValueDomain   = null;

	protected JFreeChart chart;
	/**
	 * Set in createDataset and read by fillChartComponent for the date format, so createDataset
	 * must run first.
	 */
	protected Class timeClazz;

	static Class cachedTimeSeriesClass;
	/**
	 * The period caches are filled lazily by getTimePeriodClass and shared by all instances.
	 */
	static Class cachedMillisecondClass;
	static Class cachedSecondClass;
	static Class cachedMinuteClass;
	static Class cachedHourClass;
	static Class cachedDayClass;

	public EasyTimeSeries(ChartProperties prop) {
		// createDataset must come first because it sets timeClazz and the min/max arrays that
		// fillChartComponent reads.
		datasets = createDataset(prop);
		assert datasets != null && datasets.length >= 1;

		// Arguments after the dataset turn the legend and tooltips on and URLs off; the empty
		// range label is replaced when fillChartComponent installs its own axes.
		chart = ChartFactory.createTimeSeriesChart(
				prop.getChartTitle(),
				prop.getDomainLabel(),
				"", datasets[0], 
				true, true, false);

		fillChartComponent(prop);

		decorateChart(prop);
	}


	protected void decorateChart(ChartProperties prop) {
		XYPlot plot = chart.getXYPlot();
		// Renderer index d matches dataset index d, so each dataset draws lines with a filled
		// shape at every point.
		for (int d=0; d<prop.getNumDataset(); d++) {
			XYLineAndShapeRenderer renderer = new XYLineAndShapeRenderer();

			renderer.setShapesVisible(true);
			renderer.setShapesFilled(true);

			plot.setRenderer(d, renderer);
		}
	}

	private void checkMinMax(int d, int s, Date x, double y) {
		// Strict comparisons keep the first date among equal extremes, and a NaN value never
		// replaces either one.
		if (minValue[d][s] > y) {
			minValueDomain[d][s]   = x.getTime();
			minValue[d][s] = y;
		}
		if (maxValue[d][s] < y) {
			maxValueDomain[d][s]   = x.getTime();
			maxValue[d][s] = y;
		}
	}

	protected XYDataset[] createDataset(ChartProperties prop) {
		TimeZone timeZone = TimeZone.getDefault();
		// The tick from prop, given 60000 as argument, picks the period; a tick of 60000 is whole
		// minutes but not whole hours, so Minute is used.
		timeClazz = getTimePeriodClass(prop.getTimeTick(60 * 1000));
		int numDataset = prop.getNumDataset();
		TimeSeriesCollection[] datasets = new TimeSeriesCollection[numDataset];
		initMinMax(numDataset);
		for (int d=0; d<numDataset; d++) {
			datasets[d] = new TimeSeriesCollection(timeZone);

			int numSeries = prop.getNumSeries(d);
			initMinMax(d, numSeries);
			for (int s=0; s<numSeries; s++) {
				TimeSeries series = new TimeSeries(prop.getSeriesLabel(d, s), timeClazz);
				Date[] domains   = prop.getDomain(d, s);
				Double[] values = prop.getRange(d, s);

				// Domains and values are paired by index; a null entry in the Double array fails
				// at doubleValue.
				assert domains.length == values.length;
				int numEntry = domains.length;
				for (int e=0; e<numEntry; e++) {
					Date date = domains[e];
					double value = values[e].doubleValue();
					checkMinMax(d, s, date, value);
					// Each date becomes the period containing it in the default time zone, so with
					// Minute two dates inside the same minute give the same period, which
					// JFreeChart's TimeSeries rejects as a duplicate.
					series.add(RegularTimePeriod.createInstance(timeClazz, date, timeZone), value);
				}

				datasets[d].addSeries(series);
			}
		}
		return datasets;
	}

	protected void fillChartComponent(ChartProperties prop) {
		XYPlot plot = chart.getXYPlot();

		String[] axisLabels = prop.getAxisLabels();

		// Label i reads minValue[i], so there must be at least one label and no more labels than
		// datasets.
		assert axisLabels.length > 0 && axisLabels.length <= datasets.length;

		DateAxis domainAxis = (DateAxis)plot.getDomainAxis();
		domainAxis.setDateFormatOverride(prop.getFormat(timeClazz));

		for (int i=0; i<axisLabels.length; i++) {
			NumberAxis axis = new NumberAxis(axisLabels[i]);
			// An axis spans its whole dataset, from the smallest series minimum to the largest
			// series maximum. A dataset with no series gives NaN, and one whose series are all
			// empty gives positive and negative infinity. Both cases are passed to prop as they
			// are.
			double datasetMin = min(minValue[i]);
			double datasetMax = max(maxValue[i]);
			axis.setRange(
				prop.getRangeLow (datasetMin, datasetMax), 
				prop.getRangeHigh(datasetMin, datasetMax));
			plot.setRangeAxis(i, axis);
		}

		for (int d=0; d<datasets.length; d++) {
			plot.setDataset(d, datasets[d]);
			// Datasets without their own label share axis 0; with three datasets and two labels,
			// dataset 2 is drawn against axis 0.
			plot.mapDatasetToRangeAxis(d, d<axisLabels.length?d:0);
		}
	}

	private static double mapping(double xsize, double ysize, double yposition) {
		return xsize / ysize * yposition;
	}

	/**
	 * Linear scan; an empty array gives NaN, as in min.
	 */
	private double max(double[] arr) {
		double max;
		if (arr.length == 0) return Double.NaN;
		max = arr[0];
		for (int i=1; i<arr.length; i++) {
			if (max < arr[i]) max = arr[i];
		}
		return max;
	}

	private double min(double[] arr) {
		double min;
		if (arr.length == 0) return Double.NaN;
		min = arr[0];
		for (int i=1; i<arr.length; i++) {
			if (min > arr[i]) min = arr[i];
		}
		return min;
	}

	private void initMinMax(int numDataset) {
		// Allocates only the outer arrays; createDataset fills row d through the two-argument
		// overload before any entry is recorded.
		minValue = new double[numDataset][];
		maxValue = new double[numDataset][];
		minValueDomain   = new double[numDataset][];
		maxValueDomain   = new double[numDataset][];

	}

	private void initMinMax(int dataset, int numSeries) {
		minValue[dataset] = new double[numSeries];
		maxValue[dataset] = new double[numSeries];
		minValueDomain[dataset]   = new double[numSeries];
		maxValueDomain[dataset]   = new double[numSeries];

		// Starting at infinity lets the first entry replace both extremes in checkMinMax.
		Arrays.fill(minValueDomain[dataset], Double.POSITIVE_INFINITY);
		Arrays.fill(minValue  [dataset], Double.POSITIVE_INFINITY);

		Arrays.fill(maxValueDomain[dataset], Double.NEGATIVE_INFINITY);
		Arrays.fill(maxValue  [dataset], Double.NEGATIVE_INFINITY);
	}
	
	/**
	 * The constructor has already set the axes and renderers on the returned chart.
	 */
	public JFreeChart getChart() {
		return chart;
	}
}
