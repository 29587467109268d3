/*
 * Maps the top-level serverSetting XML element onto the settings held by ServerSettingTypeImpl, in
 * both directions. For writing, serializeBody opens the element and has the superclass write its
 * namespace declarations, attributes and content. For reading, the inner Unmarshaller is a state
 * machine driven by SAX-style events. It accepts the opening tag, hands the basic child to the
 * superclass's own handler working on this same object, expects the closing tag, and then gives
 * control back to its parent handler. The attribute push on the opening tag is balanced by the pop
 * on the closing tag.
 */
package com.seldatix.frame.common.setting.serversetting.impl;

public class ServerSettingImpl
    extends com.seldatix.frame.common.setting.serversetting.impl.ServerSettingTypeImpl
    implements com.seldatix.frame.common.setting.serversetting.ServerSetting, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.seldatix.frame.common.setting.serversetting.impl.runtime.UnmarshallableObject, com.seldatix.frame.common.setting.serversetting.impl.runtime.XMLSerializable, com.seldatix.frame.common.setting.serversetting.impl.runtime.ValidatableObject
{

    public final static java.lang.Class version = (com.seldatix.frame.common.setting.serversetting.impl.JAXBVersion.class);
    /**
     * Grammar for validation, deserialized by createRawValidator on first use and then shared by
     * every instance of the class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.seldatix.frame.common.setting.serversetting.ServerSetting.class);
    }

    /**
     * Together with the local name below, this must match the name that serializeBody writes and
     * the Unmarshaller checks, or written and read documents would disagree.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "serverSetting";
    }

    /**
     * Each call returns a new handler bound to this instance, so the values read are stored on
     * this object.
     */
    public com.seldatix.frame.common.setting.serversetting.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.seldatix.frame.common.setting.serversetting.impl.runtime.UnmarshallingContext context) {
        return new com.seldatix.frame.common.setting.serversetting.impl.ServerSettingImpl.Unmarshaller(context);
    }

    public void serializeBody(com.seldatix.frame.common.setting.serversetting.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The calls follow the serializer's phases in order: open tag, namespace declarations,
        // attributes, content, close tag. The superclass supplies the data for each phase.
        context.startElement("", "serverSetting");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty because serializeBody already writes the superclass's attributes inside its own tag,
     * so a parent asking this element for attributes gets none.
     */
    public void serializeAttributes(com.seldatix.frame.common.setting.serversetting.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Empty for the same reason: namespace declarations are written inside serializeBody.
     */
    public void serializeURIs(com.seldatix.frame.common.setting.serversetting.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.seldatix.frame.common.setting.serversetting.ServerSetting.class);
    }

    /**
     * Builds the grammar once and caches it in schemaFragment; every call wraps it in a new
     * document declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * The states run from 0 (waiting for the tag) to 1 (tag open) to 2 (basic content read) to 3
     * (closed). Unmatched element and attribute events go to the base class methods; unmatched
     * text is dropped.
     */
    public class Unmarshaller
        extends com.seldatix.frame.common.setting.serversetting.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(com.seldatix.frame.common.setting.serversetting.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine from a given state instead of the one the base
         * constructor leaves.
         */
        protected Unmarshaller(com.seldatix.frame.common.setting.serversetting.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return com.seldatix.frame.common.setting.serversetting.impl.ServerSettingImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        // Names are compared by reference, so a match needs interned strings from
                        // the caller; Java literals such as "basic" are interned.
                        if (("basic" == ___local)&&("" == ___uri)) {
                            // The basic element is read by the superclass handler on this same
                            // object. The value 2 is passed as the state in which this handler
                            // continues.
                            spawnHandlerFromEnterElement((((com.seldatix.frame.common.setting.serversetting.impl.ServerSettingTypeImpl)com.seldatix.frame.common.setting.serversetting.impl.ServerSettingImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  0 :
                        if (("serverSetting" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed so that handlers further down can look them
                            // up; leaveElement in state 2 pops this frame.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        // Once the tag has closed, every later event belongs to the enclosing
                        // content and goes back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  2 :
                        if (("serverSetting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                try {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                } catch (java.lang.RuntimeException e) {
                    // Runtime exceptions raised while handling text are reported through
                    // handleUnexpectedTextException instead of escaping. Text in states 0 to 2 is
                    // ignored.
                    handleUnexpectedTextException(value, e);
                }
                break;
            }
        }

    }

}
