package com.seldatix.frame.common.setting.serverlist.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 *
 * An UnmarshallingEventHandler receives SAX2-like events from the
 * {@link UnmarshallingContext} and is responsible for making the
 * content tree.
 */
public interface UnmarshallingEventHandler {
  /**
   * returns the object that was "grown" by this handler.
   *
   * There is no guarantee that the returned object is always complete
   * above all, there's no guarantee that the returned object is even
   * the same object that was created by this object. All the algorithm
   * has to do is to always return the sensible root of all the objects
   * that has "absorbed" events. And this sensible root is not necessarily
   * the object that created it.
   *
   * @return
   *      the object grown by this handler. This method may be called by the
   *      leaveChild method of this handler's parent.
   */
  Object owner();


  /** receives the start element event. */
  void enterElement( String ns, String local, String qName, Attributes atts ) throws SAXException;

  /** receives the end element event. */
  void leaveElement( String ns, String local, String qName ) throws SAXException;

  /** receives the text event. */
  void text( String value ) throws SAXException;

  /** receives the start attribute event. */
  void enterAttribute( String ns, String local, String qName ) throws SAXException;

  /** receives the end attribute event. */
  void leaveAttribute( String ns, String local, String qName ) throws SAXException;

  
  
//------------------------------
//
// callback
//
//------------------------------

  /**
   * notifies a consumption of a child element.
   * 
   * This method can steal the child object for itself, for example to make
   * it its own.
   * 
   * @param nextIndex index of the child element that
   *      was consumed.
   */
  void leaveChild( int nextIndex ) throws SAXException;
}
