/*
 * Registers a schedule task. The request names the server's apply message with a null body, and
 * AdminServerClient.registerJob sends it along with the job description and the stored userid,
 * returning registerJob's result.
 */
package com.seldatix.frame.client.command;

import com.seldatix.frame.client.util.JobDescription;
import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.util.msg.external.ExtRequest;

public class CommandScheduleTask {

	String userid;
	AdminServerClient client;
	
	public CommandScheduleTask(AdminServerClient client, String userid)
	{
		this.client    = client;
		this.userid    = userid;
	}
	
	public boolean applyScheduleTask(JobDescription description) throws IRException
	{
		ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.schedule.ExtMessageScheduleTaskApply", null);
		
		return client.registerJob(request, description, userid);
	}
}
