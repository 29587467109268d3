/*
 * Holds the four attributes of a component (classname, description, name and
 * settingImporterClassname) and converts them to and from XML attribute events, with no element of
 * its own. serializeAttributes writes them in that fixed order, leaving out the two optional ones
 * when they are null. The inner Unmarshaller walks the same order as a 13-state machine, three
 * states per attribute plus a final state. Each attribute arrives either as separate
 * enterAttribute, text and leaveAttribute events, or is taken directly from the context's
 * attribute set when another event comes first. Missing optional attributes are skipped and
 * missing required ones fall to the base-class handler; after the last attribute the handler
 * yields to its parent.
 */
package com.seldatix.frame.common.setting.serversetting.impl;

public class ComponentTypeImpl implements com.seldatix.frame.common.setting.serversetting.ComponentType, com.sun.xml.bind.JAXBObject, com.seldatix.frame.common.setting.serversetting.impl.runtime.UnmarshallableObject, com.seldatix.frame.common.setting.serversetting.impl.runtime.XMLSerializable, com.seldatix.frame.common.setting.serversetting.impl.runtime.ValidatableObject
{

    /**
     * Optional: skipped by serializeAttributes when null, and left unassigned by the handler when
     * the input lacks it.
     */
    protected java.lang.String _Description;
    /**
     * Optional, handled like _Description but checked last, in handler states 9 to 12.
     */
    protected java.lang.String _SettingImporterClassname;
    /**
     * Required by the handler: if state 0 cannot find classname, the event goes to the base class
     * and parsing does not advance.
     */
    protected java.lang.String _Classname;
    /**
     * Required in state 6, after the optional description has been read or skipped.
     */
    protected java.lang.String _Name;
    public final static java.lang.Class version = (com.seldatix.frame.common.setting.serversetting.impl.JAXBVersion.class);
    /**
     * Private per class, filled on the first createRawValidator call and reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.seldatix.frame.common.setting.serversetting.ComponentType.class);
    }

    public java.lang.String getDescription() {
        return _Description;
    }

    public void setDescription(java.lang.String value) {
        _Description = value;
    }

    public java.lang.String getSettingImporterClassname() {
        return _SettingImporterClassname;
    }

    public void setSettingImporterClassname(java.lang.String value) {
        _SettingImporterClassname = value;
    }

    public java.lang.String getClassname() {
        return _Classname;
    }

    public void setClassname(java.lang.String value) {
        _Classname = value;
    }

    public java.lang.String getName() {
        return _Name;
    }

    public void setName(java.lang.String value) {
        _Name = value;
    }

    public com.seldatix.frame.common.setting.serversetting.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.seldatix.frame.common.setting.serversetting.impl.runtime.UnmarshallingContext context) {
        return new com.seldatix.frame.common.setting.serversetting.impl.ComponentTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(com.seldatix.frame.common.setting.serversetting.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * The write order (classname, description, name, settingImporterClassname) is the order the
     * handler's states expect. classname and name are written even when null, while the other two
     * are written only when non-null.
     */
    public void serializeAttributes(com.seldatix.frame.common.setting.serversetting.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startAttribute("", "classname");
        try {
            context.text(((java.lang.String) _Classname), "Classname");
        } catch (java.lang.Exception e) {
            // Any Exception from the text conversion is passed with this object and the serializer
            // to handlePrintConversionException. Unless that throws, endAttribute still closes the
            // attribute.
            com.seldatix.frame.common.setting.serversetting.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Skipping a null description here matches state 3 of the handler, which moves on to name
        // when description is absent.
        if (_Description!= null) {
            context.startAttribute("", "description");
            try {
                context.text(((java.lang.String) _Description), "Description");
            } catch (java.lang.Exception e) {
                com.seldatix.frame.common.setting.serversetting.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "name");
        try {
            context.text(((java.lang.String) _Name), "Name");
        } catch (java.lang.Exception e) {
            com.seldatix.frame.common.setting.serversetting.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Skipping a null settingImporterClassname matches state 9 of the handler, which finishes
        // without it.
        if (_SettingImporterClassname!= null) {
            context.startAttribute("", "settingImporterClassname");
            try {
                context.text(((java.lang.String) _SettingImporterClassname), "SettingImporterClassname");
            } catch (java.lang.Exception e) {
                com.seldatix.frame.common.setting.serversetting.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(com.seldatix.frame.common.setting.serversetting.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.seldatix.frame.common.setting.serversetting.ComponentType.class);
    }

    /**
     * The grammar is built once per class and then wrapped in a new REDocumentDeclaration for each
     * caller.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State groups: 0-2 read classname, 3-5 description, 6-8 name, and 9-11
     * settingImporterClassname, where the first state of each group waits, the second has seen the
     * attribute start and the third has stored its text. State 12 is finished and returns every
     * event type handled here to the parent.
     */
    public class Unmarshaller
        extends com.seldatix.frame.common.setting.serversetting.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(com.seldatix.frame.common.setting.serversetting.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * The public constructor runs first, then state is overwritten so the machine can begin at
         * the requested point.
         */
        protected Unmarshaller(com.seldatix.frame.common.setting.serversetting.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The instance whose four fields the eatText methods assign. When spawned by
         * ComponentImpl, this is the ComponentImpl object.
         */
        public java.lang.Object owner() {
            return com.seldatix.frame.common.setting.serversetting.impl.ComponentTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        // Optional description: if it is present in the attribute set, its value
                        // is stored. Either way the state becomes 6 and the switch re-runs with
                        // the same event, so a missing description does not stop it.
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  0 :
                        // Another event arrived before classname was read as separate events, so
                        // the handler takes it from the attribute set, stores it and continues in
                        // state 3 with the same event.
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                            continue outer;
                        }
                        // No classname in the set: the required attribute is missing and the event
                        // is left to the base class.
                        break;
                    case  12 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // The name attribute is required: if it is found, state 9 is tried next with
                    // the same event; if not, the event falls to the base class.
                    case  6 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText3(v);
                            continue outer;
                        }
                        break;
                    case  9 :
                        // Optional settingImporterClassname, handled like description: the handler
                        // stores it if present and then moves to the finished state regardless.
                        attIdx = context.getAttribute("", "settingImporterClassname");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 12;
                            eatText4(v);
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Stores the description attribute. An Exception here goes to
         * handleParseConversionException.
         */
        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Description = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the classname attribute, with the same conversion-error routing.
         */
        private void eatText2(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Classname = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the name attribute.
         */
        private void eatText3(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Name = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the settingImporterClassname attribute.
         */
        private void eatText4(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _SettingImporterClassname = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Worked trace for an end tag with classname="a.B" and name="x" pushed: state 0 stores
         * "a.B" and moves to 3; state 3 finds no description and moves to 6; state 6 stores "x"
         * and moves to 9; state 9 finds nothing and moves to 12. State 12 then reverts to the
         * parent with this leaveElement, all within one call.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  0 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                            continue outer;
                        }
                        break;
                    case  12 :
                        // Finished: the end tag belongs to the enclosing handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText3(v);
                            continue outer;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "settingImporterClassname");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 12;
                            eatText4(v);
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Attribute starts are matched against the expected name of the current group. In states 3
         * and 9 a different name means the optional attribute is absent, so the same event is
         * retried in the next group.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // description starts as its own event: the handler waits in state 4
                            // for its text.
                            state = 4;
                            return ;
                        }
                        // Example: enterAttribute for name in state 3 skips description, and state
                        // 6 then accepts it and moves to 7.
                        state = 6;
                        continue outer;
                    case  0 :
                        if (("classname" == ___local)&&("" == ___uri)) {
                            // classname starts: the handler waits in state 1 for its text.
                            state = 1;
                            return ;
                        }
                        break;
                    case  12 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            // name starts: the handler waits in state 7 for its text.
                            state = 7;
                            return ;
                        }
                        break;
                    case  9 :
                        if (("settingImporterClassname" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        // Any other attribute start in state 9 skips settingImporterClassname and
                        // reaches state 12, which reverts to the parent.
                        state = 12;
                        continue outer;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * The third state of each group (2, 5, 8, 11) accepts only the end of its own attribute
         * and moves to the next group without re-dispatching. States 0, 3, 6 and 9 fall back to
         * the attribute-set lookup used by the element events.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  2 :
                        if (("classname" == ___local)&&("" == ___uri)) {
                            // The end of classname after its text: optional description is next.
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  0 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                            continue outer;
                        }
                        break;
                    case  11 :
                        if (("settingImporterClassname" == ___local)&&("" == ___uri)) {
                            // The end of the last attribute: the handler finishes in state 12 and
                            // waits to hand the next event to the parent.
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText3(v);
                            continue outer;
                        }
                        break;
                    case  5 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The end of description: the required name is next.
                            state = 6;
                            return ;
                        }
                        break;
                    case  8 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            // The end of name: the optional settingImporterClassname is next.
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "settingImporterClassname");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 12;
                            eatText4(v);
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * The second state of each group (1, 4, 7, 10) stores the text and advances to the third
         * state, which waits for leaveAttribute. In states 0 and 6, text is dropped without
         * calling the base class when the required attribute is not in the set. A RuntimeException
         * thrown inside goes to handleUnexpectedTextException with the text.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                try {
                    switch (state) {
                        case  1 :
                            // classname text: stored, and state 2 then expects the end of
                            // classname.
                            state = 2;
                            eatText2(value);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                final java.lang.String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        case  7 :
                            // name text: stored, and state 8 then expects the end of name.
                            state = 8;
                            eatText3(value);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "classname");
                            if (attIdx >= 0) {
                                final java.lang.String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                                continue outer;
                            }
                            break;
                        case  10 :
                            // settingImporterClassname text: stored, and state 11 then expects its
                            // end.
                            state = 11;
                            eatText4(value);
                            return ;
                        case  12 :
                            revertToParentFromText(value);
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                final java.lang.String v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText3(v);
                                continue outer;
                            }
                            break;
                        case  4 :
                            // description text: stored, and state 5 then expects the end of
                            // description.
                            state = 5;
                            eatText1(value);
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "settingImporterClassname");
                            if (attIdx >= 0) {
                                final java.lang.String v = context.eatAttribute(attIdx);
                                state = 12;
                                eatText4(v);
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                    }
                } catch (java.lang.RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
                break;
            }
        }

    }

}
