package com.seldatix.frame.common.setting.manager;

import com.seldatix.frame.common.exception.IRException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DocumentFactory {
	/**
	 * One parser and one input source are shared by every call, so create must not run
	 * concurrently.
	 */
	final static DOMParser parser = new DOMParser();
	final static InputSource is = new InputSource();

	static {
		// external entities are not resolved while parsing
		try {
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException e) {
		}
	}

	/**
	 * Creates a new DOM <tt>Document</tt> class instance with input file.
	 *
	 * @param file
	 * @return dom document obj
	 */
	public static Document create(File file) throws IRException{
		FileInputStream in = null;
		try {
			in = new FileInputStream(file);
			is.setByteStream(in);
			parser.parse(is);
		} catch (SAXException e) {
			// Parse and read failures both surface as IRException code 2 carrying the absolute
			// file path.
			throw new IRException(IRException.ERROR, new StringBuffer().append("A SAXException is occurred.(parsing:").append(file.getAbsolutePath()).append(")").toString(), e);
		} catch (IOException e) {
			throw new IRException(IRException.ERROR, new StringBuffer().append("An IOException is occurred.(reading:").append(file.getAbsolutePath()).append(")").toString(), e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		// The document was fully built by parse, so it is read after the stream has been closed.
		return parser.getDocument();
	}
	/**
	 * Creates a new DOM <tt>Document</tt> class instance with input file.
	 *
	 * @param uri
	 * @return dom document obj
	 */
	public static Document create(String uri) throws IRException{
		return create(new File(uri));
	}
}
