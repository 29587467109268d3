package com.seldatix.frame.common.database.migrate.document;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

public class DocumentReader {
	private final DocumentSyntax syntax;
	private final BufferedReader buff;

	/**
	 * The same map is cleared and refilled by every read, so a returned map is overwritten by the
	 * next call.
	 */
	Map docmap = new HashMap();

	private static final String DOC_OPEN = "(DQ_DOC";
	private static final String DOC_CLOSE = ")DQ_DOC";
	/**
	 * Scratch buffer shared by readField calls and emptied after each one, so those calls must not
	 * overlap.
	 */
	StringBuffer sb = new StringBuffer();

	public DocumentReader(DocumentSyntax syntax, File irt) throws FileNotFoundException {
		this.syntax = syntax;
		this.buff = new BufferedReader(new FileReader(irt));
	}

	/**
	 * irt파일에서 하나의 doc을 가져온후, 각 항목별로 분리한다.
	 * 
	 * @return 항목별 값을 담은 map. null:eof.
	 * @throws IOException
	 */
	public Map read() throws IOException {
		String document = readDocument();
		if (document == null) {
			return null;
		}

		String[] tags = syntax.keySet();
		docmap.clear();
		for (int i = 0; i < tags.length; i++) {
			docmap.put(tags[i], readField(document, tags[i]));
		}

		return docmap;
	}

	/**
	 * 1개의 document만 읽어들인다.
	 * 
	 * @return 1개의 document String (DOC_OPEN ~ DOC_CLOSE) null:eof.
	 * @throws IOException
	 */
	public String readDocument() throws IOException {

		StringBuffer sb = new StringBuffer();

		int start = -1;
		int end = -1;

		String line = null;

		/* file read */
		while ((line = buff.readLine()) != null) {
			sb.append(line).append('\n');
			// Tags count only at the start of a line. Any text before the open tag stays in the
			// returned string.
			if (line.indexOf(DOC_OPEN) == 0) {
				start = sb.indexOf(DOC_OPEN);
			}
			if (line.indexOf(DOC_CLOSE) == 0) {
				end = sb.indexOf(DOC_CLOSE);
			}
			if (end > 0) {
				break;
			}
		}

		// No close tag, or a close before the open, gives null, which callers treat as end of
		// file.
		if ((start > end) || (start == -1) || (end == -1)) {
			return null;
		}

		return sb.toString();
	}

	/**
	 * OPEN FIELD("(" + field) ~ CLOSE FIELD(")" + field) 사이의 값을
	 * 가져온다.
	 * 
	 * @param document
	 *            1개의 document string
	 * @param field
	 *            key of document map
	 * @return field의 값
	 * @throws IOException
	 */
	public String readField(String document, String field) throws IOException {
		StringReader r = new StringReader(document);
		BufferedReader br = new BufferedReader(r);
		String fieldOpen = new StringBuffer("(").append(field).toString();
		String fieldClose = new StringBuffer(")").append(field).toString();

		int start = -1;
		int end = -1;

		String line = null;

		/* document read */
		while ((line = br.readLine()) != null) {
			// Lines are rebuilt with '\n' exactly as readDocument joined them, so offsets in sb
			// are also offsets in document.
			sb.append(line).append('\n');
			// This is a prefix match at line start, so "(ID" also matches a line beginning "(IDX".
			if (line.indexOf(fieldOpen) == 0) {
				start = sb.lastIndexOf(fieldOpen);
			}
			if (line.indexOf(fieldClose) == 0) {
				end = sb.lastIndexOf(fieldClose);
			}
			if (end > 0) {
				break;
			}
		}

		sb.delete(0, sb.length());

		// Skips the '(' and the tag: "(TITLE" at offset 10 gives a value starting at 16. A missing
		// close tag leaves end at -1, and substring throws.
		return document.substring(start + field.length() + 1, end).trim();

	}

}
