/*
 * Maps the XML element named settingList onto a SettingListTypeImpl object, writing and reading
 * the element's own tags while the list type handles everything inside them. serializeBody opens
 * the settingList tag and hands URIs, attributes and body to the list type, closing each section
 * of the tag in turn. The inner Unmarshaller accepts the opening tag, then passes the first event
 * that follows, of any kind, to a fresh list type handler bound to this object. When that handler
 * returns, it expects the closing settingList tag and afterwards gives all events back to its
 * parent handler.
 */
package com.seldatix.frame.common.setting.startupsetting.impl;

public class SettingListImpl
    extends com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl
    implements com.seldatix.frame.common.setting.startupsetting.SettingList, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.seldatix.frame.common.setting.startupsetting.impl.runtime.UnmarshallableObject, com.seldatix.frame.common.setting.startupsetting.impl.runtime.XMLSerializable, com.seldatix.frame.common.setting.startupsetting.impl.runtime.ValidatableObject
{

    public final static java.lang.Class version = (com.seldatix.frame.common.setting.startupsetting.impl.JAXBVersion.class);
    /**
     * Grammar shared by every SettingListImpl instance, built on the first createRawValidator call
     * and reused after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.seldatix.frame.common.setting.startupsetting.SettingList.class);
    }

    /**
     * With the local name below, this gives the element name written by serializeBody and matched
     * by the Unmarshaller in states 0 and 2.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "settingList";
    }

    /**
     * Each call returns a fresh handler that starts in state 0 and is bound to this object.
     */
    public com.seldatix.frame.common.setting.startupsetting.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.seldatix.frame.common.setting.startupsetting.impl.runtime.UnmarshallingContext context) {
        return new com.seldatix.frame.common.setting.startupsetting.impl.SettingListImpl.Unmarshaller(context);
    }

    /**
     * Each super call must stay in its section: URIs before endNamespaceDecls, the list type's
     * attributes before endAttributes, then its body, which holds the list content, before
     * endElement.
     */
    public void serializeBody(com.seldatix.frame.common.setting.startupsetting.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "settingList");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty so that attributes are written only inside this object's own start tag from
     * serializeBody.
     */
    public void serializeAttributes(com.seldatix.frame.common.setting.startupsetting.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Empty for the same reason as serializeAttributes.
     */
    public void serializeURIs(com.seldatix.frame.common.setting.startupsetting.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.seldatix.frame.common.setting.startupsetting.SettingList.class);
    }

    /**
     * The grammar is deserialized only while the cached field is null; each call wraps it in a new
     * REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the opening settingList tag, 1 is just inside it and passes the content
     * on, 2 waits for the closing tag once the content handler has returned, and 3 is finished and
     * gives every later event back to the parent handler.
     */
    public class Unmarshaller
        extends com.seldatix.frame.common.setting.startupsetting.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(com.seldatix.frame.common.setting.startupsetting.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler resume at a given state instead of 0.
         */
        protected Unmarshaller(com.seldatix.frame.common.setting.startupsetting.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The SettingListImpl that the content read by this handler belongs to.
         */
        public java.lang.Object owner() {
            return com.seldatix.frame.common.setting.startupsetting.impl.SettingListImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // Whether or not the child is named setting, a list type handler is started on
                    // this object, and this handler resumes in state 2 when it finishes.
                    case  1 :
                        if (("setting" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl)com.seldatix.frame.common.setting.startupsetting.impl.SettingListImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("setting" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl)com.seldatix.frame.common.setting.startupsetting.impl.SettingListImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        spawnHandlerFromEnterElement((((com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl)com.seldatix.frame.common.setting.startupsetting.impl.SettingListImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        // Once finished, a new element belongs to the enclosing content, so the
                        // event is given back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        if (("settingList" == ___local)&&("" == ___uri)) {
                            // The tag's attributes are pushed so the content handler can read
                            // them; they are popped at the closing tag in state 2.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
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
                    case  1 :
                        // With no child element, as in <settingList/>, the closing tag itself
                        // arrives in state 1 and is still passed to a list type handler, resuming
                        // at 2, where the tag is then matched.
                        spawnHandlerFromLeaveElement((((com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl)com.seldatix.frame.common.setting.startupsetting.impl.SettingListImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("settingList" == ___local)&&("" == ___uri)) {
                            // Releases the attributes pushed in state 0, keeping push and pop
                            // paired.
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
                    case  1 :
                        // An attribute event inside the tag is also passed to a list type handler
                        // on this object, resuming at 2.
                        spawnHandlerFromEnterAttribute((((com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl)com.seldatix.frame.common.setting.startupsetting.impl.SettingListImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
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
                    case  1 :
                        // Same hand-off for an attribute-end event inside the tag.
                        spawnHandlerFromLeaveAttribute((((com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl)com.seldatix.frame.common.setting.startupsetting.impl.SettingListImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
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
                        case  1 :
                            // Text directly inside the tag starts the list type handler too,
                            // resuming at 2.
                            spawnHandlerFromText((((com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl)com.seldatix.frame.common.setting.startupsetting.impl.SettingListImpl.this).new Unmarshaller(context)), 2, value);
                            return ;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                } catch (java.lang.RuntimeException e) {
                    // A RuntimeException raised while handling text is passed to
                    // handleUnexpectedTextException; text in states 0 and 2 is dropped without
                    // reaching the base class.
                    handleUnexpectedTextException(value, e);
                }
                break;
            }
        }

    }

}
