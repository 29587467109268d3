/*
 * Request to modify a server. It has the add-request layout with the server ID inserted at field
 * 1, which moves IP, port, name, prefix and description to fields 2 to 6 and the XmlT settings to
 * field 7.
 */
package com.seldatix.frame.common.msg.ext.body.setting;

import com.seldatix.frame.common.setting.serversetting.ServerSetting;
import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.type.XmlT;

public class ReqModifyServerT extends Message {

	public ReqModifyServerT() {
		super();
	}

	/**
	 * Field order follows argument order, so serverIP, the third argument, goes to field 2 and
	 * serverPort to field 3.
	 */
	public ReqModifyServerT(int serverGroup, int serverID,  String serverIP, int serverPort, String serverName, String serverPrefix, String serverDesc, XmlT serverSetting) {
		super(8);
		setInt(0, serverGroup);
		setInt(1,serverID);
		setString(2, serverIP);
		setInt(3,serverPort);
		setString(4, serverName);
		setString(5, serverPrefix);
		setString(6,serverDesc);
		set(7, serverSetting);
	}

	public int getServerGroup() {
		return getInt(0);
	}

	public int getServerID() {
		return getInt(1);
	}
	
	public String getServerIP() {
		return getString(2);
	}

	public int getServerPort() {
		return getInt(3);
	}

	public String getServerName() {
		return getString(4);
	}

	public String getServerPrefix() {
		return getString(5);
	}

	public String getServerDesc() {		
		return getString(6);
	}
	
	/**
	 * Reads field 7 as an XmlT and casts its setting object to ServerSetting.
	 */
	public ServerSetting getServerSetting() {
		XmlT serverSettingT = (XmlT) get(7);
		return (ServerSetting) serverSettingT.getSettingObject();
	}

	@Override
	public Transmitable getInstance() {
		return new ReqModifyServerT();
	}

}
