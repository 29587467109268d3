/*
 * Sends job requests (a job state notification and a job cancellation by ID) to the server through
 * the shared connection pool for ip and port, reporting success as a boolean.
 */
package com.seldatix.frame.client.job;

import com.seldatix.frame.client.network.ExternalClientPool;
import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.msg.ext.body.job.ReqJobID;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;

import java.io.Serializable;

/**
* 작업 관련 요청을 서버로 전달하는 명령
**/
public class JobCommand implements Serializable {


	private static final long serialVersionUID = -4714333812999809425L;

	protected final String	ip;
	protected final int	port;

	/**
	 * JobCommand 생성자
	 * @param ip
	 * @param port
	 */
	public JobCommand(String ip, int port) {  
		this.ip = ip;
		this.port = port;
	}

	/**
	 * 작업상태 변경을 요청하는 메소드
	 * @throws IRException
	 */
	public boolean notifyJob() throws IRException {
		// The notify message carries no body; the call succeeds when any response with an error
		// code of zero or above comes back.
		ExtRequest notify = new ExtRequest("com.seldatix.frame.server.msg.ExtMessageNotifyJob");
		ExternalClientPool pool = ExternalClientPool.getInstance(ip, port);
		ExtResponse response = pool.invoke(notify);
		
		if(response==null || response.getErrorCode()<0){
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * 작업취소 요청을 처리하는 메소드
	 * @param jobID
	 * @throws IRException
	 */
	public boolean removeJob(int jobID) throws IRException {
		// False covers both no response from the pool and a negative server error code; the two
		// cases are not told apart.
		ReqJobID data = new ReqJobID(jobID);
		
		ExtRequest notify = new ExtRequest("com.seldatix.frame.server.msg.ExtMessageRemoveJob", data);
		ExternalClientPool pool = ExternalClientPool.getInstance(ip, port);
		ExtResponse response = pool.invoke(notify);
		
		if(response==null || response.getErrorCode()<0){
			return false;
		}else{
			return true;
		}
	}
}
