/*
 * Binds a server settings XML document to Java objects and back, using the JAXB runtime's
 * SAX-driven unmarshalling and serializer callbacks. ServerSettingTypeImpl holds four single child
 * settings plus a list of component entries; its nested static classes hold the basic, thread,
 * thread-pool and network settings, and each of these writes only XML attributes. Reading is event
 * driven: every class has an inner Unmarshaller, a numbered-state machine that accepts elements
 * and attributes in a fixed order, spawns a child handler for each nested object and calls its
 * revertToParent methods once its last expected item has passed. Writing calls serializeURIs,
 * serializeAttributes and serializeBody on each object, and the typed classes report required
 * attributes whose has_ flag was never set. All classes share the outer class's static Class
 * caches, which are filled lazily through Class.forName.
 */
package com.seldatix.frame.common.setting.serversetting.impl;

import com.seldatix.frame.common.setting.serversetting.ServerSettingType;
import com.seldatix.frame.common.setting.serversetting.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.seldatix.frame.common.setting.serversetting.impl.runtime.UnmarshallableObject;
import com.seldatix.frame.common.setting.serversetting.impl.runtime.UnmarshallingContext;
import com.seldatix.frame.common.setting.serversetting.impl.runtime.UnmarshallingEventHandler;
import com.seldatix.frame.common.setting.serversetting.impl.runtime.Util;
import com.seldatix.frame.common.setting.serversetting.impl.runtime.ValidatableObject;
import com.seldatix.frame.common.setting.serversetting.impl.runtime.XMLSerializable;
import com.seldatix.frame.common.setting.serversetting.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Root settings object with four single-valued children and a component list; it implements the
 * runtime interfaces so the unmarshaller, the serializer and the validator can all drive it
 * directly.
 */
