/*
 * A JAXB Element that adds no members of its own to AdminServerType.
 */
package com.seldatix.frame.common.setting.startupsetting;

public interface AdminServer extends javax.xml.bind.Element, AdminServerType {

}
