/*
 * Holds one server entry's settings (prefix, runtime block, ip, port, name, id, group) and
 * converts it to and from XML through the JAXB runtime. Reading is done by the inner Unmarshaller,
 * a state machine that takes the six attributes in a fixed order (group, id, ip, name, port,
 * prefix), hands an optional runtime child to a spawned child handler, and then passes control
 * back to the parent handler. Writing is split into a URI pass, an attribute pass and a body pass.
 * Each pass first checks the presence flags of the three int fields, and the attribute pass writes
 * the attributes in the same order the reader consumes them. Static Class fields are filled lazily
 * with Class.forName and shared by every instance and handler.
 */
package com.seldatix.frame.common.setting.servermanager.impl;

/**
 * Acts as a bound value type, an unmarshallable object, a serializable object and a validatable
 * object. One instance is filled either through its setters or by its own Unmarshaller, and either
 * way is written back out through the serialize methods.
 */
public class ServerTypeImpl implements com.seldatix.frame.common.setting.servermanager.ServerType, com.sun.xml.bind.JAXBObject, com.seldatix.frame.common.setting.servermanager.impl.runtime.UnmarshallableObject, com.seldatix.frame.common.setting.servermanager.impl.runtime.XMLSerializable, com.seldatix.frame.common.setting.servermanager.impl.runtime.ValidatableObject
{


    /**
     * *
     * Prefix
     * 
     */
    protected java.lang.String _Prefix;
    /**
     * *
     * RuntimeType
     * 
     */
    protected com.seldatix.frame.common.setting.servermanager.RuntimeType _Runtime;
    /**
     * *
     * Ip
     * 
     */
    protected java.lang.String _Ip;
    /**
     * *
     * Port
     * 
     */
    protected boolean has_Port;
    /**
     * Paired with has_Port. The int defaults to 0, so only the flag can tell an explicit port 0
     * apart from a port that was never set.
     */
    protected int _Port;
    /**
     * *
     * Name
     * 
     */
    protected java.lang.String _Name;
    /**
     * *
     * Id
     * 
     */
    protected boolean has_Id;
    /**
     * Paired with has_Id. Without the flag, a default 0 and an id read as "0" look the same.
     */
    protected int _Id;
    /**
     * *
     * Group
     * 
     */
    protected boolean has_Group;
    /**
     * Paired with has_Group, following the same rule as the other two int fields. Every serialize
     * pass reports an error while the flag is false.
     */
    protected int _Group;
    /**
     * Assigned once in the static initializer to the resolved version class. Resolving it at
     * class-init time means a missing version class fails as soon as this class loads, not on
     * first use.
     */
    public final static java.lang.Class version;
    /**
     * Built on the first createRawValidator call and then reused by every instance. Each validator
     * call still wraps it in a new declaration object.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Cache read by the static initializer before it falls back to Class.forName.
     */
    static java.lang.Class versionClass;

    public java.lang.String getPrefix() {
        return _Prefix;
    }

    public void setPrefix(java.lang.String value) {
        _Prefix = value;
    }

    public com.seldatix.frame.common.setting.servermanager.RuntimeType getRuntime() {
        return _Runtime;
    }

    public void setRuntime(com.seldatix.frame.common.setting.servermanager.RuntimeType value) {
        _Runtime = value;
    }

    public java.lang.String getIp() {
        return _Ip;
    }

    public void setIp(java.lang.String value) {
        _Ip = value;
    }

    /**
     * Returns 0 when no port was ever set or read; check has_Port to tell that case from a real
     * value.
     */
    public int getPort() {
        return _Port;
    }

    /**
     * The presence flag is set on every call, including a call with 0. Nothing in this class sets
     * it back to false, so once set, the field counts as present for serialization.
     */
    public void setPort(int value) {
        _Port = value;
        has_Port = true;
    }

    public java.lang.String getName() {
        return _Name;
    }

    public void setName(java.lang.String value) {
        _Name = value;
    }

    public int getId() {
        return _Id;
    }

