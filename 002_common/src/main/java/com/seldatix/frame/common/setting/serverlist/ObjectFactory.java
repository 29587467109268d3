/*
 * Builds the JAXB context for the server-list binding. A static initializer resolves each binding
 * interface with Class.forName and records in defaultImplementations the implementation class name
 * behind each interface. It also maps the unqualified tags group, serverList and server to their
 * element interfaces in rootTagMap. Both maps and the factory class are wrapped in the shared
 * grammarInfo, which each constructor call hands to DefaultJAXBContextImpl. The create methods
 * build implementation objects directly with new, while newInstance, getProperty and setProperty
 * pass straight through to the superclass.
 */
package com.seldatix.frame.common.setting.serverlist;

import com.seldatix.frame.common.setting.serverlist.impl.GroupImpl;
import com.seldatix.frame.common.setting.serverlist.impl.GroupTypeImpl;
import com.seldatix.frame.common.setting.serverlist.impl.ServerImpl;
import com.seldatix.frame.common.setting.serverlist.impl.ServerListImpl;
import com.seldatix.frame.common.setting.serverlist.impl.ServerListTypeImpl;
import com.seldatix.frame.common.setting.serverlist.impl.ServerTypeImpl;
import com.seldatix.frame.common.setting.serverlist.impl.runtime.DefaultJAXBContextImpl;
import com.seldatix.frame.common.setting.serverlist.impl.runtime.GrammarInfo;
import com.seldatix.frame.common.setting.serverlist.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

public class ObjectFactory extends DefaultJAXBContextImpl
{
    /**
     * Keyed by binding interface Class and valued by the fully qualified implementation class name
     * as a String; the six puts below stay under the resize threshold of 16 x 0.75 = 12 entries.
     */
    private static HashMap defaultImplementations = new HashMap(16, 0.75f);
    /**
     * Keyed by QName with an empty namespace URI and valued by the interface a root element with
     * that tag binds to; only the three Element-extending interfaces are registered here, none of
     * the Type interfaces.
     */
    private static HashMap rootTagMap = new HashMap();

