/*
 * Base for blocking commands: request sends a message through the shared connection pool for ip
 * and port, then leaves either the response data in result or an ErrorMessage in failMsg for the
 * caller to read.
 */
package com.seldatix.frame.client.command.abstracts;

import com.seldatix.frame.client.network.ExternalClientPool;
import com.seldatix.frame.common.msg.ext.body.common.ErrorMessage;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;

public abstract class SynchronousCommand {
	
	private final String	ip;
	private final int		port;
	protected ErrorMessage failMsg;
	protected Transmitable result;
	
	
	public Transmitable getResult() {
		return result;
	}

	public SynchronousCommand(String ip, int port){
		this.ip	 = ip;
		this.port = port;
	}
	
	/**
	 * Returns 1 on success, -60000 when the pool gives no response (no free worker or a connection
	 * failure without a code), else the server's negative error code. Any error code of zero or
	 * above counts as success.
	 */
	public int request(String strClass, Transmitable msg) {

		// Request
		ExtRequest	request = new ExtRequest(strClass, msg);
		
		ExternalClientPool pool = ExternalClientPool.getInstance(ip, port);
		ExtResponse response = pool.invoke(request, pool.getPoolWaitTimeout()); //pool time out 시간 동안 기다린다.
		
		if(response == null ) {
			failMsg = new ErrorMessage("Cannot connect to Server.");
			return -60000;
		}else{
			if(response.getErrorCode() >= 0){
				result = response.getData();
				return 1;
			}else{
				failMsg = (ErrorMessage)response.getData();
				return response.getErrorCode();
			}
		}
	}
	
	public ErrorMessage getException() {
		return failMsg;
	}
}
