/*
 * Holds one optional integer setting, a data retention period, and binds it to an unqualified XML
 * attribute named dataRetentionPeriod through the JAXB runtime. A has-flag records whether a value
 * was set explicitly or read from XML. When the flag is unset, the getter falls back to a schema
 * default, and serialization writes the attribute only when the flag is set. The inner
 * Unmarshaller is a small state machine driven by SAX-style callbacks from an
 * UnmarshallingContext. It takes the attribute either from the context's pending attributes or
 * from an attribute event followed by text, stores it through eatText1, and then hands control
 * back to the parent handler.
 */
package com.seldatix.frame.common.setting.log.impl;

import com.seldatix.frame.common.setting.log.JobLogSettingType;
import com.seldatix.frame.common.setting.log.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.seldatix.frame.common.setting.log.impl.runtime.UnmarshallableObject;
import com.seldatix.frame.common.setting.log.impl.runtime.UnmarshallingContext;
import com.seldatix.frame.common.setting.log.impl.runtime.UnmarshallingEventHandler;
import com.seldatix.frame.common.setting.log.impl.runtime.Util;
import com.seldatix.frame.common.setting.log.impl.runtime.ValidatableObject;
import com.seldatix.frame.common.setting.log.impl.runtime.XMLSerializable;
import com.seldatix.frame.common.setting.log.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class JobLogSettingTypeImpl implements JobLogSettingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * True once a value has been set by the setter or parsed from XML; it decides both what the
     * getter returns and whether the attribute is serialized.
     */
    protected boolean has_DataRetentionPeriod;
    /**
     * Meaningful only while has_DataRetentionPeriod is true; its initial 0 is never returned by
     * the getter.
     */
    protected int _DataRetentionPeriod;
    public final static Class version = (JAXBVersion.class);
    private static Grammar schemaFragment;
    /**
     * Lazily filled cache of the JobLogSettingType interface class, shared by
     * PRIMARY_INTERFACE_CLASS and getPrimaryInterface.
     */
    static Class jobLogSettingTypeClass;

    /**
     * Loads the interface by name on first use and caches it; a missing class surfaces as
     * NoClassDefFoundError rather than a checked exception.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class class$ = jobLogSettingTypeClass;
        if (class$ == null) {
            try {
                class$ = Class.forName("com.seldatix.frame.common.setting.log.JobLogSettingType");

            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            jobLogSettingTypeClass = class$;
        }
        return class$;
    }

    public int getDataRetentionPeriod() {
        // schema default when the attribute was never set
        if (!has_DataRetentionPeriod) {
            // The default is parsed again on each call and never stored, so the flag stays false
            // and the default is not serialized.
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook(("-184")));
        }
        return _DataRetentionPeriod;
    }

    /**
     * Any value, including 0 or a negative number, is marked explicit, so
     * setDataRetentionPeriod(30) later serializes as dataRetentionPeriod="30".
     */
    public void setDataRetentionPeriod(int value) {
        _DataRetentionPeriod = value;
        has_DataRetentionPeriod = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new JobLogSettingTypeImpl.Unmarshaller(context);
    }

    /**
     * The type has no child elements, so there is no body content to write.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        // Skipped when unset, so an object that has only ever reported the default produces no
        // attribute.
        if (has_DataRetentionPeriod) {
            context.startAttribute("", "dataRetentionPeriod");
            try {
                context.text(DatatypeConverter.printInt(_DataRetentionPeriod), "DataRetentionPeriod");
            } catch (Exception e) {
                // A failed print conversion goes to the runtime's handler instead of propagating
                // directly, and endAttribute below still runs to close the attribute.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    public Class getPrimaryInterface() {
        Class class$ = jobLogSettingTypeClass;
        if (class$ == null) {
            try {
                class$ = Class.forName("com.seldatix.frame.common.setting.log.JobLogSettingType");

            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            jobLogSettingTypeClass = class$;
        }
        return class$;
    }

    /**
     * The grammar is deserialized only on the first call and kept in a static field; each call
     * wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 is the start, where the attribute may still be pending; 1 means the attribute was
     * entered and its text is expected; 2 means the text was read and the attribute end is
     * expected; 3 means this element's part is done and events go back to the parent.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume the machine at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return JobLogSettingTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            // In state 0 the loop makes two passes: the first consumes the attribute if the
            // context still holds it and moves to 3, the second reverts to the parent with this
            // same element event.
            do {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            break;
                        }
                        state = 3;
                        break;

                    case 3:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;

                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
            } while (true);
        }

        /**
         * Whitespace is collapsed before parsing, so " 30 " yields 30; on a parse error the flag
         * and field keep their previous values and the error goes to
         * handleParseConversionException.
         */
        private void eatText1(String v) throws SAXException {
            try {
                _DataRetentionPeriod = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(v));
                has_DataRetentionPeriod = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            // Same two-pass pattern as enterElement, so an empty element still picks up a pending
            // attribute before control returns to the parent.
            do {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            break;
                        }
                        state = 3;
                        break;

                    case 3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;

                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                }
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            do {
                switch (state) {
                    case 0:
                        // Only an unqualified dataRetentionPeriod attribute is taken here; any
                        // other attribute ends this handler's part and is passed to the parent on
                        // the next pass.
                        if (("dataRetentionPeriod" == ___local)
                                && ("" == ___uri)) {
                            state = 1;
                            return;
                        } else {
                            state = 3;
                            break;
                        }
                    case 3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;

                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            } while (true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            do {
                switch (state) {
                    // continue is needed here, unlike in enterElement, because a break would reach
                    // the loop-ending break below and skip the hand-off in state 3.
                    case 0:
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;

                    // Closing the attribute whose text was read in state 1 completes the element;
                    // a different attribute name in state 2 falls through to the superclass.
                    case 2:
                        if (("dataRetentionPeriod" == ___local)
                                && ("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case 3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;

                }
                break;
            } while (true);
            // Reached for states without a case, such as 1, and for a non-matching attribute end
            // in state 2.
            super.leaveAttribute(___uri, ___local, ___qname);
            return;
        }

        public void handleText(String value)
                throws SAXException {
            do {
                try {
                    switch (state) {
                        case 0:
                            // Text arriving before any attribute event first drains the pending
                            // attribute, then goes to the parent as state 3.
                            int attIdx = context.getAttribute("", "dataRetentionPeriod");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;

                        // The text of an entered attribute is the value itself, e.g. "90" gives
                        // 90; state 2 then waits for the attribute end.
                        case 1:
                            eatText1(value);
                            state = 2;
                            return;

                        case 3:
                            revertToParentFromText(value);
                            return;
                    }
                    // Text in state 2 matches no case and leaves the loop without any action.
                    break;
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
                break;
            } while (true);
        }
    }
}