    /**
     * Built once in the static block and shared by every ObjectFactory instance through the
     * constructor.
     */
    public static final GrammarInfo grammarInfo;
    /**
     * Holds the resolved JAXBVersion Class object itself, not an instance of it.
     */
    public static final Class version;
    // Cached results of the Class.forName lookups below
    static Class objectFactoryClass;
    static Class jaxbVersionClass;
    static Class groupTypeClass;
    static Class serverListTypeClass;
    static Class serverClass;
    static Class serverListClass;
    static Class serverTypeClass;
    static Class groupClass;
    /**
     * Each lookup follows the same pattern: reuse the cached Class if its field is already set,
     * otherwise resolve it by name and store it. A missing class becomes a NoClassDefFoundError,
     * which escapes the initializer and leaves ObjectFactory unusable.
     */
    static
    {
        Class type;
        if (objectFactoryClass == null) {
            try {
                type = Class.forName("com.seldatix.frame.common.setting.serverlist.ObjectFactory");
                objectFactoryClass = type;
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
            }
        } else {
            type = objectFactoryClass;
        }
        // Both maps are passed here before any entry is put into them; the puts further down add
        // to these same HashMap objects afterwards.
        grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, type);
        if (jaxbVersionClass == null) {
            try {
                type = Class.forName("com.seldatix.frame.common.setting.serverlist.impl.JAXBVersion");
                jaxbVersionClass = type;
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
            }
        } else {
            type = jaxbVersionClass;
        }
        version = type;
        if (groupTypeClass == null) {
            try {
                // The chained assignment stores the result in both the cache field and type, which
                // matches the two-step form used in the other lookups.
                groupTypeClass = type = Class.forName("com.seldatix.frame.common.setting.serverlist.GroupType");
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
            }
        } else {
            type = groupTypeClass;
        }
        defaultImplementations.put(type, "com.seldatix.frame.common.setting.serverlist.impl.GroupTypeImpl");
        if (serverListTypeClass == null) {
            try {
                type = Class.forName("com.seldatix.frame.common.setting.serverlist.ServerListType");
                serverListTypeClass = type;
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
            }
        } else {
            type = serverListTypeClass;
        }
        defaultImplementations.put(type, "com.seldatix.frame.common.setting.serverlist.impl.ServerListTypeImpl");
        if (serverClass == null) {
            try {
                type = Class.forName("com.seldatix.frame.common.setting.serverlist.Server");
                serverClass = type;
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
            }
        } else {
            type = serverClass;
        }
        defaultImplementations.put(type, "com.seldatix.frame.common.setting.serverlist.impl.ServerImpl");
        if (serverListClass == null) {
            try {
                type = Class.forName("com.seldatix.frame.common.setting.serverlist.ServerList");
                serverListClass = type;
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
            }
        } else {
            type = serverListClass;
        }
        defaultImplementations.put(type, "com.seldatix.frame.common.setting.serverlist.impl.ServerListImpl");
        if (serverTypeClass == null) {
            try {
                type = Class.forName("com.seldatix.frame.common.setting.serverlist.ServerType");
                serverTypeClass = type;
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
            }
        } else {
            type = serverTypeClass;
        }
        defaultImplementations.put(type, "com.seldatix.frame.common.setting.serverlist.impl.ServerTypeImpl");
        if (groupClass == null) {
            try {
                type = Class.forName("com.seldatix.frame.common.setting.serverlist.Group");
                groupClass = type;
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
            }
        } else {
            type = groupClass;
        }
        defaultImplementations.put(type, "com.seldatix.frame.common.setting.serverlist.impl.GroupImpl");
        // The empty namespace URI makes this key the unqualified group tag.
        QName groupTag = new QName("", "group");
        // groupClass was set a few steps above, so this lookup always takes the else branch and
        // reuses the cached class; the serverList and server lookups that follow behave the same
        // way.
        if (groupClass == null) {
            try {
                type = Class.forName("com.seldatix.frame.common.setting.serverlist.Group");
                groupClass = type;
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
            }
        } else {
            type = groupClass;
        }
        rootTagMap.put(groupTag, type);
        QName serverListTag = new QName("", "serverList");
        if (serverListClass == null) {
            try {
                type = Class.forName("com.seldatix.frame.common.setting.serverlist.ServerList");
                serverListClass = type;
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
            }
        } else {
            type = serverListClass;
        }
        rootTagMap.put(serverListTag, type);
        QName serverTag = new QName("", "server");
        if (serverClass == null) {
            try {
                type = Class.forName("com.seldatix.frame.common.setting.serverlist.Server");
                serverClass = type;
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
            }
        } else {
            type = serverClass;
        }
        rootTagMap.put(serverTag, type);
    }



    /**
     * Every instance receives the same static grammarInfo, so all factories describe the same set
     * of bindings.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * Passes the call to the superclass unchanged; the create methods below do not go through this
     * path.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Pass-through to the superclass with no property handling of its own.
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Each create method instantiates its implementation class with new and never consults
     * defaultImplementations; the declared JAXBException is never thrown by these bodies.
     */
    public GroupType createGroupType()
        throws JAXBException
    {
        return new GroupTypeImpl();
    }

    public ServerListType createServerListType()
        throws JAXBException
    {
        return new ServerListTypeImpl();
    }

    public Server createServer()
        throws JAXBException
    {
        return new ServerImpl();
    }

    public ServerList createServerList()
        throws JAXBException
    {
        return new ServerListImpl();
    }

    public ServerType createServerType()
        throws JAXBException
    {
        return new ServerTypeImpl();
    }

    public Group createGroup()
        throws JAXBException
    {
        return new GroupImpl();
    }

}
