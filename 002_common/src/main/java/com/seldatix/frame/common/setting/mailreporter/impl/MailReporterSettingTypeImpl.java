/*
 * Holds the settings that configure mail error reporting: the SMTP host, the sender, the
 * recipient, credentials, an auth switch, a display name and an on/off switch. It converts them to
 * and from XML attributes through the JAXB runtime. Serialization writes every attribute in a
 * fixed order: auth, from, hostname, password, personal, to, useMailReport, username. The inner
 * Unmarshaller reads the attributes in that same order with a state machine: a waiting state, then
 * states for the attribute's text and its end, and a final state that hands control back to the
 * parent handler. The boolean properties keep separate presence flags, so serialization and the
 * getters can tell an unset value from an explicit false.
 */
package com.seldatix.frame.common.setting.mailreporter.impl;

import com.sun.msv.grammar.Grammar;

/**
 * Java content class for the mail reporter setting type.
 * <p>
 * Holds the mail reporter attributes and provides their unmarshalling, serializing
 * and validation.
 */
@SuppressWarnings("rawtypes")
public class MailReporterSettingTypeImpl implements com.seldatix.frame.common.setting.mailreporter.MailReporterSettingType, com.sun.xml.bind.JAXBObject, com.seldatix.frame.common.setting.mailreporter.impl.runtime.UnmarshallableObject, com.seldatix.frame.common.setting.mailreporter.impl.runtime.XMLSerializable, com.seldatix.frame.common.setting.mailreporter.impl.runtime.ValidatableObject {

    protected java.lang.String _Password;
    protected java.lang.String _From;
    /**
     * Becomes true only once setUseMailReport is called or a useMailReport attribute parses. The
     * three serialize methods check this flag and report a missing-object error while it is false.
     */
    protected boolean has_UseMailReport;
    protected boolean _UseMailReport;
    /**
     * Becomes true only once setAuth is called or an auth attribute parses; until then isAuth
     * returns the default and serializeAttributes leaves out the auth attribute.
     */
    protected boolean has_Auth;
    protected boolean _Auth;
    protected java.lang.String _To;
    protected java.lang.String _Hostname;
    protected java.lang.String _Personal;
    protected java.lang.String _Username;
    
    /** Version class of the generated binding. */
    public static final java.lang.Class version = (com.seldatix.frame.common.setting.mailreporter.impl.JAXBVersion.class);

    /** Gets the value of the password property. */
    public java.lang.String getPassword() {
        return _Password;
    }
    
    /** Sets the value of the password property. */
    public void setPassword(java.lang.String value) {
        _Password = value;
    }

    /** Gets the value of the from property. */
    public java.lang.String getFrom() {
        return _From;
    }
    
    /** Sets the value of the from property. */
    public void setFrom(java.lang.String value) {
        _From = value;
    }

    /** Gets the value of the useMailReport property. */
    public boolean isUseMailReport() {
        // Returns the raw field without looking at has_UseMailReport, so before any set or parse
        // this reads as false, the boolean field default.
        return _UseMailReport;
    }
    
    /** Sets the value of the useMailReport property. */
    public void setUseMailReport(boolean value) {
        _UseMailReport = value;
        // Records that the value was given explicitly, which stops the serialize methods from
        // reporting useMailReport as missing, even when the value is false.
        has_UseMailReport = true;
    }

