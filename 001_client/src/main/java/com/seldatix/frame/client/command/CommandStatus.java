/*
 * Sends status commands to the admin server whose host and port come from ClientProperties.
 * requestSetCancelIndexStatus sends the collection ID as a StringT to the
 * set-cancel-indexing-status message. It returns 0 on success, -60000 when no response arrives,
 * and -1 on a negative error code, keeping the server's ErrorMessage for getException.
 */
package com.seldatix.frame.client.command;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.msg.ext.body.common.ErrorMessage;
import com.seldatix.frame.common.msg.status.SystemStatus;
import com.seldatix.frame.common.setting.manager.ClientProperties;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.frame.util.msg.type.StringT;

public class CommandStatus
{
	AdminServerClient adminServerClient;
	
	private ErrorMessage failMsg;
	private SystemStatus systemStatus;

	public CommandStatus(ClientProperties properties)
	{
		
		Object[] adminserver = properties.getAdminServer();
		properties.getServerManagers();
		
		this.adminServerClient = new AdminServerClient((String)adminserver[0], ((Integer)adminserver[1]).intValue());
	}

	public ErrorMessage getException() {
		return failMsg;
	}
	
	public SystemStatus getSystemStatus() {
		return systemStatus;
	}
	

	public int requestSetCancelIndexStatus(String collectionId) throws IRException
	{
		StringT data = new StringT(collectionId);
		
		ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.status.ExtMessageSetCancelIndexingStatus", data);
		ExtResponse response = adminServerClient.invoke(request);
		
		// On a null response failMsg is left as it was, so getException may still show an earlier
		// failure.
		if(response == null)
			return -60000;
			
		else if( response.getErrorCode() < 0 )
		{
			failMsg = (ErrorMessage)response.getData();
			return -1;
		}
		
		return 0;
	}
	
	public static void main(String[] args) throws Exception
	{
	}
}
