/*
 * Exposes a fixed version string; AdminServerTypeImpl loads this class by name.
 */
package com.seldatix.frame.common.setting.startupsetting.impl;

public class JAXBVersion {

    public final static String version = "1.0.3";

}
