/*
 * Holds three string settings (a package name, a directory and a URI) and maps them to and from
 * the packageName, settingDir and settingUri attributes of an XML element through the JAXB runtime
 * contracts it implements. Plain getters and setters expose the fields. serializeAttributes writes
 * them out, and the inner Unmarshaller reads them back by walking a small state machine driven by
 * SAX-style events from an UnmarshallingContext. Both paths share the three protected fields
 * directly, and unmarshalling expects the attributes in the fixed order packageName, settingDir,
 * settingUri. Validation uses an MSV grammar that createRawValidator builds on first use and keeps
 * in a static field.
 */
package com.seldatix.frame.common.setting.settinglist.impl;

import com.seldatix.frame.common.setting.settinglist.SettingType;
import com.seldatix.frame.common.setting.settinglist.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.seldatix.frame.common.setting.settinglist.impl.runtime.UnmarshallableObject;
import com.seldatix.frame.common.setting.settinglist.impl.runtime.UnmarshallingContext;
import com.seldatix.frame.common.setting.settinglist.impl.runtime.UnmarshallingEventHandler;
import com.seldatix.frame.common.setting.settinglist.impl.runtime.Util;
import com.seldatix.frame.common.setting.settinglist.impl.runtime.ValidatableObject;
import com.seldatix.frame.common.setting.settinglist.impl.runtime.XMLSerializable;
import com.seldatix.frame.common.setting.settinglist.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The element carries only attributes, so all state lives in the three string fields; the inner
 * Unmarshaller writes them through the enclosing instance.
 */
