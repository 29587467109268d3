/*
 * Element interface for server lists, bound by ObjectFactory to the serverList tag.
 */
package com.seldatix.frame.common.setting.serverlist;

import javax.xml.bind.Element;

public interface ServerList extends Element, ServerListType
{
}
