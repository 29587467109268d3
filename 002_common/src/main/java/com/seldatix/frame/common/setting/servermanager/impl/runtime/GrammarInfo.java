package com.seldatix.frame.common.setting.servermanager.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

/**
 * Grammar information that binds the generated classes to an XML grammar.
 */
public interface GrammarInfo
{
    /**
     * Creates the unmarshaller for the root element with the given name.
     *
     * @param nsUri
     *      namespace URI of the root element.
     * @param localName
     *      local name of the root element.
     */
    UnmarshallingEventHandler createUnmarshaller(String nsUri, String localName,
        UnmarshallingContext context );
    /**
     * Gets the interface bound to the root element with the specified name.
     */
    public Class getRootElement( String nsUri, String localName );
    
    /**
     * Gets the probe points of this grammar.
     */
    public String[] getProbePoints();

    /**
     * Tests if the given tag name is recognized.
     *
     * @return
     *      true to recognize this tag.
     */
    public boolean recognize( String namespaceURI, String localName);
    
    /**
     * Gets the default implementation of the given interface.
     */
    public Class getDefaultImplementation( Class head );
    
    /**
     * Gets the grammar used for validation.
     */
    public Grammar getGrammar() throws JAXBException;
    
    /**
     * Casts the given object to {@link XMLSerializable}.
     *
     * @param o
     *      Any object.
     */
    public XMLSerializable castToXMLSerializable(Object o);
    
    /**
     * Casts the given object to {@link ValidatableObject}.
     *
     * @param o
     *      Any object.
     */
    public ValidatableObject castToValidatableObject(Object o);
}
