/*
 * Request message that holds a single int job ID in field 0, and getInstance returns an empty
 * instance of the same type.
 */
package com.seldatix.frame.common.msg.ext.body.job;

import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;

public class ReqJobID extends Message {

	public ReqJobID(int jobID) {
		super(1);
		setInt(0, jobID);
	}
	
	public ReqJobID() {
		super();
	}

	public int getJobID() {
		return getInt(0);
	}

	public Transmitable getInstance() {
		return new ReqJobID();
	}

}
