/*
 * Keeps an ordered list of group entries and moves it to and from a sequence of "group" elements.
 * While writing, serializeBody looks at each list item: an item that is a javax.xml.bind.Element
 * writes its own tag, and for any other item this class writes a group tag around it. While
 * reading, the Unmarshaller creates a GroupImpl for each group element it meets and appends it to
 * the list. It accepts zero or more groups and returns control to its parent at the first event
 * that does not start a group. The list is created lazily and shared between the reading and
 * writing paths.
 */
package com.seldatix.frame.common.setting.serverlist.impl;

public class ServerListTypeImpl implements com.seldatix.frame.common.setting.serverlist.ServerListType, com.sun.xml.bind.JAXBObject, com.seldatix.frame.common.setting.serverlist.impl.runtime.UnmarshallableObject, com.seldatix.frame.common.setting.serverlist.impl.runtime.XMLSerializable, com.seldatix.frame.common.setting.serverlist.impl.runtime.ValidatableObject
{

    /**
     * Stays null until _getGroup first needs it. The three serialize methods treat a null list as
     * empty, so they never have to create it.
     */
    protected com.sun.xml.bind.util.ListImpl _Group;
    public final static java.lang.Class version = (com.seldatix.frame.common.setting.serverlist.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.seldatix.frame.common.setting.serverlist.ServerListType.class);
    }

    /**
     * Creates the list on first access, so code that only reads still gets an empty list rather
     * than null.
     */
    protected com.sun.xml.bind.util.ListImpl _getGroup() {
        if (_Group == null) {
            _Group = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Group;
    }

    /**
     * Returns the live list rather than a copy, so items a caller adds are exactly what
     * serializeBody writes.
     */
    public java.util.List getGroup() {
        return _getGroup();
    }

    public com.seldatix.frame.common.setting.serverlist.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.seldatix.frame.common.setting.serverlist.impl.runtime.UnmarshallingContext context) {
        return new com.seldatix.frame.common.setting.serverlist.impl.ServerListTypeImpl.Unmarshaller(context);
    }

    /**
     * Example: for a list [e, t], where e is a javax.xml.bind.Element and t is not, step one calls
     * childAsBody(e) and idx1 becomes 1. Step two opens a group tag, writes t's URIs, attributes
     * and body inside it, closes the tag, and idx1 becomes 2, which equals len1 and stops the
     * loop.
     */
    public void serializeBody(com.seldatix.frame.common.setting.serverlist.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        // The length is read once before the loop. A null list gives 0, so the loop does not run.
        final int len1 = ((_Group == null)? 0 :_Group.size());
        while (idx1 != len1) {
            // An Element item writes its own start and end tags through childAsBody, so no wrapper
            // tag is added for it.
            if (_Group.get(idx1) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Group.get(idx1 ++)), "Group");
            } else {
                context.startElement("", "group");
                // idx_0 and idx_1 are throw-away copies, so the URIs and attributes are read from
                // the same item without advancing idx1. Only the childAsBody call moves on to the
                // next item.
                int idx_0 = idx1;
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Group.get(idx_0 ++)), "Group");
                context.endNamespaceDecls();
                int idx_1 = idx1;
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Group.get(idx_1 ++)), "Group");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Group.get(idx1 ++)), "Group");
                context.endElement();
            }
        }
    }

    /**
     * Only Element items are asked for attributes here. Other items are skipped, because their
     * attributes go on the group wrapper tag that serializeBody writes for them.
     */
    public void serializeAttributes(com.seldatix.frame.common.setting.serverlist.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        final int len1 = ((_Group == null)? 0 :_Group.size());
        while (idx1 != len1) {
            if (_Group.get(idx1) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Group.get(idx1 ++)), "Group");
            } else {
                idx1 += 1;
            }
        }
    }

    /**
     * Mirrors serializeAttributes: only Element items add namespace URIs at this level, and
     * wrapped items declare theirs on the group tag in serializeBody.
     */
    public void serializeURIs(com.seldatix.frame.common.setting.serverlist.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        final int len1 = ((_Group == null)? 0 :_Group.size());
        while (idx1 != len1) {
            if (_Group.get(idx1) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Group.get(idx1 ++)), "Group");
            } else {
                idx1 += 1;
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.seldatix.frame.common.setting.serverlist.ServerListType.class);
    }

    /**
     * The schema fragment is deserialized once into the shared static field, and each call wraps
     * it in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Reads a run of group elements into the list. State 0 is the start, and state 3 either
     * accepts another group or returns to the parent. States 1 and 2 handle a group whose id
     * attribute is read directly into a GroupTypeImpl child.
     */
    public class Unmarshaller
        extends com.seldatix.frame.common.setting.serverlist.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(com.seldatix.frame.common.setting.serverlist.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(com.seldatix.frame.common.setting.serverlist.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return com.seldatix.frame.common.setting.serverlist.impl.ServerListTypeImpl.this;
        }

        /**
         * Example: for two group elements followed by the parent's closing tag, the first group in
         * state 0 spawns a GroupImpl, adds it, and leaves state 3. The second group in state 3
         * spawns another GroupImpl, so the list now holds two. The parent's closing tag in state 3
         * is handed to the parent.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        // If the id attribute is still pending when an element arrives, the
                        // attribute is consumed and the element event is sent to the context's
                        // current handler.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  0 :
                        if (("group" == ___local)&&("" == ___uri)) {
                            // The GroupImpl child handles the whole group element, including its
                            // own tags. The call names state 3 as the state to continue in, so
                            // more groups can follow.
                            _getGroup().add(((com.seldatix.frame.common.setting.serverlist.impl.GroupImpl) spawnChildFromEnterElement((com.seldatix.frame.common.setting.serverlist.impl.GroupImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("group" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Any event other than a group start moves to state 3 and is processed
                        // again there. This is how an empty list is accepted.
                        state = 3;
                        continue outer;
                    case  3 :
                        if (("group" == ___local)&&("" == ___uri)) {
                            // In state 3 each further group element adds another GroupImpl to the
                            // list, and the handler stays in state 3.
                            _getGroup().add(((com.seldatix.frame.common.setting.serverlist.impl.GroupImpl) spawnChildFromEnterElement((com.seldatix.frame.common.setting.serverlist.impl.GroupImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("group" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // The first element that is not a group ends the list, and the event is
                        // passed to the enclosing handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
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
                    case  1 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  0 :
                        // A closing tag arriving in state 0 means no group was present, so the
                        // handler moves to state 3 and hands the event to the parent.
                        state = 3;
                        continue outer;
                    case  2 :
                        if (("group" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed for a group read through state 1, and
                            // moves to state 3 to wait for further groups.
                            context.popAttributes();
                            state = 3;
                            return ;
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
                    case  1 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            // An id attribute in state 1 spawns a GroupTypeImpl child, whose
                            // result is added straight to the list. The call names state 2 as the
                            // state to continue in, and that state expects the closing group tag.
                            _getGroup().add(((com.seldatix.frame.common.setting.serverlist.impl.GroupTypeImpl) spawnChildFromEnterAttribute((com.seldatix.frame.common.setting.serverlist.impl.GroupTypeImpl.class), 2, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  0 :
                        // As in enterElement, an attribute in state 0 means the list is empty or
                        // finished, so the event is processed again in state 3.
                        state = 3;
                        continue outer;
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
                    case  1 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  0 :
                        // The same move from state 0 to state 3 applies to attribute ends, so the
                        // event reaches the parent through state 3.
                        state = 3;
                        continue outer;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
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
                        case  1 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  0 :
                            // Text in state 0 also switches to state 3 and is processed again,
                            // which sends it to the parent handler.
                            state = 3;
                            continue outer;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                } catch (java.lang.RuntimeException e) {
                    // A RuntimeException thrown while handling text goes to the base class
                    // together with the text instead of leaving this method.
                    handleUnexpectedTextException(value, e);
                }
                break;
            }
        }

    }

}
