/*
 * Binds the root setting element: JAXB Element marker plus SettingType content.
 */
package com.seldatix.frame.common.setting.servermanager;

import javax.xml.bind.Element;

public interface Setting
    extends Element, SettingType{

}
