/*
 * Base for commands that submit work as a server-side job; each request is registered through one
 * AdminServerClient under the user id fixed at construction.
 */
package com.seldatix.frame.client.command.abstracts;

import com.seldatix.frame.client.command.AdminServerClient;
import com.seldatix.frame.client.util.JobDescription;
import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.external.ExtRequest;

public abstract class AsynchronousCommand {
	
	protected AdminServerClient client;
	protected String userid;
	
	public AsynchronousCommand(String ip, int port, String user){
		client = new AdminServerClient(ip, port);
		userid = user;
	}
	
	/**
	 * strClass names the server message class; the boolean comes straight from registerJob, and no
	 * result data is returned here.
	 */
	public boolean request(String strClass, Transmitable msg, String desc) throws IRException{
		JobDescription jd = new JobDescription (desc);
		
		ExtRequest request = new ExtRequest (strClass, msg);
		
		return client.registerJob(request, jd, userid);
	}
}
