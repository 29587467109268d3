/*
 * Binds an element named settingList in no namespace to the list content that SettingListTypeImpl
 * holds and writes. Writing wraps the inherited body in this element's start and end tags. Reading
 * goes through the inner Unmarshaller, a state machine: state 0 waits for the settingList start
 * tag, state 1 hands all inner events to a SettingListTypeImpl handler, state 2 waits for the
 * closing tag, and state 3 returns control to the parent handler. Validation builds a schema
 * grammar on first use and stores it in a static field, so later instances share it.
 */
package com.seldatix.frame.common.setting.settinglist.impl;

public class SettingListImpl extends com.seldatix.frame.common.setting.settinglist.impl.SettingListTypeImpl implements com.seldatix.frame.common.setting.settinglist.SettingList, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.seldatix.frame.common.setting.settinglist.impl.runtime.UnmarshallableObject, com.seldatix.frame.common.setting.settinglist.impl.runtime.XMLSerializable, com.seldatix.frame.common.setting.settinglist.impl.runtime.ValidatableObject {


    public final static java.lang.Class version = (com.seldatix.frame.common.setting.settinglist.impl.JAXBVersion.class);

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.seldatix.frame.common.setting.settinglist.SettingList.class);
    }

    /**
     * An empty string means the element has no namespace, which matches the empty uri that the
     * Unmarshaller's name checks expect.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "settingList";
    }

    public com.seldatix.frame.common.setting.settinglist.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.seldatix.frame.common.setting.settinglist.impl.runtime.UnmarshallingContext context) {
        return new com.seldatix.frame.common.setting.settinglist.impl.SettingListImpl.Unmarshaller(context);
    }

    /**
     * The steps must run in this order: the start tag, then namespace declarations, then
     * attributes, then content, then the end tag. Each end call tells the serializer that one part
     * is finished before the next part begins.
     */
    public void serializeBody(com.seldatix.frame.common.setting.settinglist.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        context.startElement("", "settingList");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because this element's attributes and namespace URIs are already written inside
     * serializeBody through the superclass. A caller that invokes these methods directly gets no
     * output.
     */
    public void serializeAttributes(com.seldatix.frame.common.setting.settinglist.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
    }

    public void serializeURIs(com.seldatix.frame.common.setting.settinglist.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
    }

    public class Unmarshaller
            extends com.seldatix.frame.common.setting.settinglist.impl.runtime.AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(com.seldatix.frame.common.setting.settinglist.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Runs the normal constructor first and then overwrites the state. This lets a handler
         * resume partway through the element instead of starting at 0.
         */
        protected Unmarshaller(com.seldatix.frame.common.setting.settinglist.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public java.lang.Object owner() {
            return SettingListImpl.this;
        }

        /**
         * Trace for <settingList><setting/></settingList>. At state 0 the settingList tag pushes
         * its attributes and moves to state 1. At state 1 the setting tag starts a child handler,
         * which resumes this one in state 2 when it finishes. Names are compared with ==, so they
         * match only when the parser passes the identical String instances.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException {
            int action0 = -1;
            switch (state) {
                case 1:
                    action0 = 1;
                    break;
                case 0:
                    action0 = 0;
                    break;
                case 3:
                    action0 = 2;
                    break;
            }
            switch (action0) {
                case 1:
                    if (((("setting" == ___local)&&("" == ___uri)) ? true : false)) {
                        spawnHandlerFromEnterElement(((com.seldatix.frame.common.setting.settinglist.impl.SettingListTypeImpl) SettingListImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((("setting" == ___local)&&("" == ___uri)) ? true : false)) {
                        spawnHandlerFromEnterElement(((com.seldatix.frame.common.setting.settinglist.impl.SettingListTypeImpl) SettingListImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // In state 1 the child handler is started whatever the element's name is, so
                    // checking the name first does not change the result.
                    spawnHandlerFromEnterElement(((com.seldatix.frame.common.setting.settinglist.impl.SettingListTypeImpl) SettingListImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                case 0:
                    if (((("settingList" == ___local)&&("" == ___uri)) ? true : false)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    // A start tag in state 0 with any other name, or one arriving in a state with
                    // no listed action, goes to the superclass.
                    break;
                case 2:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws org.xml.sax.SAXException {
            int action0 = -1;
            switch (state) {
                case 1:
                    action0 = 1;
                    break;
                case 2:
                    action0 = 2;
                    break;
                case 3:
                    action0 = 3;
                    break;
            }
            // In state 1 an end tag still starts a child handler, so an empty <settingList/>
            // passes through the child before the closing tag is matched in state 2.
            switch (action0) {
                case 1:
                    spawnHandlerFromLeaveElement(((com.seldatix.frame.common.setting.settinglist.impl.SettingListTypeImpl) SettingListImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return ;
                case 2:
                    if (((("settingList" == ___local)&&("" == ___uri)) ? true : false)) {
                        // Removes the attributes pushed in state 0. Each push must be paired with
                        // exactly one pop.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case 3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events follow the same plan as elements. Attribute events in state 1 go to the
         * child type handler, those in state 3 go back to the parent, and all others go to the
         * superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws org.xml.sax.SAXException {
            int action0 = -1;
            switch (state) {
                case 1:
                    action0 = 0;
                    break;
                case 3:
                    action0 = 1;
                    break;
            }
            switch (action0) {
                case 0:
                    spawnHandlerFromEnterAttribute(((com.seldatix.frame.common.setting.settinglist.impl.SettingListTypeImpl) SettingListImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return ;
                case 1:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws org.xml.sax.SAXException {
            int action0 = -1;
            switch (state) {
                case 1:
                    action0 = 0;
                    break;
                case 3:
                    action0 = 1;
                    break;
            }
            switch (action0) {
                case 0:
                    spawnHandlerFromLeaveAttribute(((com.seldatix.frame.common.setting.settinglist.impl.SettingListTypeImpl) SettingListImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return ;
                case 1:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 0 or 2 matches no action and is dropped here without any call to the
         * superclass. A RuntimeException thrown while passing text on is caught and handed to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
                throws org.xml.sax.SAXException {
            int action0 = -1;
            switch (state) {
                case 3:
                    action0 = 1;
                    break;
                case 1:
                    action0 = 0;
                    break;
            }
            try {
                switch (action0) {
                    case 1:
                        revertToParentFromText(value);
                        // This case ends with break rather than return. It still leaves the
                        // method, because nothing follows the try block.
                        break;
                    case 0:
                        spawnHandlerFromText(((com.seldatix.frame.common.setting.settinglist.impl.SettingListTypeImpl) SettingListImpl.this).new Unmarshaller(context), 2, value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    public java.lang.Class getPrimaryInterface() {
        return (com.seldatix.frame.common.setting.settinglist.SettingList.class);
    }

    /**
     * The grammar is deserialized only while schemaFragment is null, so later calls reuse the
     * cached grammar. Each call still wraps it in a new REDocumentDeclaration, so callers never
     * share a validator.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if ((schemaFragment == null)) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                    (""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

}
