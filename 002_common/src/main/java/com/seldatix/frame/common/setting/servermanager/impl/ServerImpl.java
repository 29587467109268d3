/*
 * Binds the unqualified server XML element to the serverType content inherited from
 * ServerTypeImpl, for the JAXB runtime. Serialization wraps the inherited namespace URIs,
 * attributes and body in a server start and end tag. Unmarshalling runs a small state machine in
 * the inner Unmarshaller: it accepts the server start tag, hands the group attribute and the
 * content to the inherited type's unmarshaller, then accepts the end tag and gives control back to
 * the parent handler. The Server interface class and the validation grammar are each loaded lazily
 * and cached in static fields shared by all instances.
 */
package com.seldatix.frame.common.setting.servermanager.impl;

import com.seldatix.frame.common.setting.servermanager.Server;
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
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Java content class for server element declaration.
 * <p>
 * <pre>
 * &lt;element xmlns="" name="server" type="{}serverType"/>
 * </pre>
 */
public class ServerImpl
    extends ServerTypeImpl
    implements Server, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (com.seldatix.frame.common.setting.servermanager.impl.JAXBVersion.class);

    /**
     * Cache for the Server interface class, filled on first use by either PRIMARY_INTERFACE_CLASS
     * or getPrimaryInterface, and null until then.
     */
    static java.lang.Class serverClass;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (serverClass == null) {
            try {
                serverClass = Class.forName("com.seldatix.frame.common.setting.servermanager.Server");
            } catch (ClassNotFoundException e) {
                // A missing interface class is rethrown as an Error with the same message, so
                // callers need not handle the checked exception.
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        return serverClass;
    }
    public ServerImpl() {
        super();
    }

    /**
     * Together with the local name, this identifies the element bound here: the empty namespace
     * with the local name server.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "server";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ServerImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The order follows the serializer's protocol: element start, then namespace declarations
        // closed by endNamespaceDecls, then attributes closed by endAttributes, then content, then
        // element end.
        context.startElement("", "server");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty because serializeBody writes the inherited attributes through explicit super calls,
     * onto the server element itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason: serializeBody writes the inherited namespace URIs itself.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        // Uses the same lazy cache as PRIMARY_INTERFACE_CLASS, and returns a local copy so the
        // static field is not read a second time.
        java.lang.Class theClass = serverClass;
        if (theClass == null) {
            try {
                theClass = (serverClass = java.lang.Class.forName("com.seldatix.frame.common.setting.servermanager.Server"));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        return theClass;
    }

    /**
     * Validation grammar, built on the first createRawValidator call and reused by every later
     * one.
     */
    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        // Each call wraps the shared grammar in a new declaration object.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the server start tag, 1 is inside the tag with its attributes pushed, 2
     * follows the return of the inherited unmarshaller, and 3 follows the end tag, when every
     * event goes back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Starts at a given state instead of the default, so a caller can resume partway through
         * the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing ServerImpl instance.
         */
        public Object owner() {
            return ServerImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if (("server" == ___local)&&("" == ___uri)) {
                        // Attributes are pushed so that state 1 can look up and consume group. The
                        // matching pop happens at the end tag in state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    {
                        // In state 1, a child element can arrive while group is still unconsumed.
                        // The handler consumes group first and then resends the same event to the
                        // context's current handler, so the attribute is processed before that
                        // event.
                        int $attIdx = context.getAttribute("", "group");
                        if ($attIdx >= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    break;
                case  3 :
                    // After the end tag, the event belongs to the enclosing content, so it is
                    // passed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
            }
            // Events that match no case are passed to the base class handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    {
                        int $attIdx = context.getAttribute("", "group");
                        if ($attIdx >= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                    break;
                case  2 :
                    // The end tag is accepted only in state 2, after the inherited unmarshaller
                    // has returned. Popping here balances the push made in state 0.
                    if (("server" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    if (("group" == ___local)&&("" == ___uri)) {
                        // The group attribute is delegated to the inherited serverType
                        // unmarshaller, bound to this same object, and this handler resumes in
                        // state 2. For example, a start tag carrying group moves the state from 0
                        // to 1, the attribute spawns the child, its return sets 2, and the end tag
                        // sets 3.
                        spawnHandlerFromEnterAttribute(((ServerTypeImpl) ServerImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                default:
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    {
                        int $attIdx = context.getAttribute("", "group");
                        if ($attIdx >= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                    break;
                default:
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Runtime failures while handling text are reported through
            // handleUnexpectedTextException instead of propagating unchanged.
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        {
                            int $attIdx = context.getAttribute("", "group");
                            if ($attIdx >= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                        }
                    default:
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
