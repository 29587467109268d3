/*
 * A JAXBObject that writes itself through an XMLSerializer in three calls (body, attributes and
 * URIs), each of which may throw SAXException.
 */
package com.seldatix.frame.common.setting.mailreporter.impl.runtime;

import org.xml.sax.SAXException;

public interface XMLSerializable extends com.sun.xml.bind.JAXBObject
{
    void serializeBody(XMLSerializer p0) throws SAXException;

    void serializeAttributes(XMLSerializer p0) throws SAXException;

    void serializeURIs(XMLSerializer p0) throws SAXException;
}