public class SettingTypeImpl implements SettingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Filled by eatText3 during unmarshalling and written as the packageName attribute; stays null
     * until set or read.
     */
    protected String _PackageName;
    /**
     * Filled by eatText1 and written as the settingDir attribute.
     */
    protected String _SettingDir;
    /**
     * Filled by eatText2 and written as the settingUri attribute.
     */
    protected String _SettingUri;
    public final static Class version;
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Lazy cache for Class.forName lookups; stays null until the first lookup succeeds.
     */
    static java.lang.Class jaxbVersionClass;
    /**
     * Shared cache for the SettingType interface class, filled by both PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface.
     */
    static java.lang.Class settingTypeClass;

    static {
        // Resolving JAXBVersion at class-initialisation time makes loading this class fail early
        // if that class is absent.
        if (jaxbVersionClass == null) {
            try {
                jaxbVersionClass = Class.forName("com.seldatix.frame.common.setting.settinglist.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                // Rethrown as an Error so the checked ClassNotFoundException need not be declared,
                // and class initialisation fails outright.
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        version = jaxbVersionClass;
    }

    /**
     * Returns the SettingType interface class, looking it up once and reusing the cached value
     * afterwards.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (settingTypeClass == null) {
            try {
                settingTypeClass = Class.forName("com.seldatix.frame.common.setting.settinglist.SettingType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        return settingTypeClass;
    }

    public String getPackageName() {
        return _PackageName;
    }

    public void setPackageName(String value) {
        _PackageName = value;
    }

    public String getSettingDir() {
        return _SettingDir;
    }

    public void setSettingDir(String value) {
        _SettingDir = value;
    }

    public String getSettingUri() {
        return _SettingUri;
    }

    public void setSettingUri(String value) {
        _SettingUri = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SettingTypeImpl.Unmarshaller(context);
    }

    /**
     * Empty because the element has no child content; everything is carried in attributes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes the three attributes in a fixed order, each as a start, text and end sequence on the
     * serializer.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        context.startAttribute("", "packageName");
        try {
            context.text(((String) _PackageName), "PackageName");
        } catch (Exception e) {
            // A conversion failure is handed to Util instead of propagating, so endAttribute below
            // still runs and the start/end pairing stays balanced unless the handler itself
            // throws.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "settingDir");
        try {
            context.text(((String) _SettingDir), "SettingDir");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "settingUri");
        try {
            context.text(((String) _SettingUri), "SettingUri");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Empty: no namespace URIs need declaring, since every attribute uses the empty namespace.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Same lookup as PRIMARY_INTERFACE_CLASS, but through a local variable, so the value returned
     * is the one just resolved even if the static field is reassigned meanwhile.
     */
    public Class getPrimaryInterface() {
        Class theClass = settingTypeClass;
        if (theClass == null) {
            try {
                theClass = Class.forName("com.seldatix.frame.common.setting.settinglist.SettingType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Storing the result lets later calls skip Class.forName.
            settingTypeClass = theClass;
        }
        return theClass;
    }

    /**
     * The grammar is built on the first call only; each call still wraps it in a new
     * REDocumentDeclaration, so every caller gets its own validator over the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * SAX-style event handler that fills the enclosing SettingTypeImpl. States run 0 to 9. From 0,
     * 3 and 6 the handler either pulls the next attribute straight from the context or, after an
     * enterAttribute event, passes through an in-attribute state (1, 4, 7), then a text-consumed
     * state (2, 5, 8). State 9 means all three attributes are read, and any further event is
     * handed back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0; the string passed to the base constructor is kept as given.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Exposes the enclosing instance as the object being built.
         */
        public Object owner() {
            return SettingTypeImpl.this;
        }

        /**
         * Each case eats an attribute already buffered in the context and loops, so one event can
         * advance 0 to 3 to 6 to 9 in a single call before control returns to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String attValue;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "packageName");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            eatText3(attValue);
                            state = 3;
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "settingUri");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            eatText2(attValue);
                            state = 9;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "settingDir");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            eatText1(attValue);
                            state = 6;
                            continue;
                        }
                        break;
                    case  9 :
                        // All attributes are consumed; the same start-element event is passed back
                        // to the parent so it can be processed there.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // Reached only when the attribute expected in the current state is missing, or the
                // state has no case here; the base class decides what happens next.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * eatText1 to eatText3 store the raw string unchanged (null included) in settingDir,
         * settingUri and packageName respectively.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _SettingDir = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _SettingUri = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                _PackageName = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same attribute draining as enterElement. For an element with all three attributes and no
         * children, the end-element event arrives in state 0: packageName is eaten (state 3), then
         * settingDir (6), then settingUri (9), and the event goes back to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String attValue;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "packageName");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            eatText3(attValue);
                            state = 3;
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "settingUri");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            eatText2(attValue);
                            state = 9;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "settingDir");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            eatText1(attValue);
                            state = 6;
                            continue;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Path for parsers that report attributes as separate events: a matching name moves 0 to
         * 1, 3 to 4 or 6 to 7, and the value then arrives through handleText.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // A name other than the one expected in the current state falls through to the
                    // base handler, so attributes in any other order are not taken here.
                    if (("packageName" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return;
                    }
                    break;
                case  6 :
                    if (("settingUri" == ___local)&&("" == ___uri)) {
                        state = 7;
                        return;
                    }
                    break;
                case  3 :
                    if (("settingDir" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return;
                    }
                    break;
                case  9 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute opened in enterAttribute: states 2, 5 and 8 (value already read)
         * move on to 3, 6 and 9. States 0, 3 and 6 still drain buffered attributes as in the other
         * handlers.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String attValue;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "packageName");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            eatText3(attValue);
                            state = 3;
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "settingUri");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            eatText2(attValue);
                            state = 9;
                            continue;
                        }
                        break;
                    // State 2 is reached only after handleText stored packageName; a closing event
                    // for any other attribute falls through to the base handler.
                    case  2 :
                        if (("packageName" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "settingDir");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            eatText1(attValue);
                            state = 6;
                            continue;
                        }
                        break;
                    case  8 :
                        if (("settingUri" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case  5 :
                        if (("settingDir" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                // Reached when no case matched or the name did not match the expected attribute.
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Consumes an attribute value while in states 1, 4 or 7. Text in states 2, 5 and 8 matches
         * no case and is dropped without reaching the base handler, unlike the other event
         * methods.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            String attValue;
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "packageName");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                eatText3(attValue);
                                state = 3;
                                continue;
                            }
                            break;
                        case  6 :
                            attIdx = context.getAttribute("", "settingUri");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                eatText2(attValue);
                                state = 9;
                                continue;
                            }
                            break;
                        // settingUri text arrives in state 7, is stored, and waits in state 8 for
                        // its leaveAttribute.
                        case  7 :
                            eatText2(value);
                            state = 8;
                            return;
                        case  9 :
                            revertToParentFromText(value);
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "settingDir");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                eatText1(attValue);
                                state = 6;
                                continue;
                            }
                            break;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return;
                        case  1 :
                            eatText3(value);
                            state = 2;
                            return;
                    }
                    // No super call here, so text in a state without a case is ignored.
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures while storing a value are routed to the base class along with
                // the offending text, rather than escaping the parser callback.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
