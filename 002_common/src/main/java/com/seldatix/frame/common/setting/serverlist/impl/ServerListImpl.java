/*
 * Maps the root element serverList, which has no namespace, onto the content model of
 * ServerListTypeImpl. Serialization wraps the superclass's namespace URIs, attributes and body in
 * a serverList start and end tag. Unmarshalling runs through the inner state machine: it consumes
 * the serverList tags itself and hands everything between them to a ServerListTypeImpl handler
 * that fills the same object. Validation uses a grammar that is deserialized on first use and kept
 * in a static field shared by all instances.
 */
package com.seldatix.frame.common.setting.serverlist.impl;

import com.seldatix.frame.common.setting.serverlist.ServerList;
import com.seldatix.frame.common.setting.serverlist.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.seldatix.frame.common.setting.serverlist.impl.runtime.UnmarshallingContext;
import com.seldatix.frame.common.setting.serverlist.impl.runtime.UnmarshallingEventHandler;
import com.seldatix.frame.common.setting.serverlist.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ServerListImpl
    extends com.seldatix.frame.common.setting.serverlist.impl.ServerListTypeImpl
    implements com.seldatix.frame.common.setting.serverlist.ServerList,
         com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.seldatix.frame.common.setting.serverlist.impl.runtime.UnmarshallableObject, com.seldatix.frame.common.setting.serverlist.impl.runtime.XMLSerializable, com.seldatix.frame.common.setting.serverlist.impl.runtime.ValidatableObject
{

    public final static Class version = (JAXBVersion.class);
    /**
     * Stays null until the first createRawValidator call and is then reused by every instance.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (ServerList.class);
    }

    /**
     * Together with the local name below, this gives the element name that the unmarshaller
     * compares against: empty namespace, local name serverList.
     */
    @Override
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    @Override
    public String ____jaxb_ri____getLocalName() {
        return "serverList";
    }

    @Override
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Returns a fresh handler for each call, bound to this object, so unmarshalled content is
        // written into this instance.
        return new ServerListImpl.Unmarshaller(context);
    }

    @Override
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The calls run in this order: start tag, namespace declarations from the type, end of
        // declarations, the type's attributes, end of attributes, body content, end tag.
        context.startElement("", "serverList");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty because this element's attributes are written inside its own tag by serializeBody
     * through super, so asking the element itself yields none.
     */
    @Override
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    @Override
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    @Override
    public Class getPrimaryInterface() {
        return (Class)PRIMARY_INTERFACE_CLASS();
    }

    @Override
    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only once, but each call still wraps the shared grammar in a
        // new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                "" 
            );
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine: 0 waits for the serverList start tag, 1 hands the content
     * to a child handler, 2 waits for the end tag, 3 returns to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler begin at any state instead of waiting for the start tag.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * The object being filled is the enclosing ServerListImpl, not the handler.
         */
        public Object owner() {
            return ServerListImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Trace for <serverList><group/></serverList>: the start tag moves state 0 to 1, the
            // group start spawns the type handler and sets 2, the child hands control back, and
            // the closing tag moves 2 to 3.
            int state = this.state;
            if (state != 0) {
                UnmarshallingEventHandler h;
                switch (state) {
                    case  1 :
                        if (("group" == ___local)&&("" == ___uri)) {
                            h = ((ServerListTypeImpl) ServerListImpl.this).new Unmarshaller(context);
                            spawnHandlerFromEnterElement((h), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("group" == ___local)&&("" == ___uri)) {
                            h = ((ServerListTypeImpl) ServerListImpl.this).new Unmarshaller(context);
                            spawnHandlerFromEnterElement((h), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // In state 1 any element start, whether or not it is group, spawns the
                        // type handler, and this handler resumes in state 2 once the child returns
                        // control.
                        h = ((ServerListTypeImpl) ServerListImpl.this).new Unmarshaller(context);
                        spawnHandlerFromEnterElement((h), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        // State 3 means serverList has closed, so the event belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            } else {
                if (("serverList" == ___local)&&("" == ___uri)) {
                    // Pushed so the type handler can see the serverList tag's attributes; this is
                    // balanced by popAttributes in leaveElement.
                    context.pushAttributes(__atts, false);
                    this.state = 1;
                    return ;
                }
            }
            // Events that no state matched, including a wrong start tag in state 0, fall to the
            // base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            UnmarshallingEventHandler h;
            switch (state) {
                case  1 :
                    // An empty <serverList/> reaches its end tag in state 1, so the type handler
                    // is still spawned before state 2 takes the closing tag.
                    h = ((ServerListTypeImpl) ServerListImpl.this).new Unmarshaller(context);
                    spawnHandlerFromLeaveElement((h), 2, ___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // Only the matching closing tag is accepted here; popAttributes undoes the
                    // push made at the start tag.
                    if (("serverList" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        this.state = 3;
                        return ;
                    }
                    // Any other end tag in state 2 goes to the base handler.
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            UnmarshallingEventHandler h;
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // An attribute event inside serverList is delegated the same way elements are,
                    // so the type handler reads its own attributes.
                    h = ((ServerListTypeImpl) ServerListImpl.this).new Unmarshaller(context);
                    spawnHandlerFromEnterAttribute((h), 2, ___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            UnmarshallingEventHandler h;
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // Mirrors enterAttribute: state 3 passes the event up and state 1 hands it to
                    // a new type handler.
                    h = ((ServerListTypeImpl) ServerListImpl.this).new Unmarshaller(context);
                    spawnHandlerFromLeaveAttribute((h), 2, ___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void handleText(String value)
            throws SAXException
        {
            // Text in state 0 or 2 matches no case and is dropped without reaching the base
            // handler. A RuntimeException thrown while routing text is passed to
            // handleUnexpectedTextException together with the text.
            try {
                int state = this.state;
                UnmarshallingEventHandler h;
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        h = ((ServerListTypeImpl) ServerListImpl.this).new Unmarshaller(context);
                        spawnHandlerFromText((h), 2, value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
