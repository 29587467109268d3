/*
 * Group element interface: javax.xml.bind.Element plus the GroupType properties.
 */
package com.seldatix.frame.common.setting.serverlist;

import javax.xml.bind.Element;

public interface Group extends Element, GroupType
{
}
