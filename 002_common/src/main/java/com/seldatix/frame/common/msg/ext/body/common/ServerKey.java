/*
 * Carries a server's group in int slot 0 and its id in slot 1 of a Message; getInstance returns an
 * empty, zero-slot instance to be filled.
 */
package com.seldatix.frame.common.msg.ext.body.common;

import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;

/**
 * Identifies a server by its group and id.
 * @see ServerKeyFactory
 */
public class ServerKey extends Message {

	public ServerKey() {
		super(0);
	}

	public ServerKey(int group, int id) {
		super(2);
		setInt(0, group);
		setInt(1, id);
	}

	public int getGroup() {
		return getInt(0);
	}

	public int getId() {
		return getInt(1);
	}

	@Override
	public Transmitable getInstance() {
		return new ServerKey();
	}

}