    /**
     * Marks the id as present whatever the value, so the serialize passes stop reporting it as
     * missing.
     */
    public void setId(int value) {
        _Id = value;
        has_Id = true;
    }

    public int getGroup() {
        return _Group;
    }

    /**
     * Like the other int setters, this records presence as well as the value. Both effects are
     * needed for a group to count as set.
     */
    public void setGroup(int value) {
        _Group = value;
        has_Group = true;
    }

    /**
     *
     * JAXBContext-dependent accessor implementation
     *
     */
    public com.seldatix.frame.common.setting.servermanager.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.seldatix.frame.common.setting.servermanager.impl.runtime.UnmarshallingContext context) {
        // Each call returns a new handler bound to this instance. Parsed values are written
        // straight into this object's fields, not into a copy.
        return new ServerTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(com.seldatix.frame.common.setting.servermanager.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The empty then-branches mean only the missing case acts. Each missing int is passed to
        // the serializer's error channel, not thrown, and the method goes on to the runtime child.
        // Whether output stops is left to the context's error handling.
        if (true == has_Port) {
        } else {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Port"));
        }
        if (true == has_Id) {
        } else {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Id"));
        }
        if (true == has_Group) {
        } else {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Group"));
        }
        // A null runtime writes no runtime element at all, so the block is optional on output as
        // it is on input.
        if (_Runtime!= null) {
            // A runtime that is itself an Element writes its own start and end tags, so only its
            // body phase runs here. Any other runtime value is wrapped in a runtime element built
            // by hand.
            if (_Runtime instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Runtime), "Runtime");
            } else {
                // The calls must stay in the order start, namespace URIs, end of namespace
                // declarations, attributes, end of attributes, body, end. Namespace declarations
                // must be closed before attributes are written, and attributes before any body
                // content.
                context.startElement("", "runtime");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Runtime), "Runtime");
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Runtime), "Runtime");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Runtime), "Runtime");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(com.seldatix.frame.common.setting.servermanager.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // This repeats the presence checks from the body pass, so a missing int can be reported
        // once per pass that runs.
        if (true == has_Port) {
        } else {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Port"));
        }
        if (true == has_Id) {
        } else {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Id"));
        }
        if (true == has_Group) {
        } else {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Group"));
        }
        // Attributes are written in the order group, id, ip, name, port, prefix, which is the
        // order the Unmarshaller's states consume them. For example, _Group = 2 is printed as "2"
        // inside a group attribute.
        context.startAttribute("", "group");
        // A conversion failure is passed to the print-conversion handler with this object as the
        // source. endAttribute sits outside the try, so each startAttribute is still closed even
        // after a failure.
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_Group), "Group");
        } catch (java.lang.Exception e) {
            com.seldatix.frame.common.setting.servermanager.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "id");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_Id), "Id");
        } catch (java.lang.Exception e) {
            com.seldatix.frame.common.setting.servermanager.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "ip");
        try {
            // The String fields are passed through with no conversion. The int fields above go
            // through printInt first.
            context.text(_Ip, "Ip");
        } catch (java.lang.Exception e) {
            com.seldatix.frame.common.setting.servermanager.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "name");
        try {
            context.text(_Name, "Name");
        } catch (java.lang.Exception e) {
            com.seldatix.frame.common.setting.servermanager.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "port");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_Port), "Port");
        } catch (java.lang.Exception e) {
            com.seldatix.frame.common.setting.servermanager.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "prefix");
        try {
            context.text(_Prefix, "Prefix");
        } catch (java.lang.Exception e) {
            com.seldatix.frame.common.setting.servermanager.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // A runtime that is an Element adds its attributes during this object's attribute pass. A
        // non-Element runtime writes its attributes inside its own wrapper element in
        // serializeBody, so nothing is needed here.
        if (_Runtime!= null) {
            if (_Runtime instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Runtime), "Runtime");
            } else {
            }
        }
    }

    public void serializeURIs(com.seldatix.frame.common.setting.servermanager.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The URI pass opens with the same three presence checks as the other passes.
        if (true == has_Port) {
        } else {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Port"));
        }
        if (true == has_Id) {
        } else {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Id"));
        }
        if (true == has_Group) {
        } else {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Group"));
        }
        // Only a runtime that is an Element adds namespace URIs in this pass. The wrapped form
        // declares its URIs inside serializeBody instead.
        if (_Runtime!= null) {
            if (_Runtime instanceof javax.xml.bind.Element) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Runtime), "Runtime");
            } else {
            }
        }
    }

    /**
     * Returns the ServerType interface class and caches it in the shared static field. If the
     * class cannot be found, the checked ClassNotFoundException is turned into a
     * NoClassDefFoundError, so the method needs no throws clause.
     */
    public java.lang.Class getPrimaryInterface() {
        java.lang.Class c = serverTypeClass;
        if (c == null) {
            try {
                c = (java.lang.Class.forName("com.seldatix.frame.common.setting.servermanager.ServerType"));
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            serverTypeClass = c;
        }
        return c;
    }

    /**
     * The grammar is decoded at most once per class, apart from possible repeats if several
     * threads see null at the same moment. Every call still returns a new declaration object
     * around the shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that reads the server attributes in order and then the runtime child.
     */
    public class Unmarshaller
        extends com.seldatix.frame.common.setting.servermanager.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Creates the handler in its starting state. Attribute reading begins at state 0, with
         * group.
         */
        public Unmarshaller(com.seldatix.frame.common.setting.servermanager.impl.runtime.UnmarshallingContext context) {
            super(context, "----------------------");
        }

        /**
         * Lets a handler resume partway through the sequence. startState must be one of the state
         * numbers the switch statements handle; any other value makes most events fall through to
         * the base class, and handleText silently ignores text.
         */
        protected Unmarshaller(com.seldatix.frame.common.setting.servermanager.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The owner is the enclosing ServerTypeImpl, so the context links this handler to the
         * object whose fields it fills.
         */
        public java.lang.Object owner() {
            return ServerTypeImpl.this;
        }

        /**
         * The loop lets one event move through several states: a case that consumes an attribute
         * changes state and uses continue to go round again, and a case that cannot go on uses
         * break to reach the base-class handler. Example: entering a runtime child with all six
         * attributes present moves through states 0, 3, 6, 9, 12, 15 and 18, filling a field at
         * each step, then spawns the child.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            java.lang.Class clazz;
            com.seldatix.frame.common.setting.servermanager.impl.ServerTypeImpl this_ = ServerTypeImpl.this;
            while (true) {
                switch (state) {
                    // In each attribute state, a negative index means the attribute is absent. The
                    // handler does not skip ahead to the next attribute; it breaks to the base
                    // class, so every attribute up to prefix is required before a child element is
                    // accepted.
                    case  0 :
                        attIdx = context.getAttribute("", "group");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            // eatAttribute takes the value out of the pending attribute set, so
                            // the same attribute is not read again when a later event replays the
                            // earlier states.
                            eatText5(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                            continue;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 15;
                            continue;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "prefix");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 18;
                            continue;
                        }
                        break;
                    case  18 :
                        // A runtime element makes a RuntimeImpl child handler, which takes over
                        // the event. The 21 is the state this handler resumes in once the child is
                        // done. The child object is stored in _Runtime right away, before its own
                        // contents have been read.
                        if (("runtime" == ___local)&&("" == ___uri)) {
                            this_ = ServerTypeImpl.this;
                            clazz = runtimeImplClass;
                            if (clazz == null) {
                                try {
                                    clazz = (java.lang.Class.forName("com.seldatix.frame.common.setting.servermanager.impl.RuntimeImpl"));
                                } catch (java.lang.ClassNotFoundException e) {
                                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                                }
                                runtimeImplClass = clazz;
                            }
                            this_._Runtime = ((com.seldatix.frame.common.setting.servermanager.RuntimeType)(com.seldatix.frame.common.setting.servermanager.impl.RuntimeImpl) spawnChildFromEnterElement(clazz, 21, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("runtime" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        }
                        // Any other element means the optional runtime is absent. Moving to 21 and
                        // looping passes the same event back to the parent handler.
                        state = 21;
                        continue;
                    case  19 :
                        // In state 19, each known runtime attribute is checked in turn. Consuming
                        // one lets a handler be installed, and the event is then sent again to
                        // whatever handler the context now reports as current, so that handler
                        // sees the original event.
                        attIdx = context.getAttribute("", "start-delay");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "stop-delay");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "vm-option");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "xms");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "xmx");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // With none of the five runtime attributes present, a RuntimeTypeImpl
                        // child is still spawned with the event. Its return state is 20, where the
                        // closing runtime tag is expected.
                        this_ = ServerTypeImpl.this;
                        clazz = runtimeTypeImplClass;
                        if (clazz == null) {
                            try {
                                clazz = (java.lang.Class.forName("com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl"));
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new java.lang.NoClassDefFoundError(e.getMessage());
                            }
                            runtimeTypeImplClass = clazz;
                        }
                        this_._Runtime = ((com.seldatix.frame.common.setting.servermanager.RuntimeType)(com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl) spawnChildFromEnterElement(clazz, 20, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  21 :
                        // Parsing of this entry is finished. The event belongs to the parent, so
                        // it is passed up unchanged.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only through a break, when no case could accept the event in the current
                // state. The base handler decides how to report it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the name text exactly as given: no whitespace collapsing and no type conversion.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.seldatix.frame.common.setting.servermanager.impl.ServerTypeImpl this_ = ServerTypeImpl.this;
                this_._Name = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.seldatix.frame.common.setting.servermanager.impl.ServerTypeImpl this_ = ServerTypeImpl.this;
                this_._Prefix = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses the id. Leading and trailing whitespace is collapsed first, so "  42 " becomes
         * "42" and then 42. Non-numeric or out-of-range text throws; the catch passes it to the
         * parse-conversion handler, and has_Id stays unchanged.
         */
        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.seldatix.frame.common.setting.servermanager.impl.ServerTypeImpl this_ = ServerTypeImpl.this;
                this_._Id = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                // The flag is set only after parseInt succeeds. A failed parse leaves the id
                // counted as missing for serialization.
                has_Id = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The ip is kept as raw text. Unlike the int fields, it is not whitespace-collapsed.
         */
        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.seldatix.frame.common.setting.servermanager.impl.ServerTypeImpl this_ = ServerTypeImpl.this;
                this_._Ip = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same parse path as the id, for group. For example, " 3" collapses to "3" and is stored
         * with has_Group set to true.
         */
        private void eatText5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.seldatix.frame.common.setting.servermanager.impl.ServerTypeImpl this_ = ServerTypeImpl.this;
                this_._Group = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Group = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Converts port text the same way. "8080" gives _Port = 8080, while "80a" throws, reaches
         * handleParseConversionException, and leaves has_Port as it was.
         */
        private void eatText6(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.seldatix.frame.common.setting.servermanager.impl.ServerTypeImpl this_ = ServerTypeImpl.this;
                this_._Port = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Port = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag can arrive while attributes are still pending, for example for an empty entry
         * with no runtime child. The same attribute states therefore replay here. With all six
         * attributes present, the handler moves from 0 to 18, then to 21, and the end event goes
         * back to the parent with _Runtime left null.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            java.lang.Class clazz;
            com.seldatix.frame.common.setting.servermanager.impl.ServerTypeImpl this_ = ServerTypeImpl.this;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "group");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                            continue;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 15;
                            continue;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "prefix");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 18;
                            continue;
                        }
                        break;
                    case  18 :
                        // When the entry closes at this point, the optional runtime child never
                        // appeared, so the handler moves on to the finished state.
                        state = 21;
                        continue;
                    // As in enterElement, consuming a runtime attribute forwards the end event to
                    // the context's current handler. With no runtime attribute present, a
                    // RuntimeTypeImpl child is spawned with the event and returns to state 20.
                    case  19 :
                        attIdx = context.getAttribute("", "start-delay");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "stop-delay");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "vm-option");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "xms");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "xmx");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        this_ = ServerTypeImpl.this;
                        clazz = runtimeTypeImplClass;
                        if (clazz == null) {
                            try {
                                clazz = (java.lang.Class.forName("com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl"));
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new java.lang.NoClassDefFoundError(e.getMessage());
                            }
                            runtimeTypeImplClass = clazz;
                        }
                        this_._Runtime = ((com.seldatix.frame.common.setting.servermanager.RuntimeType)(com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl) spawnChildFromLeaveElement(clazz, 20, ___uri, ___local, ___qname));
                        return ;
                    case  21 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // State 20 waits for the closing runtime tag. It pops the attribute frame that
                    // belongs to the runtime element and then finishes, so the parent receives the
                    // next event.
                    case  20 :
                        if (("runtime" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes that arrive as separate events instead of inside the element's
         * attribute set. Each expected name moves to a state that waits for its value: group 0→1,
         * id 3→4, ip 6→7, name 9→10, port 12→13, prefix 15→16. Example for port: state 12, the
         * attribute event gives 13, the text "8080" gives 14, and leaving the attribute gives 15.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            java.lang.Class clazz;
            com.seldatix.frame.common.setting.servermanager.impl.ServerTypeImpl this_ = ServerTypeImpl.this;
            while (true) {
                switch (state) {
                    case  15 :
                        if (("prefix" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    case  12 :
                        if (("port" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  6 :
                        if (("ip" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  0 :
                        if (("group" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    // An attribute event after prefix does not belong to this entry, so the
                    // handler finishes and the loop passes the event to the parent.
                    case  18 :
                        state = 21;
                        continue;
                    case  9 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    // Inside the runtime element, each of the five known attribute names, and any
                    // other name, spawns a RuntimeTypeImpl child that receives the attribute
                    // event. The child returns to state 20.
                    case  19 :
                        if (("start-delay" == ___local)&&("" == ___uri)) {
                            this_ = ServerTypeImpl.this;
                            clazz = runtimeTypeImplClass;
                            if (clazz == null) {
                                try {
                                    clazz = (java.lang.Class.forName("com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl"));
                                } catch (java.lang.ClassNotFoundException e) {
                                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                                }
                                runtimeTypeImplClass = clazz;
                            }
                            this_._Runtime = ((com.seldatix.frame.common.setting.servermanager.RuntimeType)(com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl) spawnChildFromEnterAttribute(clazz, 20, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("stop-delay" == ___local)&&("" == ___uri)) {
                            this_ = ServerTypeImpl.this;
                            clazz = runtimeTypeImplClass;
                            if (clazz == null) {
                                try {
                                    clazz = (java.lang.Class.forName("com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl"));
                                } catch (java.lang.ClassNotFoundException e) {
                                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                                }
                                runtimeTypeImplClass = clazz;
                            }
                            this_._Runtime = ((com.seldatix.frame.common.setting.servermanager.RuntimeType)(com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl) spawnChildFromEnterAttribute(clazz, 20, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("vm-option" == ___local)&&("" == ___uri)) {
                            this_ = ServerTypeImpl.this;
                            clazz = runtimeTypeImplClass;
                            if (clazz == null) {
                                try {
                                    clazz = (java.lang.Class.forName("com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl"));
                                } catch (java.lang.ClassNotFoundException e) {
                                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                                }
                                runtimeTypeImplClass = clazz;
                            }
                            this_._Runtime = ((com.seldatix.frame.common.setting.servermanager.RuntimeType)(com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl) spawnChildFromEnterAttribute(clazz, 20, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("xms" == ___local)&&("" == ___uri)) {
                            this_ = ServerTypeImpl.this;
                            clazz = runtimeTypeImplClass;
                            if (clazz == null) {
                                try {
                                    clazz = (java.lang.Class.forName("com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl"));
                                } catch (java.lang.ClassNotFoundException e) {
                                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                                }
                                runtimeTypeImplClass = clazz;
                            }
                            this_._Runtime = ((com.seldatix.frame.common.setting.servermanager.RuntimeType)(com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl) spawnChildFromEnterAttribute(clazz, 20, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("xmx" == ___local)&&("" == ___uri)) {
                            this_ = ServerTypeImpl.this;
                            clazz = runtimeTypeImplClass;
                            if (clazz == null) {
                                try {
                                    clazz = (java.lang.Class.forName("com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl"));
                                } catch (java.lang.ClassNotFoundException e) {
                                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                                }
                                runtimeTypeImplClass = clazz;
                            }
                            this_._Runtime = ((com.seldatix.frame.common.setting.servermanager.RuntimeType)(com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl) spawnChildFromEnterAttribute(clazz, 20, ___uri, ___local, ___qname));
                            return ;
                        }
                        this_ = ServerTypeImpl.this;
                        clazz = runtimeTypeImplClass;
                        if (clazz == null) {
                            try {
                                clazz = (java.lang.Class.forName("com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl"));
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new java.lang.NoClassDefFoundError(e.getMessage());
                            }
                            runtimeTypeImplClass = clazz;
                        }
                        this_._Runtime = ((com.seldatix.frame.common.setting.servermanager.RuntimeType)(com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl) spawnChildFromEnterAttribute(clazz, 20, ___uri, ___local, ___qname));
                        return ;
                    case  3 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  21 :
                        // Entry finished. The attribute event is handed to the parent handler.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                // An attribute event that does not match the name expected in the current state
                // falls through to the base handler, even if it would be valid later in the
                // sequence.
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * The odd-numbered states 2, 5, 8, 11, 14 and 17 close a value taken from separate
         * attribute events and move on to the next attribute's state. The other attribute states
         * still take values from the pending attribute set, so both styles of delivery end in the
         * same states.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            java.lang.Class clazz;
            com.seldatix.frame.common.setting.servermanager.impl.ServerTypeImpl this_ = ServerTypeImpl.this;
            while (true) {
                switch (state) {
                    case  15 :
                        attIdx = context.getAttribute("", "prefix");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 18;
                            continue;
                        }
                        break;
                    case  17 :
                        // Closing prefix moves to 18, where the runtime child may start.
                        if (("prefix" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 15;
                            continue;
                        }
                        break;
                    case  14 :
                        if (("port" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue;
                        }
                        break;
                    case  8 :
                        if (("ip" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "group");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  18 :
                        state = 21;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                            continue;
                        }
                        break;
                    case  11 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    // Forwards the end-of-attribute event to the current handler once a runtime
                    // attribute is consumed; otherwise a RuntimeTypeImpl child is spawned with
                    // this event.
                    case  19 :
                        attIdx = context.getAttribute("", "start-delay");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "stop-delay");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "vm-option");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "xms");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "xmx");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        this_ = ServerTypeImpl.this;
                        clazz = runtimeTypeImplClass;
                        if (clazz == null) {
                            try {
                                clazz = (java.lang.Class.forName("com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl"));
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new java.lang.NoClassDefFoundError(e.getMessage());
                            }
                            runtimeTypeImplClass = clazz;
                        }
                        this_._Runtime = ((com.seldatix.frame.common.setting.servermanager.RuntimeType)(com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl) spawnChildFromLeaveAttribute(clazz, 20, ___uri, ___local, ___qname));
                        return ;
                    case  2 :
                        // After group, the next expected attribute is id; this matches the order
                        // the serializer writes them in.
                        if (("group" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  5 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  21 :
                        // Entry finished, so the event goes to the parent handler.
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text events do two jobs. In the value-waiting states 1, 4, 7, 10, 13 and 16, the text is
         * the attribute value: it is parsed and the state moves forward by one. In the attribute
         * states, any pending attributes are consumed first. Unlike the other event methods, a
         * missing attribute here ends the call with a plain return instead of a base-class error
         * path.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            java.lang.Class clazz;
            com.seldatix.frame.common.setting.servermanager.impl.ServerTypeImpl this_ = ServerTypeImpl.this;
            try {
                while (true) {
                    switch (state) {
                        case  9 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 12;
                                continue;
                            }
                            return ;
                        // Text after the prefix attribute is not part of this entry; the handler
                        // finishes and the loop passes the text to the parent.
                        case  18 :
                            state = 21;
                            continue;
                        case  0 :
                            attIdx = context.getAttribute("", "group");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 3;
                                continue;
                            }
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "port");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 15;
                                continue;
                            }
                            return ;
                        // Port value delivered as text after a separate attribute event: it is
                        // parsed, and state 14 then waits for the attribute to close.
                        case  13 :
                            eatText6(value);
                            state = 14;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "ip");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 9;
                                continue;
                            }
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 6;
                                continue;
                            }
                            return ;
                        // Inside the runtime element, text goes to the current handler once a
                        // runtime attribute is consumed. Otherwise it starts a RuntimeTypeImpl
                        // child that receives the text.
                        case  19 :
                            attIdx = context.getAttribute("", "start-delay");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "stop-delay");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "vm-option");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "xms");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "xmx");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            this_ = ServerTypeImpl.this;
                            clazz = runtimeTypeImplClass;
                            if (clazz == null) {
                                try {
                                    clazz = (java.lang.Class.forName("com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl"));
                                } catch (java.lang.ClassNotFoundException e) {
                                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                                }
                                runtimeTypeImplClass = clazz;
                            }
                            this_._Runtime = ((com.seldatix.frame.common.setting.servermanager.RuntimeType)(com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl) spawnChildFromText(clazz, 20, value));
                            return ;
                        case  16 :
                            eatText2(value);
                            state = 17;
                            return ;
                        case  10 :
                            eatText1(value);
                            state = 11;
                            return ;
                        case  7 :
                            eatText4(value);
                            state = 8;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "prefix");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 18;
                                continue;
                            }
                            return ;
                        case  21 :
                            revertToParentFromText(value);
                            return ;
                        // Id value delivered as text; once parsed, the handler waits for the id
                        // attribute to close.
                        case  4 :
                            eatText3(value);
                            state = 5;
                            return ;
                        case  1 :
                            eatText5(value);
                            state = 2;
                            return ;
                        // Text in any other state, such as 20 while the runtime child is open, is
                        // ignored with no error.
                        default:
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Only RuntimeExceptions reach this point, for example from a class cast when a
                // child is spawned. They go to the unexpected-text handler together with the text
                // that caused them. Parse failures are already handled inside the eatText methods.
                handleUnexpectedTextException(value, e);
            }
        }


    }

    /**
     * Lazy caches shared by every instance and handler. Each one is filled on first use by
     * Class.forName and read before each later lookup. A concurrent first use can resolve a class
     * twice, but either thread stores the same Class object.
     */
    static java.lang.Class runtimeTypeImplClass;
    static java.lang.Class runtimeImplClass;
    static java.lang.Class serverTypeClass;

    /**
     * Static form of getPrimaryInterface that uses the same serverTypeClass cache, so whichever
     * method runs first fills it for the other.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        java.lang.Class c;
        if (serverTypeClass != null) {
            return serverTypeClass;
        } else {
            try {
                c = (java.lang.Class.forName("com.seldatix.frame.common.setting.servermanager.ServerType"));
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            serverTypeClass = c;
            return c;
        }
    }

    static {
        // Resolves the version class when this class is initialized, reusing versionClass if it is
        // already set. A missing class becomes NoClassDefFoundError, which makes initialization of
        // this class fail.
        java.lang.Class c;
        if (versionClass!= null) {
            c = versionClass;
        } else {
            try {
                c = (java.lang.Class.forName("com.seldatix.frame.common.setting.servermanager.impl.JAXBVersion"));
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            versionClass = c;
        }
        version = c;
    }

}
