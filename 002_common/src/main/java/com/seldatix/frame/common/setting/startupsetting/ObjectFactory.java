/*
 * Serves as the JAXB context and object factory for the startup-setting interfaces. When the class
 * loads, a static initializer builds one shared GrammarInfoImpl and fills two static maps:
 * defaultImplementations pairs each of ten content interfaces with the name of its implementation
 * class, and rootTagMap pairs five unqualified root element names with their element interfaces.
 * The constructor hands that single grammarInfo to the superclass, so every instance shares it.
 * The create methods construct their implementations directly with new, without looking anything
 * up in these maps. newInstance, getProperty and setProperty only forward to the superclass.
 */
package com.seldatix.frame.common.setting.startupsetting;

public class ObjectFactory extends com.seldatix.frame.common.setting.startupsetting.impl.runtime.DefaultJAXBContextImpl {

    /**
     * Keys are interface Class objects and values are implementation class names as Strings, not
     * Class objects. The ten puts stay under the resize threshold of 12 that follows from a
     * capacity of 16 and a load factor of 0.75.
     */
    private static java.util.HashMap defaultImplementations = new java.util.HashMap(16, 0.75F);
    /**
     * Keys are QNames with an empty namespace URI, so only unqualified element names such as
     * adminServer or setting are listed here.
     */
    private static java.util.HashMap rootTagMap = new java.util.HashMap();
    /**
     * Built first in the static block, while both maps are still empty, and then passed to every
     * instance through the constructor.
     */
    public final static com.seldatix.frame.common.setting.startupsetting.impl.runtime.GrammarInfo grammarInfo;
    /**
     * Holds the impl.JAXBVersion class. It is loaded during class initialization, so a missing
     * class stops ObjectFactory from initializing instead of failing at a later call.
     */
    public final static Class version;

    // Classes resolved by name on first use
    static Class cachedObjectFactoryClass;
    static Class cachedJAXBVersionClass;
    static Class cachedServerNameClass;
    static Class cachedAdminServerClass;
    static Class cachedSettingListTypeClass;
    static Class cachedServerNameTypeClass;
    static Class cachedSettingClass;
    static Class cachedSettingListClass;
    static Class cachedStartupSettingClass;
    static Class cachedAdminServerTypeClass;
    static Class cachedStartupSettingTypeClass;
    static Class cachedSettingTypeClass;

    static {
        // Loading ObjectFactory by name from inside its own static initializer does not recurse,
        // because this thread is already initializing the class and Class.forName returns it
        // without running this block again.
        grammarInfo = new com.seldatix.frame.common.setting.startupsetting.impl.runtime.GrammarInfoImpl(rootTagMap, defaultImplementations, (cachedObjectFactoryClass == null ? cachedObjectFactoryClass = loadClass("com.seldatix.frame.common.setting.startupsetting.ObjectFactory") : cachedObjectFactoryClass));
        version = (cachedJAXBVersionClass == null ? cachedJAXBVersionClass = loadClass("com.seldatix.frame.common.setting.startupsetting.impl.JAXBVersion") : cachedJAXBVersionClass);
        // Each cache field is still null the first time it is reached here, so the ternary loads
        // the class, stores it and returns it. The map value is only the implementation's name.
        defaultImplementations.put((cachedServerNameClass == null ? cachedServerNameClass = loadClass("com.seldatix.frame.common.setting.startupsetting.ServerName") : cachedServerNameClass), "com.seldatix.frame.common.setting.startupsetting.impl.ServerNameImpl");
        defaultImplementations.put((cachedAdminServerClass == null ? cachedAdminServerClass = loadClass("com.seldatix.frame.common.setting.startupsetting.AdminServer") : cachedAdminServerClass), "com.seldatix.frame.common.setting.startupsetting.impl.AdminServerImpl");
        defaultImplementations.put((cachedSettingListTypeClass == null ? cachedSettingListTypeClass = loadClass("com.seldatix.frame.common.setting.startupsetting.SettingListType") : cachedSettingListTypeClass), "com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl");
        defaultImplementations.put((cachedServerNameTypeClass == null ? cachedServerNameTypeClass = loadClass("com.seldatix.frame.common.setting.startupsetting.ServerNameType") : cachedServerNameTypeClass), "com.seldatix.frame.common.setting.startupsetting.impl.ServerNameTypeImpl");
        defaultImplementations.put((cachedSettingClass == null ? cachedSettingClass = loadClass("com.seldatix.frame.common.setting.startupsetting.Setting") : cachedSettingClass), "com.seldatix.frame.common.setting.startupsetting.impl.SettingImpl");
        defaultImplementations.put((cachedSettingListClass == null ? cachedSettingListClass = loadClass("com.seldatix.frame.common.setting.startupsetting.SettingList") : cachedSettingListClass), "com.seldatix.frame.common.setting.startupsetting.impl.SettingListImpl");
        defaultImplementations.put((cachedStartupSettingClass == null ? cachedStartupSettingClass = loadClass("com.seldatix.frame.common.setting.startupsetting.StartupSetting") : cachedStartupSettingClass), "com.seldatix.frame.common.setting.startupsetting.impl.StartupSettingImpl");
        defaultImplementations.put((cachedAdminServerTypeClass == null ? cachedAdminServerTypeClass = loadClass("com.seldatix.frame.common.setting.startupsetting.AdminServerType") : cachedAdminServerTypeClass), "com.seldatix.frame.common.setting.startupsetting.impl.AdminServerTypeImpl");
        defaultImplementations.put((cachedStartupSettingTypeClass == null ? cachedStartupSettingTypeClass = loadClass("com.seldatix.frame.common.setting.startupsetting.StartupSettingType") : cachedStartupSettingTypeClass), "com.seldatix.frame.common.setting.startupsetting.impl.StartupSettingTypeImpl");
        defaultImplementations.put((cachedSettingTypeClass == null ? cachedSettingTypeClass = loadClass("com.seldatix.frame.common.setting.startupsetting.SettingType") : cachedSettingTypeClass), "com.seldatix.frame.common.setting.startupsetting.impl.SettingTypeImpl");
        // The AdminServer, StartupSetting, SettingList, ServerName and Setting caches were already
        // filled by the defaultImplementations puts above, so these five lookups take the cached
        // branch and load nothing.
        rootTagMap.put(new javax.xml.namespace.QName("", "adminServer"), (cachedAdminServerClass == null ? cachedAdminServerClass = loadClass("com.seldatix.frame.common.setting.startupsetting.AdminServer") : cachedAdminServerClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "startupSetting"), (cachedStartupSettingClass == null ? cachedStartupSettingClass = loadClass("com.seldatix.frame.common.setting.startupsetting.StartupSetting") : cachedStartupSettingClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "settingList"), (cachedSettingListClass == null ? cachedSettingListClass = loadClass("com.seldatix.frame.common.setting.startupsetting.SettingList") : cachedSettingListClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "serverName"), (cachedServerNameClass == null ? cachedServerNameClass = loadClass("com.seldatix.frame.common.setting.startupsetting.ServerName") : cachedServerNameClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "setting"), (cachedSettingClass == null ? cachedSettingClass = loadClass("com.seldatix.frame.common.setting.startupsetting.Setting") : cachedSettingClass));
    }

    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, which a static initializer is allowed to throw. The error escapes class
     * initialization, and ObjectFactory is then unusable.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * There is no way to supply another grammar: every instance receives the same static
     * grammarInfo.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * Adds nothing beyond calling super with the same argument; getProperty and setProperty below
     * are equally plain pass-throughs.
     */
    public java.lang.Object newInstance(java.lang.Class javaContentInterface) throws javax.xml.bind.JAXBException {
        return super.newInstance(javaContentInterface);
    }

