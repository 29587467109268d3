/*
 * Data of one setting: a package name, a settings directory and a settings URI, each held as a
 * String property.
 */
package com.seldatix.frame.common.setting.settinglist;

public interface SettingType {


	String getPackageName();

	void setPackageName(String value);

	String getSettingDir();

	void setSettingDir(String value);

	String getSettingUri();

	void setSettingUri(String value);

}
