/*
 * A JAXB object that writes itself through an XMLSerializer in three separate calls: namespace
 * URIs, attributes and body content.
 */
package com.seldatix.frame.common.setting.serversetting.impl.runtime;

import org.xml.sax.SAXException;

public interface XMLSerializable extends com.sun.xml.bind.JAXBObject {

	void serializeBody(XMLSerializer serializer) throws SAXException;

	void serializeAttributes(XMLSerializer serializer) throws SAXException;

	void serializeURIs(XMLSerializer serializer) throws SAXException;

}
