/*
 * Carries one reported server error: ids for the error, server group and server, the server's name
 * and address, the report time, a message and two stack texts. It moves the record across a stream
 * through the Transmitable contract. serialize and deserialize walk the fields in one fixed order
 * after the marker byte that AbstractLog handles, so adding or reordering a field means changing
 * both methods together. The setters and the no-argument constructor let getInstance supply an
 * empty object that deserialize then fills. equals, hashCode and toString all cover the same nine
 * fields.
 */
package com.seldatix.frame.common.database.entity;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

public class ErrorLog extends AbstractLog
{
	private int			   errorID;
	private int			   serverGroup;	
	private int			   serverID;
	private String		   serverName;
	private String		   serverIP;
	private Date		   reportedTime;
	private String		   errorMessage;
	private String		   serviceStack;
	private String		   rawStack;

	public ErrorLog()
	{
	}
	/**
	 * Sets only the id, server name, time and message; the group and server ids stay 0 and the
	 * other strings stay null.
	 */
	public ErrorLog(int errorID, String serverName, Date reportedTime, String errorMessage)
	{
		this.errorID = errorID;
		this.serverName = serverName;
		this.reportedTime = reportedTime;
		this.errorMessage = errorMessage;
	}
	
	public ErrorLog(int errorID, int serverGroup, int serverID, String serverName, String serverIP, Date reportedTime, 
			char confirmCode, String errorMessage, String serviceStack, String rawStack) 
	{
		this.errorID = errorID;
		this.serverGroup = serverGroup;
		this.serverID = serverID;
		this.serverName = serverName;
		this.serverIP = serverIP;
		this.reportedTime = reportedTime;
		this.errorMessage = errorMessage;
		this.serviceStack = serviceStack;
		this.rawStack = rawStack;
	}
	public ErrorLog(int errorID, int serverGroup, int serverID, String serverName, String serverIP, Date reportedTime, 
			String errorMessage, String serviceStack, String rawStack) 
	{
		this.errorID = errorID;
		this.serverGroup = serverGroup;
		this.serverID = serverID;
		this.serverName = serverName;
		this.serverIP = serverIP;
		this.reportedTime = reportedTime;
		this.errorMessage = errorMessage;
		this.serviceStack = serviceStack;
		this.rawStack = rawStack;
	}

	/**
	 * Compares exact classes, then checks every field, using null-safe checks for the object
	 * fields. It does not call AbstractLog.equals, whose instanceof test the class check already
	 * covers.
	 */
	public boolean equals(Object object) 
	{
		if (this == object)
			return true;
		if (object == null)
			return false;
		if (object.getClass() != this.getClass())
			return false;

		ErrorLog castedObj = (ErrorLog)object;

		if (
				this.errorID == castedObj.errorID
				&& this.serverGroup == castedObj.serverGroup
				&& this.serverID == castedObj.serverID
				&& (this.serverName == null ? castedObj.serverName == null : this.serverName.equals(castedObj.serverName))
				&& (this.serverIP == null ? castedObj.serverIP == null : this.serverIP.equals(castedObj.serverIP))
				&& (this.reportedTime == null ? castedObj.reportedTime == null : this.reportedTime.equals(castedObj.reportedTime))
				&& (this.errorMessage == null ? castedObj.errorMessage == null : this.errorMessage.equals(castedObj.errorMessage))
				&& (this.serviceStack == null ? castedObj.serviceStack == null : this.serviceStack.equals(castedObj.serviceStack))
				&& (this.rawStack == null ? castedObj.rawStack == null : this.rawStack.equals(castedObj.rawStack))
			)
		{
			return true;
		}
		return false;
	}
	public int getErrorID() 
	{
		return this.errorID;
	}
	public String getErrorMessage() 
	{
		return this.errorMessage;
	}
	/**
	 * Returns an empty record whose fields deserialize can then fill; nothing is copied from this
	 * instance.
	 */
	public Transmitable getInstance() 
	{
		return new ErrorLog();
	}
	public String getRawStack() 
	{
		return this.rawStack;
	}
	public Date getReportedTime() 
	{
		return this.reportedTime;
	}
	public int getServerGroup() 
	{
		return this.serverGroup;
	}
	public int getServerID() 
	{
		return this.serverID;
	}
	public String getServerIP() 
	{
		return this.serverIP;
	}
	public String getServerName() 
	{
		return this.serverName;
	}
	public String getServiceStack() 
	{
		return this.serviceStack;
	}

