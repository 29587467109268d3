/*
 * Holds a log setting made of three child settings (server, error and job) plus an optional
 * integer retention period, and converts it to and from XML through a SAX-style runtime. For
 * writing, the serializer calls serializeURIs, serializeAttributes and serializeBody: the
 * retention period goes out as an attribute and the three children as nested elements, server
 * first, then error, then job. For reading, the inner Unmarshaller is a state machine bound to the
 * enclosing instance. It takes the attribute, then expects the three child elements in that same
 * order, stores each spawned child in its field and finally hands control back to its parent. The
 * accessors, the attribute writer and the parser all use the presence flag and the retention
 * value, so they must keep the two in step.
 */
package com.seldatix.frame.common.setting.log.impl;

/**
 * Implements LogSettingType.
 */
public class LogSettingTypeImpl implements com.seldatix.frame.common.setting.log.LogSettingType, com.sun.xml.bind.JAXBObject, com.seldatix.frame.common.setting.log.impl.runtime.UnmarshallableObject, com.seldatix.frame.common.setting.log.impl.runtime.XMLSerializable, com.seldatix.frame.common.setting.log.impl.runtime.ValidatableObject
{

    /**
     * Job child; it is written last and read last, after the server and error children.
     */
    protected com.seldatix.frame.common.setting.log.JobLogSettingType _JobLogSetting;
    /**
     * Tells whether a retention period was supplied, so an explicit 0 can be told apart from an
     * absent value. The setter sets it and so does a successful parse in eatText1; nothing in this
     * class clears it.
     */
    protected boolean has_DataRetentionPeriod;
    /**
     * Meaningful only while has_DataRetentionPeriod is true; otherwise the getter ignores it and
     * serializeAttributes skips it.
     */
    protected int _DataRetentionPeriod;
    /**
     * Error child; it sits between the server and job children in both reading and writing.
     */
    protected com.seldatix.frame.common.setting.log.ErrorLogSettingType _ErrorLogSetting;
    /**
     * Server child; it is the first child element written and the first one the Unmarshaller
     * accepts.
     */
    protected com.seldatix.frame.common.setting.log.ServerLogSettingType _ServerLogSetting;

    /**
     * Public constant holding the class object of JAXBVersion in this package.
     */
    public static final java.lang.Class version = (com.seldatix.frame.common.setting.log.impl.JAXBVersion.class);

