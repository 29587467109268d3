package com.seldatix.frame.common.setting.mailreporter;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.seldatix.frame.common.setting.mailreporter package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
public class ObjectFactory
    extends com.seldatix.frame.common.setting.mailreporter.impl.runtime.DefaultJAXBContextImpl
{

    private static java.util.HashMap defaultImplementations = new java.util.HashMap(16, 0.75F);
    private static java.util.HashMap rootTagMap = new java.util.HashMap();
    /**
     * Static initializers run in textual order, so grammarInfo is built from these two maps before
     * the static block below fills them. Reordering the fields or the block changes what the maps
     * hold at that moment.
     */
    public final static com.seldatix.frame.common.setting.mailreporter.impl.runtime.GrammarInfo grammarInfo = new com.seldatix.frame.common.setting.mailreporter.impl.runtime.GrammarInfoImpl(rootTagMap, defaultImplementations, (com.seldatix.frame.common.setting.mailreporter.ObjectFactory.class));
    public final static java.lang.Class version = (com.seldatix.frame.common.setting.mailreporter.impl.JAXBVersion.class);

    static {
        // Values are implementation class names held as strings, so renaming an impl class means
        // editing these entries by hand.
        defaultImplementations.put((com.seldatix.frame.common.setting.mailreporter.MailReporterSetting.class), "com.seldatix.frame.common.setting.mailreporter.impl.MailReporterSettingImpl");
        defaultImplementations.put((com.seldatix.frame.common.setting.mailreporter.MailReporterSettingType.class), "com.seldatix.frame.common.setting.mailreporter.impl.MailReporterSettingTypeImpl");
        // Only mailReporterSetting in the empty namespace is registered as a root tag.
        rootTagMap.put(new javax.xml.namespace.QName("", "mailReporterSetting"), (com.seldatix.frame.common.setting.mailreporter.MailReporterSetting.class));
    }

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.seldatix.frame.common.setting.mailreporter
     * 
     */
    public ObjectFactory() {
        // Every factory instance shares the one static grammarInfo.
        super(grammarInfo);
    }

    /**
     * Create an instance of the specified Java content interface.
     * 
     * @param javaContentInterface
     *     the Class object of the javacontent interface to instantiate
     * @return
     *     a new instance
     * @throws JAXBException
     *     if an error occurs
     */
    public java.lang.Object newInstance(java.lang.Class javaContentInterface)
        throws javax.xml.bind.JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Get the specified property. This method can only be
     * used to get provider specific properties.
     * Attempting to get an undefined property will result
     * in a PropertyException being thrown.
     * 
     * @param name
     *     the name of the property to retrieve
     * @return
     *     the value of the requested property
     * @throws PropertyException
     *     when there is an error retrieving the given property or value
     */
    public java.lang.Object getProperty(java.lang.String name)
        throws javax.xml.bind.PropertyException
    {
        return super.getProperty(name);
    }

    /**
     * Set the specified property. This method can only be
     * used to set provider specific properties.
     * Attempting to set an undefined property will result
     * in a PropertyException being thrown.
     * 
     * @param name
     *     the name of the property to retrieve
     * @param value
     *     the value of the property to be set
     * @throws PropertyException
     *     when there is an error processing the given property or value
     */
    public void setProperty(java.lang.String name, java.lang.Object value)
        throws javax.xml.bind.PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Create an instance of MailReporterSetting
     * 
     * @throws JAXBException
     *     if an error occurs
     */
    public com.seldatix.frame.common.setting.mailreporter.MailReporterSetting createMailReporterSetting()
        throws javax.xml.bind.JAXBException
    {
        // Builds the implementation directly, without the defaultImplementations entry. Both
        // places must name the same class.
        return new com.seldatix.frame.common.setting.mailreporter.impl.MailReporterSettingImpl();
    }

    /**
     * Create an instance of MailReporterSettingType
     * 
     * @throws JAXBException
     *     if an error occurs
     */
    public com.seldatix.frame.common.setting.mailreporter.MailReporterSettingType createMailReporterSettingType()
        throws javax.xml.bind.JAXBException
    {
        // Builds the implementation directly, so this must stay in step with the
        // MailReporterSettingType entry above.
        return new com.seldatix.frame.common.setting.mailreporter.impl.MailReporterSettingTypeImpl();
    }

}
