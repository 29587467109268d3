/*
 * Server-list content: a single raw List returned by getGroup.
 */
package com.seldatix.frame.common.setting.serverlist;

import java.util.List;

public interface ServerListType
{
    List getGroup();
}
