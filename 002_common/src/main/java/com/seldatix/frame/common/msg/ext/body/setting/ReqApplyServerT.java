/*
 * Request that names a server by group, id and name, with optional IP, port and prefix. The no-arg
 * constructor gives the empty instance that getInstance returns.
 */
package com.seldatix.frame.common.msg.ext.body.setting;

import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;

public class ReqApplyServerT extends Message {

	public ReqApplyServerT() {
		super(0);
	}

	public ReqApplyServerT(int group, int id, String serverName, String ip, int port, String prefix) {
		super(6);
		setInt(0, group);
		setInt(1, id);
		setString(2, serverName);
		setString(3, ip);
		setInt(4, port);
		setString(5, prefix);
	}
	
	/**
	 * This form fills only fields 0 to 2. Use getIp, getPort and getPrefix only on messages built
	 * with the six-argument constructor.
	 */
	public ReqApplyServerT(int group, int id, String serverName) {
		super(3);
		setInt(0, group);
		setInt(1, id);
		setString(2, serverName);
	}
	

	public int getGroup() {
		return getInt(0);
	}

	public int getId() {
		return getInt(1);
	}

	public String getServerName() {
		return getString(2);
	}

	public String getIp() {
		return getString(3);
	}

	public int getPort() {
		return getInt(4);
	}
	
	public String getPrefix() {
		return getString(5);
	}

	@Override
	public Transmitable getInstance() {
		return new ReqApplyServerT();
	}

}
