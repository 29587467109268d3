/*
 * Sets up the XML binding for the log settings. A static initializer fills two lookup tables, one
 * from each content interface to its implementation class name and one from each accepted root tag
 * to its element interface. It wraps both tables in a grammar, which every constructor call hands
 * to the DefaultJAXBContextImpl superclass. Typed create methods build empty implementation
 * objects directly, while newInstance, getProperty and setProperty pass straight to the
 * superclass.
 */
package com.seldatix.frame.common.setting.log;

import com.seldatix.frame.common.setting.log.impl.ErrorLogSettingImpl;
import com.seldatix.frame.common.setting.log.impl.ErrorLogSettingTypeImpl;
import com.seldatix.frame.common.setting.log.impl.JobLogSettingImpl;
import com.seldatix.frame.common.setting.log.impl.JobLogSettingTypeImpl;
import com.seldatix.frame.common.setting.log.impl.LogSettingImpl;
import com.seldatix.frame.common.setting.log.impl.LogSettingTypeImpl;
import com.seldatix.frame.common.setting.log.impl.ServerLogSettingImpl;
import com.seldatix.frame.common.setting.log.impl.ServerLogSettingTypeImpl;
import com.seldatix.frame.common.setting.log.impl.runtime.DefaultJAXBContextImpl;
import com.seldatix.frame.common.setting.log.impl.runtime.GrammarInfo;
import com.seldatix.frame.common.setting.log.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Keys are content interface classes and values are implementation class names as strings; the
     * eight entries stay under the 16 * 0.75 = 12 resize threshold.
     */
    private static HashMap defaultImplementations = new HashMap(16, ((float) 0.75));
    /**
     * Maps a QName with an empty namespace URI and a local tag name to an element interface. Only
     * the four Element interfaces are registered, so an unqualified logSetting tag resolves to
     * LogSetting, while the Type interfaces get no root tag.
     */
    private static HashMap rootTagMap = new HashMap();
    public final static GrammarInfo grammarInfo;
    public final static Class version;

    static {
        // The grammar is built before the maps below are filled; all of this runs once when the
        // class loads, before any constructor can use grammarInfo.
        grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, (com.seldatix.frame.common.setting.log.ObjectFactory.class));
        version = (com.seldatix.frame.common.setting.log.impl.JAXBVersion.class);
        defaultImplementations.put((com.seldatix.frame.common.setting.log.JobLogSetting.class), "com.seldatix.frame.common.setting.log.impl.JobLogSettingImpl");
        defaultImplementations.put((com.seldatix.frame.common.setting.log.ServerLogSetting.class), "com.seldatix.frame.common.setting.log.impl.ServerLogSettingImpl");
        defaultImplementations.put((com.seldatix.frame.common.setting.log.ErrorLogSetting.class), "com.seldatix.frame.common.setting.log.impl.ErrorLogSettingImpl");
        defaultImplementations.put((com.seldatix.frame.common.setting.log.LogSettingType.class), "com.seldatix.frame.common.setting.log.impl.LogSettingTypeImpl");
        defaultImplementations.put((com.seldatix.frame.common.setting.log.LogSetting.class), "com.seldatix.frame.common.setting.log.impl.LogSettingImpl");
        defaultImplementations.put((com.seldatix.frame.common.setting.log.ServerLogSettingType.class), "com.seldatix.frame.common.setting.log.impl.ServerLogSettingTypeImpl");
        defaultImplementations.put((com.seldatix.frame.common.setting.log.ErrorLogSettingType.class), "com.seldatix.frame.common.setting.log.impl.ErrorLogSettingTypeImpl");
        defaultImplementations.put((com.seldatix.frame.common.setting.log.JobLogSettingType.class), "com.seldatix.frame.common.setting.log.impl.JobLogSettingTypeImpl");
        rootTagMap.put(new QName("", "serverLogSetting"), (com.seldatix.frame.common.setting.log.ServerLogSetting.class));
        rootTagMap.put(new QName("", "jobLogSetting"), (com.seldatix.frame.common.setting.log.JobLogSetting.class));
        rootTagMap.put(new QName("", "logSetting"), (com.seldatix.frame.common.setting.log.LogSetting.class));
        rootTagMap.put(new QName("", "errorLogSetting"), (com.seldatix.frame.common.setting.log.ErrorLogSetting.class));
    }

    public ObjectFactory() {
        // Every context instance shares the one static grammarInfo.
        super(grammarInfo);
    }

    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        // Behaviour comes entirely from DefaultJAXBContextImpl; the override only restates the
        // signature.
        return super.newInstance(javaContentInterface);
    }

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
     * Builds a JobLogSettingImpl directly rather than through the defaultImplementations lookup,
     * so editing that map does not change what this returns.
     */
    public JobLogSetting createJobLogSetting()
        throws JAXBException
    {
        return new JobLogSettingImpl();
    }

    public ServerLogSetting createServerLogSetting()
        throws JAXBException
    {
        return new ServerLogSettingImpl();
    }

    public ErrorLogSetting createErrorLogSetting()
        throws JAXBException
    {
        return new ErrorLogSettingImpl();
    }

    /**
     * Type-only objects can be created here even though they have no root tag in rootTagMap.
     */
    public LogSettingType createLogSettingType()
        throws JAXBException
    {
        return new LogSettingTypeImpl();
    }

    public LogSetting createLogSetting()
        throws JAXBException
    {
        return new LogSettingImpl();
    }

    public ServerLogSettingType createServerLogSettingType()
        throws JAXBException
    {
        return new ServerLogSettingTypeImpl();
    }

    public ErrorLogSettingType createErrorLogSettingType()
        throws JAXBException
    {
        return new ErrorLogSettingTypeImpl();
    }

    public JobLogSettingType createJobLogSettingType()
        throws JAXBException
    {
        return new JobLogSettingTypeImpl();
    }

}
