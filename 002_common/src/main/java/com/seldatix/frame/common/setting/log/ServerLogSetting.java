package com.seldatix.frame.common.setting.log;

import javax.xml.bind.Element;

/**
 * Element form of ServerLogSettingType, registered as the root tag "serverLogSetting" in
 * ObjectFactory.
 */
public interface ServerLogSetting
    extends Element, ServerLogSettingType
{


}
