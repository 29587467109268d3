/*
 * Wraps admin-server setting messages for the server list and for individual servers. Each method
 * names a server-side message class in an ExtRequest, sends it through one AdminServerClient, and
 * casts the response data to the type that message returns. Add and modify first build a
 * server-setting object from the tuning values through SettingObjectFactory. They then wrap it as
 * XML for the setting package and send it together with the address and naming fields.
 */
package com.seldatix.frame.client.command;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.msg.ext.body.common.ErrorMessage;
import com.seldatix.frame.common.msg.ext.body.setting.ReqAddServerT;
import com.seldatix.frame.common.msg.ext.body.setting.ReqModifyServerT;
import com.seldatix.frame.common.msg.ext.body.setting.ReqRemoveServerT;
import com.seldatix.frame.common.msg.ext.body.setting.ResAddServerT;
import com.seldatix.frame.common.setting.manager.ServerListSettingManager;
import com.seldatix.frame.common.setting.manager.SettingObjectFactory;
import com.seldatix.frame.common.setting.serverlist.Group;
import com.seldatix.frame.common.setting.serverlist.Server;
import com.seldatix.frame.common.setting.serverlist.ServerList;
import com.seldatix.frame.common.setting.serversetting.ServerSetting;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.frame.util.msg.type.BooleanT;
import com.seldatix.frame.util.msg.type.StringT;
import com.seldatix.frame.util.msg.type.XmlT;

import java.util.List;

import javax.xml.bind.JAXBException;

public class CommandAdminServerSetting {

	/**
	 * Bound to one admin server address for the life of this object.
	 */
	public AdminServerClient client;

	public CommandAdminServerSetting(String ip, int port) {
		this.client = new AdminServerClient(ip, port);
	}

	/**
	 * The response data must be a ServerListSettingManager whose setting object is a ServerList;
	 * anything else fails a cast.
	 */
	public ServerList getServerList() throws IRException{
			
		ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.setting.ExtMessageGetServerListSetting");
		ExtResponse response = client.invoke(request);
		ServerListSettingManager slm = (ServerListSettingManager) response.getData();
		ServerList serverList = (ServerList) slm.getSettingObject();
		return serverList;
	}

	/**
	 * Fetches the whole list on every call and walks groups and their servers in list order. It
	 * returns the first server whose name matches ignoring case, so a name used in two groups
	 * yields the earlier group's entry. A null or unmatched name gives null.
	 */
	public Server getServer(String serverName) throws IRException{
		try{

			ServerList serverList = getServerList();
			List groupList = serverList.getGroup();
			for (int i=0; i < groupList.size(); i++){
				Group group = (Group)groupList.get(i);
				List servers = group.getServer();
				for(int k=0; k<servers.size(); k++){
					Server server = (Server)servers.get(k);		
					if (server.getName().equalsIgnoreCase(serverName)) return server ;
				}
			}
		}catch(IRException e){
			throw new IRException(IRException.ERROR, "An Exception is occurred during getting server setting : "+serverName+".", e);
		}
		return null;
	}
	/**
	 * Fetches the full list again and leaves the group and id lookup to the returned manager.
	 */
	public Server getServerInfo(int group, int id)
		throws IRException
	{
		ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.setting.ExtMessageGetServerListSetting");
		ExtResponse response = client.invoke(request);

		ServerListSettingManager slm = (ServerListSettingManager) response.getData();
		return slm.getServer(group, id);
	}

	public ResAddServerT addServer(
			int serverGroup,
			String serverIP,
			int keyPort,
			String serverName,
			String serverPrefix,
			String serverDesc,
			int joinWaitTime,
			int receiverHandshakeTimeout,
			int receiverBackLogSize,
			int externalReceiverBackLogSize,
			int externalReceiverMaxThread,
			long externalReceiverTimeout,
			int maxSize,
			int minSize,
			long keepAliveTime,
			List componentSetting) throws IRException{
		Object serverSetting = null;
		try {

			// The server id passed here is 0, whereas modify passes the real id.
			serverSetting = SettingObjectFactory.ServerSettingFactory.create(serverGroup, 0, serverDesc, joinWaitTime, receiverHandshakeTimeout, receiverBackLogSize,
				externalReceiverBackLogSize, externalReceiverMaxThread, externalReceiverTimeout,
				maxSize, minSize, keepAliveTime, componentSetting);
		} catch (Exception e) {
			// Any failure while building the setting, checked or unchecked, is reported as an
			// IRException naming the server.
			throw new IRException(IRException.ERROR, "Cannot add server setting : "+serverName, e);
		}

		// Wraps the setting object with its package name for XML transport inside the request.
		XmlT serverSettingT = new XmlT(serverSetting, "com.seldatix.frame.common.setting.serversetting");

		ReqAddServerT reqAddServerInfo = new ReqAddServerT(serverGroup, serverIP, keyPort, serverName, serverPrefix, serverDesc, serverSettingT);

		ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.system.ExtMessageAddServer", reqAddServerInfo);

		ExtResponse response = client.invoke(request);
		
		// A code of zero or above is success, with ResAddServerT data. Below zero, the data is
		// read as an ErrorMessage whose text goes into the thrown exception.
		if(response.getErrorCode()>=0){
			ResAddServerT responseData = (ResAddServerT) response.getData();
			return responseData;	
		} else{
			ErrorMessage errorMessage = (ErrorMessage)response.getData();
			throw new IRException(IRException.ERROR, "Cannot add server : "+serverName+".("+errorMessage.getErrorMessage()+")");
		}
	}

