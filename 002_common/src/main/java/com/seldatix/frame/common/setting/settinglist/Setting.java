/*
 * The setting element: SettingType content marked as a JAXB Element.
 */
package com.seldatix.frame.common.setting.settinglist;

import javax.xml.bind.Element;

public interface Setting
		extends SettingType, Element {


}
