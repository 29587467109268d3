/*
 * Group properties as accessors: a raw server List, a name and an int id.
 */
package com.seldatix.frame.common.setting.serverlist;

import java.util.List;

public interface GroupType
{
    List getServer();
    String getName();
    void setName(String value);
    int getId();
    void setId(int value);
}
