/*
 * Root error-log setting element, joining the Element marker with ErrorLogSettingType.
 */
package com.seldatix.frame.common.setting.log;

import javax.xml.bind.Element;

public interface ErrorLogSetting
    extends Element, ErrorLogSettingType
{


}
