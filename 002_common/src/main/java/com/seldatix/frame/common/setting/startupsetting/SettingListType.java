/*
 * Declares one getter that returns the settings as a raw java.util.List, with no setter.
 */
package com.seldatix.frame.common.setting.startupsetting;

public interface SettingListType {

    public java.util.List getSetting();

}
