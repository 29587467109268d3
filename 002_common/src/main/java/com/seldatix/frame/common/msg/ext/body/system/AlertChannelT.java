/*
 * Carries one server's error or warning report as an 11-slot Message. The full constructor writes
 * each field into a fixed slot index, and each getter reads the same index back. The shorter
 * constructor delegates to the full one with isWarning false and level 0. toString renders the
 * fields as text, showing the time as a Date and a nonzero level as a name taken from
 * IRException.LEVELS.
 */
package com.seldatix.frame.common.msg.ext.body.system;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;

import java.util.Date;

public class AlertChannelT extends Message
{
	public AlertChannelT()
	{
	}

	/**
	 * Delegates to the full constructor, so reports built this way are never warnings and carry
	 * level 0, which toString prints as an empty level.
	 */
	public AlertChannelT(int serverGroup, int serverID, String serverIP, String serverName,
			long reportedTime, String serviceStack, String rawStack,
			String errorMessage, String rootMessage)
	{
		this(serverGroup, serverID, serverIP, serverName,
				reportedTime, serviceStack, rawStack,
				errorMessage, rootMessage,
				false,
				(byte)0);
	}

	public AlertChannelT(int serverGroup, int serverID, String serverIP, String serverName,
			long reportedTime, String serviceStack, String rawStack,
			String errorMessage, String rootMessage, boolean isWarning, byte errorLevel)
	{
		// 11 elements
		super(11);
		
		// Slots 0 to 10 are the layout of the message; every getter below reads the same index, so
		// reordering or inserting a slot means changing both sides together.
		setInt(0, serverGroup);
		setInt(1, serverID);
		setString(2, serverIP);
		setString(3, serverName);
		setLong(4, reportedTime);
		setString(5, serviceStack);
		setString(6, rawStack);
		setString(7, errorMessage);
		setString(8, rootMessage);
		setBoolean(9, isWarning);
		setByte(10, errorLevel);
	}

	/**
	 * @return the serverGroup
	 */
	public int getServerGroup()
	{
		return getInt(0);
	}

	/**
	 * @return the serverID
	 */
	public int getServerID()
	{
		return getInt(1);
	}

	/**
	 * @return the serverIP
	 */
	public String getServerIP()
	{
		return getString(2);
	}

	/**
	 * @return the serverName
	 */
	public String getServerName()
	{
		return getString(3);
	}

	/**
	 * @return the reportedTime
	 */
	public long getReportedTime()
	{
		return getLong(4);
	}

	/**
	 * @return the serviceStack
	 */
	public String getServiceStack()
	{
		return getString(5);
	}

	/**
	 * @return the rawStack
	 */
	public String getRawStack()
	{
		return getString(6);
	}

	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage()
	{
		return getString(7);
	}

	/**
	 * @return the rootMessage
	 */
	public String getRootMessage()
	{
		return getString(8);
	}


	/**
	 * <pre>
	 * 이 메시지가 warning 인지, error인지 알려준다.
	 * </pre>
	 * @return
	 */
	public boolean isWarning()
	{
		return getBoolean(9);
	}

	/**
	 * 에러 레벨 - 이것은 입력된 장애의 level을 의미한다.
	 * @return
	 */
	public byte getLevel()
	{
		return getByte(10);
	}

	/**
	 * Returns a new instance from the no-argument constructor, which sets no slots.
	 */
	public Transmitable getInstance()
	{
		return new AlertChannelT();
	}

	public String toString()
	{
		StringBuffer buf = new StringBuffer(256);

		// The group is cast to char before printing, so group 65 shows as 'A' rather than as the
		// number 65.
		buf.append("<serverGroup : ").append((char)this.getServerGroup()).append('>').append('\n');
		buf.append("<serverID : ").append(this.getServerID()).append('>').append('\n');
		buf.append("<serverIP : ").append(this.getServerIP()).append('>').append('\n');
		buf.append("<serverName : ").append(this.getServerName()).append('>').append('\n');
		buf.append("<reportedTime : ").append(new Date(this.getReportedTime())).append('>').append('\n');
		// Level 0 prints as an empty string; any other level is used directly as an index into
		// IRException.LEVELS, so level 2 prints LEVELS[2].
		buf.append("<errorLevel : ").append((this.getLevel()==0?"":IRException.LEVELS[this.getLevel()]))
				.append('>').append('\n');

		buf.append("<rootMessage : ").append(this.getRootMessage()).append('>').append('\n');
		buf.append("<serviceStack : ").append(this.getServiceStack()).append('>').append('\n');
		buf.append("<rawStack : ").append(this.getRawStack()).append('>').append('\n');
		buf.append("<errorMessage : ").append(this.getErrorMessage()).append('>').append('\n');
		
		return buf.toString();
	}
}
