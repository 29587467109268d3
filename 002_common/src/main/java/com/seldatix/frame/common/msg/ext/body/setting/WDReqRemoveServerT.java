/*
 * Request to remove one server, identified by its group in field 0 and its server ID in field 1.
 * The no-arg form is the empty instance that getInstance returns.
 */
package com.seldatix.frame.common.msg.ext.body.setting;

import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;

public class WDReqRemoveServerT extends Message {

	public WDReqRemoveServerT() {
		super();
	}
	
	public WDReqRemoveServerT(int serverGroup, int serverID) {
		super(2);
		
		setInt(0, serverGroup);
		setInt(1, serverID);
	}
	
	public int getServerGroup() {
		return getInt(0);
	}

	public int getServerID() {		
		return getInt(1);
	}
	
	@Override
	public Transmitable getInstance() {
		return new WDReqRemoveServerT();
	}
	

}
