/*
 * Entry point for system management. Server lists come from the admin server, while start and stop
 * go through a ServerManagerClient built from the same ClientProperties. create hands out one
 * shared instance. Both list methods send ExtMessageGetServerList, one of them with a one-slot
 * Message option, and read the "serverlist" ArrayT out of the DataT reply.
 */
package com.seldatix.frame.client.command;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.setting.manager.ClientProperties;
import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.frame.util.msg.type.ArrayT;
import com.seldatix.frame.util.msg.type.DataT;

public class CommandSystemManagement
{
	ClientProperties  properties;
	AdminServerClient adminServerClient;
	ServerManagerClient serverManagerClient ;
	
	/**
	 * Holds the instance that create hands out. Once it is set, later create calls return it and
	 * ignore their properties argument.
	 */
	static CommandSystemManagement command = null;
	
	public CommandSystemManagement(ClientProperties properties)
	{
		Object[] adminserver = properties.getAdminServer();
		properties.getServerManagers();
		
		this.adminServerClient   = new AdminServerClient
											(
													(String)adminserver[0], 
													((Integer)adminserver[1]).intValue()
											);
		this.serverManagerClient = new ServerManagerClient
											(
													properties
											);
	}
	
	public static CommandSystemManagement create(ClientProperties properties)
	{
		if(command == null)
			command = new CommandSystemManagement(properties);
		
		return command;
	}
	
	public Transmitable[] getServerListSimple() throws IRException
	{
		// Slot 0 set to false is the only difference from getServerList; the server message
		// decides what it means.
		Message options = new Message(1);
		options.setBoolean(0, false);
		
		ExtRequest    request    = new ExtRequest("com.seldatix.frame.server.msg.management.system.ExtMessageGetServerList", options);
		ExtResponse   response   =        adminServerClient.invoke(request);
		DataT         data       = (DataT)response.getData();
		
		ArrayT        serverList = (ArrayT)data.get("serverlist");

		// Returns the ArrayT's own value array, so changes to the returned array also show in the
		// ArrayT.
		return serverList.value;
	}
	
	public Transmitable[] getServerList() throws IRException
	{
		ExtRequest    request    = new ExtRequest("com.seldatix.frame.server.msg.management.system.ExtMessageGetServerList");
		ExtResponse   response   =        adminServerClient.invoke(request);
		DataT         data       = (DataT)response.getData();
		
		ArrayT        serverList = (ArrayT)data.get("serverlist");

		return serverList.value;
	}
	
	public void start(String ip, int group, int id) throws IRException
	{
		serverManagerClient.start(ip, group, id);
	}
	
	public void stop(String ip, int group, int id) throws IRException
	{
		serverManagerClient.stop(ip, group, id);
	}
}
