/*
 * Feeds a MemoryStatus into the MemoryChart singleton and checks the values it plots in megabytes
 * and the size of each chart it saves as PNG. It also checks that a chart index past HOURLY, a
 * zero width and a null status are rejected.
 */
package com.seldatix.frame.client.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import com.seldatix.frame.common.msg.status.MemoryStatus;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MemoryChartTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Set before any chart is drawn, so that AWT can render images on a machine without a display.
	 */
	@BeforeClass public static void headless() { System.setProperty("java.awt.headless", "true"); }

	/**
	 * Builds n rows of len equal values: row i holds (i + 1) MiB plus 1000 bytes. Row 2, for
	 * example, is 3 * 1048576 + 1000 = 3146728 bytes, and the exact 3.0 expected below shows that
	 * the extra 1000 bytes do not appear in the plotted megabytes.
	 */
	private static long[][] rows(int n, int len) {
		long[][] r = new long[n][len];
		for (int i = 0; i < n; i++) Arrays.fill(r[i], (i + 1) * 1048576L + 1000);
		return r;
	}

	@Test public void updatedChartsRenderToPngInMegabytes() throws Exception {
		MemoryChart chart = MemoryChart.getInstance();
		chart.update(new MemoryStatus(rows(3, 60), rows(4, 60), rows(4, 24), 0));
		// seconds chart: Used, Current, Max; the other two also carry Max-Used (row 3)
		assertEquals(3.0, chart.series[MemoryChart.SECONDLY][0].getY(59).doubleValue(), 0);
		assertEquals(2.0, chart.series[MemoryChart.SECONDLY][1].getY(0).doubleValue(), 0);
		assertEquals(1.0, chart.series[MemoryChart.SECONDLY][2].getY(0).doubleValue(), 0);
		assertEquals(4.0, chart.series[MemoryChart.HOURLY][1].getY(23).doubleValue(), 0);
		assertEquals(24, chart.series[MemoryChart.HOURLY][1].getItemCount());
		for (int c = MemoryChart.SECONDLY; c <= MemoryChart.HOURLY; c++) {
			File f = tmp.newFile();
			// Each chart gets a width one pixel different from the others, so a file written at
			// the wrong size would fail the read-back.
			chart.getChartAsPNG(c, f, 360 + c, 240);
			assertEquals(360 + c, ImageIO.read(f).getWidth());
			assertEquals(240, ImageIO.read(f).getHeight());
		}
	}

	@Test public void rejectsUnknownChartEmptySizeAndNullStatus() throws Exception {
		MemoryChart chart = MemoryChart.getInstance();
		// Index 3 lies past the last chart array and fails on the array access itself.
		try { chart.getChartAsPNG(3, tmp.newFile(), 10, 10); fail(); } catch (ArrayIndexOutOfBoundsException e) { }
		try { chart.getChartAsPNG(0, tmp.newFile(), 0, 10); fail(); } catch (IllegalArgumentException e) { }
		try { chart.update(null); fail(); } catch (IllegalArgumentException e) { }
	}
}