	/**
	 * Folds the three ints directly, and each object field's hash (0 when null), as h*31+value, so
	 * equal records produce the same value; int overflow simply wraps.
	 */
	public int hashCode() 
	{
		final int prime = 31;
		int h = 1;
		h = h * prime + this.errorID;
		h = h * prime + this.serverGroup;
		h = h * prime + this.serverID;
		h = h * prime + ( (this.serverName == null) ? 0 : this.serverName.hashCode() );
		h = h * prime + ( (this.serverIP == null) ? 0 : this.serverIP.hashCode() );
		h = h * prime + ( (this.reportedTime == null) ? 0 : this.reportedTime.hashCode() );
		h = h * prime + ( (this.errorMessage == null) ? 0 : this.errorMessage.hashCode() );
		h = h * prime + ( (this.serviceStack == null) ? 0 : this.serviceStack.hashCode() );
		h = h * prime + ( (this.rawStack == null) ? 0 : this.rawStack.hashCode() );
		return h;
	}

	/**
	 * The setters are final, so subclasses cannot change how a field is stored.
	 */
	public final void setErrorID(int errorID) 
	{
		this.errorID = errorID;
	}
	public final void setErrorMessage(String errorMessage) 
	{
		this.errorMessage = errorMessage;
	}
	public final void setRawStack(String rawStack) 
	{
		this.rawStack = rawStack;
	}
	public final void setReportedTime(Date reportedTime) 
	{
		this.reportedTime = reportedTime;
	}
	public final void setServerGroup(int serverGroup) 
	{
		this.serverGroup = serverGroup;
	}
	public final void setServerID(int serverID) 
	{
		this.serverID = serverID;
	}
	public final void setServerIP(String serverIP) 
	{
		this.serverIP = serverIP;
	}
	public final void setServerName(String serverName) 
	{
		this.serverName = serverName;
	}
	public final void setServiceStack(String serviceStack) 
	{
		this.serviceStack = serviceStack;
	}

	/**
	 * Lists the nine fields in declaration order inside brackets; a null field prints as the text
	 * null.
	 */
	public String toString() 
	{
		StringBuffer b = new StringBuffer();
		b.append("[errorID=");
		b.append(errorID);
		b.append(", serverGroup=");
		b.append(serverGroup);
		b.append(", serverID=");
		b.append(serverID);
		b.append(", serverName=");
		b.append(serverName);
		b.append(", serverIP=");
		b.append(serverIP);
		b.append(", reportedTime=");
		b.append(reportedTime);
		b.append(", errorMessage=");
		b.append(errorMessage);
		b.append(", serviceStack=");
		b.append(serviceStack);
		b.append(", rawStack=");
		b.append(rawStack);
		b.append("]");
		return b.toString();
	}

	public void deserialize(InputStream in) throws IOException
	{
		// The marker byte must be read first. It throws EOFException on an empty stream and
		// IOException on any other byte, before any field is touched.
		super.deserialize(in);

		this.errorID = ByteUtil.readInt(in);	
		this.serverGroup = ByteUtil.readInt(in);	
		this.serverID = ByteUtil.readInt(in);	
		this.serverName = ByteUtil.readString(in);	
		this.serverIP = ByteUtil.readString(in);	
		// A boolean presence flag comes before the time, so a null reportedTime costs no long on
		// the stream and is restored as null.
		if (ByteUtil.readBoolean(in))
			this.reportedTime = new Date(ByteUtil.readLong(in));
		else
			this.reportedTime = null;
		this.errorMessage = ByteUtil.readString(in);	
		this.serviceStack = ByteUtil.readString(in);	
		this.rawStack = ByteUtil.readString(in);	
	}
	public void serialize(OutputStream out) throws IOException
	{
		// The write order here must match deserialize exactly, since the stream holds no field
		// names: the marker, then errorID, serverGroup, serverID, then serverName, and so on.
		super.serialize(out);

		ByteUtil.writeInt(out, this.errorID);	
		ByteUtil.writeInt(out, this.serverGroup);	
		ByteUtil.writeInt(out, this.serverID);	
		ByteUtil.writeString(out, this.serverName);	
		ByteUtil.writeString(out, this.serverIP);	
		// When a time is set, writes true and then the epoch milliseconds from getTime; when it is
		// null, writes only false.
		ByteUtil.writeBoolean(out, this.reportedTime != null);	
		if (this.reportedTime != null)
			ByteUtil.writeLong(out, this.reportedTime.getTime());	
		ByteUtil.writeString(out, this.errorMessage);	
		ByteUtil.writeString(out, this.serviceStack);	
		ByteUtil.writeString(out, this.rawStack);	
	}

}
