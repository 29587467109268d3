/*
 * Receives unmarshalling callbacks shaped like SAX: element entry with attributes and element
 * exit, text, attribute entry and exit, and child completion with an int. Each callback may throw
 * SAXException, and owner() exposes an associated object.
 */
package com.seldatix.frame.common.setting.mailreporter.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface UnmarshallingEventHandler
{
    Object owner();

    void enterElement(String p0, String p1, String p2, Attributes p3) throws SAXException;

    void leaveElement(String p0, String p1, String p2) throws SAXException;

    void text(String p0) throws SAXException;

    void enterAttribute(String p0, String p1, String p2) throws SAXException;

    void leaveAttribute(String p0, String p1, String p2) throws SAXException;

    void leaveChild(int p0) throws SAXException;
}
