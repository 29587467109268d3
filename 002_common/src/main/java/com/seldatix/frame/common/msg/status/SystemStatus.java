/*
 * Describes one server's state for transfer: its identity, CPU and thread counts, a MemoryStatus,
 * per-address external connection counts, incoming queue size, start time and uptime. The
 * constructor sets identity, memory and times; checkSystemStatus samples the runtime;
 * setExternalNetworkStatus and setIncomingQueueSize fill in the rest. serialize writes the fields
 * in a fixed order with the MemoryStatus bytes nested inside, and deserialize reads them back in
 * that order. serialize and toString dereference memoryStatus and externalIPs, so both must be set
 * first; the no-argument constructor leaves them null.
 */
package com.seldatix.frame.common.msg.status;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SystemStatus extends Transmitable
{

	private String serverName;

	private int serverGroup;

	private int serverID;

	private String serverIP;

	private int cpus;

	private int activeThreads;

	private MemoryStatus memoryStatus;

	private String[] externalIPs; 

	private int[] externalConnections;
	
	private int externalConnectionSize;

	private int incomingQueueSize;
	
	private long startTime;
	
	private long upTime;
	
	/**
	 * Leaves cpus, activeThreads, the external arrays and the queue size unset; call
	 * checkSystemStatus and setExternalNetworkStatus before serializing or printing.
	 */
	public SystemStatus(String serverName, int serverGroup, int serverID, String serverIP, 
			MemoryStatus memoryStatus, long startTime, long upTime)
	{
		this.serverName = serverName;
		this.serverGroup = serverGroup;
		this.serverID = serverID;
		this.serverIP = serverIP;
		this.memoryStatus= memoryStatus;
		this.startTime = startTime;
		this.upTime = upTime;
		
	}

	public SystemStatus()
	{
	}

	public String toString()
	{
		StringBuffer buf = new StringBuffer();

		// The group is printed as a character, so group 65 shows as 'A'.
		buf.append(new StringBuffer("[").append(serverName).append("][").append((char) serverGroup).append(
				":").append(serverID).append("][").append(serverIP).append("]\n").toString());
		buf.append(new StringBuffer("[cpus = ").append(cpus).append("][active threads = ").append(
				activeThreads).append("]\n").toString());
		buf.append("[Memory Status]\n");
		buf.append(memoryStatus.toString());
		buf.append(new StringBuffer("[ExternalConnectionSize = ").append(externalConnectionSize).append("]\n").toString());
		// Walks externalIPs and reads externalConnections at the same index, so the connection
		// array must be at least as long as the IP array.
		for (int i = 0; i < externalIPs.length; i++)
		{
			buf.append(new StringBuffer("[").append(externalIPs[i]).append(" ").append(externalConnections[i])
					.append("]\n").toString());
		}
		buf.append(new StringBuffer("[IncomingQueueSize = ").append(incomingQueueSize).append("]\n").toString());
		buf.append("[Query Status]\n");
		
		return buf.toString();
		
	}

	public void setExternalNetworkStatus(String[] ips, int[] cons, int totalCons)
	{
		// cons[i] is the count for ips[i], and both arrays are kept by reference; totalCons is
		// stored as given, not summed from cons.
		this.externalIPs = ips;
		this.externalConnections = cons;
		this.externalConnectionSize = totalCons;
	}

	public void checkSystemStatus()
	{
		Runtime runtime = Runtime.getRuntime();
		cpus = runtime.availableProcessors();
		// Thread.activeCount is an estimate of the live threads in the current thread's group, not
		// of every thread in the JVM.
		activeThreads = Thread.activeCount();
	}

	public Transmitable getInstance()
	{
		return new SystemStatus();
	}

	public boolean isNull()
	{
		return false;
	}

	public void serialize(OutputStream out) throws IOException
	{
		// This order is the wire format, and deserialize reads it field for field; adding or
		// moving a field means changing both methods together.
		ByteUtil.writeString(out, serverName);
		ByteUtil.writeVbInt(out, serverGroup);
		ByteUtil.writeVbInt(out, serverID);
		ByteUtil.writeString(out, serverIP);
		ByteUtil.writeVbInt(out, cpus);
		ByteUtil.writeVbInt(out, activeThreads);
		memoryStatus.serialize(out);
		// The entry count comes from externalIPs, so exactly that many IP/count pairs are written,
		// whatever the connection array's length.
		ByteUtil.writeVbInt(out, externalIPs.length);
		for (int i=0;i<externalIPs.length;i++)
		{
			ByteUtil.writeString(out, externalIPs[i]);
			ByteUtil.writeVbInt(out, externalConnections[i]);
		}
		ByteUtil.writeVbInt(out, externalConnectionSize);
		ByteUtil.writeVbInt(out, incomingQueueSize);
		ByteUtil.writeVbLong(out, startTime);
		ByteUtil.writeVbLong(out, upTime);
	}

	public void deserialize(InputStream in) throws IOException
	{
		serverName = ByteUtil.readString(in);
		serverGroup = ByteUtil.readVbInt(in);
		serverID = ByteUtil.readVbInt(in);
		serverIP = ByteUtil.readString(in);
		cpus = ByteUtil.readVbInt(in);
		activeThreads = ByteUtil.readVbInt(in);
		
		// A new MemoryStatus is needed because its deserialize writes into arrays allocated by its
		// no-argument constructor.
		this.memoryStatus = new MemoryStatus();
		memoryStatus.deserialize(in);
		int externalIPLength= ByteUtil.readVbInt(in);
		// Rejects a negative count from the stream before any lists or arrays are built from it.
		if (externalIPLength < 0)
		{
			throw new IOException("invalid external IP count: " + externalIPLength);
		}
		List ipList = new ArrayList();
		List conList = new ArrayList();
		for (int i=0;i<externalIPLength;i++)
		{
			ipList.add(ByteUtil.readString(in));
			conList.add(Integer.valueOf(ByteUtil.readVbInt(in)));
		}
		// Copies the lists into arrays of exactly the count read, so 2 entries give two arrays of
		// length 2.
		this.externalIPs = new String[ipList.size()];
		this.externalConnections = new int[conList.size()];
		for (int i=0;i<externalIPs.length;i++)
		{
			externalIPs[i] = (String) ipList.get(i);
			externalConnections[i] = ((Integer) conList.get(i)).intValue();
		}
		// Read as sent; it is not recomputed from the per-address counts just read.
		externalConnectionSize = ByteUtil.readVbInt(in);
		incomingQueueSize = ByteUtil.readVbInt(in);
		startTime = ByteUtil.readVbLong(in);
		upTime = ByteUtil.readVbLong(in);
	}

	/**
	 * @return the activeThreads
	 */
	public int getActiveThreads()
	{
		return activeThreads;
	}


	/**
	 * @return the cpus
	 */
	public int getCpus()
	{
		return cpus;
	}

	/**
	 * @return the externalConnections
	 */
	public int[] getExternalConnections()
	{
		return externalConnections;
	}

	/**
	 * @return the externalIPs
	 */
	public String[] getExternalIPs()
	{
		return externalIPs;
	}

	/**
	 * @return the serverGroup
	 */
	public int getServerGroup()
	{
		return serverGroup;
	}

	/**
	 * @return the serverID
	 */
	public int getServerID()
	{
		return serverID;
	}

	/**
	 * @return the serverIP
	 */
	public String getServerIP()
	{
		return serverIP;
	}

	/**
	 * @return the serverName
	 */
	public String getServerName()
	{
		return serverName;
	}

	/**
	 * @return the incomingQueueSize
	 */
	public int getIncomingQueueSize()
	{
		return incomingQueueSize;
	}

	/**
	 * @param incomingQueueSize the incomingQueueSize to set
	 */
	public void setIncomingQueueSize(int incomingQueueSize)
	{
		this.incomingQueueSize = incomingQueueSize;
	}

	/**
	 * @return the externalConnectionSize
	 */
	public int getExternalConnectionSize()
	{
		return externalConnectionSize;
	}

	/**
	 * @return the memoryStatus
	 */
	public MemoryStatus getMemoryStatus()
	{
		return memoryStatus;
	}
	
	public long getStartTime()
	{
		return startTime;
	}
	
	public long getUptime()
	{
		return upTime;
	}

}
