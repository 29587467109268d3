package com.seldatix.frame.common.setting.servermanager.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Interface implemented by a runtime object that can be serialized
 * as XML.
 * <p>
 * Serialization is split into 3 events: namespace URIs, attributes and body.
 */
public interface XMLSerializable extends com.sun.xml.bind.JAXBObject
{
    /**
     * Serialization event.
     * 
     * This method is called to serialize the attributes. The actual
     * body of the content are serialized by {@link #serializeBody}.
     * 
     * @param serializer
     *     The serializations are done to this object.
     */
    void serializeAttributes( XMLSerializer serializer )
        throws SAXException;

    /**
     * Serialization event.
     * 
     * This method is called to serialize the contents inside
     * an element.
     * 
     * @param serializer
     *     The serializations are done to this object.
     */
    void serializeBody( XMLSerializer serializer )
        throws SAXException;

    /**
     * Serialization event.
     * 
     * This method is called to serialize the namespace URIs
     * referred by the contents of this class.
     * 
     * @param serializer
     *     The serializations are done to this object.
     */
    void serializeURIs( XMLSerializer serializer )
        throws SAXException;
}
