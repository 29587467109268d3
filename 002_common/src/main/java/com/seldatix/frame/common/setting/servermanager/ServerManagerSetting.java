/*
 * Binds the root serverManagerSetting element, pairing JAXB Element with ServerManagerSettingType
 * content.
 */
package com.seldatix.frame.common.setting.servermanager;

import javax.xml.bind.Element;

public interface ServerManagerSetting
    extends Element, ServerManagerSettingType{

}
