/*
 * Holds one network setting and a list of server entries for a server-manager configuration, and
 * moves them to and from XML through the JAXB runtime. The inner Unmarshaller is a state machine
 * that fills _Network first and then appends each server to _Server as SAX events arrive. It hands
 * each child's contents to a spawned child handler and takes control back when the child ends. The
 * three serialize methods write the same two fields back out, and createRawValidator supplies a
 * cached schema grammar for validation.
 */
package com.seldatix.frame.common.setting.servermanager.impl;

import com.seldatix.frame.common.setting.servermanager.NetworkType;
import com.seldatix.frame.common.setting.servermanager.ServerManagerSettingType;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.UnmarshallableObject;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.UnmarshallingContext;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.UnmarshallingEventHandler;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.ValidatableObject;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.XMLSerializable;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ServerManagerSettingTypeImpl implements ServerManagerSettingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

  /**
   * Set by setNetwork or by the unmarshaller, either as a NetworkImpl element or as a
   * NetworkTypeImpl content object; serializeBody writes these two kinds differently.
   */
  protected NetworkType _Network;
  /**
   * Stays null until _getServer is first called, so code that reads it directly must treat null as
   * an empty list.
   */
  protected ListImpl _Server;

  public NetworkType getNetwork()
  {
    return _Network;
  }

  public void setNetwork(NetworkType
    value) {
    _Network = value;
  }

  /**
   * Creates the backing list on first use, so callers of getServer never see null, even when no
   * server was read.
   */
  protected ListImpl _getServer()
  {
    if (_Server == null) {
      _Server = new ListImpl(new ArrayList());
    }
    return _Server;
  }

  /**
   * Returns the live list, not a copy, so adding or removing items here changes what serializeBody
   * writes.
   */
  public List getServer() {
    return _getServer();
  }

  public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
    return new Unmarshaller(context);
  }

  /**
   * Writes the network and then each server in list order; the unmarshaller's states expect this
   * same order when reading.
   */
  public void serializeBody(XMLSerializer context)
    throws SAXException
  {
    // len is taken once; changing _Server during serialization would leave it out of step with the
    // list.
    int idx = 0;
    int len = _Server == null ? 0 : _Server.size();

    // An Element value writes its own tag, while a plain content object gets a "network" wrapper
    // tag written here around its namespaces, attributes and body, in that order.
    if ((_Network instanceof Element)) {
      context.childAsBody((JAXBObject) _Network, "Network");
    } else {
      context.startElement("", "network");
      context.childAsURIs((JAXBObject) _Network, "Network");
      context.endNamespaceDecls();
      context.childAsAttributes((JAXBObject) _Network, "Network");
      context.endAttributes();
      context.childAsBody((JAXBObject) _Network, "Network");
      context.endElement();
    }

    // In the wrapper branch, each server item is read three times, once each for namespaces,
    // attributes and body. Only the final read moves idx forward, so all three reach the same
    // item.
    while (idx != len)
      if ((_Server.get(idx) instanceof Element)) {
        context.childAsBody((JAXBObject) _Server.get(idx++), "Server");
      } else {
        context.startElement("", "server");
        // idx2 and idx3 are throwaway copies, so their increments do not move the loop; for
        // example, at idx 0 all three calls use item 0 and idx becomes 1 only after childAsBody.
        int idx2 = idx;
        context.childAsURIs((JAXBObject) _Server.get(idx2++), "Server");
        context.endNamespaceDecls();
        int idx3 = idx;
        context.childAsAttributes((JAXBObject) _Server.get(idx3++), "Server");
        context.endAttributes();
        context.childAsBody((JAXBObject) _Server.get(idx++), "Server");
        context.endElement();
      }
  }

  /**
   * Only Element values contribute attributes here. Content objects write their attributes inside
   * their wrapper tag in serializeBody.
   */
  public void serializeAttributes(XMLSerializer context)
    throws SAXException
  {
    int idx = 0;
    int len = _Server == null ? 0 : _Server.size();

    if ((_Network instanceof Element)) {
      context.childAsAttributes((JAXBObject) _Network, "Network");
    }

    // The else branch must still move idx forward, or a non-Element item would make this loop run
    // forever.
    while (idx != len)
      if ((_Server.get(idx) instanceof Element)) {
        context.childAsAttributes((JAXBObject) _Server.get(idx++), "Server");
      }
      else
        idx++;
  }

  /**
   * Mirrors serializeAttributes: namespaces come only from Element values, and serializeBody
   * handles the others inside their wrapper tags.
   */
  public void serializeURIs(XMLSerializer context)
    throws SAXException
  {
    int idx = 0;
    int len = _Server == null ? 0 : _Server.size();

    if ((_Network instanceof Element)) {
      context.childAsURIs((JAXBObject) _Network, "Network");
    }

    while (idx != len)
      if ((_Server.get(idx) instanceof Element)) {
        context.childAsURIs((JAXBObject) _Server.get(idx++), "Server");
      }
      else
        idx++;
  }

  public Class getPrimaryInterface() {
    return PRIMARY_INTERFACE_CLASS();
  }

  /**
   * The grammar is built once and kept in a static field, but each call returns a fresh
   * REDocumentDeclaration around it.
   */
  public DocumentDeclaration createRawValidator() {
    if (schemaFragment == null) {
      schemaFragment = SchemaDeserializer.deserialize("");
    }
    return new REDocumentDeclaration(schemaFragment);
  }

  /**
   * Resolved while the class is initialized, so a missing version class makes this class fail to
   * load with NoClassDefFoundError.
   */
  public static final Class version = (ServerManagerSettingTypeImpl.class$versionClass == null ? ServerManagerSettingTypeImpl.class$versionClass = class$("com.seldatix.frame.common.setting.servermanager.impl.JAXBVersion") : ServerManagerSettingTypeImpl.class$versionClass);
  private static Grammar schemaFragment;
  static Class class$versionClass;
  static Class class$networkImplClass;
  static Class class$serverImplClass;
  static Class class$networkTypeImplClass;
  static Class class$serverTypeImplClass;
  static Class class$serverManagerSettingTypeClass;

  /**
   * Turns a checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the lazy
   * class lookups in this file can run inside expressions.
   */
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Loads the interface class on first call and returns the cached Class after that.
   */
  private static final Class PRIMARY_INTERFACE_CLASS()
  {
    if (class$serverManagerSettingTypeClass == null)
    {
      class$serverManagerSettingTypeClass = (class$("com.seldatix.frame.common.setting.servermanager.ServerManagerSettingType"));
    }
    return class$serverManagerSettingTypeClass;
  }

  // State machine that fills this object from SAX events.
  public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
  {
    public Unmarshaller(UnmarshallingContext context)
    {
      // Starts in state 0, where only a "network" element is accepted.
      super(context, "-------");
    }

    /**
     * Lets a handler resume at a chosen state instead of state 0.
     */
    protected Unmarshaller(UnmarshallingContext context, int startState) {
      this(context);
      this.state = startState;
    }

    public Object owner() {
      return ServerManagerSettingTypeImpl.this;
    }

    /**
     * Each state's == tests compare String references, so a name matches only when it arrives as
     * the same instance as the literal, such as an interned string.
     */
    public void enterElement(String uri, String local, String qname, Attributes atts)
      throws SAXException
    {
      // A case that ends in continue has changed state and wants the same event handled again;
      // break passes the event to the superclass.
      while (true) {
        switch (this.state) {
        // A "network" element spawns a NetworkImpl child handler; when that child finishes, this
        // handler resumes in state 1.
        case 0:
          if (("network" == local) && ("" == uri)) {
            ServerManagerSettingTypeImpl.this._Network = ((NetworkImpl) spawnChildFromEnterElement(ServerManagerSettingTypeImpl.class$networkImplClass == null ? ServerManagerSettingTypeImpl.class$networkImplClass = ServerManagerSettingTypeImpl.class$("com.seldatix.frame.common.setting.servermanager.impl.NetworkImpl") : ServerManagerSettingTypeImpl.class$networkImplClass, 1, uri, local, qname, atts));
            return;
          }
          if (("network" == local) && ("" == uri)) {
            this.context.pushAttributes(atts, false);
            this.state = 5;
            return;
          }
          break;
        // Each "server" element appends a new ServerImpl to the list and resumes in state 2.
        case 1:
          if (("server" == local) && ("" == uri)) {
            ListImpl serverList = ServerManagerSettingTypeImpl.this._getServer();
            serverList.add((ServerImpl) spawnChildFromEnterElement(ServerManagerSettingTypeImpl.class$serverImplClass == null ? ServerManagerSettingTypeImpl.class$serverImplClass = ServerManagerSettingTypeImpl.class$("com.seldatix.frame.common.setting.servermanager.impl.ServerImpl") : ServerManagerSettingTypeImpl.class$serverImplClass, 2, uri, local, qname, atts));
            return;
          }
          if (("server" == local) && ("" == uri)) {
            this.context.pushAttributes(atts, false);
            this.state = 3;
            return;
          }
          // Anything other than a server drops to state 2 and is handled again there, so the
          // server list may be empty.
          this.state = 2;
          continue;
        // State 2 loops over further servers. Any other element ends this object, and the event
        // goes back to the parent handler.
        case 2:
          if (("server" == local) && ("" == uri)) {
            ListImpl serverList = ServerManagerSettingTypeImpl.this._getServer();
            serverList.add((ServerImpl) spawnChildFromEnterElement(ServerManagerSettingTypeImpl.class$serverImplClass == null ? ServerManagerSettingTypeImpl.class$serverImplClass = ServerManagerSettingTypeImpl.class$("com.seldatix.frame.common.setting.servermanager.impl.ServerImpl") : ServerManagerSettingTypeImpl.class$serverImplClass, 2, uri, local, qname, atts));
            return;
          }
          if (("server" == local) && ("" == uri)) {
            this.context.pushAttributes(atts, false);
            this.state = 3;
            return;
          }
          revertToParentFromEnterElement(uri, local, qname, atts);
          return;
        // States 3 and 5 are reached after an element's attributes are pushed. If the expected
        // attribute is there, it is consumed and the event is passed to whichever handler is then
        // current.
        case 3:
          {
            int attIdx = this.context.getAttribute("", "group");
            if (attIdx >= 0) {
              this.context.consumeAttribute(attIdx);
              this.context.getCurrentHandler().enterElement(uri, local, qname, atts);
              return;
            }
            break;
          }
        case 5:
          {
            int attIdx = this.context.getAttribute("", "port");
            if (attIdx >= 0) {
              this.context.consumeAttribute(attIdx);
              this.context.getCurrentHandler().enterElement(uri, local, qname, atts);
              return;
            }
            break;
          }
        default:
          break;
        }
        // Events that no state accepts go to the superclass.
        super.enterElement(uri, local, qname, atts);
        return;
      }
    }

    /**
     * For example, after the network child returns, the handler is in state 1; a closing parent
     * tag moves it to 2, and from there control returns to the parent.
     */
    public void leaveElement(String uri, String local, String qname)
      throws SAXException
    {
      while (true) {
        switch (this.state) {
        case 1:
          this.state = 2;
          continue;
        case 2:
          revertToParentFromLeaveElement(uri, local, qname);
          return;
        case 3:
          {
            int attIdx = this.context.getAttribute("", "group");
            if (attIdx >= 0) {
              this.context.consumeAttribute(attIdx);
              this.context.getCurrentHandler().leaveElement(uri, local, qname);
              return;
            }
            break;
          }
        // State 4 follows a ServerTypeImpl child. The closing "server" tag pops the attributes
        // pushed when the element began and goes back to state 2 to accept more servers.
        case 4:
          if (("server" == local) && ("" == uri)) {
            this.context.popAttributes();
            this.state = 2;
            return;
          }
          break;
        case 5:
          {
            int attIdx = this.context.getAttribute("", "port");
            if (attIdx >= 0) {
              this.context.consumeAttribute(attIdx);
              this.context.getCurrentHandler().leaveElement(uri, local, qname);
              return;
            }
            break;
          }
        // State 6 follows a NetworkTypeImpl child. The closing "network" tag pops the pushed
        // attributes and moves on to state 1 to read servers.
        case 6:
          if (("network" == local) && ("" == uri)) {
            this.context.popAttributes();
            this.state = 1;
            return;
          }
          break;
        default:
          break;
        }
        super.leaveElement(uri, local, qname);
        return;
      }
    }

    /**
     * Attribute events drive the content-object path: "group" in state 3 or "port" in state 5
     * spawns the child that holds the element's contents.
     */
    public void enterAttribute(String uri, String local, String qname)
      throws SAXException
    {
      while (true) {
        switch (this.state) {
        case 1:
          this.state = 2;
          continue;
        case 2:
          revertToParentFromEnterAttribute(uri, local, qname);
          return;
        // The ServerTypeImpl is added to the same list as ServerImpl elements, so the list can
        // hold both kinds.
        case 3:
          if (("group" == local) && ("" == uri)) {
            ListImpl serverList = ServerManagerSettingTypeImpl.this._getServer();
            serverList.add((ServerTypeImpl) spawnChildFromEnterAttribute(ServerManagerSettingTypeImpl.class$serverTypeImplClass == null ? ServerManagerSettingTypeImpl.class$serverTypeImplClass = ServerManagerSettingTypeImpl.class$("com.seldatix.frame.common.setting.servermanager.impl.ServerTypeImpl") : ServerManagerSettingTypeImpl.class$serverTypeImplClass, 4, uri, local, qname));
            return;
          }
          break;
        // Overwrites _Network with the content object and moves on to state 6, where the closing
        // tag is awaited.
        case 5:
          if (("port" == local) && ("" == uri)) {
            ServerManagerSettingTypeImpl.this._Network = ((NetworkTypeImpl) spawnChildFromEnterAttribute(ServerManagerSettingTypeImpl.class$networkTypeImplClass == null ? ServerManagerSettingTypeImpl.class$networkTypeImplClass = ServerManagerSettingTypeImpl.class$("com.seldatix.frame.common.setting.servermanager.impl.NetworkTypeImpl") : ServerManagerSettingTypeImpl.class$networkTypeImplClass, 6, uri, local, qname));
            return;
          }
          break;
        default:
          break;
        }
        super.enterAttribute(uri, local, qname);
        return;
      }
    }

    public void leaveAttribute(String uri, String local, String qname)
      throws SAXException
    {
      while (true) {
        switch (this.state) {
        case 1:
          this.state = 2;
          continue;
        case 2:
          revertToParentFromLeaveAttribute(uri, local, qname);
          return;
        case 3:
          {
            int attIdx = this.context.getAttribute("", "group");
            if (attIdx >= 0) {
              this.context.consumeAttribute(attIdx);
              this.context.getCurrentHandler().leaveAttribute(uri, local, qname);
              return;
            }
            break;
          }
        case 5:
          {
            int attIdx = this.context.getAttribute("", "port");
            if (attIdx >= 0) {
              this.context.consumeAttribute(attIdx);
              this.context.getCurrentHandler().leaveAttribute(uri, local, qname);
              return;
            }
            break;
          }
        default:
          break;
        }
        super.leaveAttribute(uri, local, qname);
        return;
      }
    }

    /**
     * Text that arrives in a state with no case here, such as 0, 4 or 6, is dropped without error.
     */
    public void handleText(String value)
      throws SAXException
    {
      try
      {
        while (true) {
          switch (this.state) {
          case 1:
            this.state = 2;
            continue;
          case 2:
            revertToParentFromText(value);
            return;
          case 3:
            {
              int attIdx = this.context.getAttribute("", "group");
              if (attIdx >= 0) {
                this.context.consumeAttribute(attIdx);
                this.context.getCurrentHandler().text(value);
                return;
              }
              // If the "group" attribute is not present, the text is dropped instead of being sent
              // on.
              return;
            }
          case 5:
            {
              int attIdx = this.context.getAttribute("", "port");
              if (attIdx >= 0) {
                this.context.consumeAttribute(attIdx);
                this.context.getCurrentHandler().text(value);
                return;
              }
              return;
            }
          default:
            return;
          }
        }
      } catch (RuntimeException e) {
        // A RuntimeException thrown while handling text, for example by a child handler, goes to
        // the context's text error handling instead of escaping as is.
        handleUnexpectedTextException(value, e);
      }
    }
  }
}
