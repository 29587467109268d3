/*
 * Command-line tool and API that asks a server manager to restart one server, identified by a
 * group letter and a numeric ID. main parses ip, port, group and ID from the arguments and checks
 * them, then calls restart, which sends the message over a new worker connection and turns
 * transport failures or a negative error code into IRException.
 */
package com.seldatix.frame.client.common;

import com.seldatix.frame.client.network.ExternalClientWorker;
import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.msg.ext.body.common.ErrorMessage;
import com.seldatix.frame.common.msg.ext.body.common.ServerKey;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;

public class ServerRestartCommand
{
	private	String	serverManagerIP;
	private	int		serverManagerPort;

	public ServerRestartCommand(String serverManagerIP, int serverManagerPort)
	{
		this.serverManagerIP	= serverManagerIP;
		this.serverManagerPort	= serverManagerPort;
	}

	public static void main(String[] args)
	{
		// Echoes each argument with its length in brackets, which makes stray spaces in values
		// visible.
		for ( int  i = 0; i < args.length; i++) {
			System.out.println("[" + args[i] + "][" + args[i].length() + "]");
		}
    	String serverManagerIp	= args[0];
		int     serverManagerPort	= Integer.parseInt(args[1]);

		// Only the first character is kept, upper-cased and stored as its char code, so "a", "A"
		// and "Alpha" all mean group A; the check below accepts A, S and B.
		int serverGroup = args[2].toUpperCase().charAt(0);
		int serverId = 0;
		
		System.out.println("restarting...");
		if (serverGroup != 'A' && serverGroup != 'S' && serverGroup != 'B' ) 
		{
			System.out.println("Unknown server group [" + (char)serverGroup + "]");
			System.exit(-1);
		}
		
		try
		{
			// A non-numeric ID ends the program with exit status -1, like an unknown group.
			serverId = Integer.parseInt(args[3]);
		}
		catch(NumberFormatException e)
		{
			System.out.println("Unsupported server ID [" + args[3] + "]");
			System.exit(-1);
		}
				
		ServerRestartCommand client = new ServerRestartCommand(serverManagerIp, serverManagerPort);
		
		try
		{
			client.restart(serverGroup, serverId);
			System.out.println("Server restarted successfully.");
		}
		catch (IRException e)
		{
			System.out.println("Fail to send restart message.");
			System.out.println(e.getLocalMessage());
			System.out.println(e.getRawTraceText());
		}
	}	
	
	/**
	 * Returns normally only when a response arrives with an error code of zero or above; a
	 * negative code becomes an IRException carrying the server's error text.
	 */
	public void restart(int serverGroup, int serverId)
		throws IRException
	{
		// Send a message
		ServerKey body = new ServerKey(serverGroup, serverId);
		ExtRequest request = new ExtRequest("com.seldatix.frame.mgr.msg.WDMessageRestartServer", body);
		ExtResponse response = null;
		
		try
		{
			System.out.print("Sending message to restart Server[Group=" + ((char)serverGroup) + " ID=" + serverId +"] ...");
			response = invoke(request, serverManagerIP, serverManagerPort);
			System.out.println("Send success.");
		}
		catch (Exception e)
		{
			// Any exception during sending, including the IRException from invoke, is wrapped
			// again with the group and ID; here the group prints as its numeric code, e.g. 65 for
			// A.
			throw new IRException(IRException.ERROR, 
								"Cannot restart server[Group=" + serverGroup + " ID=" + serverId + "]. "
								+ "An Exception is occurred during sending a message to ServerManager[ip:"+ serverManagerIP +",port:"+ serverManagerPort +"]"
								, e);
		}
		if(response.getErrorCode()<0)
		{
			ErrorMessage error = (ErrorMessage)response.getData();
			throw new IRException(	IRException.ERROR, 
									"Cannot restart server[Group=" + serverGroup + " ID=" + serverId + "]. "+ 
									error.getErrorMessage());
		}

		return;
	}

	private ExtResponse invoke(ExtRequest request, String ip, int port)
		throws IRException
	{
		ExternalClientWorker worker = new ExternalClientWorker(ip, port);
		ExtResponse response = null;
		try
		{
			response = worker.invoke(request);
		}
		catch (Exception e)
		{
			throw new IRException(	IRException.ERROR, 
									"Cannot send a message to ServerManager[ip:"+ serverManagerIP +",port:"+ serverManagerPort +"]", e);
		}
		return response;
	}
}
