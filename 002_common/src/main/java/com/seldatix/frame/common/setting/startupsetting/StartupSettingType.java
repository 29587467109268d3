/*
 * Declares a server name, an admin server and a setting list, each typed by its Type interface,
 * with a getter and a setter.
 */
package com.seldatix.frame.common.setting.startupsetting;

public interface StartupSettingType {

    public ServerNameType getServerName();

    public void setServerName(ServerNameType value);

    public AdminServerType getAdminServer();

    public void setAdminServer(AdminServerType value);

    public SettingListType getSettingList();

    public void setSettingList(SettingListType value);

}