public class ServerSettingTypeImpl implements ServerSettingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * During unmarshalling these four fields receive the matching nested Impl classes, but the
     * setters accept any implementation of the interface. serializeBody casts each of them to
     * JAXBObject, so a value set here must also implement that interface to be written.
     */
    protected ThreadPoolSettingType _ThreadPoolSetting;
    protected ThreadSettingType _ThreadSetting;
    protected NetworkSettingType _NetworkSetting;
    /**
     * Stays null until _getComponent is first called; the serialize methods treat null as an empty
     * list and do not create it. Entries are ComponentImpl objects from component elements, or
     * ComponentTypeImpl objects from the classname attribute path.
     */
    protected ListImpl _Component;
    protected BasicType _Basic;
    /**
     * Fixed during class initialisation to the JAXBVersion class, so loading this class also loads
     * JAXBVersion and fails with NoClassDefFoundError if it is absent.
     */
    public final static Class version;
    /**
     * Parsed validation grammar, built on the first createRawValidator call and then reused by
     * later calls on any instance of this class.
     */
    private static Grammar schemaFragment;
    /**
     * Lazily filled Class caches shared by the outer class and all its nested classes, which reach
     * them as outer static fields. Each one is looked up by name with Class.forName on first need
     * and reused afterwards. They are plain static fields, so concurrent first uses may each
     * perform the lookup.
     */
    static Class jaxbVersionClass;
    static Class basicTypeInterfaceClass;
    static Class networkSettingTypeInterfaceClass;
    static Class threadPoolSettingTypeInterfaceClass;
    static Class threadSettingTypeInterfaceClass;
    static Class componentImplClass;
    static Class componentTypeImplClass;
    static Class threadPoolSettingTypeImplClass;
    static Class threadSettingTypeImplClass;
    static Class basicTypeImplClass;
    static Class networkSettingTypeImplClass;
    static Class serverSettingTypeInterfaceClass;

    static {
        // Reuses the shared cache if a nested class has already loaded JAXBVersion; otherwise it
        // loads the class and stores it for the others. A missing class surfaces as
        // NoClassDefFoundError, which aborts initialisation of this class.
        Class c = jaxbVersionClass;
        if (c == null) {
            try {
                c = Class.forName("com.seldatix.frame.common.setting.serversetting.impl.JAXBVersion");
            } catch (ClassNotFoundException _x) {
                throw new NoClassDefFoundError(_x.getMessage());
            }
            jaxbVersionClass = c;
        }
        version = c;
    }

    /**
     * Returns the ServerSettingType interface Class through the same lazy cache as
     * getPrimaryInterface, so both yield the same Class object.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class c = serverSettingTypeInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("com.seldatix.frame.common.setting.serversetting.ServerSettingType");
            } catch (ClassNotFoundException _x) {
                throw new NoClassDefFoundError(_x.getMessage());
            }
            serverSettingTypeInterfaceClass = c;
        }
        return c;
    }

    public ThreadPoolSettingType getThreadPoolSetting() {
        return _ThreadPoolSetting;
    }

    public void setThreadPoolSetting(ThreadPoolSettingType value) {
        _ThreadPoolSetting = value;
    }

    public ThreadSettingType getThreadSetting() {
        return _ThreadSetting;
    }

    public void setThreadSetting(ThreadSettingType value) {
        _ThreadSetting = value;
    }

    public NetworkSettingType getNetworkSetting() {
        return _NetworkSetting;
    }

    public void setNetworkSetting(NetworkSettingType value) {
        _NetworkSetting = value;
    }

    /**
     * Creates the component list on first use, backed by an ArrayList, so getComponent and the
     * unmarshaller's add calls all share one instance. Code outside the unmarshaller should use
     * this method rather than the field, which may still be null.
     */
    protected ListImpl _getComponent() {
        if (_Component == null) {
            _Component = new ListImpl(new ArrayList());
        }
        return _Component;
    }

    /**
     * Returns the very list object that serialization and unmarshalling use, not a copy, so
     * entries added or removed here change what serializeBody writes.
     */
    public List getComponent() {
        return _getComponent();
    }

    public BasicType getBasic() {
        return _Basic;
    }

    public void setBasic(BasicType value) {
        _Basic = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance; the handler fills the fields
     * directly as SAX events arrive.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ServerSettingTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in a fixed order: basic, threadSetting, networkSetting,
     * threadPoolSetting, then every component entry. For each wrapped child it opens the element,
     * lets the child add namespace declarations, ends that phase, lets the child add attributes,
     * ends that phase, writes the child's body and closes the element, keeping these phases in the
     * same order for every child.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_3 = 0;
        // The length is read once before any writing starts; an unset list counts as 0 entries, so
        // nothing is created as a side effect.
        int len_3 = ((_Component == null)? 0 :_Component.size());
        context.startElement("", "basic");
        context.childAsURIs(((JAXBObject) _Basic), "Basic");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _Basic), "Basic");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Basic), "Basic");
        context.endElement();
        context.startElement("", "threadSetting");
        context.childAsURIs(((JAXBObject) _ThreadSetting), "ThreadSetting");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _ThreadSetting), "ThreadSetting");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _ThreadSetting), "ThreadSetting");
        context.endElement();
        context.startElement("", "networkSetting");
        context.childAsURIs(((JAXBObject) _NetworkSetting), "NetworkSetting");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _NetworkSetting), "NetworkSetting");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _NetworkSetting), "NetworkSetting");
        context.endElement();
        context.startElement("", "threadPoolSetting");
        context.childAsURIs(((JAXBObject) _ThreadPoolSetting), "ThreadPoolSetting");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _ThreadPoolSetting), "ThreadPoolSetting");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _ThreadPoolSetting), "ThreadPoolSetting");
        context.endElement();
        // Walks the component list once. Both branches advance idx_3 by exactly one, so for a list
        // of 3 entries the loop runs 3 times and stops when idx_3 equals len_3.
        while (idx_3 != len_3) {
            // An entry that implements Element is written through childAsBody alone, with no
            // component wrapper from this method; its namespace declarations and attributes are
            // emitted through this object's serializeURIs and serializeAttributes instead.
            if ((_Component.get(idx_3) instanceof Element)) {
                context.childAsBody(((JAXBObject) _Component.get(idx_3++)), "Component");
            } else {
                // Any other entry is wrapped in a component element, and the entry itself supplies
                // that element's namespaces, attributes and body.
                context.startElement("", "component");
                // idx and idx_0 are throwaway copies of idx_3, so the namespace and attribute
                // calls read the same entry as the body call while only the final childAsBody
                // advances idx_3. Example: at idx_3 = 1 all three calls use entry 1, and idx_3
                // becomes 2 afterwards.
                int idx = idx_3;
                context.childAsURIs(((JAXBObject) _Component.get(idx++)), "Component");
                context.endNamespaceDecls();
                int idx_0 = idx_3;
                context.childAsAttributes(((JAXBObject) _Component.get(idx_0++)), "Component");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Component.get(idx_3++)), "Component");
                context.endElement();
            }
        }
    }

    /**
     * Contributes attributes only for component entries that implement Element; the four fixed
     * children and the other components write their attributes inside their own wrapper elements
     * in serializeBody. Skipped entries still advance the index, so the loop ends at len_1.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1 = ((_Component == null)? 0 :_Component.size());
        while (idx_1 != len_1) {
            if ((_Component.get(idx_1) instanceof Element)) {
                context.childAsAttributes(((JAXBObject) _Component.get(idx_1++)), "Component");
            } else {
                // Non-Element entries are stepped over here because serializeBody handles their
                // attributes inside the component wrapper.
                idx_1 += 1;
            }
        }
    }

    /**
     * Mirrors serializeAttributes for namespace declarations: only Element entries of the
     * component list take part, and every other entry is stepped over.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_2 = 0;
        int len_2 = ((_Component == null)? 0 :_Component.size());
        while (idx_2 != len_2) {
            if ((_Component.get(idx_2) instanceof Element)) {
                context.childAsURIs(((JAXBObject) _Component.get(idx_2++)), "Component");
            } else {
                idx_2 += 1;
            }
        }
    }

    /**
     * Loads the ServerSettingType interface by name on the first call and caches it in the shared
     * static field; a missing interface becomes NoClassDefFoundError.
     */
    public Class getPrimaryInterface() {
        Class c = serverSettingTypeInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("com.seldatix.frame.common.setting.serversetting.ServerSettingType");
            } catch (ClassNotFoundException _x) {
                throw new NoClassDefFoundError(_x.getMessage());
            }
            serverSettingTypeInterfaceClass = c;
        }
        return c;
    }

    /**
     * Builds a new MSV document declaration on every call, while the Grammar it wraps is
     * deserialized only once per class and then shared.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Numbered-state SAX handler for the root. States 0 to 2 read basic, 3 to 5 threadSetting, 6
     * to 8 networkSetting and 9 to 11 threadPoolSetting: the first state of each group waits for
     * the element, the next waits for that child's first attribute and spawns the child object,
     * and the third waits for the closing tag. States 12 to 15 cover the repeated component
     * elements.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // Passes the context and a fixed string to the base handler, which owns the context
            // and state fields used throughout this class.
            super(context, "----------------");
        }

        /**
         * Runs the normal constructor first and then overwrites state, so the machine begins at
         * startState instead of the base constructor's starting state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing ServerSettingTypeImpl that this handler fills.
         */
        public Object owner() {
            return ServerSettingTypeImpl.this;
        }

        /**
         * Handles an opening tag. Each case either accepts the tag and returns, moves to another
         * state and reruns the switch through continue, or breaks to the base class's enterElement
         * at the bottom, which receives every tag that no case accepts.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with == against literals, so a match needs the very
                        // same String instances that the context passes in; an equal but distinct
                        // String would not match. Only the empty namespace URI is accepted.
                        if ((("basic" == ___local)&&("" == ___uri))) {
                            // Pushes this element's attributes so the next state can find the
                            // child's attributes in the context; the matching popAttributes
                            // happens in leaveElement when the closing tag arrives.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        if ((("threadSetting" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        if ((("networkSetting" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        break;
                    case  9 :
                        if ((("threadPoolSetting" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return ;
                        }
                        break;
                    // First component slot. A component tag creates a ComponentImpl child whose
                    // handler takes over, and this handler resumes in state 13 when it is handed
                    // back. Without a component tag the machine falls to state 13 and retries
                    // there, so zero components are allowed.
                    case  12 :
                        if ((("component" == ___local)&&("" == ___uri))) {
                            Class c = componentImplClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.impl.ComponentImpl");
                                } catch (ClassNotFoundException _x) {
                                    throw new NoClassDefFoundError(_x.getMessage());
                                }
                                componentImplClass = c;
                            }
                            // The child is added to the list as soon as it is spawned, before its
                            // own content has been read, so list order matches document order.
                            _getComponent().add(((ComponentImpl) spawnChildFromEnterElement(c, 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("component" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 14;
                            return ;
                        }
                        state = 13;
                        continue;
                    // Loop state for further components: each additional component tag adds
                    // another ComponentImpl and comes back here, while any other tag ends this
                    // object and is passed back to the parent through
                    // revertToParentFromEnterElement.
                    case  13 :
                        if ((("component" == ___local)&&("" == ___uri))) {
                            Class c = componentImplClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.impl.ComponentImpl");
                                } catch (ClassNotFoundException _x) {
                                    throw new NoClassDefFoundError(_x.getMessage());
                                }
                                componentImplClass = c;
                            }
                            _getComponent().add(((ComponentImpl) spawnChildFromEnterElement(c, 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("component" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 14;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Entered after a component element's attributes are pushed; it waits for a
                    // classname attribute, consumes it and forwards this tag to whichever handler
                    // the context now reports as current.
                    case  14 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Inside basic, waiting for its description attribute. If the context still
                    // holds it, consumeAttribute processes it, and the tag is then re-sent to
                    // context.getCurrentHandler(), which by then may be the child created in
                    // enterAttribute rather than this handler.
                    case  1 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Same forwarding as state 1, keyed on joinWaitTime, the attribute that starts
                    // a ThreadSettingTypeImpl child.
                    case  4 :
                        attIdx = context.getAttribute("", "joinWaitTime");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Same forwarding, keyed on externalReceiverBackLogSize, the first attribute a
                    // NetworkSettingTypeImpl reads.
                    case  7 :
                        attIdx = context.getAttribute("", "externalReceiverBackLogSize");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Same forwarding, keyed on keepAliveTime, the first attribute a
                    // ThreadPoolSettingTypeImpl reads.
                    case  10 :
                        attIdx = context.getAttribute("", "keepAliveTime");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                // Fallback for tags that no case accepted; the base class decides how an
                // unexpected element is reported.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Handles a closing tag. States 1, 4, 7, 10 and 14 still owe a child attribute and consume
         * it before forwarding; states 2, 5, 8, 11 and 15 accept the matching closing tag, pop the
         * attributes pushed on entry and advance to the next group.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "joinWaitTime");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "externalReceiverBackLogSize");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  10 :
                        attIdx = context.getAttribute("", "keepAliveTime");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Closing basic after its child has handed back: popping here pairs with the
                    // pushAttributes of enterElement state 0, and state 3 then waits for
                    // threadSetting.
                    case  2 :
                        if ((("basic" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  5 :
                        if ((("threadSetting" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  8 :
                        if ((("networkSetting" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  11 :
                        if ((("threadPoolSetting" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    // A closing tag in state 12 means no component followed threadPoolSetting; the
                    // machine moves to state 13 and reruns the switch, which hands the tag back to
                    // the parent.
                    case  12 :
                        state = 13;
                        continue;
                    // Closing a component that was entered through the classname path; the machine
                    // returns to state 13 to accept further components.
                    case  15 :
                        if ((("component" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 13;
                            return ;
                        }
                        break;
                    // Any closing tag here belongs to the parent element, so control returns to
                    // the parent handler together with this tag.
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  14 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles the start of an attribute. In states 1, 4, 7 and 10 the expected attribute is
         * the first one the matching child type reads, so seeing it here is the point where the
         * child object is created and takes over the event stream.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // description starts a BasicTypeImpl child; the class is resolved through the
                    // shared cache by its nested binary name.
                    case  1 :
                        if ((("description" == ___local)&&("" == ___uri))) {
                            Class c = basicTypeImplClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.impl.ServerSettingTypeImpl$BasicTypeImpl");
                                } catch (ClassNotFoundException _x) {
                                    throw new NoClassDefFoundError(_x.getMessage());
                                }
                                basicTypeImplClass = c;
                            }
                            // The returned child is stored in _Basic at once. The 2 passed in is
                            // the state this handler resumes from, which is where leaveElement
                            // waits for the closing basic tag.
                            _Basic = ((BasicTypeImpl) spawnChildFromEnterAttribute(c, 2, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    // joinWaitTime starts a ThreadSettingTypeImpl child; resuming in state 5 lets
                    // leaveElement accept the closing threadSetting tag.
                    case  4 :
                        if ((("joinWaitTime" == ___local)&&("" == ___uri))) {
                            Class c = threadSettingTypeImplClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.impl.ServerSettingTypeImpl$ThreadSettingTypeImpl");
                                } catch (ClassNotFoundException _x) {
                                    throw new NoClassDefFoundError(_x.getMessage());
                                }
                                threadSettingTypeImplClass = c;
                            }
                            _ThreadSetting = ((ThreadSettingTypeImpl) spawnChildFromEnterAttribute(c, 5, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    // externalReceiverBackLogSize creates the NetworkSettingTypeImpl child, and
                    // this handler resumes in state 8 to await the closing networkSetting tag.
                    case  7 :
                        if ((("externalReceiverBackLogSize" == ___local)&&("" == ___uri))) {
                            Class c = networkSettingTypeImplClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.impl.ServerSettingTypeImpl$NetworkSettingTypeImpl");
                                } catch (ClassNotFoundException _x) {
                                    throw new NoClassDefFoundError(_x.getMessage());
                                }
                                networkSettingTypeImplClass = c;
                            }
                            _NetworkSetting = ((NetworkSettingTypeImpl) spawnChildFromEnterAttribute(c, 8, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    // keepAliveTime creates the ThreadPoolSettingTypeImpl child; state 11 then
                    // awaits the closing threadPoolSetting tag.
                    case  10 :
                        if ((("keepAliveTime" == ___local)&&("" == ___uri))) {
                            Class c = threadPoolSettingTypeImplClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.impl.ServerSettingTypeImpl$ThreadPoolSettingTypeImpl");
                                } catch (ClassNotFoundException _x) {
                                    throw new NoClassDefFoundError(_x.getMessage());
                                }
                                threadPoolSettingTypeImplClass = c;
                            }
                            _ThreadPoolSetting = ((ThreadPoolSettingTypeImpl) spawnChildFromEnterAttribute(c, 11, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    // An attribute in state 12 cannot start a component element, so the machine
                    // moves to state 13, which hands the event back to the parent.
                    case  12 :
                        state = 13;
                        continue;
                    // classname creates a ComponentTypeImpl and appends it to the component list;
                    // this handler resumes in state 15, where leaveElement waits for the closing
                    // component tag.
                    case  14 :
                        if ((("classname" == ___local)&&("" == ___uri))) {
                            Class c = componentTypeImplClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.impl.ComponentTypeImpl");
                                } catch (ClassNotFoundException _x) {
                                    throw new NoClassDefFoundError(_x.getMessage());
                                }
                                componentTypeImplClass = c;
                            }
                            _getComponent().add(((ComponentTypeImpl) spawnChildFromEnterAttribute(c, 15, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles the end of an attribute. It repeats the pending-attribute check of states 1, 4,
         * 7, 10 and 14 and the hand-back of states 12 and 13; no state advances here on its own.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "joinWaitTime");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "externalReceiverBackLogSize");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  10 :
                        attIdx = context.getAttribute("", "keepAliveTime");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  12 :
                        state = 13;
                        continue;
                    case  14 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles character data. Pending child attributes are consumed and the text forwarded,
         * states 12 and 13 hand the text to the parent, and text in any other state is dropped
         * without reaching the base class. A RuntimeException raised here is passed to
         * handleUnexpectedTextException with the offending text.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  4 :
                            attIdx = context.getAttribute("", "joinWaitTime");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  7 :
                            attIdx = context.getAttribute("", "externalReceiverBackLogSize");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  10 :
                            attIdx = context.getAttribute("", "keepAliveTime");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  12 :
                            state = 13;
                            continue;
                        case  14 :
                            attIdx = context.getAttribute("", "classname");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  13 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            break;
                    }
                    // Text in a state without a case, such as 0 or 2, ends here without any error.
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Binding for the basic element: a single description string carried as an attribute, with no
     * element content.
     */
    public static class BasicTypeImpl
        implements BasicType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Holds the description exactly as received; unlike the numeric fields of the sibling
         * classes, no whitespace collapsing is applied. It has no has_ flag, so serialization
         * never reports it as missing.
         */
        protected String _Description;
        public final static Class version;
        private static Grammar schemaFragment;

        static {
            // Shares the jaxbVersionClass cache with the outer class, so whichever class
            // initialises first performs the lookup.
            Class c = jaxbVersionClass;
            if (c == null) {
                try {
                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.impl.JAXBVersion");
                } catch (ClassNotFoundException _x) {
                    throw new NoClassDefFoundError(_x.getMessage());
                }
                jaxbVersionClass = c;
            }
            version = c;
        }

        /**
         * Same cached lookup as getPrimaryInterface, for the BasicType nested interface.
         */
        private final static Class PRIMARY_INTERFACE_CLASS() {
            Class c = basicTypeInterfaceClass;
            if (c == null) {
                try {
                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.ServerSettingType$BasicType");
                } catch (ClassNotFoundException _x) {
                    throw new NoClassDefFoundError(_x.getMessage());
                }
                basicTypeInterfaceClass = c;
            }
            return c;
        }

        public String getDescription() {
            return _Description;
        }

        public void setDescription(String value) {
            _Description = value;
        }

        /**
         * Returns a new handler that writes straight into this instance's _Description.
         */
        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ServerSettingTypeImpl.BasicTypeImpl.Unmarshaller(context);
        }

        /**
         * Writes nothing, because the only value of this type is an attribute emitted by
         * serializeAttributes.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
        }

        /**
         * Starts the description attribute on every call, whatever _Description holds; a failure
         * while writing the text goes to Util.handlePrintConversionException, and the attribute is
         * still closed afterwards.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            context.startAttribute("", "description");
            try {
                context.text(_Description, "Description");
            } catch (Exception e) {
                // Util here is the runtime helper imported at the top of the file.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }

        /**
         * No namespace declarations are needed, since the only attribute is in the empty
         * namespace.
         */
        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            Class c = basicTypeInterfaceClass;
            if (c == null) {
                try {
                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.ServerSettingType$BasicType");
                } catch (ClassNotFoundException _x) {
                    throw new NoClassDefFoundError(_x.getMessage());
                }
                basicTypeInterfaceClass = c;
            }
            return c;
        }

        /**
         * Same once-per-class grammar cache as the outer class, held in this class's own
         * schemaFragment field.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * States: 0 waits for description, 1 takes its text, 2 waits for the attribute to end, and
         * 3 means the object is complete and hands every later event to the parent.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return BasicTypeImpl.this;
            }

            /**
             * If a tag arrives before description has been seen as attribute events, state 0 pulls
             * the value straight from the context with eatAttribute, stores it and jumps to state
             * 3, whose case then returns the tag to the parent.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            break;
                        case  3 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        default:
                            break;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
            }

            /**
             * Stores the raw attribute text; any exception is routed to
             * handleParseConversionException.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _Description = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Closing tags get the same state 0 shortcut as enterElement; in state 3 the closing
             * tag belongs to the parent and is returned to it.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            break;
                        case  3 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        default:
                            break;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    return ;
                }
            }

            /**
             * Accepts only description, and only in state 0, moving to state 1 to wait for its
             * text; state 3 returns any attribute to the parent. No case continues, so this method
             * needs no loop.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if ((("description" == ___local)&&("" == ___uri))) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            /**
             * State 2 finishes the attribute started in enterAttribute and reaches the completed
             * state 3; state 0 repeats the eat-from-context shortcut.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            break;
                        case  2 :
                            if ((("description" == ___local)&&("" == ___uri))) {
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

            /**
             * State 1 is the normal path: the text is stored and the machine waits in state 2 for
             * leaveAttribute. Example: description="edge node" arrives as text in state 1,
             * _Description becomes "edge node", the state becomes 2, and leaveAttribute then moves
             * it to 3.
             */
            public void handleText(String value)
                throws SAXException
            {
                int attIdx;
                try {
                    while (true) {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "description");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                break;
                            case  1 :
                                eatText1(value);
                                state = 2;
                                return ;
                            case  3 :
                                revertToParentFromText(value);
                                return ;
                            default:
                                break;
                        }
                        return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

    /**
     * Binding for threadPoolSetting: three required numeric attributes, each paired with a has_
     * flag that records whether a value was ever set.
     */
    public static class ThreadPoolSettingTypeImpl
        implements ThreadPoolSettingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * A has_ flag turns true only through the setter or a successful parse; a failed parse
         * leaves it unchanged. The value fields default to 0, so the flags are what tells an
         * explicit 0 from no value.
         */
        protected boolean has_MaxSize;
        protected int _MaxSize;
        protected boolean has_KeepAliveTime;
        protected long _KeepAliveTime;
        protected boolean has_MinSize;
        protected int _MinSize;
        public final static Class version;
        private static Grammar schemaFragment;

        static {
            Class c = jaxbVersionClass;
            if (c == null) {
                try {
                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.impl.JAXBVersion");
                } catch (ClassNotFoundException _x) {
                    throw new NoClassDefFoundError(_x.getMessage());
                }
                jaxbVersionClass = c;
            }
            version = c;
        }

        private final static Class PRIMARY_INTERFACE_CLASS() {
            Class c = threadPoolSettingTypeInterfaceClass;
            if (c == null) {
                try {
                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.ServerSettingType$ThreadPoolSettingType");
                } catch (ClassNotFoundException _x) {
                    throw new NoClassDefFoundError(_x.getMessage());
                }
                threadPoolSettingTypeInterfaceClass = c;
            }
            return c;
        }

        /**
         * Returns the stored value with no default: an unset maxSize reads as 0, and has_MaxSize
         * tells that apart from an explicit 0.
         */
        public int getMaxSize() {
            return _MaxSize;
        }

        /**
         * Setting any value, including 0, marks the field as present for serialization.
         */
        public void setMaxSize(int value) {
            _MaxSize = value;
            has_MaxSize = true;
        }

        public long getKeepAliveTime() {
            return _KeepAliveTime;
        }

        public void setKeepAliveTime(long value) {
            _KeepAliveTime = value;
            has_KeepAliveTime = true;
        }

        public int getMinSize() {
            return _MinSize;
        }

        public void setMinSize(int value) {
            _MinSize = value;
            has_MinSize = true;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ServerSettingTypeImpl.ThreadPoolSettingTypeImpl.Unmarshaller(context);
        }

        /**
         * Writes no content; it only reports each required field whose has_ flag is false, one
         * error per missing field.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            if (!has_MaxSize) {
                // The fully qualified name selects the library's serializer Util, which differs
                // from the runtime Util imported at the top.
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MaxSize"));
            }
            if (!has_KeepAliveTime) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "KeepAliveTime"));
            }
            if (!has_MinSize) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MinSize"));
            }
        }

        /**
         * Reports missing fields first, then writes keepAliveTime, maxSize and minSize in that
         * order whatever the flags say, so an unset field is written as 0 if reporting lets
         * serialization continue. Conversion failures go to Util.handlePrintConversionException,
         * and each attribute is still closed.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            if (!has_MaxSize) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MaxSize"));
            }
            if (!has_KeepAliveTime) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "KeepAliveTime"));
            }
            if (!has_MinSize) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MinSize"));
            }
            context.startAttribute("", "keepAliveTime");
            try {
                // keepAliveTime is a long and is printed with printLong, so 60000 becomes "60000";
                // maxSize and minSize use printInt.
                context.text(DatatypeConverter.printLong(_KeepAliveTime), "KeepAliveTime");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            context.startAttribute("", "maxSize");
            try {
                context.text(DatatypeConverter.printInt(_MaxSize), "MaxSize");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            context.startAttribute("", "minSize");
            try {
                context.text(DatatypeConverter.printInt(_MinSize), "MinSize");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }

        /**
         * Only repeats the missing-field checks; these attributes need no namespace declarations.
         */
        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
            if (!has_MaxSize) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MaxSize"));
            }
            if (!has_KeepAliveTime) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "KeepAliveTime"));
            }
            if (!has_MinSize) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MinSize"));
            }
        }

        public Class getPrimaryInterface() {
            Class c = threadPoolSettingTypeInterfaceClass;
            if (c == null) {
                try {
                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.ServerSettingType$ThreadPoolSettingType");
                } catch (ClassNotFoundException _x) {
                    throw new NoClassDefFoundError(_x.getMessage());
                }
                threadPoolSettingTypeInterfaceClass = c;
            }
            return c;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Reads the attributes in the fixed order keepAliveTime, maxSize, minSize. For each one, a
         * state waits for the attribute (0, 3, 6), the next takes its text (1, 4, 7) and the third
         * waits for its end (2, 5, 8); state 9 means all three were read and events go back to the
         * parent.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----------");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return ThreadPoolSettingTypeImpl.this;
            }

            /**
             * A tag arriving while attributes remain unread makes states 0, 3 and 6 pull each
             * value from the context in turn. Example: starting in state 0 with all three present,
             * the loop eats keepAliveTime (to 3), maxSize (to 6) and minSize (to 9), then returns
             * the tag to the parent.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "keepAliveTime");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 3;
                                continue;
                            }
                            break;
                        case  3 :
                            attIdx = context.getAttribute("", "maxSize");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            break;
                        case  6 :
                            attIdx = context.getAttribute("", "minSize");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 9;
                                continue;
                            }
                            break;
                        case  9 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        default:
                            break;
                    }
                    // Reached when an expected attribute is missing, for example state 3 with no
                    // maxSize in the context; the base class handles it.
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
            }

            /**
             * Parses minSize: whitespace is collapsed first, so " 4 " becomes "4" and parses to 4.
             * The flag is set only after parseInt succeeds; a bad value such as "four" sends the
             * exception to handleParseConversionException and leaves _MinSize and its flag as they
             * were.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _MinSize = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    has_MinSize = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Same parsing for maxSize; for example "16" gives 16 and sets has_MaxSize.
             */
            private void eatText2(String value)
                throws SAXException
            {
                try {
                    _MaxSize = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    has_MaxSize = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * keepAliveTime is parsed as a long, so a value beyond the int range such as
             * "3000000000" is accepted; the flag is set after a successful parse.
             */
            private void eatText3(String value)
                throws SAXException
            {
                try {
                    _KeepAliveTime = DatatypeConverter.parseLong(WhiteSpaceProcessor.collapse(value));
                    has_KeepAliveTime = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Same state 0, 3, 6 shortcut as enterElement for closing tags; state 9 gives the
             * closing tag back to the parent.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "keepAliveTime");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 3;
                                continue;
                            }
                            break;
                        case  3 :
                            attIdx = context.getAttribute("", "maxSize");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            break;
                        case  6 :
                            attIdx = context.getAttribute("", "minSize");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 9;
                                continue;
                            }
                            break;
                        case  9 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        default:
                            break;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    return ;
                }
            }

            /**
             * Accepts each attribute only in its own slot: keepAliveTime in 0, maxSize in 3,
             * minSize in 6. An attribute out of this order falls to the base class, and state 9
             * hands any attribute to the parent.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if ((("keepAliveTime" == ___local)&&("" == ___uri))) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        if ((("maxSize" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        if ((("minSize" == ___local)&&("" == ___uri))) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            /**
             * States 2, 5 and 8 close the attribute just read and move to the next slot; states 0,
             * 3 and 6 use the same eat-from-context shortcut as the other handlers.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "keepAliveTime");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 3;
                                continue;
                            }
                            break;
                        case  2 :
                            if ((("keepAliveTime" == ___local)&&("" == ___uri))) {
                                state = 3;
                                return ;
                            }
                            break;
                        case  3 :
                            attIdx = context.getAttribute("", "maxSize");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            break;
                        case  5 :
                            if ((("maxSize" == ___local)&&("" == ___uri))) {
                                state = 6;
                                return ;
                            }
                            break;
                        case  6 :
                            attIdx = context.getAttribute("", "minSize");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 9;
                                continue;
                            }
                            break;
                        case  8 :
                            if ((("minSize" == ___local)&&("" == ___uri))) {
                                state = 9;
                                return ;
                            }
                            break;
                        case  9 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        default:
                            break;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }

            /**
             * States 1, 4 and 7 receive the text of the attribute entered in enterAttribute and
             * parse it into keepAliveTime, maxSize and minSize; states 0, 3 and 6 take the
             * eat-from-context shortcut; state 9 returns text to the parent. Text in other states
             * is dropped.
             */
            public void handleText(String value)
                throws SAXException
            {
                int attIdx;
                try {
                    while (true) {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "keepAliveTime");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText3(v);
                                    state = 3;
                                    continue;
                                }
                                break;
                            case  1 :
                                eatText3(value);
                                state = 2;
                                return ;
                            case  3 :
                                attIdx = context.getAttribute("", "maxSize");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText2(v);
                                    state = 6;
                                    continue;
                                }
                                break;
                            case  6 :
                                attIdx = context.getAttribute("", "minSize");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 9;
                                    continue;
                                }
                                break;
                            case  4 :
                                eatText2(value);
                                state = 5;
                                return ;
                            case  7 :
                                eatText1(value);
                                state = 8;
                                return ;
                            case  9 :
                                revertToParentFromText(value);
                                return ;
                            default:
                                break;
                        }
                        return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

    /**
     * Binding for threadSetting: one required int attribute, joinWaitTime, tracked by a has_ flag.
     */
    public static class ThreadSettingTypeImpl
        implements ThreadSettingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Becomes true through setJoinWaitTime or a successful parse; serialization reports the
         * field as missing while it is false.
         */
        protected boolean has_JoinWaitTime;
        protected int _JoinWaitTime;
        public final static Class version;
        private static Grammar schemaFragment;

        static {
            Class c = jaxbVersionClass;
            if (c == null) {
                try {
                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.impl.JAXBVersion");
                } catch (ClassNotFoundException _x) {
                    throw new NoClassDefFoundError(_x.getMessage());
                }
                jaxbVersionClass = c;
            }
            version = c;
        }

        private final static Class PRIMARY_INTERFACE_CLASS() {
            Class c = threadSettingTypeInterfaceClass;
            if (c == null) {
                try {
                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.ServerSettingType$ThreadSettingType");
                } catch (ClassNotFoundException _x) {
                    throw new NoClassDefFoundError(_x.getMessage());
                }
                threadSettingTypeInterfaceClass = c;
            }
            return c;
        }

        /**
         * Returns 0 when nothing was set; has_JoinWaitTime tells that apart from an explicit 0.
         */
        public int getJoinWaitTime() {
            return _JoinWaitTime;
        }

        public void setJoinWaitTime(int value) {
            _JoinWaitTime = value;
            has_JoinWaitTime = true;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ServerSettingTypeImpl.ThreadSettingTypeImpl.Unmarshaller(context);
        }

        /**
         * Writes no content and only reports a missing joinWaitTime.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            if (!has_JoinWaitTime) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "JoinWaitTime"));
            }
        }

        /**
         * Writes joinWaitTime with printInt after the missing check, so 500 becomes "500"; the
         * attribute is written even when the flag is false.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            if (!has_JoinWaitTime) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "JoinWaitTime"));
            }
            context.startAttribute("", "joinWaitTime");
            try {
                context.text(DatatypeConverter.printInt(_JoinWaitTime), "JoinWaitTime");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
            if (!has_JoinWaitTime) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "JoinWaitTime"));
            }
        }

        public Class getPrimaryInterface() {
            Class c = threadSettingTypeInterfaceClass;
            if (c == null) {
                try {
                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.ServerSettingType$ThreadSettingType");
                } catch (ClassNotFoundException _x) {
                    throw new NoClassDefFoundError(_x.getMessage());
                }
                threadSettingTypeInterfaceClass = c;
            }
            return c;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * State 0 waits for joinWaitTime, 1 parses its text, 2 waits for the attribute end, and 3
         * returns every later event to the parent.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return ThreadSettingTypeImpl.this;
            }

            /**
             * A tag in state 0 eats a pending joinWaitTime from the context and continues into
             * state 3, which hands the tag back to the parent.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "joinWaitTime");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            break;
                        case  3 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        default:
                            break;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
            }

            /**
             * Collapses whitespace, parses an int and only then sets the flag: 250 surrounded by
             * spaces yields 250, while "abc" goes to handleParseConversionException with the field
             * unchanged.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _JoinWaitTime = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    has_JoinWaitTime = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Mirrors enterElement for closing tags, ending with the tag returned to the parent
             * from state 3.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "joinWaitTime");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            break;
                        case  3 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        default:
                            break;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    return ;
                }
            }

            /**
             * Accepts only joinWaitTime, in state 0; once the object is complete, attributes are
             * passed back to the parent.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if ((("joinWaitTime" == ___local)&&("" == ___uri))) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            /**
             * State 2 closes joinWaitTime and reaches the completed state 3.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "joinWaitTime");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            break;
                        case  2 :
                            if ((("joinWaitTime" == ___local)&&("" == ___uri))) {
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

            /**
             * State 1 parses the attribute text into _JoinWaitTime, state 0 eats it from the
             * context instead, state 3 passes text to the parent, and text in other states is
             * dropped.
             */
            public void handleText(String value)
                throws SAXException
            {
                int attIdx;
                try {
                    while (true) {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "joinWaitTime");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                break;
                            case  1 :
                                eatText1(value);
                                state = 2;
                                return ;
                            case  3 :
                                revertToParentFromText(value);
                                return ;
                            default:
                                break;
                        }
                        return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

    /**
     * Binding for networkSetting: eight attributes, six required ints plus the optional
     * externalReceiverTimeout and useConnectionPool, whose getters fall back to defaults when
     * unset.
     */
    public static class NetworkSettingTypeImpl
        implements NetworkSettingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Each value field has a has_ flag set by its setter or a successful parse. For the six
         * required fields a false flag is reported during serialization; for the two optional ones
         * it decides whether the attribute is written and whether the getter returns the default.
         */
        protected boolean has_ReceiverBackLogSize;
        protected int _ReceiverBackLogSize;
        protected boolean has_MyServerGroup;
        protected int _MyServerGroup;
        protected boolean has_ReceiverHandshakeTimeout;
        protected int _ReceiverHandshakeTimeout;
        /**
         * The only long among these fields; it is parsed with parseLong and printed with
         * printLong.
         */
        protected boolean has_ExternalReceiverTimeout;
        protected long _ExternalReceiverTimeout;
        protected boolean has_MyServerId;
        protected int _MyServerId;
        /**
         * When has_UseConnectionPool is false this field stays false even though
         * isUseConnectionPool reports true.
         */
        protected boolean has_UseConnectionPool;
        protected boolean _UseConnectionPool;
        protected boolean has_ExternalReceiverBackLogSize;
        protected int _ExternalReceiverBackLogSize;
        protected boolean has_ExternalReceiverMaxThread;
        protected int _ExternalReceiverMaxThread;
        public final static Class version;
        private static Grammar schemaFragment;

        static {
            Class c = jaxbVersionClass;
            if (c == null) {
                try {
                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.impl.JAXBVersion");
                } catch (ClassNotFoundException _x) {
                    throw new NoClassDefFoundError(_x.getMessage());
                }
                jaxbVersionClass = c;
            }
            version = c;
        }

        private final static Class PRIMARY_INTERFACE_CLASS() {
            Class c = networkSettingTypeInterfaceClass;
            if (c == null) {
                try {
                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.ServerSettingType$NetworkSettingType");
                } catch (ClassNotFoundException _x) {
                    throw new NoClassDefFoundError(_x.getMessage());
                }
                networkSettingTypeInterfaceClass = c;
            }
            return c;
        }

        public int getReceiverBackLogSize() {
            return _ReceiverBackLogSize;
        }

        public void setReceiverBackLogSize(int value) {
            _ReceiverBackLogSize = value;
            has_ReceiverBackLogSize = true;
        }

        public int getMyServerGroup() {
            return _MyServerGroup;
        }

        public void setMyServerGroup(int value) {
            _MyServerGroup = value;
            has_MyServerGroup = true;
        }

        public int getReceiverHandshakeTimeout() {
            return _ReceiverHandshakeTimeout;
        }

        public void setReceiverHandshakeTimeout(int value) {
            _ReceiverHandshakeTimeout = value;
            has_ReceiverHandshakeTimeout = true;
        }

        /**
         * When no value was set, the default is computed on each call by parsing the literal
         * "60000" after passing it through DatatypeConverterImpl.installHook, so an unset timeout
         * reads as 60000 while the field still holds 0. After setExternalReceiverTimeout(5000) the
         * getter returns 5000.
         */
        public long getExternalReceiverTimeout() {
            if (!has_ExternalReceiverTimeout) {
                return DatatypeConverter.parseLong(DatatypeConverterImpl.installHook("60000"));
            }
            return _ExternalReceiverTimeout;
        }

        public void setExternalReceiverTimeout(long value) {
            _ExternalReceiverTimeout = value;
            has_ExternalReceiverTimeout = true;
        }

        public int getMyServerId() {
            return _MyServerId;
        }

        public void setMyServerId(int value) {
            _MyServerId = value;
            has_MyServerId = true;
        }

        /**
         * Defaults to true when unset: the literal "true" is parsed on each call, while the field
         * itself stays false until a value is set or read.
         */
        public boolean isUseConnectionPool() {
            if (!has_UseConnectionPool) {
                return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("true"));
            }
            return _UseConnectionPool;
        }

        public void setUseConnectionPool(boolean value) {
            _UseConnectionPool = value;
            has_UseConnectionPool = true;
        }

        public int getExternalReceiverBackLogSize() {
            return _ExternalReceiverBackLogSize;
        }

        public void setExternalReceiverBackLogSize(int value) {
            _ExternalReceiverBackLogSize = value;
            has_ExternalReceiverBackLogSize = true;
        }

        public int getExternalReceiverMaxThread() {
            return _ExternalReceiverMaxThread;
        }

        public void setExternalReceiverMaxThread(int value) {
            _ExternalReceiverMaxThread = value;
            has_ExternalReceiverMaxThread = true;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ServerSettingTypeImpl.NetworkSettingTypeImpl.Unmarshaller(context);
        }

        /**
         * Writes no content; it reports each of the six required fields still unset, and never
         * reports the two optional ones.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            if (!has_ReceiverBackLogSize) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "ReceiverBackLogSize"));
            }
            if (!has_MyServerGroup) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MyServerGroup"));
            }
            if (!has_ReceiverHandshakeTimeout) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "ReceiverHandshakeTimeout"));
            }
            if (!has_MyServerId) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MyServerId"));
            }
            if (!has_ExternalReceiverBackLogSize) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "ExternalReceiverBackLogSize"));
            }
            if (!has_ExternalReceiverMaxThread) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "ExternalReceiverMaxThread"));
            }
        }

        /**
         * After the missing checks it writes the attributes in the order
         * externalReceiverBackLogSize, externalReceiverMaxThread, externalReceiverTimeout,
         * myServerGroup, myServerId, receiverBackLogSize, receiverHandshakeTimeout,
         * useConnectionPool, which matches the order the Unmarshaller reads them in.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            if (!has_ReceiverBackLogSize) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "ReceiverBackLogSize"));
            }
            if (!has_MyServerGroup) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MyServerGroup"));
            }
            if (!has_ReceiverHandshakeTimeout) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "ReceiverHandshakeTimeout"));
            }
            if (!has_MyServerId) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MyServerId"));
            }
            if (!has_ExternalReceiverBackLogSize) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "ExternalReceiverBackLogSize"));
            }
            if (!has_ExternalReceiverMaxThread) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "ExternalReceiverMaxThread"));
            }
            context.startAttribute("", "externalReceiverBackLogSize");
            try {
                context.text(DatatypeConverter.printInt(_ExternalReceiverBackLogSize), "ExternalReceiverBackLogSize");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            context.startAttribute("", "externalReceiverMaxThread");
            try {
                context.text(DatatypeConverter.printInt(_ExternalReceiverMaxThread), "ExternalReceiverMaxThread");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            // Optional: written only when a value was set, so a getter default such as 60000 is
            // not written out, and reading the output back leaves the flag false.
            if (has_ExternalReceiverTimeout) {
                context.startAttribute("", "externalReceiverTimeout");
                try {
                    context.text(DatatypeConverter.printLong(_ExternalReceiverTimeout), "ExternalReceiverTimeout");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            context.startAttribute("", "myServerGroup");
            try {
                context.text(DatatypeConverter.printInt(_MyServerGroup), "MyServerGroup");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            context.startAttribute("", "myServerId");
            try {
                context.text(DatatypeConverter.printInt(_MyServerId), "MyServerId");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            context.startAttribute("", "receiverBackLogSize");
            try {
                context.text(DatatypeConverter.printInt(_ReceiverBackLogSize), "ReceiverBackLogSize");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            context.startAttribute("", "receiverHandshakeTimeout");
            try {
                context.text(DatatypeConverter.printInt(_ReceiverHandshakeTimeout), "ReceiverHandshakeTimeout");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            // Optional like externalReceiverTimeout; with the flag unset the attribute is omitted
            // even though isUseConnectionPool reports true.
            if (has_UseConnectionPool) {
                context.startAttribute("", "useConnectionPool");
                try {
                    context.text(DatatypeConverter.printBoolean(_UseConnectionPool), "UseConnectionPool");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }

        /**
         * Same six required-field checks as the other phases; no namespace declarations are
         * needed.
         */
        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
            if (!has_ReceiverBackLogSize) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "ReceiverBackLogSize"));
            }
            if (!has_MyServerGroup) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MyServerGroup"));
            }
            if (!has_ReceiverHandshakeTimeout) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "ReceiverHandshakeTimeout"));
            }
            if (!has_MyServerId) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MyServerId"));
            }
            if (!has_ExternalReceiverBackLogSize) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "ExternalReceiverBackLogSize"));
            }
            if (!has_ExternalReceiverMaxThread) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "ExternalReceiverMaxThread"));
            }
        }

        public Class getPrimaryInterface() {
            Class c = networkSettingTypeInterfaceClass;
            if (c == null) {
                try {
                    c = Class.forName("com.seldatix.frame.common.setting.serversetting.ServerSettingType$NetworkSettingType");
                } catch (ClassNotFoundException _x) {
                    throw new NoClassDefFoundError(_x.getMessage());
                }
                networkSettingTypeInterfaceClass = c;
            }
            return c;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Reads the eight attributes in fixed order, three states each: one waits for the
         * attribute (0, 3, 6, 9, 12, 15, 18, 21), the next takes its text and the third waits for
         * its end. State 24 is complete. States 6 and 21 are the optional slots and skip ahead
         * when their attribute is absent.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "-------------------------");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return NetworkSettingTypeImpl.this;
            }

            /**
             * Tags arriving before all attributes are read pull the pending ones from the context
             * in order. Example: with only the six required attributes present, states 0 and 3 eat
             * the first two, 6 finds no timeout and jumps to 9, then 9, 12, 15 and 18 eat theirs,
             * 21 finds no useConnectionPool and jumps to 24, which returns the tag to the parent.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "externalReceiverBackLogSize");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 3;
                                continue;
                            }
                            break;
                        case  3 :
                            attIdx = context.getAttribute("", "externalReceiverMaxThread");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state = 6;
                                continue;
                            }
                            break;
                        // Optional slot: this case does not break to the base class; an absent
                        // externalReceiverTimeout just moves the machine to state 9.
                        case  6 :
                            attIdx = context.getAttribute("", "externalReceiverTimeout");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  9 :
                            attIdx = context.getAttribute("", "myServerGroup");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 12;
                                continue;
                            }
                            break;
                        case  12 :
                            attIdx = context.getAttribute("", "myServerId");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 15;
                                continue;
                            }
                            break;
                        case  15 :
                            attIdx = context.getAttribute("", "receiverBackLogSize");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 18;
                                continue;
                            }
                            break;
                        case  18 :
                            attIdx = context.getAttribute("", "receiverHandshakeTimeout");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state = 21;
                                continue;
                            }
                            break;
                        // Optional useConnectionPool; when it is absent the machine skips to the
                        // completed state 24.
                        case  21 :
                            attIdx = context.getAttribute("", "useConnectionPool");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 24;
                                continue;
                            }
                            state = 24;
                            continue;
                        case  24 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        default:
                            break;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
            }

            /**
             * Each eatText method collapses whitespace, converts the text and sets its flag only
             * after the conversion succeeds; a failure goes to handleParseConversionException and
             * leaves field and flag unchanged. This one fills receiverBackLogSize, so " 50 " gives
             * 50.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _ReceiverBackLogSize = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    has_ReceiverBackLogSize = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Fills myServerGroup, parsed as an int.
             */
            private void eatText2(String value)
                throws SAXException
            {
                try {
                    _MyServerGroup = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    has_MyServerGroup = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Fills myServerId, parsed as an int.
             */
            private void eatText3(String value)
                throws SAXException
            {
                try {
                    _MyServerId = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    has_MyServerId = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * useConnectionPool is parsed with parseBoolean after whitespace collapsing, so "
             * false " becomes false and sets has_UseConnectionPool, which makes
             * serializeAttributes write it back.
             */
            private void eatText4(String value)
                throws SAXException
            {
                try {
                    _UseConnectionPool = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                    has_UseConnectionPool = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Fills externalReceiverBackLogSize, the first attribute this handler reads.
             */
            private void eatText5(String value)
                throws SAXException
            {
                try {
                    _ExternalReceiverBackLogSize = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    has_ExternalReceiverBackLogSize = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * externalReceiverTimeout is parsed as a long; a parsed value of 0 still sets the
             * flag, so the getter then returns 0 rather than the 60000 default.
             */
            private void eatText6(String value)
                throws SAXException
            {
                try {
                    _ExternalReceiverTimeout = DatatypeConverter.parseLong(WhiteSpaceProcessor.collapse(value));
                    has_ExternalReceiverTimeout = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Fills externalReceiverMaxThread, parsed as an int.
             */
            private void eatText7(String value)
                throws SAXException
            {
                try {
                    _ExternalReceiverMaxThread = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    has_ExternalReceiverMaxThread = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Fills receiverHandshakeTimeout, parsed as an int.
             */
            private void eatText8(String value)
                throws SAXException
            {
                try {
                    _ReceiverHandshakeTimeout = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    has_ReceiverHandshakeTimeout = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Same attribute-eating sequence as enterElement, ending with the closing tag returned
             * to the parent from state 24.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "externalReceiverBackLogSize");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 3;
                                continue;
                            }
                            break;
                        case  3 :
                            attIdx = context.getAttribute("", "externalReceiverMaxThread");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state = 6;
                                continue;
                            }
                            break;
                        case  6 :
                            attIdx = context.getAttribute("", "externalReceiverTimeout");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  9 :
                            attIdx = context.getAttribute("", "myServerGroup");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 12;
                                continue;
                            }
                            break;
                        case  12 :
                            attIdx = context.getAttribute("", "myServerId");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 15;
                                continue;
                            }
                            break;
                        case  15 :
                            attIdx = context.getAttribute("", "receiverBackLogSize");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 18;
                                continue;
                            }
                            break;
                        case  18 :
                            attIdx = context.getAttribute("", "receiverHandshakeTimeout");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state = 21;
                                continue;
                            }
                            break;
                        case  21 :
                            attIdx = context.getAttribute("", "useConnectionPool");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 24;
                                continue;
                            }
                            state = 24;
                            continue;
                        case  24 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        default:
                            break;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    return ;
                }
            }

            /**
             * Unlike the enterAttribute methods of the basic, thread and thread-pool handlers,
             * this one loops, because the optional slots redirect: an attribute other than
             * externalReceiverTimeout in state 6 moves to state 9 and is checked again, and state
             * 21 likewise moves to 24. Example: myServerGroup arriving in state 6 goes to 9, is
             * accepted there and moves to 10.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                while (true) {
                    switch (state) {
                        case  0 :
                            if ((("externalReceiverBackLogSize" == ___local)&&("" == ___uri))) {
                                state = 1;
                                return ;
                            }
                            break;
                        case  3 :
                            if ((("externalReceiverMaxThread" == ___local)&&("" == ___uri))) {
                                state = 4;
                                return ;
                            }
                            break;
                        case  6 :
                            if ((("externalReceiverTimeout" == ___local)&&("" == ___uri))) {
                                state = 7;
                                return ;
                            }
                            state = 9;
                            continue;
                        case  9 :
                            if ((("myServerGroup" == ___local)&&("" == ___uri))) {
                                state = 10;
                                return ;
                            }
                            break;
                        case  12 :
                            if ((("myServerId" == ___local)&&("" == ___uri))) {
                                state = 13;
                                return ;
                            }
                            break;
                        case  15 :
                            if ((("receiverBackLogSize" == ___local)&&("" == ___uri))) {
                                state = 16;
                                return ;
                            }
                            break;
                        case  18 :
                            if ((("receiverHandshakeTimeout" == ___local)&&("" == ___uri))) {
                                state = 19;
                                return ;
                            }
                            break;
                        case  21 :
                            if ((("useConnectionPool" == ___local)&&("" == ___uri))) {
                                state = 22;
                                return ;
                            }
                            state = 24;
                            continue;
                        case  24 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        default:
                            break;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }

            /**
             * States 2, 5, 8, 11, 14, 17, 20 and 23 close the attribute just read and advance to
             * the next slot; the attribute-waiting states use the eat-from-context shortcut, with
             * the optional slots 6 and 21 skipping ahead when their attribute is absent.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "externalReceiverBackLogSize");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 3;
                                continue;
                            }
                            break;
                        case  2 :
                            if ((("externalReceiverBackLogSize" == ___local)&&("" == ___uri))) {
                                state = 3;
                                return ;
                            }
                            break;
                        case  3 :
                            attIdx = context.getAttribute("", "externalReceiverMaxThread");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state = 6;
                                continue;
                            }
                            break;
                        case  5 :
                            if ((("externalReceiverMaxThread" == ___local)&&("" == ___uri))) {
                                state = 6;
                                return ;
                            }
                            break;
                        case  6 :
                            attIdx = context.getAttribute("", "externalReceiverTimeout");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  8 :
                            if ((("externalReceiverTimeout" == ___local)&&("" == ___uri))) {
                                state = 9;
                                return ;
                            }
                            break;
                        case  9 :
                            attIdx = context.getAttribute("", "myServerGroup");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 12;
                                continue;
                            }
                            break;
                        case  11 :
                            if ((("myServerGroup" == ___local)&&("" == ___uri))) {
                                state = 12;
                                return ;
                            }
                            break;
                        case  12 :
                            attIdx = context.getAttribute("", "myServerId");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 15;
                                continue;
                            }
                            break;
                        case  14 :
                            if ((("myServerId" == ___local)&&("" == ___uri))) {
                                state = 15;
                                return ;
                            }
                            break;
                        case  15 :
                            attIdx = context.getAttribute("", "receiverBackLogSize");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 18;
                                continue;
                            }
                            break;
                        case  17 :
                            if ((("receiverBackLogSize" == ___local)&&("" == ___uri))) {
                                state = 18;
                                return ;
                            }
                            break;
                        case  18 :
                            attIdx = context.getAttribute("", "receiverHandshakeTimeout");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state = 21;
                                continue;
                            }
                            break;
                        case  20 :
                            if ((("receiverHandshakeTimeout" == ___local)&&("" == ___uri))) {
                                state = 21;
                                return ;
                            }
                            break;
                        case  21 :
                            attIdx = context.getAttribute("", "useConnectionPool");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 24;
                                continue;
                            }
                            state = 24;
                            continue;
                        case  23 :
                            if ((("useConnectionPool" == ___local)&&("" == ___uri))) {
                                state = 24;
                                return ;
                            }
                            break;
                        case  24 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        default:
                            break;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }

            /**
             * Text in the text-taking states is parsed into its field: 1
             * externalReceiverBackLogSize, 4 externalReceiverMaxThread, 7 externalReceiverTimeout,
             * 10 myServerGroup, 13 myServerId, 16 receiverBackLogSize, 19
             * receiverHandshakeTimeout, 22 useConnectionPool, and each then waits one state later
             * for the attribute end. State 24 passes text to the parent, other unmatched states
             * drop it, and a RuntimeException goes to handleUnexpectedTextException.
             */
            public void handleText(String value)
                throws SAXException
            {
                int attIdx;
                try {
                    while (true) {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "externalReceiverBackLogSize");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText5(v);
                                    state = 3;
                                    continue;
                                }
                                break;
                            case  1 :
                                eatText5(value);
                                state = 2;
                                return ;
                            case  3 :
                                attIdx = context.getAttribute("", "externalReceiverMaxThread");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText7(v);
                                    state = 6;
                                    continue;
                                }
                                break;
                            case  6 :
                                attIdx = context.getAttribute("", "externalReceiverTimeout");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText6(v);
                                    state = 9;
                                    continue;
                                }
                                state = 9;
                                continue;
                            case  9 :
                                attIdx = context.getAttribute("", "myServerGroup");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText2(v);
                                    state = 12;
                                    continue;
                                }
                                break;
                            case  12 :
                                attIdx = context.getAttribute("", "myServerId");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText3(v);
                                    state = 15;
                                    continue;
                                }
                                break;
                            case  15 :
                                attIdx = context.getAttribute("", "receiverBackLogSize");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 18;
                                    continue;
                                }
                                break;
                            case  18 :
                                attIdx = context.getAttribute("", "receiverHandshakeTimeout");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText8(v);
                                    state = 21;
                                    continue;
                                }
                                break;
                            case  21 :
                                attIdx = context.getAttribute("", "useConnectionPool");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText4(v);
                                    state = 24;
                                    continue;
                                }
                                state = 24;
                                continue;
                            case  4 :
                                eatText7(value);
                                state = 5;
                                return ;
                            case  7 :
                                eatText6(value);
                                state = 8;
                                return ;
                            case  10 :
                                eatText2(value);
                                state = 11;
                                return ;
                            case  13 :
                                eatText3(value);
                                state = 14;
                                return ;
                            case  16 :
                                eatText1(value);
                                state = 17;
                                return ;
                            case  19 :
                                eatText8(value);
                                state = 20;
                                return ;
                            case  22 :
                                eatText4(value);
                                state = 23;
                                return ;
                            case  24 :
                                revertToParentFromText(value);
                                return ;
                            default:
                                break;
                        }
                        return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

}
