/*
 * Declares the lookups a grammar must answer: its MSV grammar and probe points, whether a
 * namespace-and-local-name pair is recognized, the unmarshaller or root element class for that
 * pair, default implementation classes, and casts of content objects to serializable or
 * validatable types.
 */
package com.seldatix.frame.common.setting.settinglist.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

public interface GrammarInfo {
    public Grammar getGrammar() throws JAXBException;
    public String[] getProbePoints();
    public XMLSerializable castToXMLSerializable( Object content );
    public ValidatableObject castToValidatableObject( Object content );
    public boolean recognize( String namespaceUri, String localName );
    public UnmarshallingEventHandler createUnmarshaller(
        String namespaceUri, String localName, UnmarshallingContext context );
    public Class getDefaultImplementation( Class contentInterface );
    public Class getRootElement( String namespaceUri, String localName );
}
