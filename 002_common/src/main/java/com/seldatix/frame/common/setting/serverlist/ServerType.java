/*
 * Server properties as get/set pairs: prefix, IP and name strings, plus an int port and id.
 */
package com.seldatix.frame.common.setting.serverlist;

public interface ServerType
{
    String getPrefix();
    void setPrefix(String value);
    String getIp();
    void setIp(String value);
    int getPort();
    void setPort(int value);
    String getName();
    void setName(String value);
    int getId();
    void setId(int value);
}
