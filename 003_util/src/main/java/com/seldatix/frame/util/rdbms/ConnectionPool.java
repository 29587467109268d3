/*
 * Keeps idle JDBC connections on a stack for reuse, each stamped with the time it was returned,
 * and closes those idle longer than a timeout. acquire pops the most recently returned connection,
 * or opens one through ConnectionFactory when the stack is empty, and discards stale or failing
 * ones. release pushes an open connection back and wakes the Closer thread, which sleeps until the
 * oldest stamp expires and then sweeps. pool and map are changed under the ConnectionPool class
 * lock, and dates is also its own monitor for waiting. When pooling is switched off, acquire and
 * release just open and close.
 */
package com.seldatix.frame.util.rdbms;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Stack;

public class ConnectionPool {
	static final RdbmsProperties PROPERTIES = RdbmsPropertiesFactory.load();
	
	/**
	 * Defaults to on when the property is absent and to off when no properties were loaded;
	 * Boolean.valueOf treats any value other than "true" (case ignored) as false.
	 */
	static boolean USE_POOL;
	static {
		if( PROPERTIES != null ) {
			String temp = PROPERTIES.getProperty("ir.db.connection.pool");
			if( temp == null )
				//default value
				USE_POOL = true;
			else
				USE_POOL = Boolean.valueOf(temp);
		} else
			USE_POOL = false;
	}
	
	/**
	 * Idle limit in milliseconds, one hour (3,600,000) by default; a non-numeric value makes
	 * parseLong throw during class initialisation.
	 */
	static long USER_TIMEOUT;
	static {
		String temp = PROPERTIES != null ? PROPERTIES.getProperty("ir.db.connection.pool.timeout") : null; //ms
		if(temp == null)
			//default value 1시간
			USER_TIMEOUT = 1*60*60*1000L;
		else
			USER_TIMEOUT = Long.parseLong(temp);
	}
	
	/**
	 * Each close runs on its own thread so the caller never waits on it; failures are only
	 * printed.
	 */
	private final static void close(final Connection conn) {
		if(conn == null) return;
		Thread closer = new Thread("ConnectionPool-Closer") {
			public void run() {
				try {
					conn.close();
				} catch(java.sql.SQLException sqle) {
					System.err.println("SQLException occured in ConnectionPool-Closer: "+sqle.getMessage());
				}
			}
		};
		closer.start();
	}
	
	private static final ConnectionPool instance = new ConnectionPool();
	
	public final static ConnectionPool getInstance() {
		return instance;
	}
	
	protected void finalize() throws Throwable {
		stop();
	}
	
	/**
	 * Return times in the order they were added, so the head is the oldest one; Closer reads it to
	 * decide how long to sleep.
	 */
	private final LinkedList dates = new LinkedList();
	private final long timeout;
	private final Thread closer;
	private boolean started;
	/**
	 * Identity map from connection instance to its return time.
	 */
	private final IdentityHashMap map;
	private final Stack pool;
	/**
	 * newly counts connections opened because the stack was empty, and total counts every
	 * hand-out; only toString reports them.
	 */
	private int newly;
	private int total;
	
	public ConnectionPool() {
		this(USER_TIMEOUT);
	}
	
	public ConnectionPool(long timeout) {
		this.map = new IdentityHashMap(8);
		this.pool = new Stack();
		this.timeout = timeout;
		closer = new Closer();
	}
	

	public synchronized ConnectionPool start() {
		if(started) return this;
		started = true;
		closer.start();
		return this;
	}
	
	/**
	 * The interrupt breaks Closer out of its wait or sleep, and join waits for its final sweep to
	 * finish.
	 */
	public synchronized void stop() throws InterruptedException {
		if(!started) return;
		started = false;
		closer.interrupt();
		closer.join();
	}
	
	public Connection acquire() throws java.sql.SQLException {
		if( !USE_POOL ) return ConnectionFactory.getConnection();
		
		synchronized( ConnectionPool.class ) {
			if(pool.isEmpty()) {
				total++;
				newly++;
				// Opens through the factory's default 30-second attempt.
				return ConnectionFactory.getConnection();
			} else {
				Connection conn = (Connection)pool.pop();
				// Drops the entry from map and dates so Closer no longer tracks it.
				Date date = (Date)map.remove(conn);
				synchronized(dates) {
					dates.remove(date);
				}
				// A connection idle past timeout, or one failing validate, is closed, and the call
				// repeats until a usable one is found or the stack is empty.
				if(System.currentTimeMillis() > (date.getTime()+timeout) || !validate(conn)) {
					close(conn);
					return acquire();
				} else {
					total++;
					return conn;
				}
			}
		}
	}
	
