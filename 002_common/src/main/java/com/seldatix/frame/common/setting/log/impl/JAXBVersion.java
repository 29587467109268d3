/*
 * Holds a version string; ErrorLogSettingTypeImpl exposes this class through its version field.
 */
package com.seldatix.frame.common.setting.log.impl;

public class JAXBVersion {


    public static final String version = "1.0.3";

}
