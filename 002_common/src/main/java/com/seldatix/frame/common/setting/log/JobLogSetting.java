/*
 * Root job-log setting element, joining the Element marker with JobLogSettingType.
 */
package com.seldatix.frame.common.setting.log;

import javax.xml.bind.Element;

public interface JobLogSetting
    extends Element, JobLogSettingType
{


}
