/*
 * Holds an admin server's IP text and port number, and converts them to and from XML attributes
 * named ip and port. A flag, has_Port, records whether the port was ever set, either through
 * setPort or while parsing. Each of the three serialize methods reports a missing-object error for
 * Port through the serializer when that flag is false. serializeAttributes still writes both
 * attributes afterwards. Parsing goes through the inner Unmarshaller from createUnmarshaller,
 * which takes ip before port by advancing a state counter as events arrive and writes straight
 * into this object's fields. createRawValidator builds one shared grammar on first use and wraps
 * it in a new declaration on each call.
 */
package com.seldatix.frame.common.setting.startupsetting.impl;

import com.seldatix.frame.common.setting.startupsetting.AdminServerType;
import com.seldatix.frame.common.setting.startupsetting.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.seldatix.frame.common.setting.startupsetting.impl.runtime.UnmarshallableObject;
import com.seldatix.frame.common.setting.startupsetting.impl.runtime.UnmarshallingContext;
import com.seldatix.frame.common.setting.startupsetting.impl.runtime.UnmarshallingEventHandler;
import com.seldatix.frame.common.setting.startupsetting.impl.runtime.ValidatableObject;
import com.seldatix.frame.common.setting.startupsetting.impl.runtime.XMLSerializable;
import com.seldatix.frame.common.setting.startupsetting.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AdminServerTypeImpl implements AdminServerType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stored exactly as given or as parsed. Unlike the port, no whitespace is collapsed on the way
     * in.
     */
    protected String _Ip;
    /**
     * Tells an unset port apart from port 0, since the int field defaults to 0. Only setPort and a
     * parsed port set it true, and nothing here sets it back to false.
     */
    protected boolean has_Port;
    /**
     * Meaningful only while has_Port is true; otherwise it is the default 0 and is still written
     * out as "0".
     */
    protected int _Port;
    /**
     * Bound once, in the static initializer, to the Class object for JAXBVersion.
     */
    public static final Class version;
    /**
     * Shared by every instance and filled lazily by createRawValidator. There is no locking, so
     * calls that race on first use may each run the deserialize step.
     */
    private static Grammar schemaFragment;
    /**
     * Holds the JAXBVersion class after its first by-name lookup.
     */
    static Class jaxbVersionClass;
    /**
     * Caches the AdminServerType class for PRIMARY_INTERFACE_CLASS and getPrimaryInterface.
     */
    static Class adminServerTypeClass;

    static {
        // The static field is read once into a local. On a miss the class is loaded by name, and
        // ClassNotFoundException is rethrown as NoClassDefFoundError, so a missing class fails
        // class initialization.
        Class jaxbVersionClass = AdminServerTypeImpl.jaxbVersionClass;
        if (jaxbVersionClass == null) {
            try {
                jaxbVersionClass = Class.forName("com.seldatix.frame.common.setting.startupsetting.impl.JAXBVersion");
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
            }
            AdminServerTypeImpl.jaxbVersionClass = jaxbVersionClass;
        }
        version = jaxbVersionClass;
    }

    /**
     * Uses the same lazy, cached lookup as getPrimaryInterface and shares its adminServerTypeClass
     * cache.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        Class idxClass = AdminServerTypeImpl.adminServerTypeClass;
        if (idxClass == null) {
            try {
                idxClass = Class.forName("com.seldatix.frame.common.setting.startupsetting.AdminServerType");
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
            }
            AdminServerTypeImpl.adminServerTypeClass = idxClass;
        }
        return idxClass;
    }

    public String getIp() {
        return _Ip;
    }

    /**
     * There is no check on the argument; whatever is stored here becomes the ip attribute text on
     * serialization.
     */
    public void setIp(String iIp) {
        _Ip = iIp;
    }

    public int getPort() {
        return _Port;
    }

    /**
     * Setting the port also raises has_Port, so serialization stops reporting the port as missing.
     * Calling setPort(0) counts as set.
     */
    public void setPort(int iPort) {
        _Port = iPort;
        has_Port = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes no child content; its only work is the missing-port report.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        if (has_Port == false) {
            context.reportError(Util.createMissingObjectError(this, "Port"));
        }
    }

    /**
     * The missing port is reported through the context rather than thrown here, and both
     * attributes are written regardless.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        if (has_Port == false) {
            context.reportError(Util.createMissingObjectError(this, "Port"));
        }
        context.startAttribute("", "ip");
        try {
            context.text(_Ip, "Ip");
        } catch (Exception e) {
            // A conversion failure goes to the helper instead of propagating, so endAttribute
            // below still runs and the attribute stays closed.
            com.seldatix.frame.common.setting.startupsetting.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "port");
        try {
            // For example, port 8080 becomes the text "8080".
            context.text(DatatypeConverter.printInt(_Port), "Port");
        } catch (Exception e) {
            com.seldatix.frame.common.setting.startupsetting.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
        if (has_Port == false) {
            context.reportError(Util.createMissingObjectError(this, "Port"));
        }
    }

    public Class getPrimaryInterface() {
        Class cc = AdminServerTypeImpl.adminServerTypeClass;
        if (cc == null) {
            try {
                cc = Class.forName("com.seldatix.frame.common.setting.startupsetting.AdminServerType");
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
            }
            AdminServerTypeImpl.adminServerTypeClass = cc;
        }
        return cc;
    }

    /**
     * Each call returns a new declaration over the single cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine over the attributes: ip (states 0-2), then port (states 3-5); state 6 hands back to the parent.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start partway through. For example, startState 3 skips ip and expects only
         * port.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The outer instance, whose _Ip, _Port and has_Port fields this handler fills.
         */
        public Object owner() {
            return AdminServerTypeImpl.this;
        }

        /**
         * In states 0 and 3, a matching attribute may already be waiting in the context. It is
         * eaten directly and the loop continues, so one call can take both: 0 goes to 3, then 3
         * goes to 6. A missing attribute or any other state falls through to the superclass. State
         * 6 passes the element to the parent handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            int attIdx;
            String v;
            LOOP:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue LOOP;
                        }
                        break ;
                    case  3 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue LOOP;
                        }
                        break ;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Collapses whitespace, then parses. For example, " 8080 " becomes 8080 and has_Port
         * becomes true. If parsing fails, the failure goes to handleParseConversionException and
         * has_Port keeps its earlier value.
         */
        private void eatText1(String value) throws SAXException {
            try {
                _Port = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Port = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The ip text is kept verbatim, including any surrounding whitespace.
         */
        private void eatText2(String value) throws SAXException {
            try {
                _Ip = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Drains waiting ip and port attributes in the same way as enterElement. In state 6 it
         * hands the end of the element to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            int attIdx;
            String v;
            LOOP:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue LOOP;
                        }
                        break ;
                    case  3 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue LOOP;
                        }
                        break ;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Explicit attribute events move state 0 to 1 on ip and state 3 to 4 on port; the
         * attribute value then arrives through handleText.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            switch (state) {
                case  0 :
                    // The == tests compare references, so they match only when the caller passes
                    // the same string instances as these literals.
                    if (true
                        && ("ip" == ___local)
                        && ("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break ;
                case  3 :
                    if (true
                        && ("port" == ___local)
                        && ("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break ;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * When the matching attribute ends, state 2 moves to 3 and state 5 moves to 6. States 0
         * and 3 still drain any waiting attributes first.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            int attIdx;
            String v;
            LOOP:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue LOOP;
                        }
                        break ;
                    case  2 :
                        if (true
                            && ("ip" == ___local)
                            && ("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break ;
                    case  3 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue LOOP;
                        }
                        break ;
                    case  5 :
                        if (true
                            && ("port" == ___local)
                            && ("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break ;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value) throws SAXException {
            try {
                int attIdx;
                String v;
                LOOP:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "ip");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue LOOP;
                            }
                            break ;
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "port");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue LOOP;
                            }
                            break ;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
