/*
 * Builds bar, pie and time-series JFreeChart charts from ChartProperty and ChartProperties through
 * EasyBar, EasyPie and EasyTimeSeries. It checks the datasets, colours and axis ranges they
 * produce and writes each chart to PNG at a chosen size. It also checks how EasyTimeSeries picks a
 * tick period from a step in milliseconds and which date format ChartProperties gives for it.
 */
package com.seldatix.frame.client.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Date;

import javax.imageio.ImageIO;

import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.PiePlot;
import org.jfree.data.time.Day;
import org.jfree.data.time.Hour;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.Minute;
import org.jfree.data.time.Second;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChartsTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Headless mode lets the charts render to images without a display.
	 */
	@BeforeClass public static void headless() { System.setProperty("java.awt.headless", "true"); }

	/**
	 * Saves the chart as PNG to a fresh temporary file and reads it back, so the test checks the
	 * written image's size and not only the chart object.
	 */
	private void assertPng(JFreeChart chart, int w, int h) throws Exception {
		File f = tmp.newFile();
		ChartUtilities.saveChartAsPNG(f, chart, w, h);
		BufferedImage img = ImageIO.read(f);
		assertEquals(w, img.getWidth());
		assertEquals(h, img.getHeight());
	}

	/**
	 * Values are indexed [series][group]: row 0 is "done" and column 1 is "Tue", so that cell
	 * holds 7.
	 */
	private ChartProperty barData() {
		ChartProperty p = new ChartProperty();
		p.setTitle("Jobs");
		p.setSeriesLabels(new String[] {"done", "failed"});
		p.setGroupLabels(new String[] {"Mon", "Tue", "Wed"});
		p.setValues(new double[][] {{5, 7, 9}, {1, 0, 2}});
		return p;
	}

	@Test public void barChartRendersSeriesByGroupToPng() throws Exception {
		ChartProperty p = barData();
		// Colours are given as six hex digits without a prefix.
		p.setAppBgColor("FFFFFF");
		p.setBarTopColors(new String[] {"0000FF", "FF0000"});
		p.setBarBottomColors(new String[] {"000088", "880000"});
		p.setShowItemLabels(true);
		p.setLegendShow(true);
		JFreeChart chart = new EasyBar(p).getChart();
		assertEquals(7.0, chart.getCategoryPlot().getDataset().getValue("done", "Tue").doubleValue(), 0);
		assertPng(chart, 400, 300);
		p = barData();
		p.set3D(true);
		p.setOrientType("horizontal");
		// The same data drawn in 3D and horizontal must also render at the requested size.
		assertPng(new EasyBar(p).getChart(), 320, 200);
	}

	@Test public void barTopColourIsDrawnAtTheTopAndBottomColourAtTheBottom() {
		ChartProperty p = new ChartProperty();
		p.setSeriesLabels(new String[] {"s"});
		p.setGroupLabels(new String[] {"g"});
		p.setValues(new double[][] {{10}});
		p.setBarTopColors(new String[] {"FF0000"});
		p.setBarBottomColors(new String[] {"0000FF"});
		// Draws a single bar and scans pixel column x=120 from top to bottom. It keeps only pixels
		// that are strongly red or strongly blue: red and blue differ by more than 150 and green
		// is below 50.
		BufferedImage img = new EasyBar(p).getChart().createBufferedImage(200, 400);
		java.util.List<java.awt.Color> bar = new java.util.ArrayList<java.awt.Color>();
		for (int y = 0; y < 400; y++) {
			java.awt.Color c = new java.awt.Color(img.getRGB(120, y));
			if (Math.abs(c.getRed() - c.getBlue()) > 150 && c.getGreen() < 50) bar.add(c);
		}
		// The first kept pixel must be mostly red (the top colour) and the last mostly blue (the
		// bottom colour).
		assertTrue(!bar.isEmpty() && bar.get(0).getRed() > 200 && bar.get(bar.size() - 1).getBlue() > 200);
	}

	@Test public void pieChartUsesFirstRowWithSectionColoursToPng() throws Exception {
		ChartProperty p = barData();
		p.setBarColors(new String[] {"00FF00"});
		// Only the first row ("done": 5, 7, 9) becomes pie sections, so there are three items,
		// "Wed" holds 9, and the single colour goes to "Mon".
		JFreeChart chart = new EasyPie(p).getChart();
		PiePlot plot = (PiePlot) chart.getPlot();
		assertEquals(3, plot.getDataset().getItemCount());
		assertEquals(9.0, plot.getDataset().getValue("Wed").doubleValue(), 0);
		assertEquals(new java.awt.Color(0x00FF00), plot.getSectionPaint("Mon"));
		assertPng(chart, 300, 300);
		p.set3D(true);
		assertPng(new EasyPie(p).getChart(), 200, 150);
	}

	@Test public void timeSeriesChartsEachDatasetOnItsAxisToPng() throws Exception {
		// t0 is rounded down to a whole hour; the three points follow it one minute apart.
		long t0 = 1700000000000L - 1700000000000L % 3600000L;
		Date[] x = {new Date(t0), new Date(t0 + 60000), new Date(t0 + 120000)};
		ChartProperties prop = new ChartProperties();
		prop.setChartTitle("Load");
		prop.setDomainLabel("time");
		prop.setAxisLabels(new String[] {"cpu", "queue"});
		prop.setSeriesLabels(new String[][] {{"cpu"}, {"jobs", "errors"}});
		// plotValues are indexed [axis][dataset][0 for dates, 1 for values]: axis 0 has one cpu
		// dataset, and axis 1 has two datasets that share dates.
		prop.setPlotValues(new Object[][][][] {
			{{x, new Double[] {10.0, 40.0, 100.0}}},
			{{x, new Double[] {-10.0, 0.0, 90.0}}, {x, new Double[] {1.0, 2.0, 3.0}}}});
		JFreeChart chart = new EasyTimeSeries(prop).getChart();
		ValueAxis cpu = chart.getXYPlot().getRangeAxis(0), queue = chart.getXYPlot().getRangeAxis(1);
		// With cpu data from 10 to 100, the axis must span 0 to 115. With queue data from -10 to
		// 90 and from 1 to 3, that axis must span -25 to 107.25.
		assertEquals(0, cpu.getLowerBound(), 1e-9);
		assertEquals(115, cpu.getUpperBound(), 1e-9);
		assertEquals(-25, queue.getLowerBound(), 1e-9);
		assertEquals(107.25, queue.getUpperBound(), 1e-9);
		assertEquals(2, chart.getXYPlot().getDataset(1).getSeriesCount());
		assertPng(chart, 500, 250);
	}

	@Test public void timeTickPicksCoarsestWholePeriodAndItsFormat() {
		// The period picked is the coarsest unit the step fills a whole number of times: 90000 ms
		// is not a whole number of minutes and gives Second, while 60000 ms gives Minute.
		assertEquals(Millisecond.class, EasyTimeSeries.getTimePeriodClass(500));
		assertEquals(Second.class, EasyTimeSeries.getTimePeriodClass(90000));
		assertEquals(Minute.class, EasyTimeSeries.getTimePeriodClass(60000));
		assertEquals(Hour.class, EasyTimeSeries.getTimePeriodClass(7200000));
		assertEquals(Day.class, EasyTimeSeries.getTimePeriodClass(86400000));
		ChartProperties prop = new ChartProperties();
		assertEquals("HH:mm:ss", prop.getFormat(Second.class).toPattern());
		assertEquals("MM/dd HH", prop.getFormat(Hour.class).toPattern());
		assertEquals("yy/MM/dd", prop.getFormat(Day.class).toPattern());
	}
}
