/*
 * Add-server request with six positional fields in the order IP, port, group, server ID, prefix
 * and name. This layout differs from ReqAddServerT's and has no description or settings field.
 */
package com.seldatix.frame.common.msg.ext.body.setting;

import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;

public class WDReqAddServerT extends Message{

	public WDReqAddServerT() {
		super();
	}

	public WDReqAddServerT(String ip, int port, int serverGroup, int serverID, String serverPrefix, String serverName) {
		super(6);
		setString(0, ip);
		setInt(1, port);
		setInt(2, serverGroup);
		setInt(3, serverID);
		setString(4, serverPrefix);
		setString(5, serverName);
	}

	public String getIP() {
		return getString(0);
	}

	public int getPort() {
		return getInt(1);
	}

	public int getServerGroup() {
		return getInt(2);
	}

	public int getServerID() {
		return getInt(3);
	}
	/**
	 * The prefix sits in field 4 and the name in field 5, matching the constructor's argument
	 * order.
	 */
	public String getServerPrefix() {
		return getString(4);
	}
	public String getServerName() {
		return getString(5);
	}

	@Override
	public Transmitable getInstance() {
		return new WDReqAddServerT();
	}

}
