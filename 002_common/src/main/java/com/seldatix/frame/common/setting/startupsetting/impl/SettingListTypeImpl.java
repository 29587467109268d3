/*
 * Holds an ordered list of setting entries and converts it to and from XML. Serialization runs in
 * three passes that all walk the same list: `serializeURIs`, `serializeAttributes` and
 * `serializeBody`. Entries that are `Element`s are delegated to as they are, while other entries
 * are wrapped in a "setting" element written here. The nested `Unmarshaller` is a state machine
 * that is driven by parse events. It appends each child object it creates to the same lazily
 * created list that `getSetting` returns. Class references and the validation grammar are cached
 * in static fields that are filled on first use.
 */
package com.seldatix.frame.common.setting.startupsetting.impl;

import com.seldatix.frame.common.setting.startupsetting.SettingListType;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SettingListTypeImpl implements SettingListType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Backing list for the entries. It stays null until `_getSetting` is first called, so the
     * serializer methods treat null as an empty list instead of creating it.
     */
    protected ListImpl _Setting;
    /**
     * Assigned in the static block below. If the `JAXBVersion` class cannot be found, initializing
     * this class fails with `NoClassDefFoundError`.
     */
    public final static Class version;
    private static Grammar schemaFragment;
    // Lazily resolved class references
    static Class versionClass;
    static Class settingImplClass;
    static Class settingTypeImplClass;
    static Class settingListTypeClass;

    static {
        Class c = versionClass;
        if (c == null) {
            try {
                c = Class.forName("com.seldatix.frame.common.setting.startupsetting.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                // A static initializer cannot throw the checked `ClassNotFoundException`, so the
                // failure is rethrown as an error that keeps the original message.
                throw new NoClassDefFoundError(e.getMessage());
            }
            versionClass = c;
        }
        version = c;
    }

    /**
     * Performs the same cached lookup as `getPrimaryInterface` and shares the
     * `settingListTypeClass` cache with it.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class c = settingListTypeClass;
        if (c == null) {
            try {
                c = Class.forName("com.seldatix.frame.common.setting.startupsetting.SettingListType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            settingListTypeClass = c;
        }
        return c;
    }

    /**
     * Creates the list on first access. Both `getSetting` and the unmarshaller's `add` calls go
     * through this method, so parsed entries land in the same list that callers read.
     */
    protected ListImpl _getSetting() {
        if (_Setting == null) {
            _Setting = new ListImpl(new ArrayList());
        }
        return _Setting;
    }

    /**
     * Returns the backing list itself, not a copy, so changes made by a caller are what the
     * serializer methods later write.
     */
    public List getSetting() {
        return (this._getSetting());
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SettingListTypeImpl.Unmarshaller(context);
    }

    /**
     * For each entry there are two cases. An `Element` entry writes its own tag, so only its body
     * is delegated to it. Any other entry is wrapped in a "setting" element opened here, and the
     * entry supplies its URIs, then its attributes, then its body, with `endNamespaceDecls` and
     * `endAttributes` marking each switch. Example: the list [`Element` e, plain t] writes e's
     * body and then a "setting" element holding t's attributes and body.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        {
            int idx = 0;
            // The length is read once before the loop, and a null list gives zero iterations.
            int len = (_Setting == null)?0 :_Setting.size();
            while (idx!= len) {
                if ((_Setting.get(idx) instanceof Element)) {
                    // Every entry is cast to `JAXBObject`, so an entry of any other type added
                    // through `getSetting` makes this throw `ClassCastException`.
                    context.childAsBody(((JAXBObject) _Setting.get(idx)), "Setting");
                    idx += 1;
                } else {
                    context.startElement("", "setting");
                    int idx_1 = idx;
                    context.childAsURIs(((JAXBObject) _Setting.get(idx_1)), "Setting");
                    idx_1 += 1;
                    context.endNamespaceDecls();
                    int idx_2 = idx;
                    context.childAsAttributes(((JAXBObject) _Setting.get(idx_2)), "Setting");
                    idx_2 += 1;
                    context.endAttributes();
                    context.childAsBody(((JAXBObject) _Setting.get(idx)), "Setting");
                    idx += 1;
                    context.endElement();
                }
            }
        }
    }

    /**
     * Only `Element` entries contribute attributes here. A plain entry's attributes are written
     * inside its own "setting" wrapper in `serializeBody`, so they are skipped in this pass.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        {
            int idx = 0;
            int len = (_Setting == null)?0 :_Setting.size();
            while (idx!= len) {
                if ((_Setting.get(idx) instanceof Element)) {
                    context.childAsAttributes(((JAXBObject) _Setting.get(idx)), "Setting");
                    idx += 1;
                } else {
                    idx += 1;
                }
            }
        }
    }

    /**
     * Mirrors `serializeAttributes`: `Element` entries contribute their URIs at this level, while
     * plain entries emit theirs inside their wrapper in `serializeBody`.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        {
            int idx = 0;
            int len = (_Setting == null)?0 :_Setting.size();
            while (idx!= len) {
                if ((_Setting.get(idx) instanceof Element)) {
                    context.childAsURIs(((JAXBObject) _Setting.get(idx)), "Setting");
                    idx += 1;
                } else {
                    idx += 1;
                }
            }
        }
    }

    public Class getPrimaryInterface() {
        Class c = settingListTypeClass;
        if (c == null) {
            try {
                c = Class.forName("com.seldatix.frame.common.setting.startupsetting.SettingListType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            settingListTypeClass = c;
        }
        return c;
    }

    /**
     * The grammar is deserialized once into a static field shared by all instances. Each call
     * returns a new `REDocumentDeclaration` around that cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * The `state` values work as follows. State 0 is the start. State 1 is inside a wrapper
     * "setting" element, waiting for its "name" attribute. State 2 follows the child created from
     * that attribute and waits for the wrapper's end tag. State 3 comes after an entry, and there
     * another "setting" starts the next entry or the event goes back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Runs the normal constructor first, then overrides the state so that unmarshalling can
         * resume partway through the machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object this handler fills.
         */
        public Object owner() {
            return SettingListTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    // In state 0, a "setting" element spawns a `SettingImpl` child. The child is
                    // appended to the list, and this handler resumes in state 3 once the child is
                    // done.
                    case  0 :
                        if (("setting" == ___local)&&("" == ___uri)) {
                            {
                                ListImpl iter_project_1 = SettingListTypeImpl.this._getSetting();
                                Class type_project_1 = settingImplClass;
                                if (type_project_1 == null) {
                                    try {
                                        type_project_1 = Class.forName("com.seldatix.frame.common.setting.startupsetting.impl.SettingImpl");
                                    } catch (ClassNotFoundException e) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    settingImplClass = type_project_1;
                                }
                                // The 3 passed here is the state this handler returns to after the
                                // child's element closes.
                                iter_project_1 .add(((SettingImpl) spawnChildFromEnterElement((type_project_1), 3, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                        }
                        if (("setting" == ___local)&&("" == ___uri)) {
                            {
                                {
                                    // The attributes are saved on the context so that state 1 can
                                    // look up "name". State 2 pops them at the end tag, which
                                    // keeps pushes and pops paired.
                                    context.pushAttributes(__atts, false);
                                    state = 1;
                                }
                                return ;
                            }
                        }
                        // Any other element moves to state 3, and `continue` re-evaluates the same
                        // event there, where it is handed back to the parent handler.
                        state = 3;
                        continue;
                    case  1 :
                        // In state 1, an unconsumed "name" attribute is consumed, and then this
                        // event is replayed to the context's current handler rather than handled
                        // here. Without such an attribute, the loop exits to the superclass
                        // handling.
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            {
                                {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                }
                                return ;
                            }
                        }
                        break outer;
                    // In state 3, a further "setting" element adds another entry in the same way
                    // as in state 0, so the list grows by one entry per element.
                    case  3 :
                        if (("setting" == ___local)&&("" == ___uri)) {
                            {
                                ListImpl iter_project_1 = SettingListTypeImpl.this._getSetting();
                                Class type_project_1 = settingImplClass;
                                if (type_project_1 == null) {
                                    try {
                                        type_project_1 = Class.forName("com.seldatix.frame.common.setting.startupsetting.impl.SettingImpl");
                                    } catch (ClassNotFoundException e) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    settingImplClass = type_project_1;
                                }
                                iter_project_1 .add(((SettingImpl) spawnChildFromEnterElement((type_project_1), 3, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                        }
                        if (("setting" == ___local)&&("" == ___uri)) {
                            {
                                {
                                    context.pushAttributes(__atts, false);
                                    state = 1;
                                }
                                return ;
                            }
                        }
                        // Any other element ends this list, and the event is passed back to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    // An end tag in state 0 means the list was empty. The switch to state 3 then
                    // returns control to the parent handler.
                    case  0 :
                        state = 3;
                        continue;
                    case  1 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            {
                                {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                }
                                return ;
                            }
                        }
                        break outer;
                    // In state 2, the end of the wrapper "setting" element pops the attributes
                    // pushed on entry and returns to state 3, ready for the next entry.
                    case  2 :
                        if (("setting" == ___local)&&("" == ___uri)) {
                            {
                                {
                                    context.popAttributes();
                                    state = 3;
                                }
                                return ;
                            }
                        }
                        break outer;
                    case  3 :
                        // In state 3, this end tag belongs to an enclosing element, so control
                        // returns to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue;
                    case  1 :
                        // The "name" attribute of a wrapper element spawns a `SettingTypeImpl`
                        // child, which is appended to the list. This handler resumes in state 2 so
                        // that the wrapper's closing tag is recognised.
                        if (("name" == ___local)&&("" == ___uri)) {
                            {
                                ListImpl iter_project_1 = SettingListTypeImpl.this._getSetting();
                                Class type_project_1 = settingTypeImplClass;
                                if (type_project_1 == null) {
                                    try {
                                        type_project_1 = Class.forName("com.seldatix.frame.common.setting.startupsetting.impl.SettingTypeImpl");
                                    } catch (ClassNotFoundException e) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    settingTypeImplClass = type_project_1;
                                }
                                iter_project_1 .add(((SettingTypeImpl) spawnChildFromEnterAttribute((type_project_1), 2, ___uri, ___local, ___qname)));
                                return ;
                            }
                        }
                        break outer;
                    case  3 :
                        // An attribute seen in state 3 is not handled by this list, so it goes
                        // back to the parent handler.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue;
                    case  1 :
                        // As in `enterElement`, a pending "name" attribute is consumed first, and
                        // then the event goes to the context's current handler.
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            {
                                {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                }
                                return ;
                            }
                        }
                        break outer;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // A `RuntimeException` raised while the text is processed is routed, together with the
            // offending text, to `handleUnexpectedTextException` rather than propagating.
            try {
                outer : while (true) {
                    switch (state) {
                        case  0 :
                            state = 3;
                            continue;
                        case  1 :
                            {
                                // Text that arrives in state 1 also first consumes the pending
                                // "name" attribute before it is forwarded to the current handler.
                                int attIdx = context.getAttribute("", "name");
                                if (attIdx >= 0) {
                                    {
                                        context.consumeAttribute(attIdx);
                                        context.getCurrentHandler().text(value);
                                    }
                                    return ;
                                }
                                break outer;
                            }
                        case  3 :
                            // Text in state 3 lies outside this list's entries and is returned to
                            // the parent handler.
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
