/*
 * Holds one optional integer setting, dataRetentionPeriod, plus a flag that records whether it was
 * ever set, and binds it to an XML attribute. Serialization writes the attribute only when the
 * flag is true, while the getter falls back to a parsed default. The nested Unmarshaller is a
 * state machine driven by SAX-style callbacks. It either pulls the attribute straight from the
 * context or receives its text through enterAttribute, handleText and leaveAttribute, then hands
 * control back to the parent handler once it reaches state 3. Validation builds a validator from a
 * grammar held in a static field, filled on first use.
 */
package com.seldatix.frame.common.setting.log.impl;

public class ErrorLogSettingTypeImpl
    implements com.seldatix.frame.common.setting.log.ErrorLogSettingType, com.sun.xml.bind.JAXBObject, com.seldatix.frame.common.setting.log.impl.runtime.UnmarshallableObject, com.seldatix.frame.common.setting.log.impl.runtime.XMLSerializable, com.seldatix.frame.common.setting.log.impl.runtime.ValidatableObject
{

    /**
     * Set by setDataRetentionPeriod and by the unmarshaller's eatText1, it separates an explicit
     * value from the default, and serializeAttributes omits the attribute while it is false.
     */
    protected  boolean has_DataRetentionPeriod;
    /**
     * Meaningful only while has_DataRetentionPeriod is true; getDataRetentionPeriod never returns
     * it otherwise.
     */
    protected  int _DataRetentionPeriod;
    public final static java.lang.Class version = (com.seldatix.frame.common.setting.log.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.seldatix.frame.common.setting.log.ErrorLogSettingType.class);
    }

    /**
     * Returns the stored value when set, otherwise parses the fixed default literal on every call,
     * so an unset object and one set to that same number read alike yet serialize differently.
     */
    public  int getDataRetentionPeriod() {
        if (this.has_DataRetentionPeriod) {
            return _DataRetentionPeriod;
        } else {
            return javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.DatatypeConverterImpl.installHook("-92"));
        }
    }

    /**
     * Any value, including the default, marks the field present, and no shown method clears the
     * flag again.
     */
    public  void setDataRetentionPeriod(int value) {
        _DataRetentionPeriod = (value);
        has_DataRetentionPeriod = true;
    }

    /**
     * Each call yields a fresh handler bound to this instance, so parsed values land in this
     * object.
     */
    public  com.seldatix.frame.common.setting.log.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.seldatix.frame.common.setting.log.impl.runtime.UnmarshallingContext context) {
        return new ErrorLogSettingTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(com.seldatix.frame.common.setting.log.impl.runtime.XMLSerializer extraNamespace)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeAttributes(com.seldatix.frame.common.setting.log.impl.runtime.XMLSerializer contentHandler)
        throws org.xml.sax.SAXException
    {
        // Skipping when unset leaves the attribute out of the output instead of writing the
        // default.
        if (has_DataRetentionPeriod) {
            int dataRetentionPeriod = _DataRetentionPeriod;
            contentHandler.startAttribute("", "dataRetentionPeriod");
            try {
                // printInt renders the int in XML Schema lexical form, for example 30 becomes
                // "30", and a conversion failure is passed to Util rather than propagating here.
                contentHandler.text(javax.xml.bind.DatatypeConverter.printInt(dataRetentionPeriod), "DataRetentionPeriod");
            } catch (java.lang.Exception e) {
                 com.seldatix.frame.common.setting.log.impl.runtime.Util.handlePrintConversionException(this, e, contentHandler);
            }
            // Reached after a handled conversion failure too, keeping startAttribute and
            // endAttribute paired unless the handler throws.
            contentHandler.endAttribute();
        }
    }

    public void serializeURIs(com.seldatix.frame.common.setting.log.impl.runtime.XMLSerializer contentHandler)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.seldatix.frame.common.setting.log.ErrorLogSettingType.class);
    }

    /**
     * Shared by all instances; filled on the first createRawValidator call and reused after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment = null;

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // States: 0 = before the attribute, 1 = inside the attribute, 2 = value read, 3 = done
    public class Unmarshaller
        extends com.seldatix.frame.common.setting.log.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.seldatix.frame.common.setting.log.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler resume at a chosen state, for example 1 to begin inside the attribute,
         * overwriting whatever state the one-argument constructor left.
         */
        protected Unmarshaller(com.seldatix.frame.common.setting.log.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance, which is the object eatText1 writes into.
         */
        public java.lang.Object owner() {
            return ErrorLogSettingTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            state:
            while (true) {
                switch (state) {
                    case  0 :
                        // When a child element starts in state 0, the attribute is looked up among
                        // the current element's attributes and taken via eatAttribute. Either way
                        // the state becomes 3 and the loop re-dispatches so that case 3 passes the
                        // event on.
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue state;
                        }
                        // A missing attribute is allowed, so the flag stays false and the getter's
                        // default applies.
                        state = 3;
                        continue state;
                    case  3 :
                        // State 3 means this object is finished, so the event goes to the parent
                        // handler to process.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        // States 1 and 2 defer to the superclass for an element that arrives
                        // mid-attribute.
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so " 30 " gives 30. A non-numeric value
                // such as "abc" throws before either assignment, leaving field and flag unchanged,
                // and is reported through handleParseConversionException.
                ErrorLogSettingTypeImpl.this._DataRetentionPeriod = (javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                ErrorLogSettingTypeImpl.this.has_DataRetentionPeriod = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            state:
            while (true) {
                switch (state) {
                    case  0 :
                        // This is the same lookup as in enterElement, for an element that closes
                        // with no child, which is how a bare element carrying only the attribute
                        // gets its value read.
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue state;
                        }
                        state = 3;
                        continue state;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            state:
            while (true) {
                switch (state) {
                    case  0 :
                        // The matching attribute moves to state 1 so the next handleText supplies
                        // its value. Any other attribute sends control back to the parent through
                        // state 3.
                        if (("dataRetentionPeriod" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue state;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            state:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue state;
                        }
                        state = 3;
                        continue state;
                    case  2 :
                        // Closing the attribute after its text completes the object. Any other
                        // leaveAttribute in state 2, or any in state 1, falls through to the
                        // superclass call below.
                        if (("dataRetentionPeriod" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
            int attIdx;
            state:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue state;
                        }
                        state = 3;
                        continue state;
                    case  1 :
                        // In state 1 the text is the attribute value, and state 2 then waits for
                        // leaveAttribute.
                        eatText1(value);
                        state = 2;
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    default:
                        // Text in state 2 or any other unlisted state is dropped without error.
                        return ;
                }
            }
            } catch (RuntimeException e) {
                // Runtime failures inside the state machine are reported along with the text that
                // caused them.
                handleUnexpectedTextException(value, e);
            }
        }




    }

}
