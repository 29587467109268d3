/*
 * A JAXB Element that adds no members of its own to StartupSettingType.
 */
package com.seldatix.frame.common.setting.startupsetting;

public interface StartupSetting extends javax.xml.bind.Element, StartupSettingType {

}
