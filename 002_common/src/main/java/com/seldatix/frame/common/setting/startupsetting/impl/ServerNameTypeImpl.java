/*
 * Keeps the text of a value attribute in _Value and converts it to and from XML. Output writes
 * _Value as the value attribute, and there is no body. The Unmarshaller fills _Value in one of two
 * ways. With separate attribute events, enterAttribute moves 0 to 1, the text is stored while
 * moving to 2, and leaveAttribute moves to 3. When any other event arrives in state 0 with the
 * attribute still pending in the context, the attribute is eaten whole, the state jumps to 3, and
 * the event is re-run so it reverts to the parent.
 */
package com.seldatix.frame.common.setting.startupsetting.impl;

public class ServerNameTypeImpl implements com.seldatix.frame.common.setting.startupsetting.ServerNameType, com.sun.xml.bind.JAXBObject, com.seldatix.frame.common.setting.startupsetting.impl.runtime.UnmarshallableObject, com.seldatix.frame.common.setting.startupsetting.impl.runtime.XMLSerializable, com.seldatix.frame.common.setting.startupsetting.impl.runtime.ValidatableObject
{

    /**
     * Holds the attribute text exactly as read, since eatText1 stores it without conversion, and
     * serializeAttributes writes it back. It stays null until set or read.
     */
    protected java.lang.String _Value;
    public final static java.lang.Class version = (com.seldatix.frame.common.setting.startupsetting.impl.JAXBVersion.class);
    /**
     * Loaded by the first createRawValidator call on any instance and kept for all later ones.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.seldatix.frame.common.setting.startupsetting.ServerNameType.class);
    }

    public java.lang.String getValue() {
        return _Value;
    }

    public void setValue(java.lang.String value) {
        _Value = value;
    }

    /**
     * New handler in state 0 that writes into this object's _Value.
     */
    public com.seldatix.frame.common.setting.startupsetting.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.seldatix.frame.common.setting.startupsetting.impl.runtime.UnmarshallingContext context) {
        return new com.seldatix.frame.common.setting.startupsetting.impl.ServerNameTypeImpl.Unmarshaller(context);
    }

    /**
     * No child content: the type consists only of the value attribute.
     */
    public void serializeBody(com.seldatix.frame.common.setting.startupsetting.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * If writing the text fails, the catch passes the failure to
     * Util.handlePrintConversionException. When that returns normally, execution falls through to
     * endAttribute, so the started attribute is still closed.
     */
    public void serializeAttributes(com.seldatix.frame.common.setting.startupsetting.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startAttribute("", "value");
        try {
            context.text(((java.lang.String) _Value), "Value");
        } catch (java.lang.Exception e) {
            com.seldatix.frame.common.setting.startupsetting.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeURIs(com.seldatix.frame.common.setting.startupsetting.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.seldatix.frame.common.setting.startupsetting.ServerNameType.class);
    }

    /**
     * Deserializes the grammar only while the shared field is null, then wraps it in a new
     * declaration per call.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends com.seldatix.frame.common.setting.startupsetting.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(com.seldatix.frame.common.setting.startupsetting.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler begin at a given state rather than 0.
         */
        protected Unmarshaller(com.seldatix.frame.common.setting.startupsetting.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return com.seldatix.frame.common.setting.startupsetting.impl.ServerNameTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // Unlike the element handlers, this loop can repeat. A case that eats the attribute
            // sets state 3 and uses continue outer, so the same event is processed again as state
            // 3.
            outer:
            while (true) {
                switch (state) {
                    // State 0 with value still pending: the attribute text is taken in one step,
                    // stored, and the event re-run in state 3, which hands it to the parent.
                    case  0 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Stores the text unchanged, and any Exception raised in the try goes to
         * handleParseConversionException.
         */
        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Value = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // Example: value="node1" pending when leaveElement arrives in state 0.
                    // eatAttribute yields "node1", state becomes 3, _Value is "node1", and the
                    // repeated loop sends leaveElement to the parent.
                    case  0 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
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
                    case  0 :
                        // When the attribute arrives as separate events, its start moves to state
                        // 1 so the next text event is taken as the value.
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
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
                    case  0 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // State 2 means the text has been stored, so the end of the value attribute
                    // finishes the type.
                    case  2 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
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
                        case  0 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                final java.lang.String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue outer;
                            }
                            break;
                        // State 1: this text is the attribute's value. The state moves to 2, where
                        // leaveAttribute expects to close it.
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return ;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                } catch (java.lang.RuntimeException e) {
                    // RuntimeExceptions go to handleUnexpectedTextException, and afterwards the
                    // loop ends.
                    handleUnexpectedTextException(value, e);
                }
                break;
            }
        }

    }

}
