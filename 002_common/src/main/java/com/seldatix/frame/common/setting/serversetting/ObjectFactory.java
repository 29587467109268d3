/*
 * Acts as the JAXB context and object factory for the serverSetting binding: it extends
 * DefaultJAXBContextImpl, giving every instance one shared GrammarInfoImpl, and it creates the
 * Impl class for each bound interface. Two static maps hold the binding data: rootTagMap ties root
 * element QNames to their interfaces, and defaultImplementations ties each interface to the name
 * of its implementation class. Static setup runs in source order: the maps are created,
 * grammarInfo and version are built, and only then do the two static blocks fill the maps. Every
 * Class object comes from createClass and is cached in a static field.
 */
package com.seldatix.frame.common.setting.serversetting;

import com.seldatix.frame.common.setting.serversetting.impl.ComponentImpl;
import com.seldatix.frame.common.setting.serversetting.impl.ComponentTypeImpl;
import com.seldatix.frame.common.setting.serversetting.impl.ServerSettingImpl;
import com.seldatix.frame.common.setting.serversetting.impl.ServerSettingTypeImpl;
import com.seldatix.frame.common.setting.serversetting.impl.runtime.DefaultJAXBContextImpl;
import com.seldatix.frame.common.setting.serversetting.impl.runtime.GrammarInfo;
import com.seldatix.frame.common.setting.serversetting.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * JAXB ObjectFactory driver.
 */
public class ObjectFactory extends DefaultJAXBContextImpl
{
	/**
	 * Key type is {@link java.lang.Class},
	 * and the value is the name of its default implementation class.
	 */
	private static HashMap defaultImplementations =
		new HashMap(16,0.75f);
        
	/**
	 * Key type is {@link QName},
	 * and the value is the interface bound to that root element.
	 */
	private static HashMap rootTagMap =
		new HashMap();

	// cached classes, loaded on first use
	private static java.lang.Class objectFactoryClass;
	/**
	 * Each cache field starts null and is set the first time its ternary runs, so a class named in
	 * more than one place is loaded only once. For objectFactoryClass, the class loaded is
	 * ObjectFactory itself, during its own static setup.
	 */
	private static java.lang.Class jaxbVersionClass;

	/**
	 * Nested interfaces are loaded by their binary names with '$', such as
	 * ServerSettingType$BasicType, because that is the form Class.forName accepts.
	 */
	static private java.lang.Class threadSettingTypeClass;
	static private java.lang.Class basicTypeClass;
	static private java.lang.Class networkSettingTypeClass;
	static private java.lang.Class serverSettingTypeClass;
	static private java.lang.Class componentClass;
	static private java.lang.Class threadPoolSettingTypeClass;
	static private java.lang.Class componentTypeClass;
	static private java.lang.Class serverSettingClass;

	/**
	 * Grammar information for binding this class with a XML grammar.
	 */
	public final static GrammarInfo grammarInfo = 
		new GrammarInfoImpl(rootTagMap, defaultImplementations,
		((objectFactoryClass==null)?(objectFactoryClass=createClass("com.seldatix.frame.common.setting.serversetting.ObjectFactory")):objectFactoryClass));
	/**
	 * JAXB version class.
	 */
	public final static java.lang.Class version = ((jaxbVersionClass==null)?(jaxbVersionClass=createClass("com.seldatix.frame.common.setting.serversetting.impl.JAXBVersion")):jaxbVersionClass);

	/**
	 * creates a new instance.
	 */
	public ObjectFactory() {
		// Every context instance is given the same static grammarInfo, so all ObjectFactory
		// objects share one pair of root and implementation maps.
		super(grammarInfo);
	}

	/**
	 * instanciates an interface.
	 */
	public Object newInstance(java.lang.Class javaContentInterface)
		throws JAXBException {
		// This is pure delegation to DefaultJAXBContextImpl, and the two property methods below
		// add no behaviour either.
		return super.newInstance(javaContentInterface);
	}

	/**
	 * gets the named property value.
	 */
	public Object getProperty(String name)
		throws PropertyException {
		return super.getProperty(name);
	}

	/**
	 * sets the named property value.
	 */
	public void setProperty(String name, Object value)
		throws PropertyException {
		super.setProperty(name, value);
	}

