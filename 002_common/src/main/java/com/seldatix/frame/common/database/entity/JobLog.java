/*
 * Carries one job record: id, description, status and enable flags, raw request bytes, a response
 * code and message, creation and update times, and who ran it. It moves the record across a stream
 * through the Transmitable contract. serialize writes the fields after AbstractLog's marker byte
 * in a fixed order that deserialize reads back, with a presence flag before each date. equals,
 * hashCode and toString cover the same ten fields and compare the request bytes by content.
 * getCreated and getLastUpdated with a delimiter turn a date into display text through
 * getFormattedDate.
 */
package com.seldatix.frame.common.database.entity;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class JobLog extends AbstractLog
{
	private int			   jobID;	
	private String		   jobDesc;	
	private char		   jobStatus;	
	private char		   enable;	
	private byte[]		   requestMessage;	
	private char		   responseCode;	
	private String		   responseMessage;	
	private Date		   created;	
	private Date		   lastUpdated;	
	private String		   executor;	

	public JobLog()
	{
	}
	public JobLog(int jobID, String jobDesc, char jobStatus, char enable, byte[] requestMessage, 
			char responseCode, String responseMessage, Date created, Date lastUpdated, String executor) 
	{
		this.jobID = jobID;
		this.jobDesc = jobDesc;
		this.jobStatus = jobStatus;
		this.enable = enable;
		this.requestMessage = requestMessage;
		this.responseCode = responseCode;
		this.responseMessage = responseMessage;
		this.created = created;
		this.lastUpdated = lastUpdated;
		this.executor = executor;
	}

	public boolean equals(Object object) 
	{
		if (this == object)
			return true;
		if (object == null)
			return false;
		if (object.getClass() != this.getClass())
			return false;
		JobLog castedObj = (JobLog)object;

		// super.equals passes for any non-null AbstractLog, so the outcome rests on the field
		// checks. Arrays.equals compares the request bytes element by element and treats two null
		// arrays as equal.
		if (
				super.equals(object)
				&& this.jobID == castedObj.jobID
				&& (this.jobDesc == null ? castedObj.jobDesc == null : this.jobDesc.equals(castedObj.jobDesc))
				&& this.jobStatus == castedObj.jobStatus
				&& this.enable == castedObj.enable
				&& Arrays.equals(this.requestMessage, castedObj.requestMessage)
				&& this.responseCode == castedObj.responseCode
				&& (this.responseMessage == null ? castedObj.responseMessage == null : this.responseMessage.equals(castedObj.responseMessage))
				&& (this.created == null ? castedObj.created == null : this.created.equals(castedObj.created))
				&& (this.lastUpdated == null ? castedObj.lastUpdated == null : this.lastUpdated.equals(castedObj.lastUpdated))
				&& (this.executor == null ? castedObj.executor == null : this.executor.equals(castedObj.executor))
			)
		{
			return true;
		}
		return false;
	}

	public Date getCreated() {
		return created;
	}
	
	/**
	 * Formats created with the given date delimiter and a fixed colon for the time. For example,
	 * "-" gives yyyy-MM-dd, then an HTML line break, then HH:mm:ss.
	 */
	public String getCreated(String delimiter) {
		return getFormattedDate(delimiter, ":", created);
	}
	
	public final char getEnable() {
		return enable;
	}
	
	/**
	 * Gives the same result as getExecutor under the other spelling.
	 */
	public String getExecuter() {
		return getExecutor();
	}

	public final String getExecutor() 
	{
		return this.executor;
	}
	public String getJobDesc() 
	{
		return this.jobDesc;
	}
	public int getJobID() 
	{
		return this.jobID;
	}
	public char getJobStatus() 
	{
		return this.jobStatus;
	}

	public Date getLastUpdated() {
		return lastUpdated;
	}
	
	public String getLastUpdated(String delimiter) {
		return getFormattedDate(delimiter, ":", lastUpdated);
	}

	/**
	 * Returns the stored array itself, not a copy, so changes made through it alter this record.
	 */
	public byte[] getRequestMessage() 
	{
		return this.requestMessage;
	}
	public char getResponseCode() 
	{
		return this.responseCode;
	}
	public String getResponseMessage() 
	{
		return this.responseMessage;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int h = 1;
		h = h * prime + this.jobID;
		h = h * prime + ( (this.jobDesc == null) ? 0 : this.jobDesc.hashCode() );
		h = h * prime + this.jobStatus;
		h = h * prime + this.enable;
		// Each request byte is folded in on its own, sign-extended. For example, {1, 2} turns h
		// into (h*31+1)*31+2, while a null or empty array adds nothing.
		for (int i = 0; this.requestMessage != null && i < this.requestMessage.length; i++)
			h = h * prime + this.requestMessage[i];
		h = h * prime + this.responseCode;
		h = h * prime + ( (this.responseMessage == null) ? 0 : this.responseMessage.hashCode() );
		h = h * prime + ( (this.created == null) ? 0 : this.created.hashCode() );
		h = h * prime + ( (this.lastUpdated == null) ? 0 : this.lastUpdated.hashCode() );
		h = h * prime + ( (this.executor == null) ? 0 : this.executor.hashCode() );
		return h;
	}

	public char isEnable() {
		return enable;
	}
	
	public final void setCreated(Date created) {
		this.created = created;
	}

	public final void setEnable(char enable) {
		this.enable = enable;
	}

	public final void setExecutor(String executor) 
	{
		this.executor = executor;
	}
	public final void setJobDesc(String jobDesc) 
	{
		this.jobDesc = jobDesc;
	}

	public final void setJobID(int jobID) 
	{
		this.jobID = jobID;
	}
	public final void setJobStatus(char jobStatus) 
	{
		this.jobStatus = jobStatus;
	}

	public final void setLastUpdated(Date lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	/**
	 * Keeps the caller's array itself, so later changes to that array show up in this record.
	 */
	public final void setRequestMessage(byte[] requestMessage) 
	{
		this.requestMessage = requestMessage;
	}
	public final void setResponseCode(char responseCode) 
	{
		this.responseCode = responseCode;
	}

	public final void setResponseMessage(String responseMessage) 
	{
		this.responseMessage = responseMessage;
	}

	public String toString() 
	{
		StringBuffer b = new StringBuffer();
		b.append("[Job:");
		b.append(" jobID: ");
		b.append(jobID);
		b.append(" jobDesc: ");
		b.append(jobDesc);
		b.append(" jobStatus: ");
		b.append(jobStatus);
		b.append(" enable: ");
		b.append(enable);
		b.append(" { ");
		// Prints each request byte with its index, so {1, 2} becomes " requestMessage[0]: 1
		// requestMessage[1]: 2" between the braces; a null array prints empty braces.
		for (int i = 0; this.requestMessage != null && i < this.requestMessage.length; i++)
		{
			b.append(new StringBuffer(" requestMessage[").append(i).append("]: ").toString());
			b.append(requestMessage[i]);
		}
		b.append(" } ");
		b.append(" responseCode: ");
		b.append(responseCode);
		b.append(" responseMessage: ");
		b.append(responseMessage);
		b.append(" created: ");
		b.append(created);
		b.append(" lastUpdated: ");
		b.append(lastUpdated);
		b.append(" executor: ");
		b.append(executor);
		b.append("]");
		return b.toString();
	}
	@Override
	public void deserialize(InputStream in) throws IOException
	{
		// Reads the marker byte first and fails with EOFException or IOException before any field
		// changes.
		super.deserialize(in);

		this.jobID = ByteUtil.readInt(in);	
		this.jobDesc = ByteUtil.readString(in);	
		this.jobStatus = ByteUtil.readChar(in);	
		this.enable = ByteUtil.readChar(in);	
		this.requestMessage = ByteUtil.readBytes(in);	
		this.responseCode = ByteUtil.readChar(in);	
		this.responseMessage = ByteUtil.readString(in);	
		// Each date is read as a presence flag and then, only when the flag is true, a long of
		// epoch milliseconds; a false flag restores null.
		if (ByteUtil.readBoolean(in))
			this.created = new Date(ByteUtil.readLong(in));
		else
			this.created = null;
		if (ByteUtil.readBoolean(in))
			this.lastUpdated = new Date(ByteUtil.readLong(in));
		else
			this.lastUpdated = null;
		this.executor = ByteUtil.readString(in);	
	}
	
	@Override
	public Transmitable getInstance() {
		return new JobLog();
	}

	@Override
	public void serialize(OutputStream out) throws IOException
	{
		super.serialize(out);

		// The order here must match deserialize field for field, since the stream carries no
		// names. For example, jobStatus is written before enable, so swapping one side would swap
		// the two flags on read.
		ByteUtil.writeInt(out, this.jobID);	
		ByteUtil.writeString(out, this.jobDesc);	
		ByteUtil.writeChar(out, this.jobStatus);	
		ByteUtil.writeChar(out, this.enable);	
		ByteUtil.writeBytes(out, this.requestMessage);	
		ByteUtil.writeChar(out, this.responseCode);	
		ByteUtil.writeString(out, this.responseMessage);	
		// A false flag alone stands for a null date, so no long is written for it.
		ByteUtil.writeBoolean(out, this.created != null);	
		if (this.created != null)
			ByteUtil.writeLong(out, this.created.getTime());	
		ByteUtil.writeBoolean(out, this.lastUpdated != null);	
		if (this.lastUpdated != null)
			ByteUtil.writeLong(out, this.lastUpdated.getTime());	
		ByteUtil.writeString(out, this.executor);	
	}
	
	/**
	 * Returns an empty string for a null date. Otherwise it builds two SimpleDateFormat patterns
	 * from the delimiters, so "/" and ":" give yyyy/MM/dd and HH:mm:ss, and joins the two parts
	 * with an HTML line break.
	 */
	private String getFormattedDate(String dateDelimeter, String timeDelimeter, Date date) {
		String result;
		if (date == null)
			return "";
		result = new SimpleDateFormat(new StringBuffer("yyyy").append(dateDelimeter).append("MM").append(dateDelimeter).append("dd").toString()).format(date);
		result += "<BR>" + new SimpleDateFormat(new StringBuffer("HH").append(timeDelimeter).append("mm").append(timeDelimeter).append("ss").toString()).format(date);
		return result;
	}
}
