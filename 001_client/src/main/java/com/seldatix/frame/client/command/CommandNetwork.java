/*
 * Asks the server to disconnect its external network, using the pooled ExternalClientPool for the
 * stored ip and port and sending the timeout as a LongT body. The status is 1 on success, -60000
 * when no response arrives, and otherwise the server's error code. Failure details stay in failMsg
 * for getException.
 */
package com.seldatix.frame.client.command;

import com.seldatix.frame.client.network.ExternalClientPool;
import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.msg.ext.body.common.ErrorMessage;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.frame.util.msg.type.LongT;

public class CommandNetwork {
	
	private final String ip;
	private final int port;
	
	
	ErrorMessage failMsg;
	
	public CommandNetwork(String ip, int port)
	{
		this.ip   = ip;
		this.port = port;
	}
	
	public int disconnectExtNetwork(long timeout) throws IRException
	{
		ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.system.ExtMessageDisconnectExtNetwork", new LongT(timeout));
		
		ExternalClientPool targetPool = ExternalClientPool.getInstance(ip, port);
		
		// The pool's own wait timeout bounds this call; the timeout argument only travels inside
		// the request body.
		ExtResponse response = targetPool.invoke(request, targetPool.getPoolWaitTimeout());
		
		if(response == null)
		{
			failMsg = new ErrorMessage("Cannot connect to Server.");
			return -60000;
		}
		
		if(response.getErrorCode() == 1)
		{
			return 1;
		}
		else
		{
			failMsg = (ErrorMessage)response.getData();
			return response.getErrorCode();
		}
	}
	
	public ErrorMessage getException()
	{
		return failMsg;
	}

	public static void main(String[] args) throws IRException {
		
		if(args.length < 3) 
		{
			System.out.println("$usage : [ADMIN-IP] [ADMIN-PORT] [TIMEOUT(ms)]");
			// Exits with the argument count, 0, 1 or 2, so the exit status shows how many
			// arguments were given.
			System.exit(args.length);
		}
		
		String ip      = args[0].trim();
		int    port    = Integer.parseInt(args[1].trim());
		long   timeout = Long.parseLong(args[2].trim());
		
		CommandNetwork network = new CommandNetwork(ip, port);
		network.disconnectExtNetwork(timeout);
	}

}
