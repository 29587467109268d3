package com.seldatix.frame.example;

import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class WebExampleTest {
	private static Server server;
	private static String url;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system pick a free port; the port actually bound is read back from the
		// first connector.
		server = WebExample.serve(0);
		url = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/jobs";
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	/** Jetty hands the query string over one char per byte, as RequestHandler reads GET values. */
	@Test
	public void lettersOfTheLatinRangeComeBackWhole() throws Exception {
		String page = WebExample.send(url + "?owner=M%C3%BCller&currentPage=2", null, null);
		assertTrue(page, page.contains("owner Müller, page 2"));
	}

	/** The navigator's link carries a value holding '&' to the next page whole; the page shows it escaped. */
	@Test
	public void navigatorLinkKeepsTheValue() throws Exception {
		Matcher next = Pattern.compile("href=\"(jobs\\?[^\"]*currentPage=3)\"")
				.matcher(WebExample.send(url + "?owner=R%26D&currentPage=2", null, null));
		assertTrue(next.find());
		// The href is relative ("jobs?..."), so it is resolved against the page URL before
		// fetching.
		String page = WebExample.send(new URL(new URL(url), next.group(1)).toString(), null, null);
		assertTrue(page, page.contains("owner R&amp;D, page 3"));
	}
}
