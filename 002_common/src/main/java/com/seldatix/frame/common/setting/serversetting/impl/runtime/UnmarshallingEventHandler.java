/*
 * Receives SAX-style events while one object is unmarshalled: element start and end, text,
 * attribute start and end, and the return from a child along with the state to resume in; owner()
 * exposes the associated object.
 */
package com.seldatix.frame.common.setting.serversetting.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface UnmarshallingEventHandler {

	void enterElement(String uri, String localName, String qName, Attributes attributes)
			throws SAXException;

	void leaveElement(String uri, String localName, String qName)
			throws SAXException;

	void text(String text) throws SAXException;

	void enterAttribute(String uri, String localName, String qName)
			throws SAXException;

	void leaveAttribute(String uri, String localName, String qName)
			throws SAXException;

	void leaveChild(int nextState) throws SAXException;

	Object owner();

}