	/**
	 * Each create method builds its Impl directly with new rather than looking it up in
	 * defaultImplementations. The Impl classes named in these methods match the names registered
	 * in the last static block.
	 */
	public ServerSettingType.ThreadSettingType createServerSettingTypeThreadSettingType()
		throws JAXBException {
			return new ServerSettingTypeImpl.ThreadSettingTypeImpl();
	}
	public ServerSettingType.BasicType createServerSettingTypeBasicType()
		throws JAXBException {
			return new ServerSettingTypeImpl.BasicTypeImpl();
	}
	public ServerSettingType.NetworkSettingType createServerSettingTypeNetworkSettingType()
		throws JAXBException {
			return new ServerSettingTypeImpl.NetworkSettingTypeImpl();
	}
	public ServerSettingType createServerSettingType()
		throws JAXBException {
			return new ServerSettingTypeImpl();
	}
	public Component createComponent()
		throws JAXBException {
			return new ComponentImpl();
	}
	public ServerSettingType.ThreadPoolSettingType createServerSettingTypeThreadPoolSettingType()
		throws JAXBException {
			return new ServerSettingTypeImpl.ThreadPoolSettingTypeImpl();
	}
	public ComponentType createComponentType()
		throws JAXBException {
			return new ComponentTypeImpl();
	}
	public ServerSetting createServerSetting()
		throws JAXBException {
			return new ServerSettingImpl();
	}

	static {
		// Both QNames use the empty namespace URI, so the root elements component and
		// serverSetting are matched only when they are in no namespace.
		rootTagMap.put(
			new QName("","component"),
			((componentClass==null)?(componentClass=createClass("com.seldatix.frame.common.setting.serversetting.Component")):componentClass));
		rootTagMap.put(
			new QName("","serverSetting"),
			((serverSettingClass==null)?(serverSettingClass=createClass("com.seldatix.frame.common.setting.serversetting.ServerSetting")):serverSettingClass));
	}

	/**
	 * Loads the named class, turning a missing class into NoClassDefFoundError.
	 */
	private static java.lang.Class createClass( String name ) 
	{
		// The one-argument Class.forName also initializes the class it loads. For ObjectFactory,
		// that call happens while ObjectFactory's own static setup is still under way.
		try{
			return java.lang.Class.forName(name);
		}catch(java.lang.ClassNotFoundException e) {
			// Turning the checked exception into an Error lets the static initializers call this
			// method without try blocks. Thrown during static setup, the error surfaces as
			// ExceptionInInitializerError.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	static {
		// register package-qualified names of the default implementations

		defaultImplementations.put(
			((threadSettingTypeClass==null)?(threadSettingTypeClass=createClass("com.seldatix.frame.common.setting.serversetting.ServerSettingType$ThreadSettingType")):threadSettingTypeClass),
			"com.seldatix.frame.common.setting.serversetting.impl.ServerSettingTypeImpl.ThreadSettingTypeImpl");
		defaultImplementations.put(
			((basicTypeClass==null)?(basicTypeClass=createClass("com.seldatix.frame.common.setting.serversetting.ServerSettingType$BasicType")):basicTypeClass),
			"com.seldatix.frame.common.setting.serversetting.impl.ServerSettingTypeImpl.BasicTypeImpl");
		defaultImplementations.put(
			((networkSettingTypeClass==null)?(networkSettingTypeClass=createClass("com.seldatix.frame.common.setting.serversetting.ServerSettingType$NetworkSettingType")):networkSettingTypeClass),
			"com.seldatix.frame.common.setting.serversetting.impl.ServerSettingTypeImpl.NetworkSettingTypeImpl");
		defaultImplementations.put(
			((serverSettingTypeClass==null)?(serverSettingTypeClass=createClass("com.seldatix.frame.common.setting.serversetting.ServerSettingType")):serverSettingTypeClass),
			"com.seldatix.frame.common.setting.serversetting.impl.ServerSettingTypeImpl");
		// componentClass was already set by the rootTagMap block above, so this entry reuses the
		// cached Class; serverSettingClass in the last entry does the same.
		defaultImplementations.put(
			((componentClass==null)?(componentClass=createClass("com.seldatix.frame.common.setting.serversetting.Component")):componentClass),
			"com.seldatix.frame.common.setting.serversetting.impl.ComponentImpl");
		defaultImplementations.put(
			((threadPoolSettingTypeClass==null)?(threadPoolSettingTypeClass=createClass("com.seldatix.frame.common.setting.serversetting.ServerSettingType$ThreadPoolSettingType")):threadPoolSettingTypeClass),
			"com.seldatix.frame.common.setting.serversetting.impl.ServerSettingTypeImpl.ThreadPoolSettingTypeImpl");
		// Eight interfaces are registered in all, each paired with the implementation class that
		// its create method above instantiates.
		defaultImplementations.put(
			((componentTypeClass==null)?(componentTypeClass=createClass("com.seldatix.frame.common.setting.serversetting.ComponentType")):componentTypeClass),
			"com.seldatix.frame.common.setting.serversetting.impl.ComponentTypeImpl");
		defaultImplementations.put(
			((serverSettingClass==null)?(serverSettingClass=createClass("com.seldatix.frame.common.setting.serversetting.ServerSetting")):serverSettingClass),
			"com.seldatix.frame.common.setting.serversetting.impl.ServerSettingImpl");
	}
}
