/*
 * Request to add a server, carried as seven positional fields: group, IP, port, name, prefix,
 * description and an XmlT settings value. Each getter reads a fixed index, so the constructor and
 * the getters must keep the same order.
 */
package com.seldatix.frame.common.msg.ext.body.setting;

import com.seldatix.frame.common.setting.serversetting.ServerSetting;
import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.type.XmlT;

public class ReqAddServerT extends Message {

	public ReqAddServerT() {
		super();
	}

	public ReqAddServerT(int serverGroup, String serverIP, int serverPort, String serverName, String serverPrefix, String serverDesc, XmlT serverSetting) {
		super(7);
		setInt(0, serverGroup);
		setString(1, serverIP);
		setInt(2, serverPort);
		setString(3,serverName);
		setString(4, serverPrefix);
		setString(5,serverDesc);
		set(6, serverSetting);
	}

	public int getServerGroup() {
		return getInt(0);
	}

	public String getServerIP() {
		return getString(1);
	}

	public int getServerPort() {
		return getInt(2);
	}

	public String getServerName() {
		return getString(3);
	}

	public String getServerPrefix() {
		return getString(4);
	}

	public String getServerDesc() {		
		return getString(5);
	}
	
	/**
	 * The settings field is stored as an XmlT and read back through getSettingObject, whose result
	 * is cast to ServerSetting.
	 */
	public ServerSetting getServerSetting() {
		XmlT serverSettingT = (XmlT) get(6);
		return (ServerSetting) serverSettingT.getSettingObject();
	}

	@Override
	public Transmitable getInstance() {
		return new ReqAddServerT();
	}

}
