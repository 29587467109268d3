package com.seldatix.frame.common.setting.serverlist.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Each method writes one part of the element: namespace URIs, attributes or body. Each may be
 * called only once per serialization pass.
 */
public interface XMLSerializable extends com.sun.xml.bind.JAXBObject {
  /** this method can be called only once. */
  void serializeBody( XMLSerializer target ) throws SAXException;

  /** this method can be called only once. */
  void serializeAttributes( XMLSerializer target ) throws SAXException;

  /** this method can be called only once. */
  void serializeURIs( XMLSerializer target ) throws SAXException;
}
