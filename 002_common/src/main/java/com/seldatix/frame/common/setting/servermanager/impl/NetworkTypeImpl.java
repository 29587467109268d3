/*
 * Maps one required integer "port" attribute between XML and a Java object, with has_Port
 * recording whether the value was ever set. setPort() or the inner Unmarshaller fills _Port, and
 * serializeAttributes() writes it back as an unqualified attribute; all three serialize methods
 * report a missing-object error through the context when has_Port is false. The Unmarshaller is a
 * small state machine fed SAX-style events: state 0 waits for the port, state 1 expects its text,
 * state 2 expects the attribute to close, and state 3 means the port is done and hands later
 * events to the parent handler. Reading the attribute straight from the context's list and reading
 * it through enter/text/leave attribute events both go through eatText1, which writes the outer
 * object's fields.
 */
package com.seldatix.frame.common.setting.servermanager.impl;

import com.seldatix.frame.common.setting.servermanager.NetworkType;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.UnmarshallableObject;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.UnmarshallingContext;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.UnmarshallingEventHandler;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.ValidatableObject;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.XMLSerializable;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

public class NetworkTypeImpl implements NetworkType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     *  JAXBVersion
     */
    public final static Class version = JAXBVersion.class ;

    /**
     *  Returns the primary interface class.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return NetworkType.class ;
    }
    /**
     * Needed because an int cannot be null: a port of 0 and a port never set both read as 0, and
     * only this flag tells them apart.
     */
    protected boolean has_Port;
    protected int _Port;

    /**
     * Gets the value of the port property.
     */
    public int getPort() {
        return _Port;
    }

    /**
     * Sets the value of the port property.
     */
    public void setPort(int value) {
        // The value is stored before the flag is raised, so a serializer that sees has_Port true
        // also sees the value.
        _Port = value;
        has_Port = true;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so the parsed port lands in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The port is written as an attribute, so the body has no content of its own; this method
        // only reports the missing value.
        if (!has_Port) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Port"));
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // check if the property is set
        if (!has_Port) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Port"));
        }
        // attribute
        context.startAttribute("", "port");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_Port), "Port");
        } catch (java.lang.Exception e) {
            // A failed conversion goes to the shared handler instead of escaping this method.
            com.seldatix.frame.common.setting.servermanager.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_Port) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Port"));
        }
    }

    public Class getPrimaryInterface() {
        return NetworkType.class ;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is built lazily on first use and cached in a static field shared by all
        // instances; each call still wraps it in a new declaration.
        if(schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    private static com.sun.msv.grammar.Grammar schemaFragment = null;

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the handler in a given state instead of the one the superclass
         * constructor sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            // Returns the enclosing instance, which is the object whose _Port and has_Port the
            // events fill.
            return NetworkTypeImpl.this;
        }

        public void enterElement(
            java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException
        {
            int attIdx;
            // In state 0 a port found in the context's attribute list is consumed first, and the
            // state moves to 3; continue then runs the loop again so state 3 passes the same event
            // back to the parent.
            while (true) {
                switch (state) {
                    case  0 :
                 // get attribute port
                        attIdx = context.getAttribute("", "port" );
                        if (attIdx >= 0) {
                            final String data = context.eatAttribute(attIdx);
                            eatText1(data);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default :
                        break;
                }
                // No port attribute was found, or the state has no case here, so the superclass
                // decides how to treat the event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so " 80 " becomes "80" and then 80; text
                // such as "abc" throws, the error goes to handleParseConversionException, and
                // has_Port stays as it was.
                _Port = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Port = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(
            java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                // Same attribute check as enterElement, so an element with no content still gets
                // its port read before control returns to the parent.
                switch (state) {
                    case  0 :
                 // get attribute port
                        attIdx = context.getAttribute("", "port" );
                        if (attIdx >= 0) {
                            final String data = context.eatAttribute(attIdx);
                            eatText1(data);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default :
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(
            java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    // The port attribute reported as its own event moves the machine to state 1,
                    // so the next text is taken as its value.
                    if( "port" == ___local && "" == ___uri ) {
                        state = 1;
                        return;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default :
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(
            java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  2 :
                        // State 2 means the value has been read; closing the port attribute marks
                        // the port complete.
                        if( "port" == ___local && "" == ___uri ) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  0 :
                 // get attribute port
                        attIdx = context.getAttribute("", "port" );
                        if (attIdx >= 0) {
                            final String data = context.eatAttribute(attIdx);
                            eatText1(data);
                            state = 3;
                            continue;
                        }
                        break;
                    default :
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        // The text is the port's value: it is parsed, then state 2 waits for the
                        // attribute to close.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return;
                        case  3 :
                            revertToParentFromText(value);
                            return;
                        case  0 :
                         // get attribute port
                            attIdx = context.getAttribute("", "port" );
                            if (attIdx >= 0) {
                                final String data = context.eatAttribute(attIdx);
                                eatText1(data);
                                state = 3;
                                continue;
                            }
                            // In state 0 with no port attribute, the text is dropped, as it is in
                            // any state without a case.
                            return;
                        default :
                            return;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // A runtime failure while handling text is passed to the context-aware handler
                // along with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
