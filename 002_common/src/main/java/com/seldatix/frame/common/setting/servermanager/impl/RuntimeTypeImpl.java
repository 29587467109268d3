/*
 * Reads and writes five optional XML attributes (start-delay, stop-delay, vm-option, xms, xmx)
 * that back the fields of this object, which has no child content, so serializeBody and
 * serializeURIs emit nothing. The inner Unmarshaller is a state machine driven by SAX-style
 * callbacks; it checks the attributes in that fixed order and stores each into the enclosing
 * instance's fields. serializeAttributes writes them back in the same order and skips any that are
 * unset. The two int delays carry boolean flags so that an explicit 0 differs from absent, while
 * the three strings use null for absent.
 */
package com.seldatix.frame.common.setting.servermanager.impl;

import com.seldatix.frame.common.setting.servermanager.RuntimeType;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.UnmarshallableObject;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.UnmarshallingContext;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.UnmarshallingEventHandler;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.Util;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.ValidatableObject;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.XMLSerializable;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of type {@link com.seldatix.frame.common.setting.servermanager.RuntimeType}.
 */
public class RuntimeTypeImpl implements RuntimeType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

  protected String _VmOption;
  protected String _Xms;
  /**
   * True only after setStartDelay or a successful parse of start-delay; serializeAttributes tests
   * this flag rather than the value, so a delay of 0 is still written.
   */
  protected boolean has_StartDelay;
  /**
   * Stays 0 when never set, so getStartDelay alone cannot tell an explicit 0 from a missing
   * attribute; only has_StartDelay can.
   */
  protected int _StartDelay;
  protected String _Xmx;
  protected boolean has_StopDelay;
  protected int _StopDelay;

  /** Gets the version of JAXB RI used to build this {@link JAXBObject}. */
  public final static Class version=com.seldatix.frame.common.setting.servermanager.impl.JAXBVersion.class;


  /**
   * Gets the value of the vmOption property.
   *
   */
  public String getVmOption() {
    return _VmOption;
  }

  /**
   * Sets the value of the VmOption property.
   *
   * @param value allowed object is
   * {@link String }
   */
  public void setVmOption(String value) {
    _VmOption = value;
  }

  /**
   * Gets the value of the Xms property.
   *
   */
  public String getXms() {
    return _Xms;
  }

  /**
   * Sets the value of the Xms property.
   *
   * @param value allowed object is
   * {@link String }
   */
  public void setXms(String value) {
    _Xms = value;
  }

  /**
   * Gets the value of the startDelay property.
   *
   */
  public int getStartDelay() {
    return _StartDelay;
  }

  /**
   * Sets the value of the StartDelay property.
   *
   * @param value the start delay
   */
  public void setStartDelay(int value) {
    _StartDelay = value;
    // Setting the flag makes serializeAttributes emit start-delay even when value is 0.
    has_StartDelay = true;
  }

  /**
   * Gets the value of the xmx property.
   *
   */
  public String getXmx() {
    return _Xmx;
  }

  /**
   * Sets the value of the Xmx property.
   *
   * @param value allowed object is
   * {@link String }
   */
  public void setXmx(String value) {
    _Xmx = value;
  }

  /**
   * Gets the value of the stopDelay property.
   *
   */
  public int getStopDelay() {
    return _StopDelay;
  }

  /**
   * Sets the value of the StopDelay property.
   *
   * @param value the stop delay
   */
  public void setStopDelay(int value) {
    _StopDelay = value;
    // As with the start delay, the flag makes stop-delay serializable even for 0.
    has_StopDelay = true;
  }

  /**
   * Each call returns a fresh handler bound to this instance, so parsed values land in this
   * object's fields.
   */
  public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
    return new Unmarshaller(context);
  }



  public void serializeBody(XMLSerializer context)
      throws SAXException {
  }

  /**
   * Emits attributes in the order start-delay, stop-delay, vm-option, xms, xmx, each only when
   * set; for example setStopDelay(0) plus setXms("x") yields just stop-delay="0" and xms="x". A
   * conversion failure goes to Util.handlePrintConversionException instead of escaping the try,
   * and endAttribute is still called afterwards.
   */
  public void serializeAttributes(XMLSerializer context) throws SAXException {
    if(has_StartDelay) {
      context.startAttribute("", "start-delay");
      // printInt gives the xsd:int lexical form, e.g. 30 becomes "30".
      try { context.text(DatatypeConverter.printInt(_StartDelay),"StartDelay"); } catch (Exception e) { Util.handlePrintConversionException(this,e,context); }
      context.endAttribute();
    }
    if(has_StopDelay) {
      context.startAttribute("", "stop-delay");
      try { context.text(DatatypeConverter.printInt(_StopDelay),"StopDelay"); } catch (Exception e) { Util.handlePrintConversionException(this,e,context); }
      context.endAttribute();
    }
    // Null means absent for the string attributes; an empty string is not null and is still
    // written.
    if(_VmOption!=null) {
      context.startAttribute("", "vm-option");
      try { context.text( _VmOption,"VmOption"); } catch (Exception e) { Util.handlePrintConversionException(this,e,context); }
      context.endAttribute();
    }
    if(_Xms!=null) {
      context.startAttribute("", "xms");
      try { context.text( _Xms,"Xms"); } catch (Exception e) { Util.handlePrintConversionException(this,e,context); }
      context.endAttribute();
    }
    if(_Xmx!=null) {
      context.startAttribute("", "xmx");
      try { context.text( _Xmx,"Xmx"); } catch (Exception e) { Util.handlePrintConversionException(this,e,context); }
      context.endAttribute();
    }
  }

  public void serializeURIs(XMLSerializer context)
      throws SAXException {
  }

  public Class getPrimaryInterface() {
    return RuntimeType.class;
  }

  /**
   * The grammar is deserialized on first use and cached in the static field; each call wraps the
   * shared grammar in a new REDocumentDeclaration.
   */
  public DocumentDeclaration createRawValidator() {
    if(schemaFragment==null)
      schemaFragment
        = SchemaDeserializer.deserialize(
        "");
    return new REDocumentDeclaration(schemaFragment);
  }

  /**
   * Shared by all instances once createRawValidator has filled it.
   */
  private static Grammar schemaFragment;

  /**
   * States come in groups of three per attribute: 0, 3, 6, 9 and 12 look for start-delay,
   * stop-delay, vm-option, xms and xmx; the next state (1, 4, 7, 10, 13) is inside that attribute
   * awaiting its text; the one after (2, 5, 8, 11, 14) has read the text and awaits the
   * attribute's end. State 15 means every attribute was handled.
   */
  public class Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
  {

    public Unmarshaller(UnmarshallingContext context) {
      super(context,"----------------");
    }

    /**
     * Lets a caller resume the machine at a given state instead of 0.
     */
    protected Unmarshaller(UnmarshallingContext context, int startState) {
      this(context);
      this.state = startState;
    }

    public Object owner() { return RuntimeTypeImpl.this; }

    public void enterElement(
        String ___uri,
        String ___local,
        String ___qname,
        Attributes __atts)
      throws SAXException
    {
      int attIdx;
      String v;
      // Each scan state either consumes its attribute from the context or skips it and continues,
      // so all five are optional; e.g. with only xms="512m" the states go 0, 3, 6, 9 (eats xms),
      // 12, 15.
      while (true) {
        switch( state ) {
        case 0:
          attIdx = context.getAttribute("", "start-delay" );
          if(attIdx>=0) {
            v = context.eatAttribute(attIdx);
            eatText4(v);
            state = 3;
            continue;
          }
          state = 3;
          continue;
        case 3:
          attIdx = context.getAttribute("", "stop-delay" );
          if(attIdx>=0) {
            v = context.eatAttribute(attIdx);
            eatText2(v);
            state = 6;
            continue;
          }
          state = 6;
          continue;
        case 6:
          attIdx = context.getAttribute("", "vm-option" );
          if(attIdx>=0) {
            v = context.eatAttribute(attIdx);
            eatText5(v);
            state = 9;
            continue;
          }
          state = 9;
          continue;
        case 9:
          attIdx = context.getAttribute("", "xms" );
          if(attIdx>=0) {
            v = context.eatAttribute(attIdx);
            eatText1(v);
            state = 12;
            continue;
          }
          state = 12;
          continue;
        case 12:
          attIdx = context.getAttribute("", "xmx" );
          if(attIdx>=0) {
            v = context.eatAttribute(attIdx);
            eatText3(v);
            state = 15;
            continue;
          }
          state = 15;
          continue;
        case 15:
          // With all attributes processed, this element event belongs to the parent handler and is
          // handed back to it.
          revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
          return;
        default:
          // States inside an attribute (1, 2, 4, 5, …) are not handled here and go to the base
          // class.
          super.enterElement(___uri,___local,___qname,__atts);
          return;
        }
      }
    }

    /**
     * Stores the raw text with no whitespace collapsing, so surrounding spaces are kept in xms.
     */
    private void eatText1(String value)
      throws SAXException
    {
      try {
        _Xms = value;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    private void eatText2(String value)
      throws SAXException
    {
      try {
        // Whitespace is collapsed before parsing, so " 30 " gives 30; a non-numeric value throws
        // before either field changes, leaving has_StopDelay as it was, and the error is passed to
        // handleParseConversionException.
        _StopDelay = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
        has_StopDelay = true;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    private void eatText3(String value)
      throws SAXException
    {
      try {
        _Xmx = value;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    private void eatText4(String value)
      throws SAXException
    {
      try {
        // Same parse as the stop delay: on failure _StartDelay and has_StartDelay stay unchanged.
        _StartDelay = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
        has_StartDelay = true;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    private void eatText5(String value)
      throws SAXException
    {
      try {
        _VmOption = value;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    /**
     * Repeats the enterElement scan, so attributes are still consumed when the element ends
     * without any child element starting first.
     */
    public void leaveElement(
        String ___uri,
        String ___local,
        String ___qname)
      throws SAXException
    {
      int attIdx;
      String v;
      while (true) {
        switch( state ) {
        case 0:
          attIdx = context.getAttribute("", "start-delay" );
          if(attIdx>=0) {
            v = context.eatAttribute(attIdx);
            eatText4(v);
            state = 3;
            continue;
          }
          state = 3;
          continue;
        case 3:
          attIdx = context.getAttribute("", "stop-delay" );
          if(attIdx>=0) {
            v = context.eatAttribute(attIdx);
            eatText2(v);
            state = 6;
            continue;
          }
          state = 6;
          continue;
        case 6:
          attIdx = context.getAttribute("", "vm-option" );
          if(attIdx>=0) {
            v = context.eatAttribute(attIdx);
            eatText5(v);
            state = 9;
            continue;
          }
          state = 9;
          continue;
        case 9:
          attIdx = context.getAttribute("", "xms" );
          if(attIdx>=0) {
            v = context.eatAttribute(attIdx);
            eatText1(v);
            state = 12;
            continue;
          }
          state = 12;
          continue;
        case 12:
          attIdx = context.getAttribute("", "xmx" );
          if(attIdx>=0) {
            v = context.eatAttribute(attIdx);
            eatText3(v);
            state = 15;
            continue;
          }
          state = 15;
          continue;
        case 15:
          // After the scan reaches 15, the end-element event is passed back to the parent handler.
          revertToParentFromLeaveElement(___uri, ___local, ___qname);
          return;
        default:
          super.leaveElement(___uri,___local,___qname);
          return;
        }
      }
    }

    public void enterAttribute(
        String ___uri,
        String ___local,
        String ___qname)
      throws SAXException
    {
      // Each scan state compares the incoming attribute with the one it expects; on a match it
      // enters the "awaiting text" state and returns, otherwise it skips to the next attribute's
      // state.
      while (true) {
        switch( state ) {
        case 0:
          // == compares references, so this matches only when the caller passes the interned name
          // and namespace; an equal but non-interned string is treated as a different attribute.
          if( ("start-delay" == ___local)&&("" == ___uri) ) { state = 1; return; }
          state = 3;
          continue;
        case 3:
          if( ("stop-delay" == ___local)&&("" == ___uri) ) { state = 4; return; }
          state = 6;
          continue;
        case 6:
          if( ("vm-option" == ___local)&&("" == ___uri) ) { state = 7; return; }
          state = 9;
          continue;
        case 9:
          if( ("xms" == ___local)&&("" == ___uri) ) { state = 10; return; }
          state = 12;
          continue;
        case 12:
          if( ("xmx" == ___local)&&("" == ___uri) ) { state = 13; return; }
          state = 15;
          continue;
        case 15:
          // An attribute none of the five states claims is handed to the parent handler.
          revertToParentFromEnterAttribute(___uri, ___local, ___qname);
          return;
        default:
          super.enterAttribute(___uri,___local,___qname);
          return;
        }
      }
    }

    /**
     * States 2, 5, 8, 11 and 14 close an attribute whose text was read and move to the next scan
     * state; if the name does not match, the break leads to the base-class call below.
     */
    public void leaveAttribute(
        String ___uri,
        String ___local,
        String ___qname)
      throws SAXException
    {
      int attIdx;
      String v;
      while (true) {
        switch( state ) {
        case 0:
          attIdx = context.getAttribute("", "start-delay" );
          if(attIdx>=0) {
            v = context.eatAttribute(attIdx);
            eatText4(v);
            state = 3;
            continue;
          }
          state = 3;
          continue;
        case 2:
          if( ("start-delay" == ___local)&&("" == ___uri) ) { state = 3; return; }
          break;
        case 3:
          attIdx = context.getAttribute("", "stop-delay" );
          if(attIdx>=0) {
            v = context.eatAttribute(attIdx);
            eatText2(v);
            state = 6;
            continue;
          }
          state = 6;
          continue;
        case 5:
          if( ("stop-delay" == ___local)&&("" == ___uri) ) { state = 6; return; }
          break;
        case 6:
          attIdx = context.getAttribute("", "vm-option" );
          if(attIdx>=0) {
            v = context.eatAttribute(attIdx);
            eatText5(v);
            state = 9;
            continue;
          }
          state = 9;
          continue;
        case 8:
          if( ("vm-option" == ___local)&&("" == ___uri) ) { state = 9; return; }
          break;
        case 9:
          attIdx = context.getAttribute("", "xms" );
          if(attIdx>=0) {
            v = context.eatAttribute(attIdx);
            eatText1(v);
            state = 12;
            continue;
          }
          state = 12;
          continue;
        case 11:
          if( ("xms" == ___local)&&("" == ___uri) ) { state = 12; return; }
          break;
        case 12:
          attIdx = context.getAttribute("", "xmx" );
          if(attIdx>=0) {
            v = context.eatAttribute(attIdx);
            eatText3(v);
            state = 15;
            continue;
          }
          state = 15;
          continue;
        case 14:
          if( ("xmx" == ___local)&&("" == ___uri) ) { state = 15; return; }
          break;
        case 15:
          revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
          return;
        default:
          break;
        }
        // Reached through break from the after-text states on a name mismatch, or from any state
        // not listed.
        super.leaveAttribute(___uri,___local,___qname);
        return;
      }
    }

    /**
     * Text arriving in states 1, 4, 7, 10 or 13 is the value of the attribute just entered; e.g.
     * enterAttribute("stop-delay") at state 3 gives 4, handleText("5") sets _StopDelay to 5 and
     * state 5, and leaveAttribute then gives 6.
     */
    public void handleText(String value)
      throws SAXException
    {
      try {
        int attIdx;
        String v;
        while (true) {
          switch( state ) {
          case 0:
            attIdx = context.getAttribute("", "start-delay" );
            if(attIdx>=0) {
              v = context.eatAttribute(attIdx);
              eatText4(v);
              state = 3;
              continue;
            }
            state = 3;
            continue;
          case 1:
            eatText4(value);
            state = 2;
            return;
          case 3:
            attIdx = context.getAttribute("", "stop-delay" );
            if(attIdx>=0) {
              v = context.eatAttribute(attIdx);
              eatText2(v);
              state = 6;
              continue;
            }
            state = 6;
            continue;
          case 4:
            eatText2(value);
            state = 5;
            return;
          case 6:
            attIdx = context.getAttribute("", "vm-option" );
            if(attIdx>=0) {
              v = context.eatAttribute(attIdx);
              eatText5(v);
              state = 9;
              continue;
            }
            state = 9;
            continue;
          case 7:
            eatText5(value);
            state = 8;
            return;
          case 9:
            attIdx = context.getAttribute("", "xms" );
            if(attIdx>=0) {
              v = context.eatAttribute(attIdx);
              eatText1(v);
              state = 12;
              continue;
            }
            state = 12;
            continue;
          case 10:
            eatText1(value);
            state = 11;
            return;
          case 12:
            attIdx = context.getAttribute("", "xmx" );
            if(attIdx>=0) {
              v = context.eatAttribute(attIdx);
              eatText3(v);
              state = 15;
              continue;
            }
            state = 15;
            continue;
          case 13:
            eatText3(value);
            state = 14;
            return;
          case 15:
            // Text seen after every attribute has been handled belongs to the parent handler.
            revertToParentFromText(value);
            return;
          default:
            // Text in the after-text states and any unlisted state is ignored without error.
            return;
          }
        }
      } catch( RuntimeException e ) {
        // Runtime exceptions from the scan or conversions are routed with the offending text to
        // handleUnexpectedTextException; SAXException is not caught and propagates.
        handleUnexpectedTextException(value,e);
      }
    }

  }

}