	public synchronized void release(Connection conn) {
		if( !USE_POOL )	{
			close(conn);
			return;
		}
		
		synchronized( ConnectionPool.class ) {
			// Only open connections not already on the stack are pushed, so a repeated release
			// cannot put one connection in the pool twice.
			if( validateRelease(conn) && !contains(conn)){
				Date date = new Date();
				pool.push(conn);
				map.put(conn, date);
				synchronized(dates) {
					dates.add(date);
					// Wakes Closer if it is waiting on an empty list.
					dates.notifyAll();
				}
			}
		}
	}
	
	
	private boolean contains(Connection conn) {
		return pool.contains(conn);
	}
	
	private boolean validate(Connection conn) {
		try {
			if (conn == null) return false;
			if (conn.isClosed()) return false;
			
			// getMetaData serves as a liveness probe, and setAutoCommit(true) resets the mode for
			// the next user.
			conn.getMetaData();
			conn.setAutoCommit(true);
			return true;
		} catch(java.sql.SQLException sqle) {
			sqle.printStackTrace();
			System.out.println("[ConnectionPool][WARN] validate connection : An Exception is occurred during validation connection.");
			close(conn);
			return false;
		}
	}
	
	private boolean validateRelease(Connection conn) {
		try {
			if (conn == null) return false;
			// Release only checks isClosed, with no metadata round trip.
			if (!conn.isClosed()) return true;
			return false;
		} catch(java.sql.SQLException sqle) {
			System.out.println("[ConnectionPool][WARN] validate connection : An Exception is occurred during validation connection.");
			close(conn);
			return false;
		}
	}
	
	class Closer extends Thread {
		public Closer() {
			setName("ConnectionPool-Closer");
		}
		
		public void run() {
			while(!Thread.interrupted()) {
				try {
					long sleep = 1;
					synchronized(dates) {
						if(dates.isEmpty()) {
							try {
								dates.wait();
							} catch(InterruptedException ie) {
								break;
							}
							// Goes back to check the interrupt flag and the list again after
							// waking.
							continue;
						}
						Date first = (Date)dates.getFirst();
						long expiration = first.getTime() + timeout;
						long current = System.currentTimeMillis();
						// Sleeps until the oldest stamp expires, or 1 ms if it already has: with
						// an hour's timeout and the oldest returned 1000 ms ago, it sleeps
						// 3,599,000 ms.
						if(current < expiration) sleep = expiration-current;
					}
					
					try {
						Thread.sleep(sleep);
					} catch(InterruptedException ie) {
						break;
					}

					synchronized( ConnectionPool.class ) {
						if(pool.isEmpty()) continue;
						long current = System.currentTimeMillis();
						// Every entry is checked, because connections may have been taken or
						// returned during the sleep.
						for(Iterator iterator = pool.iterator();iterator.hasNext();) {
							Connection conn = (Connection)iterator.next();
							Date date = (java.util.Date)map.get(conn);
							if( (date.getTime()+timeout) <= current ) {
								iterator.remove();
								map.remove(conn);
								dates.remove(date);
								close(conn);
							}
						}
					}
				} catch(RuntimeException re) {
					re.printStackTrace();
				}
			}
			// After interruption, a last sweep closes only connections already expired; younger
			// ones stay pooled.
			synchronized( ConnectionPool.class ) {
				if(!pool.isEmpty()) {
 					long current = System.currentTimeMillis();
					for(Iterator iterator = pool.iterator();iterator.hasNext();) {
						Connection conn = (Connection)iterator.next();
						Date date = (java.util.Date)map.get(conn);
						if( (date.getTime()+timeout) <= current ) {
							iterator.remove();
							map.remove(conn);
							dates.remove(date);
							close(conn);
						}
					}
				}
			}
		}
	}
	
	public synchronized String toString() {
		String TAB=", ";
		StringBuffer sb = new StringBuffer();
		sb.append("[");
		sb.append("map=");sb.append(map);sb.append(TAB);
		sb.append("pool=");sb.append(pool);sb.append(TAB);
		sb.append("dates=");sb.append(dates);sb.append(TAB);
		sb.append("timeout=");sb.append(timeout);sb.append(TAB);
		sb.append("closer=");sb.append(closer);sb.append(TAB);
		sb.append("started=");sb.append(started);sb.append(TAB);
		sb.append("newly=");sb.append(newly);sb.append(TAB);
		sb.append("total=");sb.append(total);
		sb.append("]");
		return sb.toString();
	}
}
