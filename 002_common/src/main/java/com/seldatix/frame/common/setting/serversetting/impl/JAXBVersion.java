/*
 * Holds the version string that this package's classes point to through their version field.
 */
package com.seldatix.frame.common.setting.serversetting.impl;

public class JAXBVersion {

    public final static java.lang.String version = "1.0.3";

}
