/*
 * Holds one server entry (prefix, ip, name, port, id) and moves it to and from the attributes of
 * an XML element through the JAXB runtime. Writing goes through serializeAttributes, which emits
 * the five values as attributes in the fixed order id, ip, name, port, prefix. Reading goes
 * through the inner Unmarshaller, a state machine that takes the same five attributes in that same
 * order and stores them into the enclosing object's fields. The flags has_Port and has_Id record
 * whether the two int values were ever set, because an int field cannot be left empty. The
 * serialize methods check these flags and report a missing-object error for each one still false.
 */
package com.seldatix.frame.common.setting.serverlist.impl;

import com.seldatix.frame.common.setting.serverlist.ServerType;
import com.seldatix.frame.common.setting.serverlist.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.seldatix.frame.common.setting.serverlist.impl.runtime.UnmarshallableObject;
import com.seldatix.frame.common.setting.serverlist.impl.runtime.UnmarshallingContext;
import com.seldatix.frame.common.setting.serverlist.impl.runtime.UnmarshallingEventHandler;
import com.seldatix.frame.common.setting.serverlist.impl.runtime.ValidatableObject;
import com.seldatix.frame.common.setting.serverlist.impl.runtime.XMLSerializable;
import com.seldatix.frame.common.setting.serverlist.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ServerTypeImpl implements ServerType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

  protected String _Prefix;
  protected String _Ip;
  /**
   * Becomes true only through setPort or a successful port parse in eatText2; until then _Port
   * reads as 0 and serialization reports "Port" as missing.
   */
  protected boolean has_Port;
  protected int _Port;
  protected String _Name;
  /**
   * Becomes true only through setId or a successful id parse in eatText5; until then _Id reads as
   * 0 and serialization reports "Id" as missing.
   */
  protected boolean has_Id;
  protected int _Id;
  /**
   * Assigned once in the static initializer to the class loaded by name, so it is final and never
   * null after class initialization.
   */
  public final static Class version;
  /**
   * Lazily filled by createRawValidator and then shared by every instance, so the deserialization
   * runs once per class rather than once per call.
   */
  private static Grammar schemaFragment;
  static Class jaxbVersionClass;
  /**
   * Cache for the class that PRIMARY_INTERFACE_CLASS and getPrimaryInterface look up; it starts
   * null and is filled on first use.
   */
  static Class serverTypeClass;

  static {
    // A failed lookup is rethrown as NoClassDefFoundError, so a missing version class makes
    // initialization of this class fail.
    java.lang.Class c = jaxbVersionClass;
    if (c == null) {
      try {
        c = java.lang.Class.forName("com.seldatix.frame.common.setting.serverlist.impl.JAXBVersion");
      } catch (java.lang.ClassNotFoundException e) {
        throw new java.lang.NoClassDefFoundError(e.getMessage());
      }
      jaxbVersionClass = c;
    }
    version = c;
  }

  /**
   * Loads the interface by name on first call and caches it in serverTypeClass;
   * getPrimaryInterface repeats the same lookup on the same cache.
   */
  private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
    java.lang.Class c = serverTypeClass;
    if (c == null) {
      try {
        c = java.lang.Class.forName("com.seldatix.frame.common.setting.serverlist.ServerType");
      } catch (java.lang.ClassNotFoundException e) {
        throw new java.lang.NoClassDefFoundError(e.getMessage());
      }
      serverTypeClass = c;
    }
    return c;
  }

  public String getPrefix() {
    return _Prefix;
  }

  public void setPrefix(String value) {
    _Prefix = value;
  }

  public String getIp() {
    return _Ip;
  }

  public void setIp(String value) {
    _Ip = value;
  }

  public int getPort() {
    return _Port;
  }

  /**
   * Also marks the port as present, so a port set to 0 here is serialized without a missing error,
   * unlike a port never set.
   */
  public void setPort(int value) {
    _Port = value;
    has_Port = true;
  }

  public String getName() {
    return _Name;
  }

  public void setName(String value) {
    _Name = value;
  }

  public int getId() {
    return _Id;
  }

  /**
   * Also marks the id as present, so later serialization stops reporting it as missing.
   */
  public void setId(int value) {
    _Id = value;
    has_Id = true;
  }

  /**
   * Each call returns a new Unmarshaller bound to this instance, so parsed values land in this
   * object's fields.
   */
  public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
    return (new com.seldatix.frame.common.setting.serverlist.impl.ServerTypeImpl.Unmarshaller(context));
  }

  /**
   * The element has no child content, so this method only reports the missing int values; the same
   * two checks repeat in serializeAttributes and serializeURIs.
   */
  public void serializeBody(XMLSerializer context)
      throws SAXException {
    if (!has_Port) {
      context.reportError(Util.createMissingObjectError(this, "Port"));
    }
    if (!has_Id) {
      context.reportError(Util.createMissingObjectError(this, "Id"));
    }
  }

  /**
   * Missing values are reported but writing continues, so an unset port or id is still written as
   * its default 0.
   */
  public void serializeAttributes(XMLSerializer context)
      throws SAXException {
    if (!has_Port) {
      context.reportError(Util.createMissingObjectError(this, "Port"));
    }
    if (!has_Id) {
      context.reportError(Util.createMissingObjectError(this, "Id"));
    }
    // Each attribute follows the pattern start, write text, end; a conversion failure inside text
    // is passed to the runtime handler and the attribute is still closed by endAttribute.
    context.startAttribute("", "id");
    try {
      // For example, _Id = 42 is printed as "42" and written as the value of the id attribute.
      context.text(DatatypeConverter.printInt(_Id), "Id");
    } catch (Exception e) {
      com.seldatix.frame.common.setting.serverlist.impl.runtime.Util.handlePrintConversionException(this, e, context);
    }
    context.endAttribute();
    context.startAttribute("", "ip");
    try {
      context.text(_Ip, "Ip");
    } catch (Exception e) {
      com.seldatix.frame.common.setting.serverlist.impl.runtime.Util.handlePrintConversionException(this, e, context);
    }
    context.endAttribute();
    context.startAttribute("", "name");
    try {
      context.text(_Name, "Name");
    } catch (Exception e) {
      com.seldatix.frame.common.setting.serverlist.impl.runtime.Util.handlePrintConversionException(this, e, context);
    }
    context.endAttribute();
    context.startAttribute("", "port");
    try {
      context.text(DatatypeConverter.printInt(_Port), "Port");
    } catch (Exception e) {
      com.seldatix.frame.common.setting.serverlist.impl.runtime.Util.handlePrintConversionException(this, e, context);
    }
    context.endAttribute();
    context.startAttribute("", "prefix");
    try {
      context.text(_Prefix, "Prefix");
    } catch (Exception e) {
      com.seldatix.frame.common.setting.serverlist.impl.runtime.Util.handlePrintConversionException(this, e, context);
    }
    context.endAttribute();
  }

  /**
   * No namespace is declared by this type, so the method only repeats the checks for missing
   * values.
   */
  public void serializeURIs(XMLSerializer context)
      throws SAXException {
    if (!has_Port) {
      context.reportError(Util.createMissingObjectError(this, "Port"));
    }
    if (!has_Id) {
      context.reportError(Util.createMissingObjectError(this, "Id"));
    }
  }

  /**
   * Same lazy lookup and cache as PRIMARY_INTERFACE_CLASS, exposed as the public interface method.
   */
  public java.lang.Class getPrimaryInterface() {
    java.lang.Class c = serverTypeClass;
    if (c == null) {
      try {
        c = java.lang.Class.forName("com.seldatix.frame.common.setting.serverlist.ServerType");
      } catch (java.lang.ClassNotFoundException e) {
        throw new java.lang.NoClassDefFoundError(e.getMessage());
      }
      serverTypeClass = c;
    }
    return c;
  }

  /**
   * The grammar is built once and kept in schemaFragment, but a new REDocumentDeclaration wraps it
   * on each call.
   */
  public DocumentDeclaration createRawValidator() {
    if (schemaFragment == null) {
      schemaFragment = SchemaDeserializer.deserialize("");
    }
    return new REDocumentDeclaration(schemaFragment);
  }

  /**
   * States 0, 3, 6, 9 and 12 wait for the id, ip, name, port and prefix attributes respectively.
   * Each next state n+1 means the attribute has been entered, and n+2 means its text has been
   * consumed. State 15 means all five attributes are done.
   */
  public class Unmarshaller
      extends AbstractUnmarshallingEventHandlerImpl {


    public Unmarshaller(UnmarshallingContext context) {
      super(context, "----------------");
    }

    /**
     * Allows a handler to start at a chosen state instead of 0.
     */
    protected Unmarshaller(UnmarshallingContext context, int startState) {
      this(context);
      state = startState;
    }

    /**
     * Returns the enclosing instance, which is the object that the eatText methods fill.
     */
    public java.lang.Object owner() {
      return ServerTypeImpl.this;
    }

    /**
     * In a waiting state, the pending attribute is taken straight from the context if present, and
     * the loop moves on to the next one. So a start tag carrying all five attributes runs from
     * state 0 to 15 in a single call.
     */
    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException {
      int attIdx;
      WHILE:
      while (true) {
        // For example, with id and ip present but name absent, the states run 0 to 3 to 6, and
        // state 6 then breaks out to super.enterElement.
        switch (state) {
          case 0:
            attIdx = context.getAttribute("", "id");
            if (attIdx >= 0) {
              eatText5(context.eatAttribute(attIdx));
              state = 3;
              continue WHILE;
            }
            break;
          case 3:
            attIdx = context.getAttribute("", "ip");
            if (attIdx >= 0) {
              eatText3(context.eatAttribute(attIdx));
              state = 6;
              continue WHILE;
            }
            break;
          case 6:
            attIdx = context.getAttribute("", "name");
            if (attIdx >= 0) {
              eatText4(context.eatAttribute(attIdx));
              state = 9;
              continue WHILE;
            }
            break;
          case 9:
            attIdx = context.getAttribute("", "port");
            if (attIdx >= 0) {
              eatText2(context.eatAttribute(attIdx));
              state = 12;
              continue WHILE;
            }
            break;
          case 12:
            attIdx = context.getAttribute("", "prefix");
            if (attIdx >= 0) {
              eatText1(context.eatAttribute(attIdx));
              state = 15;
              continue WHILE;
            }
            break;
          // Once all attributes have been read, any nested element is handed back to the parent
          // handler.
          case 15:
            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
            return;
        }
        // Reached when an expected attribute is absent from the context; the base class then
        // handles the event.
        super.enterElement(___uri, ___local, ___qname, __atts);
        return;
      }
    }

    /**
     * Stores the raw string without whitespace processing, unlike the two int fields.
     */
    private void eatText1(String value)
        throws SAXException {
      try {
        _Prefix = value;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    /**
     * The flag is set only after a successful parse, so bad input leaves has_Port false and the
     * error goes to handleParseConversionException.
     */
    private void eatText2(String value)
        throws SAXException {
      try {
        // Whitespace is collapsed before parsing, so " 8080 " becomes "8080" and then 8080; "abc"
        // throws and is handled below.
        _Port = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
        has_Port = true;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    private void eatText3(String value)
        throws SAXException {
      try {
        _Ip = value;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    private void eatText4(String value)
        throws SAXException {
      try {
        _Name = value;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    /**
     * Same parsing rule as eatText2: " 7 " is stored as 7 and has_Id is set, while unparsable text
     * leaves has_Id false.
     */
    private void eatText5(String value)
        throws SAXException {
      try {
        _Id = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
        has_Id = true;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    /**
     * Uses the same attribute-consuming steps as enterElement, so attributes still pending are
     * read before the element's end is passed on.
     */
    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException {
      int attIdx;
      WHILE:
      while (true) {
        switch (state) {
          case 0:
            attIdx = context.getAttribute("", "id");
            if (attIdx >= 0) {
              eatText5(context.eatAttribute(attIdx));
              state = 3;
              continue WHILE;
            }
            break;
          case 3:
            attIdx = context.getAttribute("", "ip");
            if (attIdx >= 0) {
              eatText3(context.eatAttribute(attIdx));
              state = 6;
              continue WHILE;
            }
            break;
          case 6:
            attIdx = context.getAttribute("", "name");
            if (attIdx >= 0) {
              eatText4(context.eatAttribute(attIdx));
              state = 9;
              continue WHILE;
            }
            break;
          case 9:
            attIdx = context.getAttribute("", "port");
            if (attIdx >= 0) {
              eatText2(context.eatAttribute(attIdx));
              state = 12;
              continue WHILE;
            }
            break;
          case 12:
            attIdx = context.getAttribute("", "prefix");
            if (attIdx >= 0) {
              eatText1(context.eatAttribute(attIdx));
              state = 15;
              continue WHILE;
            }
            break;
          case 15:
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
            return;
        }
        super.leaveElement(___uri, ___local, ___qname);
        return;
      }
    }

    /**
     * Handles attributes delivered one by one as events: a name match in a waiting state only
     * moves to the "inside" state, and the value arrives later through handleText.
     */
    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException {
      switch (state) {
        case 0:
          if (("id" == ___local)&&("" == ___uri)) {
            state = 1;
            return;
          }
          break;
        case 3:
          if (("ip" == ___local)&&("" == ___uri)) {
            state = 4;
            return;
          }
          break;
        case 6:
          if (("name" == ___local)&&("" == ___uri)) {
            state = 7;
            return;
          }
          break;
        case 9:
          if (("port" == ___local)&&("" == ___uri)) {
            state = 10;
            return;
          }
          break;
        case 12:
          if (("prefix" == ___local)&&("" == ___uri)) {
            state = 13;
            return;
          }
          break;
        case 15:
          revertToParentFromEnterAttribute(___uri, ___local, ___qname);
          return;
      }
      super.enterAttribute(___uri, ___local, ___qname);
    }

    /**
     * Besides draining pending attributes, this closes an attribute whose text was consumed,
     * moving from state n+2 to the next waiting state n+3.
     */
    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException {
      int attIdx;
      WHILE:
      while (true) {
        switch (state) {
          case 0:
            attIdx = context.getAttribute("", "id");
            if (attIdx >= 0) {
              eatText5(context.eatAttribute(attIdx));
              state = 3;
              continue WHILE;
            }
            break;
          // For example, after the id event sequence the state runs 0 to 1 to 2, and leaving "id"
          // here sets 3 to wait for ip.
          case 2:
            if (("id" == ___local)&&("" == ___uri)) {
              state = 3;
              return;
            }
            break;
          case 3:
            attIdx = context.getAttribute("", "ip");
            if (attIdx >= 0) {
              eatText3(context.eatAttribute(attIdx));
              state = 6;
              continue WHILE;
            }
            break;
          case 5:
            if (("ip" == ___local)&&("" == ___uri)) {
              state = 6;
              return;
            }
            break;
          case 6:
            attIdx = context.getAttribute("", "name");
            if (attIdx >= 0) {
              eatText4(context.eatAttribute(attIdx));
              state = 9;
              continue WHILE;
            }
            break;
          case 8:
            if (("name" == ___local)&&("" == ___uri)) {
              state = 9;
              return;
            }
            break;
          case 9:
            attIdx = context.getAttribute("", "port");
            if (attIdx >= 0) {
              eatText2(context.eatAttribute(attIdx));
              state = 12;
              continue WHILE;
            }
            break;
          case 11:
            if (("port" == ___local)&&("" == ___uri)) {
              state = 12;
              return;
            }
            break;
          case 12:
            attIdx = context.getAttribute("", "prefix");
            if (attIdx >= 0) {
              eatText1(context.eatAttribute(attIdx));
              state = 15;
              continue WHILE;
            }
            break;
          case 14:
            if (("prefix" == ___local)&&("" == ___uri)) {
              state = 15;
              return;
            }
            break;
          case 15:
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
        return;
      }
    }

    /**
     * Text that arrives in an "inside" state is the attribute's value; it is parsed and the state
     * moves to n+2.
     */
    public void handleText(String value)
        throws SAXException {
      int attIdx;
      try {
        WHILE:
        while (true) {
          switch (state) {
            case 0:
              attIdx = context.getAttribute("", "id");
              if (attIdx >= 0) {
                eatText5(context.eatAttribute(attIdx));
                state = 3;
                continue WHILE;
              }
              break;
            // A value such as "12" is parsed into _Id here, and state 2 then waits for the end of
            // the id attribute.
            case 1:
              eatText5(value);
              state = 2;
              return;
            case 3:
              attIdx = context.getAttribute("", "ip");
              if (attIdx >= 0) {
                eatText3(context.eatAttribute(attIdx));
                state = 6;
                continue WHILE;
              }
              break;
            case 4:
              eatText3(value);
              state = 5;
              return;
            case 6:
              attIdx = context.getAttribute("", "name");
              if (attIdx >= 0) {
                eatText4(context.eatAttribute(attIdx));
                state = 9;
                continue WHILE;
              }
              break;
            case 7:
              eatText4(value);
              state = 8;
              return;
            case 9:
              attIdx = context.getAttribute("", "port");
              if (attIdx >= 0) {
                eatText2(context.eatAttribute(attIdx));
                state = 12;
                continue WHILE;
              }
              break;
            case 10:
              eatText2(value);
              state = 11;
              return;
            case 12:
              attIdx = context.getAttribute("", "prefix");
              if (attIdx >= 0) {
                eatText1(context.eatAttribute(attIdx));
                state = 15;
                continue WHILE;
              }
              break;
            case 13:
              eatText1(value);
              state = 14;
              return;
            case 15:
              revertToParentFromText(value);
              return;
          }
          // Reached when no case returned or continued; the text is then dropped without calling
          // the base class.
          break;
        }
      } catch (RuntimeException e) {
        // Runtime exceptions thrown while processing the text are passed on together with the text
        // that caused them.
        handleUnexpectedTextException(value, e);
      }
    }

  }

}
