package com.seldatix.frame.common.setting.settinglist.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Receives the parse events for the content it unmarshals. Every method may stop processing by
 * throwing SAXException. The result is read through owner().
 */
public interface UnmarshallingEventHandler {
    void enterElement( String ns, String localName, String qName, Attributes atts ) throws SAXException;
    void leaveElement( String ns, String localName, String qName ) throws SAXException;
    void enterAttribute( String ns, String localName, String qName ) throws SAXException;
    void leaveAttribute( String ns, String localName, String qName ) throws SAXException;
    void text( String value ) throws SAXException;
    /**
     * nextState is the state number this handler continues from once a child is done.
     */
    void leaveChild( int nextState ) throws SAXException;

    /**
     * Returns the final object.
     * 
     * Unmarshallers don't have to be tied to some specific object.
     * For example, a decoder for FooBar can return a an integer or a string, not FooBar itself.
     * Most of the time, however, unmarshallers return objects they represent.
     */
    Object owner();
}