    /**
     * Grammar shared by all instances. createRawValidator fills it on its first call, and later
     * calls reuse it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface, but from a static context.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return (com.seldatix.frame.common.setting.log.LogSettingType.class);
    }

    public com.seldatix.frame.common.setting.log.JobLogSettingType getJobLogSetting()
    {
        return _JobLogSetting;
    }

    public void setJobLogSetting(com.seldatix.frame.common.setting.log.JobLogSettingType value)
    {
        _JobLogSetting = value;
    }

    public int getDataRetentionPeriod()
    {
        // With no value set or parsed, the result comes from parsing a fixed string constant
        // through the converter hook, not from the field, even though _DataRetentionPeriod still
        // holds its initial 0.
        if (!has_DataRetentionPeriod) {
            return javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.DatatypeConverterImpl
                    .installHook("-31"));
        }
        return _DataRetentionPeriod;
    }

    public void setDataRetentionPeriod(int value)
    {
        // Sets the value and the flag together. After this call serializeAttributes writes the
        // attribute, even for 0 or a negative number.
        _DataRetentionPeriod = value;
        has_DataRetentionPeriod = true;
    }

    public com.seldatix.frame.common.setting.log.ErrorLogSettingType getErrorLogSetting()
    {
        return _ErrorLogSetting;
    }

    public void setErrorLogSetting(com.seldatix.frame.common.setting.log.ErrorLogSettingType value)
    {
        _ErrorLogSetting = value;
    }

    public com.seldatix.frame.common.setting.log.ServerLogSettingType getServerLogSetting()
    {
        return _ServerLogSetting;
    }

    public void setServerLogSetting(com.seldatix.frame.common.setting.log.ServerLogSettingType value)
    {
        _ServerLogSetting = value;
    }

    public com.seldatix.frame.common.setting.log.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.seldatix.frame.common.setting.log.impl.runtime.UnmarshallingContext context)
    {
        // The new handler is bound to this instance, so unmarshalling fills this object's fields
        // in place rather than building a separate one.
        return new LogSettingTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the three children as element content in the fixed order server, error, job, which is
     * the order the Unmarshaller expects when it reads them back.
     */
    public void serializeBody(com.seldatix.frame.common.setting.log.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // A child that is itself a javax.xml.bind.Element is handed only its body here, since it
        // supplies its own tag. Any other child is wrapped here in a serverLogSetting tag with an
        // empty namespace URI.
        if (_ServerLogSetting instanceof javax.xml.bind.Element) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _ServerLogSetting), "ServerLogSetting");
        } else {
            // The steps follow the serializer's phases in sequence: open the tag, let the child
            // declare namespaces, close the namespace list, let the child add attributes, close
            // the attribute list, write the child's content, close the tag.
            context.startElement("", "serverLogSetting");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ServerLogSetting), "ServerLogSetting");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ServerLogSetting), "ServerLogSetting");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _ServerLogSetting), "ServerLogSetting");
            context.endElement();
        }
        // Same two-way handling for the error child, which a non-Element child gets wrapped in an
        // errorLogSetting tag.
        if (_ErrorLogSetting instanceof javax.xml.bind.Element) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _ErrorLogSetting), "ErrorLogSetting");
        } else {
            context.startElement("", "errorLogSetting");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ErrorLogSetting), "ErrorLogSetting");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ErrorLogSetting), "ErrorLogSetting");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _ErrorLogSetting), "ErrorLogSetting");
            context.endElement();
        }
        // Same two-way handling for the job child, which a non-Element child gets wrapped in a
        // jobLogSetting tag.
        if (_JobLogSetting instanceof javax.xml.bind.Element) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _JobLogSetting), "JobLogSetting");
        } else {
            context.startElement("", "jobLogSetting");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _JobLogSetting), "JobLogSetting");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _JobLogSetting), "JobLogSetting");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _JobLogSetting), "JobLogSetting");
            context.endElement();
        }
    }

    /**
     * Emits the attributes of this object's own element. The retention period appears only when
     * the flag is set; for example, after setDataRetentionPeriod(30) the attribute text is "30",
     * produced by printInt.
     */
    public void serializeAttributes(com.seldatix.frame.common.setting.log.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (has_DataRetentionPeriod) {
            context.startAttribute("", "dataRetentionPeriod");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(_DataRetentionPeriod), "DataRetentionPeriod");
            } catch (java.lang.Exception e) {
                com.seldatix.frame.common.setting.log.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children that are Elements also contribute their attributes at this level. Non-Element
        // children get theirs inside their own wrapper tag in serializeBody.
        if (_ServerLogSetting instanceof javax.xml.bind.Element) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ServerLogSetting), "ServerLogSetting");
        }
        if (_ErrorLogSetting instanceof javax.xml.bind.Element) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ErrorLogSetting), "ErrorLogSetting");
        }
        if (_JobLogSetting instanceof javax.xml.bind.Element) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _JobLogSetting), "JobLogSetting");
        }
    }

    /**
     * Only Element children contribute namespace declarations here. Wrapped children declare
     * theirs inside their own start tag in serializeBody.
     */
    public void serializeURIs(com.seldatix.frame.common.setting.log.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (_ServerLogSetting instanceof javax.xml.bind.Element) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ServerLogSetting), "ServerLogSetting");
        }
        if (_ErrorLogSetting instanceof javax.xml.bind.Element) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ErrorLogSetting), "ErrorLogSetting");
        }
        if (_JobLogSetting instanceof javax.xml.bind.Element) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _JobLogSetting), "JobLogSetting");
        }
    }

    /**
     * Returns the LogSettingType interface class, the interface this class implements.
     */
    public java.lang.Class getPrimaryInterface()
    {
        return (com.seldatix.frame.common.setting.log.LogSettingType.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator()
    {
        // The grammar is deserialized on the first call and cached in the static field. Each call
        // still returns a new declaration that wraps the shared grammar.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that reads one log setting element from SAX events. State 0 is the start.
     * States 1 and 2 are inside the retention attribute. States 3, 4 and 7 wait for the server,
     * error and job children, and state 8 is finished. The pairs 11/12, 5/6 and 9/10 are the
     * pushed-attribute paths for the server, error and job children. Each event handler switches
     * on state and uses continue to run the switch again for the same event after a state change.
     */
    public class Unmarshaller
        extends com.seldatix.frame.common.setting.log.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.seldatix.frame.common.setting.log.impl.runtime.UnmarshallingContext context)
        {
            super(context, "-------------");
        }

        protected Unmarshaller(com.seldatix.frame.common.setting.log.impl.runtime.UnmarshallingContext context, int startState)
        {
            // This constructor runs the public one first and sets state afterwards, so a caller
            // can resume the machine at any given state, overriding whatever the base constructor
            // set.
            this(context);
            state = startState;
        }

        public java.lang.Object owner()
        {
            // Returns the enclosing object, whose fields the handlers below fill.
            return LogSettingTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // The loop lets a case change state and continue, reprocessing the same start tag in
            // the new state. A plain break leaves the loop and passes the event to the base class.
            while (true) {
                switch (state) {
                    // Waiting for the server child. A serverLogSetting tag with an empty namespace
                    // URI spawns a ServerLogSettingImpl handler, which returns control here in
                    // state 4 when it finishes.
                    case  3 :
                        if (("serverLogSetting" == ___local)&&("" == ___uri)) {
                            LogSettingTypeImpl.this._ServerLogSetting = ((com.seldatix.frame.common.setting.log.impl.ServerLogSettingImpl) spawnChildFromEnterElement((com.seldatix.frame.common.setting.log.impl.ServerLogSettingImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("serverLogSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 11;
                            return ;
                        }
                        break;
                    // The retention attribute is read from the current attribute set before the
                    // first child is handled. For dataRetentionPeriod="30", eatText1 stores 30 and
                    // sets the flag, then state 3 reprocesses the same start tag so it can match
                    // serverLogSetting. Without the attribute the flag stays false and the getter
                    // falls back to its default.
                    case  0 :
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    // If the retention attribute is still present, it is marked consumed and the
                    // event is re-delivered to whatever handler the context now reports as
                    // current. Otherwise a ServerLogSettingTypeImpl handler is spawned for the
                    // content, returning in state 12.
                    case  11 :
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        LogSettingTypeImpl.this._ServerLogSetting = ((com.seldatix.frame.common.setting.log.impl.ServerLogSettingTypeImpl) spawnChildFromEnterElement((com.seldatix.frame.common.setting.log.impl.ServerLogSettingTypeImpl.class), 12, ___uri, ___local, ___qname, __atts));
                        return ;
                    // After the server child, the machine expects errorLogSetting and spawns an
                    // ErrorLogSettingImpl handler that resumes here in state 7.
                    case  4 :
                        if (("errorLogSetting" == ___local)&&("" == ___uri)) {
                            LogSettingTypeImpl.this._ErrorLogSetting = ((com.seldatix.frame.common.setting.log.impl.ErrorLogSettingImpl) spawnChildFromEnterElement((com.seldatix.frame.common.setting.log.impl.ErrorLogSettingImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("errorLogSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        break;
                    // After the error child, the machine expects jobLogSetting and spawns a
                    // JobLogSettingImpl handler that resumes here in state 8.
                    case  7 :
                        if (("jobLogSetting" == ___local)&&("" == ___uri)) {
                            LogSettingTypeImpl.this._JobLogSetting = ((com.seldatix.frame.common.setting.log.impl.JobLogSettingImpl) spawnChildFromEnterElement((com.seldatix.frame.common.setting.log.impl.JobLogSettingImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("jobLogSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 9;
                            return ;
                        }
                        break;
                    // All three children have been read, so a further start tag belongs to the
                    // parent and control reverts to it.
                    case  8 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Same handling as state 11 but for the job child: consume and re-deliver, or
                    // spawn a JobLogSettingTypeImpl handler returning in state 10.
                    case  9 :
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        LogSettingTypeImpl.this._JobLogSetting = ((com.seldatix.frame.common.setting.log.impl.JobLogSettingTypeImpl) spawnChildFromEnterElement((com.seldatix.frame.common.setting.log.impl.JobLogSettingTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                        return ;
                    // Same handling as state 11 but for the error child: consume and re-deliver,
                    // or spawn an ErrorLogSettingTypeImpl handler returning in state 6.
                    case  5 :
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        LogSettingTypeImpl.this._ErrorLogSetting = ((com.seldatix.frame.common.setting.log.impl.ErrorLogSettingTypeImpl) spawnChildFromEnterElement((com.seldatix.frame.common.setting.log.impl.ErrorLogSettingTypeImpl.class), 6, ___uri, ___local, ___qname, __atts));
                        return ;
                }
                break;
            }
            // Reached when no case accepts the tag, for example a jobLogSetting start tag while
            // still waiting for serverLogSetting; the base class decides what happens.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // An end tag can also arrive in state 0, for example when the element has no
                    // children. The attribute is still read, state moves to 3, and the reprocessed
                    // end tag finds no case for state 3, so it goes to the base class.
                    case  0 :
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    // Same consume-and-re-deliver or spawn logic as in enterElement, applied to an
                    // end tag for the server child's content.
                    case  11 :
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        LogSettingTypeImpl.this._ServerLogSetting = ((com.seldatix.frame.common.setting.log.impl.ServerLogSettingTypeImpl) spawnChildFromLeaveElement((com.seldatix.frame.common.setting.log.impl.ServerLogSettingTypeImpl.class), 12, ___uri, ___local, ___qname));
                        return ;
                    // Finished; an end tag here is the parent's, so control reverts to it.
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  9 :
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        LogSettingTypeImpl.this._JobLogSetting = ((com.seldatix.frame.common.setting.log.impl.JobLogSettingTypeImpl) spawnChildFromLeaveElement((com.seldatix.frame.common.setting.log.impl.JobLogSettingTypeImpl.class), 10, ___uri, ___local, ___qname));
                        return ;
                    // The closing jobLogSetting tag pops the attribute set pushed when state 9 was
                    // entered and moves to the finished state 8. Each such push needs this
                    // matching pop to keep the context's attribute stack balanced.
                    case  10 :
                        if (("jobLogSetting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    // Same consume-and-re-deliver or spawn logic for the error child's content,
                    // returning in state 6.
                    case  5 :
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        LogSettingTypeImpl.this._ErrorLogSetting = ((com.seldatix.frame.common.setting.log.impl.ErrorLogSettingTypeImpl) spawnChildFromLeaveElement((com.seldatix.frame.common.setting.log.impl.ErrorLogSettingTypeImpl.class), 6, ___uri, ___local, ___qname));
                        return ;
                    // The closing errorLogSetting tag pops the attributes pushed when state 5 was
                    // entered and moves on to wait for the job child in state 7.
                    case  6 :
                        if (("errorLogSetting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    // The closing serverLogSetting tag pops the attributes pushed when state 11
                    // was entered and moves on to wait for the error child in state 4.
                    case  12 :
                        if (("serverLogSetting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                }
                break;
            }
            // End tags that match no case, such as one closing a child that was never opened, go
            // to the base class.
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  3 :
                        break;
                    // The retention attribute moves to state 1 to await its text. Any other
                    // attribute moves to state 3 and is reprocessed, and since state 3 takes no
                    // attributes it reaches the base class.
                    case  0 :
                        if (("dataRetentionPeriod" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        } else {
                            state = 3;
                            continue;
                        }
                    // Whatever the attribute name, a ServerLogSettingTypeImpl handler is spawned
                    // to take it, resuming here in state 12.
                    case  11 :
                        if (("dataRetentionPeriod" == ___local)&&("" == ___uri)) {
                            LogSettingTypeImpl.this._ServerLogSetting = ((com.seldatix.frame.common.setting.log.impl.ServerLogSettingTypeImpl) spawnChildFromEnterAttribute((com.seldatix.frame.common.setting.log.impl.ServerLogSettingTypeImpl.class), 12, ___uri, ___local, ___qname));
                            return ;
                        } else {
                            LogSettingTypeImpl.this._ServerLogSetting = ((com.seldatix.frame.common.setting.log.impl.ServerLogSettingTypeImpl) spawnChildFromEnterAttribute((com.seldatix.frame.common.setting.log.impl.ServerLogSettingTypeImpl.class), 12, ___uri, ___local, ___qname));
                            return ;
                        }
                    // Finished; the attribute belongs to the parent, so control reverts to it.
                    case  8 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // For the job child the attribute goes to a spawned JobLogSettingTypeImpl
                    // handler that resumes here in state 10.
                    case  9 :
                        if (("dataRetentionPeriod" == ___local)&&("" == ___uri)) {
                            LogSettingTypeImpl.this._JobLogSetting = ((com.seldatix.frame.common.setting.log.impl.JobLogSettingTypeImpl) spawnChildFromEnterAttribute((com.seldatix.frame.common.setting.log.impl.JobLogSettingTypeImpl.class), 10, ___uri, ___local, ___qname));
                            return ;
                        } else {
                            LogSettingTypeImpl.this._JobLogSetting = ((com.seldatix.frame.common.setting.log.impl.JobLogSettingTypeImpl) spawnChildFromEnterAttribute((com.seldatix.frame.common.setting.log.impl.JobLogSettingTypeImpl.class), 10, ___uri, ___local, ___qname));
                            return ;
                        }
                    // For the error child the attribute goes to a spawned ErrorLogSettingTypeImpl
                    // handler that resumes here in state 6.
                    case  5 :
                        if (("dataRetentionPeriod" == ___local)&&("" == ___uri)) {
                            LogSettingTypeImpl.this._ErrorLogSetting = ((com.seldatix.frame.common.setting.log.impl.ErrorLogSettingTypeImpl) spawnChildFromEnterAttribute((com.seldatix.frame.common.setting.log.impl.ErrorLogSettingTypeImpl.class), 6, ___uri, ___local, ___qname));
                            return ;
                        } else {
                            LogSettingTypeImpl.this._ErrorLogSetting = ((com.seldatix.frame.common.setting.log.impl.ErrorLogSettingTypeImpl) spawnChildFromEnterAttribute((com.seldatix.frame.common.setting.log.impl.ErrorLogSettingTypeImpl.class), 6, ___uri, ___local, ___qname));
                            return ;
                        }
                    // States 3, 6, 7, 12 and 10 accept no attributes, so the event falls through
                    // to the base class.
                    case  6 :
                        break;
                    case  7 :
                        break;
                    case  12 :
                        break;
                    case  10 :
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // As in the other handlers, state 0 reads the retention attribute if present,
                    // then reprocesses the event in state 3, where it has no case and goes to the
                    // base class.
                    case  0 :
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    // End of the retention attribute whose text was parsed in state 1. The machine
                    // then waits for the server child in state 3.
                    case  2 :
                        if (("dataRetentionPeriod" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    // Consume and re-deliver if the retention attribute is still pending;
                    // otherwise a ServerLogSettingTypeImpl handler takes the event and resumes
                    // here in state 12.
                    case  11 :
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            LogSettingTypeImpl.this._ServerLogSetting = ((com.seldatix.frame.common.setting.log.impl.ServerLogSettingTypeImpl) spawnChildFromLeaveAttribute((com.seldatix.frame.common.setting.log.impl.ServerLogSettingTypeImpl.class), 12, ___uri, ___local, ___qname));
                            return ;
                        }
                    // Finished; the attribute end belongs to the parent, so control reverts to it.
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  9 :
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            LogSettingTypeImpl.this._JobLogSetting = ((com.seldatix.frame.common.setting.log.impl.JobLogSettingTypeImpl) spawnChildFromLeaveAttribute((com.seldatix.frame.common.setting.log.impl.JobLogSettingTypeImpl.class), 10, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  5 :
                        attIdx = context.getAttribute("", "dataRetentionPeriod");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            LogSettingTypeImpl.this._ErrorLogSetting = ((com.seldatix.frame.common.setting.log.impl.ErrorLogSettingTypeImpl) spawnChildFromLeaveAttribute((com.seldatix.frame.common.setting.log.impl.ErrorLogSettingTypeImpl.class), 6, ___uri, ___local, ___qname));
                            return ;
                        }
                }
                break;
            }
            // Reached for an attribute end in any state without a case, including 3, 4 and 7.
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        // In states 3, 6, 7, 12 and 10, text breaks out of the loop and the method
                        // returns without calling the base class. Character data there, such as
                        // whitespace between child elements, is therefore dropped without error.
                        case  3 :
                            break;
                        // The same attribute pickup as in the element handlers; after moving to
                        // state 3 the text is reprocessed and dropped there.
                        case  0 :
                            attIdx = context.getAttribute("", "dataRetentionPeriod");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            } else {
                                state = 3;
                                continue;
                            }
                        // Consume and re-deliver the text if the retention attribute is still
                        // pending; otherwise a ServerLogSettingTypeImpl handler is spawned from
                        // the text and resumes in state 12.
                        case  11 :
                            attIdx = context.getAttribute("", "dataRetentionPeriod");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                LogSettingTypeImpl.this._ServerLogSetting = ((com.seldatix.frame.common.setting.log.impl.ServerLogSettingTypeImpl) spawnChildFromText((com.seldatix.frame.common.setting.log.impl.ServerLogSettingTypeImpl.class), 12, value));
                                return ;
                            }
                        // Finished; text after the job child belongs to the parent, so control
                        // reverts to it.
                        case  8 :
                            revertToParentFromText(value);
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "dataRetentionPeriod");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                LogSettingTypeImpl.this._JobLogSetting = ((com.seldatix.frame.common.setting.log.impl.JobLogSettingTypeImpl) spawnChildFromText((com.seldatix.frame.common.setting.log.impl.JobLogSettingTypeImpl.class), 10, value));
                                return ;
                            }
                        // Text of the retention attribute is parsed and stored, and the machine
                        // moves to state 2 to wait for the attribute's end.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  5 :
                            attIdx = context.getAttribute("", "dataRetentionPeriod");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                LogSettingTypeImpl.this._ErrorLogSetting = ((com.seldatix.frame.common.setting.log.impl.ErrorLogSettingTypeImpl) spawnChildFromText((com.seldatix.frame.common.setting.log.impl.ErrorLogSettingTypeImpl.class), 6, value));
                                return ;
                            }
                        case  6 :
                            break;
                        case  7 :
                            break;
                        case  12 :
                            break;
                        case  10 :
                            break;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Whitespace is collapsed before parsing, so " 45\n" becomes "45" and stores 45. The flag
         * is set only after parseInt returns, so a bad value such as "abc" leaves both the field
         * and the flag as they were, and the error goes to handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                LogSettingTypeImpl.this._DataRetentionPeriod = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                LogSettingTypeImpl.this.has_DataRetentionPeriod = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
