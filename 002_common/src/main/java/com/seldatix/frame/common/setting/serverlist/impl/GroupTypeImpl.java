/*
 * Represents a server group with an integer id attribute, a name attribute and an ordered list of
 * server entries, and converts it between XML and objects through the JAXB 1 runtime. Output is
 * written in three passes that an XMLSerializer drives: serializeURIs, serializeAttributes, then
 * serializeBody. Each pass walks the server list in the same order. Input runs through the inner
 * Unmarshaller state machine, which reads id, then name, then any number of server elements,
 * creating a child object for each. It hands control back to the parent handler at the first event
 * it does not accept. The static Class fields are lazy caches shared by every instance, used for
 * reflective child creation and for getPrimaryInterface.
 */
package com.seldatix.frame.common.setting.serverlist.impl;

import com.seldatix.frame.common.setting.serverlist.GroupType;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class GroupTypeImpl
    implements GroupType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Null until _getServer first runs, and the serialize methods count a null list as zero
     * entries. Element entries write their own tags; any other entry is wrapped in a server
     * element by serializeBody.
     */
    protected ListImpl _Server;
    protected String _Name;
    /**
     * Set by setId and by a successful id parse. While false, each serializer reports a missing
     * Id, because _Id alone cannot tell an unset id from 0.
     */
    protected boolean has_Id;
    protected int _Id;
    /**
     * Holds the JAXBVersion class, resolved once when this class is initialized.
     */
    public final static Class version;
    /**
     * Shared by all instances and filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;
    /**
     * Lazy Class caches: each is looked up with Class.forName on first use, and a missing class is
     * rethrown as NoClassDefFoundError.
     */
    static Class jaxbVersionClass;
    static Class serverImplClass;
    static Class serverTypeImplClass;
    static Class groupTypeClass;

    static {
        // Runs at class initialization, so a missing JAXBVersion class makes initialization of
        // this class fail instead of leaving version null.
        Class cls = jaxbVersionClass;
        if (cls == null) {
            try {
                cls = Class.forName("com.seldatix.frame.common.setting.serverlist.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            jaxbVersionClass = cls;
        }
        version = cls;
    }

    /**
     * Resolves GroupType by name through the same groupTypeClass cache that getPrimaryInterface
     * uses.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class cls = groupTypeClass;
        if (cls == null) {
            try {
                cls = Class.forName("com.seldatix.frame.common.setting.serverlist.GroupType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            groupTypeClass = cls;
        }
        return cls;
    }

    /**
     * Creates the list on first access, so getServer never returns null. The unmarshaller appends
     * parsed children to this same list.
     */
    protected ListImpl _getServer() {
        if (_Server == null) {
            _Server = new ListImpl(new ArrayList());
        }
        return _Server;
    }

    /**
     * Returns the live backing list, so callers add or remove servers through it directly.
     */
    public List getServer() {
        return _getServer();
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
     * Also marks the id as present, which stops the serializers from reporting Id as missing.
     */
    public void setId(int value) {
        _Id = value;
        has_Id = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new GroupTypeImpl.Unmarshaller(context);
    }

    /**
     * Element entries are written whole by childAsBody. For every other entry a server element is
     * opened here. The child's namespace declarations, attributes and body are then written in
     * that order, because endNamespaceDecls must follow the URIs and endAttributes must follow the
     * attributes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (this._Server == null)?0 :this._Server.size();
        if (!this.has_Id) {
            context.reportError(Util.createMissingObjectError(this, "Id"));
        }
        while (idx!= len) {
            if (_Server.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _Server.get(idx++)), "Server");
            } else {
                context.startElement("", "server");
                // idx2 and idx3 read the same entry as idx without moving it forward; only the
                // last childAsBody call advances idx. With two plain entries, one pass reads index
                // 0 three times and the next pass reads index 1.
                int idx2 = idx;
                context.childAsURIs(((JAXBObject) _Server.get(idx2++)), "Server");
                context.endNamespaceDecls();
                int idx3 = idx;
                context.childAsAttributes(((JAXBObject) _Server.get(idx3++)), "Server");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Server.get(idx++)), "Server");
                context.endElement();
            }
        }
    }

    /**
     * The id is printed with printInt even when has_Id is false, so after the error is reported an
     * unset id is written as 0. Conversion failures for id or name go to the runtime Util handler
     * instead of propagating.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (this._Server == null)?0 :this._Server.size();
        if (!this.has_Id) {
            context.reportError(Util.createMissingObjectError(this, "Id"));
        }
        context.startAttribute("", "id");
        try {
            context.text(DatatypeConverter.printInt(this._Id), "Id");
        } catch (Exception e) {
            com.seldatix.frame.common.setting.serverlist.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "name");
        try {
            context.text(this._Name, "Name");
        } catch (Exception e) {
            com.seldatix.frame.common.setting.serverlist.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Only Element entries add attributes to this element. Other entries write their
        // attributes inside their own server element in serializeBody, so they are skipped here.
        while (idx!= len) {
            if (_Server.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Server.get(idx++)), "Server");
            } else {
                idx += 1;
            }
        }
    }

    /**
     * Same filtering as in serializeAttributes: only Element entries add namespace URIs at this
     * level.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (this._Server == null)?0 :this._Server.size();
        if (!this.has_Id) {
            context.reportError(Util.createMissingObjectError(this, "Id"));
        }
        while (idx!= len) {
            if (_Server.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Server.get(idx++)), "Server");
            } else {
                idx += 1;
            }
        }
    }

    /**
     * Lazily resolves and caches GroupType in the shared static field; a missing class becomes
     * NoClassDefFoundError.
     */
    public Class getPrimaryInterface() {
        Class cls = groupTypeClass;
        if (cls == null) {
            try {
                cls = Class.forName("com.seldatix.frame.common.setting.serverlist.GroupType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            groupTypeClass = cls;
        }
        return cls;
    }

    /**
     * The grammar is deserialized once and kept in the static schemaFragment. Each call returns a
     * new REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for id, 1 and 2 read its text, 3 waits for name, 4 and 5 read its text, 6
     * comes before the first server, 7 comes after each server, and 8 and 9 handle a server
     * element parsed as ServerTypeImpl. A continue re-dispatches the same event in the new state;
     * a break passes it to the base class.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume the machine at a chosen state instead of the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return GroupTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        // In states 0 and 3, id and name can come from attributes already pushed
                        // onto the context. action0 and action1 consume them and advance the
                        // state, and the loop re-dispatches. One start tag can therefore pass
                        // through id and name before reaching state 6.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            action0(attIdx);
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            action1(attIdx);
                            continue;
                        }
                        break;
                    case  6 :
                        // Names are compared by reference, which relies on the runtime passing
                        // interned strings.
                        if (("server" == ___local)&&("" == ___uri)) {
                            ListImpl l = GroupTypeImpl.this._getServer();
                            Class ___c = serverImplClass;
                            if (___c == null) {
                                try {
                                    ___c = Class.forName("com.seldatix.frame.common.setting.serverlist.impl.ServerImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                serverImplClass = ___c;
                            }
                            // The spawned ServerImpl parses the server element, and this handler
                            // resumes in state 7 afterwards, so each following server sibling is
                            // added through the state 7 branch.
                            l.add(((ServerImpl) spawnChildFromEnterElement(___c, 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("server" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 8;
                            return ;
                        }
                        // Any other element in state 6 means the group has no servers. Moving to 7
                        // and re-dispatching hands the element back to the parent handler.
                        state = 7;
                        continue;
                    case  7 :
                        if (("server" == ___local)&&("" == ___uri)) {
                            ListImpl l = GroupTypeImpl.this._getServer();
                            Class ___c = serverImplClass;
                            if (___c == null) {
                                try {
                                    ___c = Class.forName("com.seldatix.frame.common.setting.serverlist.impl.ServerImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                serverImplClass = ___c;
                            }
                            l.add(((ServerImpl) spawnChildFromEnterElement(___c, 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("server" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 8;
                            return ;
                        }
                        // In state 7 the server list is finished, so a non-server element belongs
                        // to the parent.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  8 :
                        // consumeAttribute replays the pushed id attribute through the attribute
                        // callbacks, where state 8 spawns a ServerTypeImpl child. The original
                        // event is then forwarded to whichever handler is current.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (true);
        }

        /**
         * Takes the pushed id value off the context, parses it, and moves on to expect name.
         */
        private void action0(int attIdx)
            throws SAXException
        {
            String value = context.eatAttribute(attIdx);
            eatText1(value);
            state = 3;
        }

        private void action1(int attIdx)
            throws SAXException
        {
            String value = context.eatAttribute(attIdx);
            eatText2(value);
            state = 6;
        }

        /**
         * Whitespace is collapsed before parsing, so " 12 " yields 12. On a parse failure has_Id
         * stays false and handleParseConversionException receives the error.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Id = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The name is stored exactly as given, with no whitespace processing.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Name = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag in state 6 means the group closed with no servers. The state moves to 7 and
         * then reverts to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            action0(attIdx);
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            action1(attIdx);
                            continue;
                        }
                        break;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  8 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // State 9 is reached after a ServerTypeImpl child finishes. The closing server
                    // tag pops the attributes pushed in state 8 and returns to 7 to wait for the
                    // next sibling.
                    case  9 :
                        if (("server" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * This is the route when attribute events arrive one by one rather than from pushed
         * attributes. State 0 accepts only id and state 3 only name; any other attribute goes to
         * the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  8 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            ListImpl l = GroupTypeImpl.this._getServer();
                            Class ___c = serverTypeImplClass;
                            if (___c == null) {
                                try {
                                    ___c = Class.forName("com.seldatix.frame.common.setting.serverlist.impl.ServerTypeImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                serverTypeImplClass = ___c;
                            }
                            // The ServerTypeImpl child reads the server element's content. This
                            // handler resumes in state 9, which waits for the closing server tag.
                            l.add(((ServerTypeImpl) spawnChildFromEnterAttribute(___c, 9, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * States 2 and 5 close the id and name attributes and advance to 3 and 6. States 0 and 3
         * still take a pushed attribute when one is pending.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            action0(attIdx);
                            continue;
                        }
                        break;
                    case  2 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            action1(attIdx);
                            continue;
                        }
                        break;
                    case  5 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  8 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * States 1 and 4 receive the text of the id and name attributes. RuntimeExceptions thrown
         * while handling text go to handleUnexpectedTextException instead of escaping.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                do {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                action0(attIdx);
                                continue;
                            }
                            // With no pending id attribute, text in state 0 is ignored.
                            return ;
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                action1(attIdx);
                                continue;
                            }
                            return ;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  6 :
                            state = 7;
                            continue;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                        case  8 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // Sends the text to the child spawned when the id attribute was
                                // consumed; without a pending id the text is dropped.
                                context.getCurrentHandler().text(value);
                            }
                            return ;
                        default:
                            return ;
                    }
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
