/*
 * A JAXB Element that adds no members of its own to ServerNameType.
 */
package com.seldatix.frame.common.setting.startupsetting;

public interface ServerName extends javax.xml.bind.Element, ServerNameType {

}
