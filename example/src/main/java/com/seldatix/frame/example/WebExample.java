/*
 * main draws charts from one ChartProperty and one ChartProperties into a folder under the temp
 * directory, then starts Jetty through serve and talks to it through send, the same two methods
 * WebExampleTest uses. JobsServlet answers GET with the owner and page read by RequestHandler, a
 * navigator and an upload form. It answers POST by echoing the multipart title, file name and file
 * lines. serve has to run before send, and without arguments main stops the server in a finally
 * block after its two requests.
 */
package com.seldatix.frame.example;

import com.seldatix.frame.client.chart.MemoryChart;
import com.seldatix.frame.client.util.ChartProperties;
import com.seldatix.frame.client.util.ChartProperty;
import com.seldatix.frame.client.util.EasyBar;
import com.seldatix.frame.client.util.EasyPie;
import com.seldatix.frame.client.util.EasyTimeSeries;
import com.seldatix.frame.client.util.FileUploadRequestHandler;
import com.seldatix.frame.client.util.PageNavigator;
import com.seldatix.frame.client.util.RequestHandler;
import com.seldatix.frame.common.msg.status.MemoryStatus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.jfree.chart.ChartUtilities;

/**
 * The client's web-page helpers in use: draws each chart to a PNG file, prints a page navigator, then serves
 * a page in Jetty whose servlet reads a form (RequestHandler) and a file upload (FileUploadRequestHandler),
 * sends itself one form request and one multipart upload, prints the answers and stops.
 * With any argument it keeps serving instead.
 */
public class WebExample {

	public static class JobsServlet extends HttpServlet {
		protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
			// RequestHandler reads GET values again as UTF-8 from a query string decoded one char per byte
			Request.getBaseRequest(req).setQueryEncoding("ISO-8859-1");
			RequestHandler form = new RequestHandler(req, getServletContext());
			// The page falls back to 1 when currentPage is absent.
			int page = form.getInteger("currentPage", 1);
			resp.setContentType("text/html; charset=UTF-8");
			PrintWriter out = resp.getWriter();
			// The owner comes from the request, so it is escaped before it goes into the HTML.
			out.println("<p>owner " + html(form.getParameter("owner", "anyone")) + ", page " + page + "</p>");
			// The owner is URL-encoded so that a value such as R&D stays one query parameter in
			// the navigator's links.
			out.println(PageNavigator.printNavigation("jobs", new String[] {"owner"}, new String[] {URLEncoder.encode(form.getParameter("owner"), "UTF-8")},
					42, page, 10, 5, "&lt;", "&gt;", "&laquo;", "&raquo;"));
			out.println("<form method=\"post\" enctype=\"multipart/form-data\"><input name=\"title\"><input type=\"file\" name=\"jobs\"><input type=\"submit\"></form>");
		}

		protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
			// The handler is given this file's path; the file is deleted only after close, once
			// the handler is done with it.
			File temp = File.createTempFile("upload", ".txt");
			FileUploadRequestHandler upload = new FileUploadRequestHandler(req, "UTF-8", temp.getPath());
			resp.setContentType("text/plain; charset=UTF-8");
			PrintWriter out = resp.getWriter();
			out.println("title=" + upload.getParameter("title") + ", file=" + upload.getFileName());
			// readLine reads the uploaded file line by line until it gives null.
			for (String line; (line = upload.readLine()) != null; ) out.println("  " + line);
			upload.close();
			temp.delete();
		}
	}

	public static void main(String[] args) throws Exception {
		// Set before any chart is drawn, so that rendering needs no display.
		System.setProperty("java.awt.headless", "true");
		File dir = new File(System.getProperty("java.io.tmpdir"), "web-example");
		dir.mkdirs();

		ChartProperty jobs = new ChartProperty();
		jobs.setTitle("Jobs per day");
		jobs.setSeriesLabels(new String[] {"done", "failed"});
		jobs.setGroupLabels(new String[] {"Mon", "Tue", "Wed", "Thu", "Fri"});
		// Two series of five values, one value for each group label.
		jobs.setValues(new double[][] {{120, 98, 143, 110, 87}, {4, 9, 2, 5, 1}});
		jobs.setLegendShow(true);
		ChartUtilities.saveChartAsPNG(new File(dir, "bar.png"), new EasyBar(jobs).getChart(), 500, 300);
		ChartUtilities.saveChartAsPNG(new File(dir, "pie.png"), new EasyPie(jobs).getChart(), 400, 300);

		ChartProperties daily = new ChartProperties();
		daily.setChartTitle("Jobs done");
		daily.setDomainLabel("day");
		daily.setAxisLabels("jobs");
		daily.setSeriesLabels("done");
		// 86400000 ms is one day, one tick per day.
		daily.setTimeTick(86400000L);
		Date[] days = new Date[5];
		Double[] done = new Double[5];
		for (int i = 0; i < 5; i++) {
			// i = 0 gives four days ago and i = 4 gives now, so the series ends today.
			days[i] = new Date(System.currentTimeMillis() - (4 - i) * 86400000L);
			done[i] = jobs.getValues()[0][i];
		}
		// The first row holds the time axis and the second holds the values at those times.
		daily.setPlotValues(new Object[][] {days, done});
		ChartUtilities.saveChartAsPNG(new File(dir, "timeseries.png"), new EasyTimeSeries(daily).getChart(), 500, 300);

		Runtime rt = Runtime.getRuntime();
		long[] max = new long[60], total = new long[60], used = new long[60];
		// Every slot gets the current figures, so the memory chart shows flat lines.
		Arrays.fill(max, rt.maxMemory());
		Arrays.fill(total, rt.totalMemory());
		Arrays.fill(used, rt.totalMemory() - rt.freeMemory());
		MemoryChart memory = MemoryChart.getInstance();
		memory.update(new MemoryStatus(new long[][] {max, total, used}, new long[][] {max, total, used, used},
				new long[][] {Arrays.copyOf(max, 24), Arrays.copyOf(total, 24), Arrays.copyOf(used, 24), Arrays.copyOf(used, 24)}, 0));
		memory.getChartAsPNG(MemoryChart.MINUTELY, new File(dir, "memory.png"), 500, 300);
		System.out.println("charts: " + Arrays.toString(dir.list()) + " in " + dir);

		System.out.println(PageNavigator.printNavigation("jobs", new String[] {"owner"}, new String[] {"kim"}, 569, 16, 10, 10, "&lt;", "&gt;", "&laquo;", "&raquo;"));

		// Port 0 lets the system pick a free port, so the self-test does not clash with a running
		// server.
		Server server = serve(args.length > 0 ? 8080 : 0);
		// The real port is read back from the connector, because 0 was only a request for any
		// port.
		String url = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/jobs";
		if (args.length > 0) {
			System.out.println("serving " + url);
			// join blocks until the server is stopped from outside.
			server.join();
			return;
		}
		try {
			System.out.println(send(url + "?owner=kim&currentPage=3", null, null));
			String b = "----example7MA4YWxkTrZu0gW";
			// A multipart body written by hand: each part opens with "--" and the boundary, lines
			// end in CRLF, and the last boundary carries a trailing "--".
			String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"title\"\r\n\r\nnightly jobs\r\n"
					+ "--" + b + "\r\nContent-Disposition: form-data; name=\"jobs\"; filename=\"jobs.txt\"\r\nContent-Type: text/plain\r\n\r\n"
					+ "index docs\r\nbackup db\r\n\r\n--" + b + "--\r\n";
			System.out.println(send(url, "multipart/form-data; boundary=" + b, body));
		} finally {
			// The server is stopped in finally so that the JVM can exit even when a request
			// throws.
			server.stop();
		}
	}

	/** Returns s with the characters that are special in HTML written as entities. */
	private static String html(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
	}

	/** Starts Jetty on localhost at port (0: any free port) with the servlet at /jobs. */
	static Server serve(int port) throws Exception {
		// These are set before the Server is created, so that Jetty's logging picks them up.
		System.setProperty("org.eclipse.jetty.LEVEL", "WARN");
		System.setProperty("org.eclipse.jetty.util.log.announce", "false");
		Server server = new Server(new InetSocketAddress("localhost", port));
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(JobsServlet.class, "/jobs");
		server.setHandler(context);
		server.start();
		return server;
	}

	/**
	 * Sends a GET when body is null; otherwise setDoOutput turns the request into a POST with the
	 * given Content-Type.
	 */
	static String send(String url, String type, String body) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		if (body != null) {
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", type);
			try (OutputStream out = con.getOutputStream()) { out.write(body.getBytes(StandardCharsets.UTF_8)); }
		}
		// getInputStream throws IOException on an error status, so only a successful answer is
		// returned, decoded as UTF-8.
		try (InputStream in = con.getInputStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
	}
}