    public java.lang.Object getProperty(java.lang.String name) throws javax.xml.bind.PropertyException {
        return super.getProperty(name);
    }

    public void setProperty(java.lang.String name, java.lang.Object value) throws javax.xml.bind.PropertyException {
        super.setProperty(name, value);
    }

    /**
     * Instantiates ServerNameImpl directly instead of reading defaultImplementations, so if an
     * implementation class is renamed, both this line and its map entry must change.
     */
    public com.seldatix.frame.common.setting.startupsetting.ServerName createServerName()
        throws javax.xml.bind.JAXBException
    {
        return new com.seldatix.frame.common.setting.startupsetting.impl.ServerNameImpl();
    }

    /**
     * Every call returns a new AdminServerImpl; nothing is cached or shared between calls.
     */
    public com.seldatix.frame.common.setting.startupsetting.AdminServer createAdminServer()
        throws javax.xml.bind.JAXBException
    {
        return new com.seldatix.frame.common.setting.startupsetting.impl.AdminServerImpl();
    }

    /**
     * Builds the type form, SettingListTypeImpl, not the element SettingListImpl returned by
     * createSettingList.
     */
    public com.seldatix.frame.common.setting.startupsetting.SettingListType createSettingListType()
        throws javax.xml.bind.JAXBException
    {
        return new com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl();
    }

    /**
     * Builds the plain type implementation, not the ServerName element that the serverName root
     * tag maps to.
     */
    public com.seldatix.frame.common.setting.startupsetting.ServerNameType createServerNameType()
        throws javax.xml.bind.JAXBException
    {
        return new com.seldatix.frame.common.setting.startupsetting.impl.ServerNameTypeImpl();
    }

    /**
     * Builds the element form that the setting root tag maps to in rootTagMap.
     */
    public com.seldatix.frame.common.setting.startupsetting.Setting createSetting()
        throws javax.xml.bind.JAXBException
    {
        return new com.seldatix.frame.common.setting.startupsetting.impl.SettingImpl();
    }

    /**
     * Builds the element form that the settingList root tag maps to.
     */
    public com.seldatix.frame.common.setting.startupsetting.SettingList createSettingList()
        throws javax.xml.bind.JAXBException
    {
        return new com.seldatix.frame.common.setting.startupsetting.impl.SettingListImpl();
    }

    /**
     * Builds the element form that the startupSetting root tag maps to.
     */
    public com.seldatix.frame.common.setting.startupsetting.StartupSetting createStartupSetting()
        throws javax.xml.bind.JAXBException
    {
        return new com.seldatix.frame.common.setting.startupsetting.impl.StartupSettingImpl();
    }

    /**
     * Builds the type form, AdminServerTypeImpl, not the element AdminServerImpl.
     */
    public com.seldatix.frame.common.setting.startupsetting.AdminServerType createAdminServerType()
        throws javax.xml.bind.JAXBException
    {
        return new com.seldatix.frame.common.setting.startupsetting.impl.AdminServerTypeImpl();
    }

    /**
     * Builds the type form, not the StartupSetting element.
     */
    public com.seldatix.frame.common.setting.startupsetting.StartupSettingType createStartupSettingType()
        throws javax.xml.bind.JAXBException
    {
        return new com.seldatix.frame.common.setting.startupsetting.impl.StartupSettingTypeImpl();
    }

    /**
     * Builds the type form, not the Setting element.
     */
    public com.seldatix.frame.common.setting.startupsetting.SettingType createSettingType()
        throws javax.xml.bind.JAXBException
    {
        return new com.seldatix.frame.common.setting.startupsetting.impl.SettingTypeImpl();
    }

}
