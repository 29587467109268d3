/*
 * Acts as the JAXB context for the server-manager settings binding and as the factory for its
 * content objects. A static block builds one shared GrammarInfoImpl from two static maps. One map
 * goes from each content interface to the name of its implementation class, the other from root
 * element names to element interfaces. Every constructed factory hands that same instance to
 * DefaultJAXBContextImpl, while the create methods skip the maps and instantiate implementation
 * classes directly.
 */
package com.seldatix.frame.common.setting.servermanager;

import com.seldatix.frame.common.setting.servermanager.impl.NetworkImpl;
import com.seldatix.frame.common.setting.servermanager.impl.NetworkTypeImpl;
import com.seldatix.frame.common.setting.servermanager.impl.RuntimeImpl;
import com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl;
import com.seldatix.frame.common.setting.servermanager.impl.ServerImpl;
import com.seldatix.frame.common.setting.servermanager.impl.ServerManagerSettingImpl;
import com.seldatix.frame.common.setting.servermanager.impl.ServerManagerSettingTypeImpl;
import com.seldatix.frame.common.setting.servermanager.impl.ServerTypeImpl;
import com.seldatix.frame.common.setting.servermanager.impl.SettingImpl;
import com.seldatix.frame.common.setting.servermanager.impl.SettingTypeImpl;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.DefaultJAXBContextImpl;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.GrammarInfo;
import com.seldatix.frame.common.setting.servermanager.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * Public factory class.
 */
public class ObjectFactory
    extends DefaultJAXBContextImpl{

    /** defaultImplementation stores mapping between an interface and its default implementation. */
    private static HashMap defaultImplementations = new HashMap(16,0.75f);
    /** rootTagMap stores mapping between a root element name and the corresponding content interface. */
    private static HashMap rootTagMap = new HashMap();
    /**
     * Shared by all instances and assigned once in the static block, which completes during class
     * initialization, so it is already set when the constructor passes it on.
     */
    public static final GrammarInfo grammarInfo;
    public static final Class version;

    /** implements javax.xml.bind.JAXBContext.newInstance. */
    public Object newInstance(Class javaContentInterface) throws JAXBException { return super.newInstance(javaContentInterface); }
    /** implements javax.xml.bind.JAXBContext.getProperty. */
    public Object getProperty(String name) throws PropertyException { return super.getProperty(name); }
    /** implements javax.xml.bind.JAXBContext.setProperty. */
    public void setProperty(String name, Object value) throws PropertyException { super.setProperty(name,value); }

    /**
     * Passes the shared static grammarInfo to the superclass, so no per-instance grammar is built.
     */
    public ObjectFactory(){
        super(grammarInfo);
    }

    /**
     * Each create method returns a new instance of the matching Impl class on every call. To add a
     * type, add a method here plus an entry in defaultImplementations and, for a root element, in
     * rootTagMap.
     */
    public Runtime createRuntime()
        throws JAXBException
    {    return new RuntimeImpl();
    }
    public ServerManagerSettingType createServerManagerSettingType()
        throws JAXBException
    {    return new ServerManagerSettingTypeImpl();
    }
    public NetworkType createNetworkType()
        throws JAXBException
    {    return new NetworkTypeImpl();
    }
    public ServerManagerSetting createServerManagerSetting()
        throws JAXBException
    {    return new ServerManagerSettingImpl();
    }
    public ServerType createServerType()
        throws JAXBException
    {    return new ServerTypeImpl();
    }
    public RuntimeType createRuntimeType()
        throws JAXBException
    {    return new RuntimeTypeImpl();
    }
    public SettingType createSettingType()
        throws JAXBException
    {    return new SettingTypeImpl();
    }
    public Network createNetwork()
        throws JAXBException
    {    return new NetworkImpl();
    }
    public Setting createSetting()
        throws JAXBException
    {    return new SettingImpl();
    }
    public Server createServer()
        throws JAXBException
    {    return new ServerImpl();
    }

    static {
        // Both maps are created by their field initializers, which appear before this block and so
        // run first, making them non-null here. They are still empty at this point and are filled
        // by the puts that follow.
        grammarInfo = new GrammarInfoImpl( rootTagMap, defaultImplementations, ObjectFactory.class);
        version = com.seldatix.frame.common.setting.servermanager.impl.JAXBVersion.class;

        // Values are fully qualified class name strings, not Class objects, so the compiler does
        // not catch a renamed or moved Impl class. All ten content interfaces, element and type
        // alike, get an entry.
        defaultImplementations.put(Runtime.class,"com.seldatix.frame.common.setting.servermanager.impl.RuntimeImpl");
        defaultImplementations.put(ServerManagerSettingType.class,"com.seldatix.frame.common.setting.servermanager.impl.ServerManagerSettingTypeImpl");
        defaultImplementations.put(NetworkType.class,"com.seldatix.frame.common.setting.servermanager.impl.NetworkTypeImpl");
        defaultImplementations.put(ServerManagerSetting.class,"com.seldatix.frame.common.setting.servermanager.impl.ServerManagerSettingImpl");
        defaultImplementations.put(ServerType.class,"com.seldatix.frame.common.setting.servermanager.impl.ServerTypeImpl");
        defaultImplementations.put(RuntimeType.class,"com.seldatix.frame.common.setting.servermanager.impl.RuntimeTypeImpl");
        defaultImplementations.put(SettingType.class,"com.seldatix.frame.common.setting.servermanager.impl.SettingTypeImpl");
        defaultImplementations.put(Network.class,"com.seldatix.frame.common.setting.servermanager.impl.NetworkImpl");
        defaultImplementations.put(Setting.class,"com.seldatix.frame.common.setting.servermanager.impl.SettingImpl");
        defaultImplementations.put(Server.class,"com.seldatix.frame.common.setting.servermanager.impl.ServerImpl");

        // Only the five element interfaces are registered as roots, each under an empty namespace
        // URI. For example, an unqualified serverManagerSetting root maps to
        // ServerManagerSetting.class, while the same local name in any other namespace does not
        // match. The Type interfaces have no root entry.
        rootTagMap.put(new QName("", "serverManagerSetting"),ServerManagerSetting.class);
        rootTagMap.put(new QName("", "runtime"),Runtime.class);
        rootTagMap.put(new QName("", "setting"),Setting.class);
        rootTagMap.put(new QName("", "server"),Server.class);
        rootTagMap.put(new QName("", "network"),Network.class);
    }

}
