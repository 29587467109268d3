/*
 * Loads and writes a server setting document through SettingHandler, supplying only the JAXB
 * package and a way to create an empty instance.
 */
package com.seldatix.frame.common.setting.manager;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.util.msg.Transmitable;

public class ServerSettingManager extends SettingHandler {

    public ServerSettingManager(String prefix, String fileName) throws IRException {
        super(prefix, fileName);
    }

    public ServerSettingManager() {
    }
    
    public Transmitable getInstance() {
        return new ServerSettingManager();
    }

    public String getPackageName() {
        return "com.seldatix.frame.common.setting.serversetting";
    }
}
