/*
 * Builds and edits the startup setting document: the admin server address, this server's name and
 * a list of named settings, all under a StartupSetting root. The document is either read from a
 * file or created empty with create, which fixes the file name to startupSetting.xml under the
 * given prefix. The add methods make nodes with one shared generated factory and attach them to
 * the root, which they cast to StartupSetting. addSetting also needs the SettingList node, and
 * only the constructor behind create builds it.
 */
package com.seldatix.frame.common.setting.manager;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.setting.startupsetting.AdminServer;
import com.seldatix.frame.common.setting.startupsetting.ObjectFactory;
import com.seldatix.frame.common.setting.startupsetting.ServerName;
import com.seldatix.frame.common.setting.startupsetting.Setting;
import com.seldatix.frame.common.setting.startupsetting.SettingList;
import com.seldatix.frame.common.setting.startupsetting.StartupSetting;
import com.seldatix.frame.util.msg.Transmitable;

import javax.xml.bind.JAXBException;

public class StartupSettingHandler extends SettingHandler {

    /**
     * Shared by all instances; every node this class creates comes from it.
     */
    static ObjectFactory FACTORY = new ObjectFactory();
    /**
     * Collects Setting entries across addSetting calls; only the constructor used by create sets
     * it, and it is null otherwise.
     */
    SettingList settingListNode = null;

    public StartupSettingHandler() {
        super();
    }
    
    private StartupSettingHandler(String prefix, String fileName) throws IRException {
        super(prefix, fileName);
    }
    
    private StartupSettingHandler(String prefix, String fileName, Object settingObject) {
        super(prefix, fileName, settingObject);
    }
    
    /**
     * Starts from an empty StartupSetting root; nothing is written until save is called.
     */
    public static StartupSettingHandler create(String prefix) throws IRException {
        try {
            return new StartupSettingHandler(prefix, FACTORY.createStartupSetting());
        } catch (JAXBException e) {
            throw new IRException(IRException.ERROR, "JAXBException is occurred.", e);
        }
    }
    
    private StartupSettingHandler(String prefix, Object settingObj) throws IRException {
        super(prefix, "startupSetting.xml", settingObj);
        try {
            this.settingListNode = FACTORY.createSettingList();
        } catch (JAXBException e) {
            throw new IRException(IRException.ERROR, "JAXBException is occurred.", e);
        }
    }
    
    /**
     * Unmarshals prefix/fileName; settingListNode stays null on this path.
     */
    public static StartupSettingHandler readFromFile(String prefix, String fileName) throws IRException {
        return new StartupSettingHandler(prefix, fileName);
    }
    
    /**
     * Wraps an existing object without reading, keeping the given prefix and file name for a later
     * save.
     */
    public static StartupSettingHandler readFromObject(String prefix, String fileName, Object settingObject) {
        return new StartupSettingHandler(prefix, fileName, settingObject);
    }

    private StartupSettingHandler(String prefix) throws IRException {
        super(prefix, "startupSetting.xml", "com.seldatix.frame.common.setting.startupsetting");
    }

    /**
     * Builds an AdminServer node from the IP and port and sets it on the root; the root holds one
     * admin server, so each call sets the node again.
     */
    public void addAdminServer(String adminIP, int adminPort) throws IRException {
        try {
            AdminServer adminServerNode = FACTORY.createAdminServer();
            adminServerNode.setIp(adminIP);
            adminServerNode.setPort(adminPort);
            StartupSetting startupSetting = (StartupSetting) this.settingObj;
            startupSetting.setAdminServer(adminServerNode);
        }
        catch (JAXBException e) {
            throw new IRException(IRException.ERROR, "JAXBException is occurred during adding adminServer information.", e);
        }
    }

    /**
     * Wraps the name in a ServerName node and sets it as the root's single server name.
     */
    public void addServerName(String serverName) throws IRException {
        try {
            ServerName serverNameNode = FACTORY.createServerName();
            serverNameNode.setValue(serverName);
            ((StartupSetting) this.settingObj).setServerName(serverNameNode);
        }
        catch (JAXBException e) {
            throw new IRException(IRException.ERROR, "JAXBException is occurred during setting serverName.", e);
        }
    }

    /**
     * Appends a Setting named after the server to the shared list and attaches that same list to
     * the root each time, so after calls with "a" and "b" the root holds both entries in that
     * order.
     */
    public void addSetting(String serverName) throws IRException {
        try {
            Setting settingSvrNameNode = FACTORY.createSetting();
            settingSvrNameNode.setName(serverName);
            this.settingListNode.getSetting().add(settingSvrNameNode);
            ((StartupSetting) this.settingObj).setSettingList(this.settingListNode);

        }
        catch (JAXBException e) {
            throw new IRException(IRException.ERROR, "JAXBException is occurred during adding required setting.", e);
        }
    }
    
	public Transmitable getInstance() {
		return new StartupSettingHandler();
	}

	public String getPackageName() {
		return "com.seldatix.frame.common.setting.startupsetting";
	}
}
