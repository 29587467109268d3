/*
 * Content of a setting list; getSetting returns its raw, untyped List.
 */
package com.seldatix.frame.common.setting.settinglist;

import java.util.List;

public interface SettingListType {


	List getSetting();

}
