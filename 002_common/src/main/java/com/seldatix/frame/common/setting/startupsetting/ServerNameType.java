/*
 * Declares a single String value property with a getter and a setter.
 */
package com.seldatix.frame.common.setting.startupsetting;

public interface ServerNameType {

    public String getValue();

    public void setValue(String value);

}
