/*
 * Holds a list of setting entries and converts it to and from a run of setting XML elements.
 * serializeBody walks the list once. Entries that are javax.xml.bind.Element instances write
 * themselves; every other entry is wrapped in a setting element that serializeBody opens.
 * serializeURIs and serializeAttributes pass on only the first kind. The inner Unmarshaller
 * appends one SettingImpl per setting element, staying in state 1 between them, and hands control
 * back to its parent at the first event that is not another setting start. The list stays null
 * until _getSetting is first called, and every serializer treats null as empty.
 */
package com.seldatix.frame.common.setting.settinglist.impl;

public class SettingListTypeImpl implements com.seldatix.frame.common.setting.settinglist.SettingListType, com.sun.xml.bind.JAXBObject, com.seldatix.frame.common.setting.settinglist.impl.runtime.UnmarshallableObject, com.seldatix.frame.common.setting.settinglist.impl.runtime.XMLSerializable, com.seldatix.frame.common.setting.settinglist.impl.runtime.ValidatableObject
{

    /**
     * The serializers cast every entry to JAXBObject, so anything added through getSetting must
     * implement it.
     */
    protected com.sun.xml.bind.util.ListImpl _Setting;
    public final static java.lang.Class version = (com.seldatix.frame.common.setting.settinglist.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.seldatix.frame.common.setting.settinglist.SettingListType.class);
    }

    /**
     * Creates the backing list on the first call; later calls return the same instance.
     */
    protected com.sun.xml.bind.util.ListImpl _getSetting() {
        if (_Setting == null) {
            _Setting = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Setting;
    }

    /**
     * Returns the stored list itself, so additions and removals through it are exactly what the
     * serializers later write.
     */
    public java.util.List getSetting() {
        return _getSetting();
    }

    public com.seldatix.frame.common.setting.settinglist.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.seldatix.frame.common.setting.settinglist.impl.runtime.UnmarshallingContext context) {
        return new com.seldatix.frame.common.setting.settinglist.impl.SettingListTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(com.seldatix.frame.common.setting.settinglist.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        // A null list counts as empty, so serializing never forces the list to be created.
        final int len1 = ((_Setting == null)? 0 :_Setting.size());
        while (idx1 != len1) {
            // Element entries write their own start and end tags, so only their body is requested
            // and the index moves on by one.
            if (_Setting.get(idx1) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Setting.get(idx1 ++)), "Setting");
            } else {
                // A non-Element entry has no tag of its own, so a setting element is opened around
                // it.
                context.startElement("", "setting");
                // idx_0 and idx_1 are copies so that the URI, attribute and body calls all read
                // the same entry; only the body call advances idx1. With entries [a, b] where b is
                // not an Element, b's URIs, attributes and body all come from index 1, then idx1
                // becomes 2 and equals len1.
                int idx_0 = idx1;
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Setting.get(idx_0 ++)), "Setting");
                context.endNamespaceDecls();
                int idx_1 = idx1;
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Setting.get(idx_1 ++)), "Setting");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Setting.get(idx1 ++)), "Setting");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(com.seldatix.frame.common.setting.settinglist.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Only Element entries contribute here. Other entries have their attributes written inside
        // the wrapper opened by serializeBody, so they are skipped by a plain increment.
        int idx1 = 0;
        final int len1 = ((_Setting == null)? 0 :_Setting.size());
        while (idx1 != len1) {
            if (_Setting.get(idx1) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Setting.get(idx1 ++)), "Setting");
            } else {
                idx1 += 1;
            }
        }
    }

    public void serializeURIs(com.seldatix.frame.common.setting.settinglist.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Same split as serializeAttributes: non-Element entries declare their namespaces inside
        // their own wrapper in serializeBody.
        int idx1 = 0;
        final int len1 = ((_Setting == null)? 0 :_Setting.size());
        while (idx1 != len1) {
            if (_Setting.get(idx1) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Setting.get(idx1 ++)), "Setting");
            } else {
                idx1 += 1;
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.seldatix.frame.common.setting.settinglist.SettingListType.class);
    }

    /**
     * Builds the grammar once and caches it in schemaFragment; every call wraps it in a new
     * document declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State 0 is the start and state 1 sits between settings. State 2 has a setting tag's
     * attributes pushed and waits for packageName, and state 3 waits for that tag to close.
     * Leaving from state 1 hands control back to the parent.
     */
    public class Unmarshaller
        extends com.seldatix.frame.common.setting.settinglist.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(com.seldatix.frame.common.setting.settinglist.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(com.seldatix.frame.common.setting.settinglist.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return com.seldatix.frame.common.setting.settinglist.impl.SettingListTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("setting" == ___local)&&("" == ___uri)) {
                            // Each setting element spawns a SettingImpl child that reads the whole
                            // element, and the result is appended in document order. Passing 1 as
                            // the state to continue from lets more settings follow.
                            _getSetting().add(((com.seldatix.frame.common.setting.settinglist.impl.SettingImpl) spawnChildFromEnterElement((com.seldatix.frame.common.setting.settinglist.impl.SettingImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("setting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 2;
                            return ;
                        }
                        // Any other element in state 0 means the list has no settings. The handler
                        // moves to state 1 and re-runs the switch with the same event, which then
                        // goes to the parent.
                        state = 1;
                        continue outer;
                    case  1 :
                        if (("setting" == ___local)&&("" == ___uri)) {
                            _getSetting().add(((com.seldatix.frame.common.setting.settinglist.impl.SettingImpl) spawnChildFromEnterElement((com.seldatix.frame.common.setting.settinglist.impl.SettingImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("setting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 2;
                            return ;
                        }
                        // The first element start that is not a setting ends the list and goes
                        // back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  2 :
                        // With a setting's attributes pushed, a pending packageName is consumed
                        // first and the event is re-sent to whichever handler is current
                        // afterwards.
                        attIdx = context.getAttribute("", "packageName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // A closing tag before any setting means the list is empty; state 1 then
                        // returns the tag to the parent.
                        state = 1;
                        continue outer;
                    case  1 :
                        // Example: two setting elements followed by the parent's closing tag leave
                        // two entries in the list. That closing tag arrives here in state 1 and
                        // goes back to the parent.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        attIdx = context.getAttribute("", "packageName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  3 :
                        // Closing the setting element opened in state 2 pops its attributes and
                        // returns to state 1 for the next entry.
                        if (("setting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 1;
                            return ;
                        }
                        break;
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
                        // An attribute event before any setting likewise ends an empty list
                        // through state 1.
                        state = 1;
                        continue outer;
                    case  1 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("packageName" == ___local)&&("" == ___uri)) {
                            // A packageName attribute here is read into a bare SettingTypeImpl,
                            // the kind of entry that serializeBody later wraps in its own setting
                            // element. The value 3 is the state this handler continues in.
                            _getSetting().add(((com.seldatix.frame.common.setting.settinglist.impl.SettingTypeImpl) spawnChildFromEnterAttribute((com.seldatix.frame.common.setting.settinglist.impl.SettingTypeImpl.class), 3, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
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
                        state = 1;
                        continue outer;
                    case  1 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        // The attribute-first rule of state 2 is applied to an attribute-end
                        // event.
                        attIdx = context.getAttribute("", "packageName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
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
                            // Text before any setting also ends an empty list: the handler moves
                            // to state 1, which returns the text to the parent.
                            state = 1;
                            continue outer;
                        case  1 :
                            revertToParentFromText(value);
                            return ;
                        case  2 :
                            attIdx = context.getAttribute("", "packageName");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                    }
                } catch (java.lang.RuntimeException e) {
                    // Runtime exceptions raised while handling text are reported through
                    // handleUnexpectedTextException instead of escaping.
                    handleUnexpectedTextException(value, e);
                }
                break;
            }
        }

    }

}
