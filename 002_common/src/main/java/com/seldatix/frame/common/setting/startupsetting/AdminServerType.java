/*
 * Declares a String IP and an int port, each with a getter and a setter.
 */
package com.seldatix.frame.common.setting.startupsetting;

public interface AdminServerType {

    public String getIp();

    public void setIp(String value);

    public int getPort();

    public void setPort(int value);

}
