package com.seldatix.frame.common.setting.serverlist.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

/**
 * Describes one generated schema: which root element names it accepts, which Java classes
 * implement them, and how objects are unmarshalled, validated and serialized. Every lookup takes a
 * namespace URI and a local name. A null return from a lookup means "no mapping", not an error. So
 * callers must check for null before falling back to a default handler.
 */
public interface GrammarInfo {
  /**
   * creates unmarshaller.
   *
   * The unmarshaller will immediately receive the start element event.
   *
   * @param uri The namespace URI of the element for which the unmarshaller is called.
   * @param local The local name of the element for which the unmarshaller is called.
   * @param context The unmarshalling context object that this unmarshaller can use.
   *       The method is allowed to use this object to find other unmarshaller,
   *       to access various unmarshalling services, and to construct an element tree.
   * @return The method can return an UnmarshallingEventHandler object to start unmarshalling.
   *       Or it can return null, in which case a default unmarshaller will be used.
   */
  UnmarshallingEventHandler createUnmarshaller( String uri, String local, UnmarshallingContext context );

  /**
   * gets the Java class implementing the given schema element.
   * 
   * @param namespaceURI namespace URI of the schema element
   * @param localName local name of the schema element 
   * @return Class object or null if there is no such mapping.
   */
  Class getRootElement( String namespaceURI, String localName );
  
  /// <summary>
  /// returns a list of data members that must be probed.
  /// </summary>
  /// <value>
  /// list of the names of data members that must be probed.
  /// return an empty list to disable the probing.
  /// </value>
  String[] getProbePoints();


  /**
   * checks if the grammar can recognize this element.
   *
   * This method should not be used by applications and
   * just be used internally within the JAXB RI.
   *
   * @param namespaceUri XML namespace URI of the element
   * @param localName local name of the element.
   * @return true if this element can be recognized.
   */
  boolean recognize( String namespaceUri, String localName );

  /**
   * returns the default implementation class for the given interface.
   *
   * @return  null if there's no such information.
   */
  Class getDefaultImplementation( Class _interface );

  /**
   * gets the grammar for this content tree.
   *
   * @exception javax.xml.bind.JAXBException
   *      Throw by the jaxb binding process.
   */
  Grammar getGrammar() throws JAXBException;

  /**
   * casts the given object to an XMLSerializable.
   */
  XMLSerializable castToXMLSerializable( Object o );

  /**
   * casts the given object to a ValidatableObject.
   */
  ValidatableObject castToValidatableObject( Object o );
}
