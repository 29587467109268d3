/*
 * A JAXB Element that adds no members of its own to SettingListType.
 */
package com.seldatix.frame.common.setting.startupsetting;

public interface SettingList extends javax.xml.bind.Element, SettingListType {

}
