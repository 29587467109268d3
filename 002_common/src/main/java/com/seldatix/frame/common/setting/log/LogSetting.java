/*
 * Root element for the whole log configuration, adding Element to LogSettingType.
 */
package com.seldatix.frame.common.setting.log;

import javax.xml.bind.Element;

public interface LogSetting
    extends Element, LogSettingType
{


}