    /** Gets the value of the auth property. */
    public boolean isAuth() {
        // When auth was never set or read, this parses the literal default "false" instead of
        // returning the field, so an unset auth reads as false.
        if (!has_Auth) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("false"));
        } else {
            return _Auth;
        }
    }

    /** Sets the value of the auth property. */
    public void setAuth(boolean value) {
        _Auth = value;
        // From here on isAuth returns the stored field, and serializeAttributes writes the auth
        // attribute.
        has_Auth = true;
    }

    /** Gets the value of the to property. */
    public java.lang.String getTo() {
        return _To;
    }
    
    /** Sets the value of the to property. */
    public void setTo(java.lang.String value) {
        _To = value;
    }

    /** Gets the value of the hostname property. */
    public java.lang.String getHostname() {
        return _Hostname;
    }
    
    /** Sets the value of the hostname property. */
    public void setHostname(java.lang.String value) {
        _Hostname = value;
    }

    /**
     * Feeds getPrimaryInterface, so the runtime sees the mail reporter interface rather than this
     * implementation class as the bound type.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {return com.seldatix.frame.common.setting.mailreporter.MailReporterSettingType.class;}

    /** Gets the value of the personal property. */
    public java.lang.String getPersonal() {
    	// Supplies a fixed display name when none was set or read. This fallback exists only in
    	// the getter; serializeAttributes tests the field itself, so an unset personal is still
    	// left out of the output.
    	if(_Personal == null) {
    		return "Seldatix Error Reporter";
    	}
        return _Personal;
    }
    
    /** Sets the value of the personal property. */
    public void setPersonal(java.lang.String value) {
        _Personal = value;
    }

    /** Gets the value of the username property. */
    public java.lang.String getUsername() {
        return _Username;
    }
    
    /** Sets the value of the username property. */
    public void setUsername(java.lang.String value) {
        _Username = value;
    }

    /**
     * Each call returns a new handler tied to this instance, so the parsed attribute values land
     * in this object's fields.
     */
    public com.seldatix.frame.common.setting.mailreporter.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.seldatix.frame.common.setting.mailreporter.impl.runtime.UnmarshallingContext context) {
        return new MailReporterSettingTypeImpl.Unmarshaller(context);
    }
    
    public void serializeBody(com.seldatix.frame.common.setting.mailreporter.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
            // Reports useMailReport as missing when it was never set. This element has no body
            // content, so the method writes nothing and only performs the check.
            if (!has_UseMailReport) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this,"UseMailReport"));
            }
    }
    
    public void serializeAttributes(com.seldatix.frame.common.setting.mailreporter.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
            // Reporting the error does not stop serialization; the attributes below are still
            // written, and useMailReport is written from its field.
            if (!has_UseMailReport) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this,"UseMailReport"));
            }
        // Auth is optional: with has_Auth false no attribute is written, and a reader then falls
        // back to the false default in isAuth.
        if (has_Auth) {
            context.startAttribute("", "auth");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Auth), "Auth");
            } catch (java.lang.Exception e) {
                // A failed conversion goes to the runtime's error handler rather than propagating,
                // and endAttribute still runs afterwards, so the attribute is always closed.
                com.seldatix.frame.common.setting.mailreporter.impl.runtime.Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }
        
            // From, hostname, password, to, useMailReport and username are written
            // unconditionally, with no null or presence check, unlike auth and personal.
            context.startAttribute("", "from");
            try {
                context.text(((java.lang.String) _From), "From");
            } catch (java.lang.Exception e) {
                com.seldatix.frame.common.setting.mailreporter.impl.runtime.Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        
            context.startAttribute("", "hostname");
            try {
                context.text(((java.lang.String) _Hostname), "Hostname");
            } catch (java.lang.Exception e) {
                com.seldatix.frame.common.setting.mailreporter.impl.runtime.Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        
            context.startAttribute("", "password");
            try {
                context.text(((java.lang.String) _Password), "Password");
            } catch (java.lang.Exception e) {
                com.seldatix.frame.common.setting.mailreporter.impl.runtime.Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        // Personal is optional: a null field produces no attribute, so the getter's fallback name
        // is never serialized.
        if (_Personal != null) {
            context.startAttribute("", "personal");
            try {
                context.text(((java.lang.String) _Personal), "Personal");
            } catch (java.lang.Exception e) {
                com.seldatix.frame.common.setting.mailreporter.impl.runtime.Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }
        
            context.startAttribute("", "to");
            try {
                context.text(((java.lang.String) _To), "To");
            } catch (java.lang.Exception e) {
                com.seldatix.frame.common.setting.mailreporter.impl.runtime.Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        
            // The value is the field as it stands; if has_UseMailReport is false, the error above
            // has already been reported and false is written.
            context.startAttribute("", "useMailReport");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_UseMailReport), "UseMailReport");
            } catch (java.lang.Exception e) {
                com.seldatix.frame.common.setting.mailreporter.impl.runtime.Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        
            context.startAttribute("", "username");
            try {
                context.text(((java.lang.String) _Username), "Username");
            } catch (java.lang.Exception e) {
                com.seldatix.frame.common.setting.mailreporter.impl.runtime.Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
    }
    
    public void serializeURIs(com.seldatix.frame.common.setting.mailreporter.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
            // Applies the same useMailReport presence check; no namespace URIs are declared,
            // because every attribute uses the empty namespace.
            if (!has_UseMailReport) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this,"UseMailReport"));
            }
    }

    /**
     * Reports the mail reporter interface as the object's primary type, through
     * PRIMARY_INTERFACE_CLASS.
     */
    public java.lang.Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
    	
      // The grammar is built on the first call and then kept in a static field shared by all
      // instances, so later calls reuse it.
      if(schemaFragment==null){
        schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
      }
      // Each call wraps the shared grammar in a new document declaration, so every validator gets
      // its own declaration object.
      return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    private static Grammar schemaFragment;

    /** State machine that reads the setting's attributes during unmarshalling. */
    public class Unmarshaller
        extends com.seldatix.frame.common.setting.mailreporter.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Creates a handler bound to the given unmarshalling context. The extra argument is passed
         * to the superclass unchanged.
         */
        public Unmarshaller(com.seldatix.frame.common.setting.mailreporter.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------------------");
        }

        /**
         * Allows a handler to resume the attribute sequence at a given state instead of the start;
         * the value must be one of the states the switch statements know.
         */
        protected Unmarshaller(com.seldatix.frame.common.setting.mailreporter.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing setting object, the instance whose fields the eat methods fill in.
         */
        public java.lang.Object owner() {
            return MailReporterSettingTypeImpl.this;
        }

        /**
         * Loops over the waiting states (0, 3, 6, ... 21). At each one it looks up that attribute
         * among the current element's attributes and, when found, consumes and stores it, then
         * moves three states on. Example: with every attribute present except auth and personal,
         * the states run 0, 3, 6, 9, 12, 15, 18, 21, 24, and the new element event then goes to
         * the parent.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    // Auth and personal are the only optional attributes. For them an absent value
                    // still advances the state, whereas an absent required attribute stops the
                    // scan.
                    case  0 :
                        attIdx = context.getAttribute("", "auth");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatAuth($value);
                            // Continue re-enters the switch with the new state, so a single event
                            // can consume every remaining attribute in order.
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "from");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatFrom($value);
                            state = 6;
                            continue;
                        }
                        // A required attribute is absent, so the loop leaves the switch and passes
                        // the event to the superclass handler.
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "hostname");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatHostname($value);
                            state = 9;
                            continue;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "password");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatPassword($value);
                            state = 12;
                            continue;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "personal");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatPersonal($value);
                            state = 15;
                            continue;
                        }
                        // Personal is absent, so the machine skips straight to the to attribute,
                        // as it does for auth in state 0.
                        state = 15;
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "to");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatTo($value);
                            state = 18;
                            continue;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "useMailReport");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatUseMailReport($value);
                            state = 21;
                            continue;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "username");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatUsername($value);
                            state = 24;
                            continue;
                        }
                        break;
                    case  24 :
                        // All attributes are consumed, so this handler is finished and the event
                        // is passed back to the parent handler to process.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // Reached only by a break from a waiting state whose required attribute is
                // missing; the event is delegated and the loop ends.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        private void eatUseMailReport(final java.lang.String $value)
            throws org.xml.sax.SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so a value like "  true " becomes "true"
                // and then true.
                _UseMailReport = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
                // The flag is set only after a successful parse; if parsing throws, the field and
                // the flag keep their earlier values.
                has_UseMailReport = true;
            } catch (java.lang.Exception e) {
                // Conversion failures go to the superclass's parse-error handling instead of
                // leaving this method as they are.
                handleParseConversionException(e);
            }
        }

        private void eatFrom(final java.lang.String $value)
            throws org.xml.sax.SAXException
        {
            try {
                // String attributes are stored exactly as received, with no whitespace processing,
                // unlike the boolean ones.
                _From = (((java.lang.String) $value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatPersonal(final java.lang.String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _Personal = (((java.lang.String) $value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatAuth(final java.lang.String $value)
            throws org.xml.sax.SAXException
        {
            try {
                // Auth is parsed in the same way as useMailReport: whitespace collapsed, then the
                // boolean parsed, with has_Auth set only on success.
                _Auth = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
                has_Auth = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatPassword(final java.lang.String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _Password = (((java.lang.String) $value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatTo(final java.lang.String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _To = (((java.lang.String) $value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatHostname(final java.lang.String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _Hostname = (((java.lang.String) $value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatUsername(final java.lang.String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _Username = (((java.lang.String) $value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Repeats the enterElement scan, so any attributes still pending are taken from the
         * context before the end of the element reaches the parent in state 24.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "auth");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatAuth($value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "from");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatFrom($value);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "hostname");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatHostname($value);
                            state = 9;
                            continue;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "password");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatPassword($value);
                            state = 12;
                            continue;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "personal");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatPersonal($value);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "to");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatTo($value);
                            state = 18;
                            continue;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "useMailReport");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatUseMailReport($value);
                            state = 21;
                            continue;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "username");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatUsername($value);
                            state = 24;
                            continue;
                        }
                        break;
                    case  24 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Handles attributes that arrive as separate events. At a waiting state with the matching
         * name, it moves to the text state one higher (for example 3 to 4 for from), and
         * handleText then stores the value. Any other name at a required attribute's waiting state
         * is passed to the superclass.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        // A non-matching name at the auth state skips the optional auth and tests
                        // the same name against from in the next pass.
                        if (("auth" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("from" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  6 :
                        if (("hostname" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    case  9 :
                        if (("password" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        break;
                    case  12 :
                        // Personal is optional too, so a different name moves on to state 15 and
                        // is tested against to.
                        if (("personal" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        if (("to" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return;
                        }
                        break;
                    case  18 :
                        if (("useMailReport" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return;
                        }
                        break;
                    case  21 :
                        if (("username" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return;
                        }
                        break;
                    // After the final attribute, any further attribute event belongs to the parent
                    // handler.
                    case  24 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Covers two kinds of states. Waiting states pull pending attributes from the context, as
         * enterElement does. After-text states (2, 5, 8, ... 23) close the attribute whose text
         * was just stored and advance to the next waiting state; for example, state 5 with from
         * moves to 6.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "auth");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatAuth($value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // State 2 is reached only after auth text was stored in handleText; the
                    // matching end event moves on to from.
                    case  2 :
                        if (("auth" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "from");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatFrom($value);
                            state = 6;
                            continue;
                        }
                        break;
                    case  5 :
                        if (("from" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "hostname");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatHostname($value);
                            state = 9;
                            continue;
                        }
                        break;
                    case  8 :
                        if (("hostname" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "password");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatPassword($value);
                            state = 12;
                            continue;
                        }
                        break;
                    case  11 :
                        if (("password" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "personal");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatPersonal($value);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  14 :
                        if (("personal" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "to");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatTo($value);
                            state = 18;
                            continue;
                        }
                        break;
                    case  17 :
                        if (("to" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "useMailReport");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatUseMailReport($value);
                            state = 21;
                            continue;
                        }
                        break;
                    case  20 :
                        if (("useMailReport" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "username");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatUsername($value);
                            state = 24;
                            continue;
                        }
                        break;
                    case  23 :
                        if (("username" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return;
                        }
                        break;
                    case  24 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Drives the same attribute scan for text events and also stores attribute text in states
         * 1, 4, 7, ... 22. Unlike the element handlers, a missing required attribute makes it
         * return silently instead of delegating.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
                do {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "auth");
                            if (attIdx >= 0) {
                                final java.lang.String $value = context.eatAttribute(attIdx);
                                eatAuth($value);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "from");
                            if (attIdx >= 0) {
                                final java.lang.String $value = context.eatAttribute(attIdx);
                                eatFrom($value);
                                state = 6;
                                continue;
                            }
                            // Returns without consuming the text or delegating, leaving the state
                            // unchanged for the next event.
                            return;
                        case  6 :
                            attIdx = context.getAttribute("", "hostname");
                            if (attIdx >= 0) {
                                final java.lang.String $value = context.eatAttribute(attIdx);
                                eatHostname($value);
                                state = 9;
                                continue;
                            }
                            return;
                        case  9 :
                            attIdx = context.getAttribute("", "password");
                            if (attIdx >= 0) {
                                final java.lang.String $value = context.eatAttribute(attIdx);
                                eatPassword($value);
                                state = 12;
                                continue;
                            }
                            return;
                        case  12 :
                            attIdx = context.getAttribute("", "personal");
                            if (attIdx >= 0) {
                                final java.lang.String $value = context.eatAttribute(attIdx);
                                eatPersonal($value);
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        case  15 :
                            attIdx = context.getAttribute("", "to");
                            if (attIdx >= 0) {
                                final java.lang.String $value = context.eatAttribute(attIdx);
                                eatTo($value);
                                state = 18;
                                continue;
                            }
                            return;
                        case  18 :
                            attIdx = context.getAttribute("", "useMailReport");
                            if (attIdx >= 0) {
                                final java.lang.String $value = context.eatAttribute(attIdx);
                                eatUseMailReport($value);
                                state = 21;
                                continue;
                            }
                            return;
                        case  21 :
                            attIdx = context.getAttribute("", "username");
                            if (attIdx >= 0) {
                                final java.lang.String $value = context.eatAttribute(attIdx);
                                eatUsername($value);
                                state = 24;
                                continue;
                            }
                            return;
                        // Text states store the value through the matching eat method and move one
                        // state on, where leaveAttribute waits for the attribute's end. For
                        // example, state 1 leads to state 2 for auth.
                        case  1 :
                            eatAuth(value);
                            state = 2;
                            return;
                        case  7 :
                            eatHostname(value);
                            state = 8;
                            return;
                        case  10 :
                            eatPassword(value);
                            state = 11;
                            return;
                        case  4 :
                            eatFrom(value);
                            state = 5;
                            return;
                        case  22 :
                            eatUsername(value);
                            state = 23;
                            return;
                        case  13 :
                            eatPersonal(value);
                            state = 14;
                            return;
                        case  19 :
                            eatUseMailReport(value);
                            state = 20;
                            return;
                        // In the final state, the text belongs to the parent handler.
                        case  24 :
                            revertToParentFromText(value);
                            return;
                        case  16 :
                            eatTo(value);
                            state = 17;
                            return;
                        // Text that arrives in an after-text state (2, 5, ... 23) is ignored, and
                        // the state is left unchanged.
                        default :
                            return;
                    }
                }
                while (true);
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions raised while handling the text, including those from the eat
                // methods, are reported together with the offending text instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
