/*
 * Serves as the JAXB context and factory for the setting-list schema. Static maps tie each content
 * interface to its implementation class name and each root tag to its element interface. Both maps
 * back a single shared GrammarInfoImpl, which is passed to the parent context on construction. The
 * create methods build implementation objects directly.
 */
package com.seldatix.frame.common.setting.settinglist;

import com.seldatix.frame.common.setting.settinglist.impl.runtime.DefaultJAXBContextImpl;
import com.seldatix.frame.common.setting.settinglist.impl.runtime.GrammarInfo;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

public class ObjectFactory extends DefaultJAXBContextImpl {

	/**
	 * Keyed by interface Class and valued by the implementation's fully qualified name as a
	 * String, not a Class.
	 */
	private static HashMap defaultImplementations = new HashMap(16, (float) .75);

	private static HashMap rootTagMap = new HashMap();

	/**
	 * Built while both maps are still empty, since static initializers run in textual order and
	 * the static blocks below come later; only the map references are handed over here.
	 */
	public final static GrammarInfo grammarInfo = new com.seldatix.frame.common.setting.settinglist.impl.runtime.GrammarInfoImpl(rootTagMap, defaultImplementations, com.seldatix.frame.common.setting.settinglist.ObjectFactory.class);
	public final static Class version = com.seldatix.frame.common.setting.settinglist.impl.JAXBVersion.class;

	static {
		defaultImplementations.put(com.seldatix.frame.common.setting.settinglist.SettingType.class, "com.seldatix.frame.common.setting.settinglist.impl.SettingTypeImpl");
		defaultImplementations.put(com.seldatix.frame.common.setting.settinglist.Setting.class, "com.seldatix.frame.common.setting.settinglist.impl.SettingImpl");
		defaultImplementations.put(com.seldatix.frame.common.setting.settinglist.SettingList.class, "com.seldatix.frame.common.setting.settinglist.impl.SettingListImpl");
		defaultImplementations.put(com.seldatix.frame.common.setting.settinglist.SettingListType.class, "com.seldatix.frame.common.setting.settinglist.impl.SettingListTypeImpl");
	}

	static {
		// Root tags use the empty namespace, so only unqualified settingList and setting elements
		// map to element interfaces.
		rootTagMap.put(new QName("", "settingList"), com.seldatix.frame.common.setting.settinglist.SettingList.class);
		rootTagMap.put(new QName("", "setting"), com.seldatix.frame.common.setting.settinglist.Setting.class);
	}

	public ObjectFactory() {
		super(grammarInfo);
	}

	public Object newInstance(Class javaContentInterface)
			throws JAXBException {
		return super.newInstance(javaContentInterface);
	}

	public Object getProperty(String name)
			throws PropertyException {
		return super.getProperty(name);
	}

	public void setProperty(String name, Object value)
			throws PropertyException {
		super.setProperty(name, value);
	}

	public SettingType createSettingType()
			throws JAXBException {
		// Instantiates the implementation directly rather than going through newInstance or the
		// defaultImplementations map.
		return new com.seldatix.frame.common.setting.settinglist.impl.SettingTypeImpl();
	}

	public Setting createSetting()
			throws JAXBException {
		return new com.seldatix.frame.common.setting.settinglist.impl.SettingImpl();
	}

	public SettingList createSettingList()
			throws JAXBException {
		return new com.seldatix.frame.common.setting.settinglist.impl.SettingListImpl();
	}

	public SettingListType createSettingListType()
			throws JAXBException {
		return new com.seldatix.frame.common.setting.settinglist.impl.SettingListTypeImpl();
	}

}
