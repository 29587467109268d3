/*
 * Declares a single String name property with a getter and a setter.
 */
package com.seldatix.frame.common.setting.startupsetting;

public interface SettingType {

    public String getName();

    public void setName(String value);

}