	public ServerSetting getServerSetting(String serverName) throws IRException{

			// The server name travels as a StringT, and the reply must be an XmlT holding a
			// ServerSetting.
			ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.setting.ExtMessageGetServerSetting", new StringT(serverName));
			
			try{
				
				ExtResponse response = client.invoke(request);
				
				XmlT xmlT = (XmlT) response.getData();

				ServerSetting serverSetting = (ServerSetting) xmlT.getSettingObject();
				return serverSetting;
			}catch(IRException e){
				// Only an IRException from invoke is wrapped with the server name; a failed cast
				// passes through unchanged.
				throw new IRException(IRException.ERROR, "An Error is occurred during getting server setting: "+serverName+".", e);
			}
			
	}

	public boolean modify(
			int serverGroup,
			int serverID,
			String serverIP,
			int keyPort,
			String serverName,
			String serverPrefix,
			String serverDesc,
			int joinWaitTime,
			int receiverHandshakeTimeout,
			int receiverBackLogSize,
			int externalReceiverBackLogSize,
			int externalReceiverMaxThread,
			long externalReceiverTimeout,
			int maxSize,
			int minSize,
			long keepAliveTime,
			List componentSetting) throws JAXBException, IRException {

		// Only an IRException is caught and wrapped here. Other exceptions from building or
		// sending reach the caller as they are.
		try{
			Object serverSetting = SettingObjectFactory.ServerSettingFactory.create(serverGroup, serverID, serverDesc, joinWaitTime, receiverHandshakeTimeout, receiverBackLogSize,
				externalReceiverBackLogSize, externalReceiverMaxThread, externalReceiverTimeout,
				maxSize, minSize, keepAliveTime, componentSetting);
			
			XmlT serverSettingT = new XmlT(serverSetting, "com.seldatix.frame.common.setting.serversetting");
	
			ReqModifyServerT reqModifyServerInfo = new ReqModifyServerT(serverGroup, serverID, serverIP, keyPort, serverName, serverPrefix, serverDesc, serverSettingT);
	
			ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.system.ExtMessageModifyServer", reqModifyServerInfo);
			
			ExtResponse response = client.invoke(request);
			// No error-code check is made here. The data must be a BooleanT, and its value is the
			// result.
			BooleanT responseData = (BooleanT) response.getData();
			boolean isSettable = responseData.value;
			
			return isSettable;
		} catch(IRException e){
			throw new IRException(IRException.ERROR, "Cannot modify serverSetting : [group="+serverGroup+" id="+ serverID +"]", e);
		}
	}

	public void remove(int serverGroup, int serverID) throws IRException {
		boolean status = false;
		// The request carries only the group and id of the server to remove.
		ReqRemoveServerT removeServerT = new ReqRemoveServerT(serverGroup, serverID);
		ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.system.ExtMessageRemoveServer", removeServerT);
		ExtResponse response = client.invoke(request);
		
		// As in addServer, an error code of zero or more counts as success; a negative code
		// takes the error path and reads ErrorMessage data.
		if(response.getErrorCode()>=0) {
			BooleanT data = (BooleanT) response.getData();
			status = data.value;
		} else{
			ErrorMessage errorMessage = (ErrorMessage)response.getData();
			// The message names the group, the id and the server's error text.
			throw new IRException(IRException.ERROR, "An Error is occurred during removing server : [group="+serverGroup+" id="+ serverID +"]. ("+errorMessage.getErrorMessage()+")");
		}
	}
}
