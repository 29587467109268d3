/*
 * A JAXB Element that adds no members of its own to SettingType.
 */
package com.seldatix.frame.common.setting.startupsetting;

public interface Setting extends javax.xml.bind.Element, SettingType {

}
