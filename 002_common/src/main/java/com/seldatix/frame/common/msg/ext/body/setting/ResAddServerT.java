/*
 * Reply to an add-server request with two fields: the server ID in field 0 and a settable flag in
 * field 1, which isSettable reads back.
 */
package com.seldatix.frame.common.msg.ext.body.setting;

import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;

public class ResAddServerT extends Message {

	public ResAddServerT() {
		super();
	}

	public ResAddServerT(int serverID, boolean isSettable) {
		super(2);
		setInt(0, serverID);
		setBoolean(1, isSettable);
	}

	public int getServerID() {
		return getInt(0);
	}
	
	public boolean isSettable() {
		return getBoolean(1);
	}

	@Override
	public Transmitable getInstance() {
		return new ResAddServerT();
	}

}
