/*
 * Extends JAXBObject with three separate passes that write the body, the attributes and the
 * namespace URIs to an XMLSerializer.
 */
package com.seldatix.frame.common.setting.settinglist.impl.runtime;

import org.xml.sax.SAXException;

public interface XMLSerializable extends com.sun.xml.bind.JAXBObject {
    public void serializeBody( XMLSerializer output ) throws SAXException;
    public void serializeAttributes( XMLSerializer output ) throws SAXException;
    public void serializeURIs( XMLSerializer output ) throws SAXException;
}
