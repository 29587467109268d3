/*
 * Runs RequestHandler and FileUploadRequestHandler over HttpServletRequest and ServletContext
 * fakes built with java.lang.reflect.Proxy. A test fills the params map, and request() turns it
 * into answers for getParameter and getParameterValues, replays a UTF-8 body through
 * getInputStream and records each setCharacterEncoding call. The RequestHandler tests cover
 * trimming, typed reads with defaults, and the re-decoding of GET parameters. The upload tests
 * send hand-built multipart bodies and check the form fields, the uploaded file's name and
 * charset, and the lines read from it.
 */
package com.seldatix.frame.client.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** RequestHandler and FileUploadRequestHandler over small HttpServletRequest fakes. */
public class WebRequestTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Filled by handler() before the request is built; JUnit creates a fresh test instance for
	 * each test, so values do not carry over.
	 */
	private final Map<String, String[]> params = new HashMap<String, String[]>();
	private final List<String> encodingsSet = new ArrayList<String>();

	/**
	 * getContentType and getHeader both answer the given content type. getParameterValues hands
	 * out a copy of the stored array, and every getInputStream call reads from the same
	 * ByteArrayInputStream, so their positions are shared. Any other method returns null.
	 */
	private HttpServletRequest request(final String method, final String contentType, String body) {
		final ByteArrayInputStream in = new ByteArrayInputStream(body.getBytes(Charset.forName("UTF-8")));
		return (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {HttpServletRequest.class},
				(proxy, m, a) -> {
					switch (m.getName()) {
					case "getMethod": return method;
					case "getContentType": case "getHeader": return contentType;
					case "getParameter": return params.containsKey(a[0]) ? params.get(a[0])[0] : null;
					case "getParameterValues": return params.containsKey(a[0]) ? params.get(a[0]).clone() : null;
					case "setCharacterEncoding": encodingsSet.add((String) a[0]); return null;
					case "getInputStream": return new ServletInputStream() { public int read() { return in.read(); } };
					default: return null;
					}
				});
	}

	/**
	 * The context answers only getServerInfo.
	 */
	private static final ServletContext CONTEXT = (ServletContext) Proxy.newProxyInstance(WebRequestTest.class.getClassLoader(),
			new Class[] {ServletContext.class}, (p, m, a) -> "getServerInfo".equals(m.getName()) ? "Test/1.0" : null);

	/**
	 * pairs alternate name and value, and each value is stored as a one-element array.
	 */
	private RequestHandler handler(String method, String... pairs) {
		for (int i = 0; i < pairs.length; i += 2) params.put(pairs[i], new String[] {pairs[i + 1]});
		return new RequestHandler(request(method, null, ""), CONTEXT);
	}

	@Test public void requestHandlerReadsTrimmedTypedParameters() {
		RequestHandler r = handler("POST", "name", " kim ", "page", "3", "on", "ON", "ratio", "0.5");
		// A POST handler sets UTF-8 on the request exactly once.
		assertEquals("[UTF-8]", encodingsSet.toString());
		assertEquals("kim", r.getParameter("name"));
		// Passing false as the third argument keeps the surrounding spaces.
		assertEquals(" kim ", r.getParameter("name", null, false));
		assertEquals(3, r.getInteger("page", 1));
		assertTrue(r.getBoolean("on", false));
		assertEquals(0.5, r.getDouble("ratio", 0), 0);
		assertArrayEquals(new String[] {"3"}, r.getParameterValues("page"));
	}

	@Test public void missingEmptyOrUnreadableValuesFallBackToDefaults() {
		// A missing parameter gives "" without a default. An empty value or the text "null" falls
		// back to the default. "maybe" keeps the boolean default, and 300 does not fit a byte, so
		// 7 is kept. A non-numeric integer, however, throws NumberFormatException rather than
		// falling back.
		RequestHandler r = handler("POST", "empty", "", "nul", "null", "word", "maybe", "big", "300", "num", "x");
		assertEquals("", r.getParameter("absent"));
		assertEquals("d", r.getParameter("absent", "d"));
		assertEquals("d", r.getParameter("empty", "d"));
		assertEquals("d", r.getParameter("nul", "d"));
		assertTrue(r.getBoolean("word", true));
		assertFalse(r.getBoolean("empty", false));
		assertEquals(7, r.getByte("big", (byte) 7));
		assertArrayEquals(new String[] {"d"}, r.getParameterValues("absent", new String[] {"d"}));
		try { r.getInteger("num", 0); fail(); } catch (NumberFormatException e) { }
	}

	@Test public void getParametersDecodedAsLatin1AreReadAgainAsUtf8() throws Exception {
		// raw is the UTF-8 bytes of the text read as ISO-8859-1. A GET handler turns it back into
		// the original text, while a POST handler returns it unchanged.
		String raw = new String("한글".getBytes("UTF-8"), "ISO-8859-1");
		RequestHandler r = handler("GET", "q", raw);
		assertEquals("한글", r.getParameter("q"));
		assertEquals("한글", r.getParameterValues("q")[0]);
		assertEquals(raw, handler("POST", "q", raw).getParameter("q"));
	}

	/**
	 * Delimiter lines in the body are "--" followed by this boundary, which is why part() begins
	 * with six dashes.
	 */
	private static final String TYPE = "multipart/form-data; boundary=----WebKitFormBoundaryX7";

	/**
	 * Builds one part: a delimiter line, Content-Disposition, the extra headers (each ending in
	 * CRLF), a blank line, the value and a closing CRLF.
	 */
	private static String part(String disposition, String headers, String value) {
		return "------WebKitFormBoundaryX7\r\nContent-Disposition: form-data; " + disposition + "\r\n" + headers + "\r\n" + value + "\r\n";
	}

	private FileUploadRequestHandler upload(String contentType, String body) throws IOException {
		// The handler decodes with UTF-8 and is given the path of a temporary file under the
		// rule's folder.
		return new FileUploadRequestHandler(request("POST", contentType, body), "UTF-8", File.createTempFile("upload", ".tmp", tmp.getRoot()).getPath());
	}

	@Test public void multipartFormFieldsAndFileLinesAreRead() throws IOException {
		// A field of 8190 characters must come back whole.
		String long8190 = new String(new char[8190]).replace('\0', 'a');
		// The file part starts with a blank line and holds another blank line between its two
		// lines. readLine returns only "first line" and the trimmed "second", then null. The
		// Windows path in the filename is reduced to "jobs.txt", and a name without a charset
		// extension gives the platform charset as file encoding.
		FileUploadRequestHandler h = upload(TYPE, part("name=\"title\"", "", "  Report ") + part("name=\"long\"", "", long8190) + part("name=\"rows\"", "", "12")
				+ part("name=\"data\"; filename=\"C:\\docs\\jobs.txt\"", "Content-Type: text/plain\r\n", "\r\nfirst line\r\n\r\n  second  \r\n")
				+ "------WebKitFormBoundaryX7--\r\n");
		assertEquals("Report", h.getParameter("title"));
		assertEquals(12, h.getInteger("rows", 0));
		assertEquals(long8190, h.getParameter("long"));
		assertEquals("jobs.txt", h.getFileName());
		assertEquals(Charset.defaultCharset().name(), h.getFileEncoding());
		assertEquals("first line", h.readLine());
		assertEquals("second", h.readLine());
		assertNull(h.readLine());
		h.close();
	}

	/** A character split at the edge of the read buffer is decoded whole. */
	@Test public void longMultiByteFieldIsReadWhole() throws IOException {
		// 2800 Korean characters take 8400 bytes in UTF-8, so the field spans more than one read
		// of the body.
		String wide = new String(new char[2800]).replace('\0', '가');
		FileUploadRequestHandler h = upload(TYPE, part("name=\"wide\"", "", wide)
				+ part("name=\"f\"; filename=\"a.txt\"", "Content-Type: text/plain\r\n", "x") + "------WebKitFormBoundaryX7--\r\n");
		assertEquals(wide, h.getParameter("wide"));
		h.close();
	}

	/** Browsers declare no charset on a multipart request; with none given either, the platform's is used. */
	@Test public void undeclaredEncodingFallsBackToThePlatformCharset() throws IOException {
		// null is passed as the encoding.
		FileUploadRequestHandler h = new FileUploadRequestHandler(request("POST", TYPE, part("name=\"title\"", "", "Report")
				+ part("name=\"f\"; filename=\"a.txt\"", "Content-Type: text/plain\r\n", "x") + "------WebKitFormBoundaryX7--\r\n"),
				null, File.createTempFile("upload", ".tmp", tmp.getRoot()).getPath());
		assertEquals("Report", h.getParameter("title"));
		h.close();
	}

	@Test public void emptyFieldGivesEmptyValueAndKeepsNextField() throws IOException {
		// An empty field value must not swallow the next part: "flag" still reads as on, "note"
		// gives "", and getInteger on it falls back to 5.
		FileUploadRequestHandler h = upload(TYPE, part("name=\"note\"", "", "") + part("name=\"flag\"", "", "on")
				+ part("name=\"f\"; filename=\"a.txt\"", "Content-Type: text/plain\r\n", "x") + "------WebKitFormBoundaryX7--\r\n");
		assertEquals("", h.getParameter("note"));
		assertTrue(h.getBoolean("flag", false));
		assertEquals(5, h.getInteger("note", 5));
		assertEquals("x", h.readLine());
		h.close();
	}

	@Test public void fileExtensionNamingCharsetDecodesFileAndQuotedBoundaryWorks() throws IOException {
		// The boundary is quoted in the content type, and the filename extension UTF-8 becomes the
		// file encoding used to decode its line.
		FileUploadRequestHandler h = upload("multipart/form-data; boundary=\"b1\"",
				"--b1\r\nContent-Disposition: form-data; name=\"f\"; filename=\"names.UTF-8\"\r\nContent-Type: text/plain\r\n\r\n홍길동\r\n--b1--\r\n");
		assertEquals("UTF-8", h.getFileEncoding());
		assertEquals("홍길동", h.readLine());
		h.close();
	}

	@Test public void emptyFileGivesNoLines() throws IOException {
		// An empty filename gives "" as the name and no lines.
		FileUploadRequestHandler h = upload(TYPE, part("name=\"f\"; filename=\"\"", "Content-Type: application/octet-stream\r\n", "") + "------WebKitFormBoundaryX7--\r\n");
		assertEquals("", h.getFileName());
		assertNull(h.readLine());
		h.close();
	}

	@Test public void nonMultipartOrBoundlessRequestIsRefused() {
		for (String type : new String[] {"application/x-www-form-urlencoded", "multipart/form-data"}) {
			// Both a non-multipart type and a multipart type without a boundary make the
			// constructor throw IOException.
			try { upload(type, "a=b"); fail(type); } catch (IOException e) { }
		}
	}
}
