/*
 * Carries one setting as a three-slot message holding its key, package name and the setting object
 * wrapped in XmlT; instances sort by key, then package.
 */
package com.seldatix.frame.common.setting;

import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.type.XmlT;

/**
 * 셋팅 정보 값 저장한다.
 */
public class SettingT extends Message implements Comparable {

	public SettingT() {
	}

	public SettingT(String settingKey, String packageName, Object setting) {
		// The getters read these same slots, so slot 0 must stay the key, 1 the package name and 2
		// the XML-wrapped setting, which also receives the package name.
		super(3);
		setString(0, settingKey);
		setString(1, packageName);
		set(2, new XmlT(setting, packageName));
	}

	public String getSettingKey() {
		return getString(0);
	}

	public String getPackageName() {
		return getString(1);
	}

	public Object getSetting() {
		return ((XmlT) get(2)).getSettingObject();
	}

	public Transmitable getInstance() {
		return new SettingT();
	}

	public int compareTo(Object o) {
		SettingT x = (SettingT) o;
		String settingKey = getSettingKey();
		String packageName = getPackageName();
		int diff = settingKey.compareTo(x.getSettingKey());
		// Package names are compared only when keys are equal.
		return diff != 0 ? diff : packageName.compareTo(x.getPackageName());
	}
}
