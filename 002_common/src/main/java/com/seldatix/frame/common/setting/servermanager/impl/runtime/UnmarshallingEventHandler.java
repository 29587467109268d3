package com.seldatix.frame.common.setting.servermanager.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Receives SAX2-like events to build a part of a runtime object tree.
 */
public interface UnmarshallingEventHandler {
	/**
	 * Returns the runtime object that is filled by this handler.
	 */
	Object owner();

	/**
	 * Enters a child element.
	 */
	void enterElement(String uri, String local, String qname, Attributes atts)
			throws SAXException;

	/* called at the end of an element. */
	void leaveElement(String uri, String local, String qname)
			throws SAXException;

	/* text.. */
	void text(String s) throws SAXException;

	/**
	 * Called before the value of an attribute is delivered through text, and paired with
	 * leaveAttribute using the same names.
	 */
	void enterAttribute(String uri, String local, String qname)
			throws SAXException;

	/**
	 * Closes the attribute opened by the matching enterAttribute call.
	 */
	void leaveAttribute(String uri, String local, String qname)
			throws SAXException;

	/**
	 * Called when a child handler is left.
	 * 
	 * @param idx
	 *            index of the child.
	 */
	void leaveChild(int idx) throws SAXException;
}
