package com.seldatix.frame.common.setting.serversetting;

import javax.xml.bind.Element;

/**
 * type으로 정의된 serverSettingType과 component태그를 포함함.
 * <br>
 * <pre>
 *     <b>&lt;element name="serverSetting"/&gt;</b>
 * </pre>
 *
 */
public interface ServerSetting extends Element, ServerSettingType {
}
