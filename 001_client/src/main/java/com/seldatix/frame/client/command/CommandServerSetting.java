/*
 * Manages servers through two clients: CommandAdminServerSetting for the admin server's stored
 * settings, and ServerManagerClient for the server managers that start, stop, add and remove
 * instances. The constructor reads the admin server's component list once and reuses it for every
 * add and modify. add and remove update both sides. apply, applyAdd and applyModify send
 * ExtMessageApplyServer in full, add or modify form, and keep the returned exception map.
 */
package com.seldatix.frame.client.command;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.msg.ext.body.setting.ReqApplyServerT;
import com.seldatix.frame.common.msg.ext.body.setting.ResAddServerT;
import com.seldatix.frame.common.msg.ext.body.setting.ResApplySettingT;
import com.seldatix.frame.common.setting.manager.ClientProperties;
import com.seldatix.frame.common.setting.serverlist.Server;
import com.seldatix.frame.common.setting.serverlist.ServerList;
import com.seldatix.frame.common.setting.serversetting.ServerSetting;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;

public class CommandServerSetting 
{
	
	CommandAdminServerSetting adCommand;
	ServerManagerClient serverManagerClient;
	
	/**
	 * Null until the first apply call; each apply resets it to the empty map before sending.
	 */
	private Map exceptions = null;
	/**
	 * Stays null if reading the admin server setting fails in the constructor, because that
	 * IRException is only printed.
	 */
	private List componentSetting = null;
	
	
	public CommandServerSetting(ClientProperties properties)
	{
		// getAdminServer returns an array whose first item is the host string and whose second is
		// the port as an Integer.
		this.adCommand = new CommandAdminServerSetting((String)properties.getAdminServer()[0], ((Integer)properties.getAdminServer()[1]).intValue());
		this.serverManagerClient = new ServerManagerClient(properties);
		try
		{
			ServerSetting adminSetting = adCommand.getServerSetting("adminServer");
			this.componentSetting = adminSetting.getComponent();
		}
		catch (IRException e)
		{
			e.printStackTrace();
		}
	}
	
	public ServerList getServerList() throws IRException {
		return adCommand.getServerList();
	}
	
	public Server getServer(String serverName)  throws IRException{
		return adCommand.getServer(serverName);
	}
	
	public ServerSetting getServerSetting(String serverName) throws IRException {
		return adCommand.getServerSetting(serverName);
	}
	
	public boolean remove(int group, int id) throws IRException {
		
		// The stop step is best effort. A failure to look up or stop the server is swallowed, so
		// removal from the settings and from the server manager still runs.
		try
		{
			Server serverInfo = adCommand.getServerInfo(group, id);
			
			serverManagerClient.stop(serverInfo.getIp(), group, id);
		}
		catch (IRException e)
		{
		}
		
		
		
		// IRExceptions from these two removals do propagate; otherwise the method returns true.
		adCommand.remove(group, id);
		
		serverManagerClient.remove(group, id);
		
		return true;
	}
	
	public int add(int group, String ip, int keyPort, String name, String prefix, String description) throws IRException {
		// The literal values fill the remaining addServer parameters in their declared order, and
		// the component list comes from the admin server.
		ResAddServerT response = adCommand.addServer
									(
											group, ip, keyPort, name, prefix, description, 
											5000, 10000, 0, 0,
											0, 60000, 20,
											20, 86400000,
											componentSetting
									);
		
		// The server manager learns of the server only when the admin server accepted it, and then
		// uses the ID the admin server assigned. Otherwise -1 is returned and the server manager
		// is not called.
		if(response.isSettable())
			serverManagerClient.add(group, response.getServerID(), ip, keyPort, name, prefix);
		
		return response.isSettable() ? response.getServerID() : -1;
	}
	
	public boolean apply() throws IRException {
		
		exceptions = Collections.EMPTY_MAP;
		
		ExtRequest req = new ExtRequest("com.seldatix.frame.server.msg.management.setting.ExtMessageApplyServer", new ReqApplyServerT());
		
		// Uses the admin command's client, so these requests go to the same admin server as the
		// setting queries.
		ExtResponse response = adCommand.client.invoke(req);
		if(response != null && response.getErrorCode() >= 0 && response.getData() != null)
		{
			ResApplySettingT data = (ResApplySettingT)response.getData();
			exceptions = data.getExceptions();
			return data.isSuccess();
		}
		
		return false;
	}
	
	public boolean applyAdd(int serverGroup, int serverID, String serverName, String ip, int port, String prefix) throws IRException
	{
		exceptions = Collections.EMPTY_MAP;
		
		// The add form of ReqApplyServerT carries the new server's group, ID, name, address and
		// prefix.
		ExtRequest req = new ExtRequest("com.seldatix.frame.server.msg.management.setting.ExtMessageApplyServer", new ReqApplyServerT(serverGroup, serverID, serverName, ip, port, prefix));
		
		ExtResponse response = adCommand.client.invoke(req);
		if(response != null && response.getErrorCode() >= 0 && response.getData() != null)
		{
			ResApplySettingT data = (ResApplySettingT)response.getData();
			exceptions = data.getExceptions();
			return data.isSuccess();
		}
		
		return false;
	}
	
	public boolean applyModify(int serverGroup, int serverID, String serverName) throws IRException
	{
		exceptions = Collections.EMPTY_MAP;
		
		// The modify form carries only group, ID and name.
		ExtRequest req = new ExtRequest("com.seldatix.frame.server.msg.management.setting.ExtMessageApplyServer", new ReqApplyServerT(serverGroup, serverID, serverName));
		
		ExtResponse response = adCommand.client.invoke(req);
		if(response != null && response.getErrorCode() >= 0 && response.getData() != null)
		{
			ResApplySettingT data = (ResApplySettingT)response.getData();
			exceptions = data.getExceptions();
			return data.isSuccess();
		}
		
		return false;
	}
	
	public boolean modify(
									int serverGroup, int serverID, String serverIP, int keyPort, 
									String serverName, String serverPrefix, String serverDesc,
									int joinWaitTime, int receiverHandshakeTimeout, int receiverBackLogSize, 
									int externalReceiverBackLogSize, int externalReceiverMaxThread, long externalReceiverTimeout, 
									
									
									int maxSize, int minSize, long keepAliveTime, String workCacheSize, String businessBufferSize, String searchCacheSize, int searchCacheResultSizeLimit
								)  throws IRException {
		// A JAXBException from building the setting is rewrapped as IRException, so callers handle
		// a single exception type.
		try {
			return adCommand.modify(serverGroup, serverID, serverIP, keyPort, 
					serverName, serverPrefix, serverDesc,
					joinWaitTime, receiverHandshakeTimeout, receiverBackLogSize, 
					externalReceiverBackLogSize, externalReceiverMaxThread, externalReceiverTimeout, 
					
					
					maxSize, minSize, keepAliveTime,
					componentSetting);
		} catch (JAXBException e) {
			throw new IRException(IRException.ERROR, "A JAXBException is occurred during modifying server setting.", e);
		}
	}
	
	public Map getExceptions()
	{
		return exceptions;
	}
}
