/*
 * Keeps one pool of reusable connection workers per ip and port, handed out by getInstance. invoke
 * borrows a worker through getWorker, sends the request and returns the worker in finally, waking
 * threads waiting for one. Transport failures come back as an ExtResponse holding the worker's
 * error code, or as null when no worker is free or the failure carries no code.
 */
package com.seldatix.frame.client.network;

import com.seldatix.frame.common.msg.ext.body.common.ErrorMessage;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class ExternalClientPool {
	
	private static final int DEFAULT_POOL_WAIT_TIMEOUT = 5000; // 5000 msec
	private static final int DEFAULT_MIN_POOL_SIZE = 1;
	private static final int DEFAULT_MAX_POOL_SIZE = 10;
	
	private int poolWaitTimeout = DEFAULT_POOL_WAIT_TIMEOUT;
	private int minPoolSize = DEFAULT_MIN_POOL_SIZE;
	private int maxPoolSize = DEFAULT_MAX_POOL_SIZE;
	
	/**
	 * Once true, setProps refuses new values; it is also set the first time the pool runs empty,
	 * so settings can change only before that.
	 */
	private boolean propset = false; 
	
	private final static Map instance = new HashMap();

	private final String ip;
	private final int port;

	private Stack pool;
	private int poolSize;
	
	private ExternalClientPool(String ip, int port) 
	{
		this.ip = ip;
		this.port = port;
		this.pool = new Stack();

		for (int i = 0; i < minPoolSize; i++) 
		{
			ExternalClientWorker worker = null;
			worker = new ExternalClientWorker(ip, port);
			pool.push(worker);
			poolSize++;
		}
	}

	public final int getPoolWaitTimeout() {
		return poolWaitTimeout;
	}
	
	public synchronized boolean setProps(int poolWaitTimeout, int minSize, int maxSize) {
		if(propset == false) {
			this.poolWaitTimeout = poolWaitTimeout;
			this.minPoolSize = minSize;
			this.maxPoolSize = maxSize;
			propset = true;
			return true;
		} else {
			return false;
		}
	}
	
	public ExtResponse invoke(ExtRequest request) 
	{
		ExternalClientWorker worker = getWorker();
		if (worker == null)
			return null;

		try {
			ExtResponse response = worker.invoke(request);
			return response;

		} catch (IOException ex) {
			// The closed worker is still pushed back by the finally block; its next invoke finds
			// it unconnected and reconnects.
			worker.close();
			System.out.println("Request failed ["+ip+":"+port+"]");
					
			if(ex instanceof ExternalClientWorker.IrIOException)
			{
				ExternalClientWorker.IrIOException irex = (ExternalClientWorker.IrIOException) ex;
				return new ExtResponse(irex.code, new ErrorMessage(ex.getMessage(), ex));
			}
			return null;
		} finally {
			releaseWorker(worker);
		}
	}

	public ExtResponse invoke(ExtRequest request, int timeout) 
	{
		long waitStartTime = System.currentTimeMillis();
		ExternalClientWorker worker = getWorker();
		if (worker == null)
			return null;

		try {
			long waitEndTime = System.currentTimeMillis();
			// The request carries only the time left after waiting for a worker: with timeout 5000
			// and a 1200 ms wait it gets 3800, while the socket still uses the full 5000.
			request.setTimeout(timeout - (waitEndTime - waitStartTime));
			ExtResponse response = worker.invoke(request, timeout);
			return response;

		} catch (IOException ex) {
			worker.close();
			System.out.println("Request failed ["+ip+":"+port+"]");
			
			if(ex instanceof ExternalClientWorker.IrIOException)
			{
				ExternalClientWorker.IrIOException irex = (ExternalClientWorker.IrIOException) ex;
				return new ExtResponse(irex.code, new ErrorMessage(ex.getMessage(), ex));
			}
			return null;
		} finally {
			releaseWorker(worker);
		}
	}

	/**
	 * Pops an idle worker or creates one while poolSize is below maxPoolSize. When all are out it
	 * waits once for up to poolWaitTimeout, then returns null if none is free; with max 10 and all
	 * 10 busy, the caller gets null after 5000 ms. Workers failing the available check are closed
	 * and uncounted.
	 */
	private synchronized ExternalClientWorker getWorker() {
		ExternalClientWorker worker = null;
		
		boolean waited = false;
		
		while(worker == null) 
		{
			if(pool.size() == 0)
			{
				propset = true;
				if (poolSize >= maxPoolSize) 
				{
					if ( waited ) {
						return worker;
					} else {
						try { wait(this.poolWaitTimeout); }
						catch (InterruptedException ex) { }
						waited = true;
					}
				} else {
					worker = new ExternalClientWorker(ip, port);
					poolSize++;
				}
			} else {
				worker = (ExternalClientWorker) pool.pop();
			}

				
			try {
				if (worker != null && !worker.available()) {
					worker.close();
					worker = null;
					
					poolSize--;
				}
			} catch (IOException ex) {
				if (worker != null) {
					worker.close();
				}
				worker = null;
				
				poolSize--;
				
				ex.printStackTrace();
			}
		}

		return worker;
	}

	private synchronized void releaseWorker(ExternalClientWorker worker) {
		pool.push(worker);
		
		notifyAll();
	}

	public synchronized static ExternalClientPool getInstance(String ip, int port) 
	{
		// Pools are keyed by the text ip:port, so one host given as a name and as an address gets
		// two separate pools.
		String key = new StringBuffer().append(ip).append(':').append(port).toString();
		ExternalClientPool pool = (ExternalClientPool) instance.get(key);

		if (pool == null) 
		{
			pool = new ExternalClientPool(ip, port);
			instance.put(key, pool);
		}

		return pool;
	}

	public synchronized boolean isPropset() {
		return propset;
	}
}
