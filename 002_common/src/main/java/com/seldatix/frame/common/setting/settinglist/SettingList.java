/*
 * The settingList element: SettingListType content marked as a JAXB Element.
 */
package com.seldatix.frame.common.setting.settinglist;

import javax.xml.bind.Element;

public interface SettingList
		extends SettingListType, Element {


}
