/*
 * Client-side gateway to an admin server at a fixed address. It sends requests through a pooled
 * external client and runs each response through ResponseFilterWorker. It also keeps a job log
 * table in step with job notifications. registerJob inserts the job row before notifying, and
 * removeJob asks the server first and deletes the row only afterwards. The invoke and alive
 * overloads that take an address reach other hosts with the same filtering.
 */
package com.seldatix.frame.client.command;

import com.seldatix.frame.client.job.JobCommand;
import com.seldatix.frame.client.network.ExternalClientPool;
import com.seldatix.frame.client.util.JobDescription;
import com.seldatix.frame.common.database.entity.JobLog;
import com.seldatix.frame.common.database.handler.JobLogDB;
import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.filter.io.ResponseFilterWorker;
import com.seldatix.frame.common.setting.manager.ClientProperties;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.frame.util.msg.type.BooleanT;
import com.seldatix.frame.util.rdbms.ConnectionFactory;

public class AdminServerClient implements java.io.Serializable {

	private static final long serialVersionUID = -6764269892640325539L;
	JobLogDB jobRepository; 
	JobCommand jobCommand;
	
	protected final String ip;
	protected final int port;

	public AdminServerClient(ClientProperties properties) {
		// The admin server entry is read as a pair: element 0 is the host string and element 1 is
		// an Integer port. Any other element types fail the casts.
		this((String)properties.getAdminServer()[0], ((Integer)properties.getAdminServer()[1]).intValue());
	}
	
	public AdminServerClient(String ip, int port) {
		this.ip = ip;
		this.port = port;
		this.jobRepository = new JobLogDB();
		this.jobCommand = new JobCommand(ip, port);
	}
	
	public String getHostAddress() {
		return ip;
	}

	public int getPort() {
		return port;
	}
	
	/**
	 * The pooled client is looked up by ip and port on every call. An IRException from the filter
	 * is wrapped in a new IRException.
	 */
	public ExtResponse invoke(ExtRequest request, String ip, int port) throws IRException {

		ExtResponse response = ExternalClientPool.getInstance(ip, port).invoke(request);

		try {
			ResponseFilterWorker.accept(response);
		}
		catch (IRException ex) {
			throw new IRException(ex);
		}

		return response;
	}

	/**
	 * A retrial of 0 retries forever, once a second, until a response arrives. A positive value
	 * makes at most that many more attempts: retrial 3 with no answer sends 4 requests over about
	 * 3 seconds, then passes null to the filter. A negative value makes no retries.
	 */
	public ExtResponse invokeRetrial(ExtRequest request, String ip, int port, int retrial) throws IRException, InterruptedException {
		
		ExtResponse response = ExternalClientPool.getInstance(ip, port).invoke(request);
		
		if (retrial == 0) {
			while(response == null) {
				Thread.sleep(1000);
				response = ExternalClientPool.getInstance(ip, port).invoke(request);
			}
		} else {
			for(int i = 0; i < retrial && response == null; i++) {
				Thread.sleep(1000);
				response = ExternalClientPool.getInstance(ip, port).invoke(request);
				if (response != null) {
					break;
				}
			}
		}
		
		try {
			ResponseFilterWorker.accept(response);
		}
		catch (IRException ex) {
			throw new IRException(ex);
		}

		return response;
	}	
	
	public ExtResponse invoke(ExtRequest request) throws IRException {
	    return this.invoke(request, ip, port);
	}
	
    // job log - query
    public boolean registerJob(java.sql.Connection conn, ExtRequest request, JobDescription description, String userid, long created, long last_updated) throws IRException {
        JobLog job = null;
        boolean notified = false;
        try {
            job = this.push(conn, request, description.toString(), userid, created, last_updated);
            notified = jobCommand.notifyJob();
            // A false notify removes the row just inserted. An exception from notifyJob leaves the
            // row in place.
            if (!notified) jobRepository.delete(conn, job.getJobID());
        } catch(Exception e) {
            throw new IRException(IRException.ERROR, "Cannot register a job.", e);
        }
        return notified;
    }

    /**
     * Takes a pooled connection and stamps both times from the clock at call time. The connection
     * is released in finally, even when registration fails.
     */
    public boolean registerJob(ExtRequest request, JobDescription description, String userid) throws IRException {
        java.sql.Connection conn = null;
        try {
            conn = ConnectionFactory.getConnection();
            return this.registerJob(conn, request, description, userid, System.currentTimeMillis(), System.currentTimeMillis());
        } catch(Exception e) {
            throw new IRException(IRException.ERROR, "Cannot register a job.", e);
        } finally {
            if (conn != null) ConnectionFactory.release(conn);
        }
    }

    private JobLog push(java.sql.Connection conn, ExtRequest request, String description, String userid, long created, long last_updated) throws IRException {
        JobLog job = null;
        try {
            job = jobRepository.push(conn, request, description, userid, created, last_updated);
        } catch (Exception e) {
            throw new IRException(IRException.ERROR, "Cannot insert a job to RDBMS table.", e);
        }
        return job;
    }
    
    public boolean alive() throws IRException {
    	return this.alive(this.ip, this.port);
    }
    
    /**
     * The filtered response data must be a BooleanT, and its value is returned as is.
     */
    public boolean alive(String ip, int port) throws IRException {
    	ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.system.ExtMessageAlive");
        ExtResponse response = invoke(request, ip, port);
        BooleanT responseData = (BooleanT) response.getData();
        return responseData.value;
    }

    // job log
    public boolean removeJob(java.sql.Connection conn, int jobID) throws IRException {
        boolean removed = false;
        try {
        	removed = jobCommand.removeJob(jobID);
            // The table row is deleted only when the server reports the job removed. A false
            // result leaves the row and is returned.
            if (removed) jobRepository.delete(conn, jobID);
        } catch (Exception e) {
            throw new IRException(IRException.ERROR, "Cannot remove a job.", e);
        }
        return removed;
    }
    
}
