/*
 * Holds memory samples as byte counts in three tables: per-second (3 rows by 60 columns),
 * per-minute (4 by 60) and per-hour (4 by 24), plus a single maxUsed value. The static index
 * getters name the rows: 0 max, 1 current, 2 used and 3 max used. serialize writes the second rows
 * first, then, row by row, the minute columns followed by the hour columns, and finally maxUsed.
 * deserialize reads them in the same order into arrays that must already have those shapes.
 * toString prints every value in whole megabytes.
 */
package com.seldatix.frame.common.msg.status;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MemoryStatus extends Transmitable
{

	/**
	 * Divisor used only by toString; integer division truncates, so 1572864 bytes (1.5 MB) prints
	 * as 1.
	 */
	private long megaByte = 1024 * 1024;
	/**
	 * [0][i] : max <br>
	 * [1][i] : currently used<br>
	 * [2][i] : used
	 */
	private long[][] sec;
	/**
	 * [0][i] : max <br>
	 * [1][i] : currently used<br>
	 * [2][i] : used<br>
	 * [3][i] : max used
	 */
	private long[][] min;
	/**
	 * [0][i] : max <br>
	 * [1][i] : currently used<br>
	 * [2][i] : used<br>
	 * [3][i] : max used
	 */
	private long[][] hour;

	private long maxUsed;
	
	/**
	 * Keeps the given arrays by reference. serialize, deserialize and toString index them up to 60
	 * and 24 columns, so sec needs 3x60, min 4x60 and hour 4x24.
	 */
	public MemoryStatus(long[][] sec, long[][] min, long[][] hour, long maxUsed)
	{
		this.sec = sec;
		this.min = min;
		this.hour = hour;
		this.maxUsed = maxUsed;
	}
	public MemoryStatus()
	{
		// deserialize fills existing arrays without allocating any, so these exact shapes are what
		// let a fresh instance be read from a stream.
		sec = new long[3][60];
		min = new long[4][60];
		hour = new long[4][24];
		maxUsed = 0;
	}
	
	/**
	 * Replaces all four values by reference, with the same shape requirements as the four-argument
	 * constructor.
	 */
	public void setStatus(long[][] sec, long[][] min, long[][] hour, long maxUsed)
	{
		this.sec = sec;
		this.min = min;
		this.hour = hour;
		this.maxUsed = maxUsed;
	}

	public Transmitable getInstance()
	{
		return new MemoryStatus();
	}

	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		
		buf.append("SEC MAX : ").append("\n");
		for (int i=0;i<60;i++)
		{
			buf.append(new StringBuffer(String.valueOf(sec[0][i]/megaByte)).append(" ").toString());
		}
		buf.append("\n").append("SEC CUR : ").append("\n");
		for (int i=0;i<60;i++)
		{
			buf.append(new StringBuffer(String.valueOf((sec[1][i])/megaByte)).append(" ").toString());
		}
		buf.append("\n").append("SEC USED : ").append("\n");
		for (int i=0;i<60;i++)
		{
			buf.append(new StringBuffer(String.valueOf((sec[2][i])/megaByte)).append(" ").toString());
		}
		buf.append("------------------------------------------------------------").append("\n");
		buf.append("MIN MAX : ").append("\n");
		for (int i=0;i<60;i++)
		{
			buf.append(new StringBuffer(String.valueOf((min[0][i])/megaByte)).append(" ").toString());
		}
		buf.append("\n").append("MIN CUR : ").append("\n");
		for (int i=0;i<60;i++)
		{
			buf.append(new StringBuffer(String.valueOf((min[1][i])/megaByte)).append(" ").toString());
		}
		buf.append("\n").append("MIN USED : ").append("\n");
		for (int i=0;i<60;i++)
		{
			buf.append(new StringBuffer(String.valueOf((min[2][i])/megaByte)).append(" ").toString());
		}
		buf.append("\n").append("MIN MAX USED : ").append("\n");
		for (int i=0;i<60;i++)
		{
			buf.append(new StringBuffer(String.valueOf((min[3][i])/megaByte)).append(" ").toString());
		}
		buf.append("------------------------------------------------------------").append("\n");
		buf.append("HOUR MAX : ").append("\n");
		for (int i=0;i<24;i++)
		{
			buf.append(new StringBuffer(String.valueOf((hour[0][i])/megaByte)).append(" ").toString());
		}
		buf.append("\n").append("HOUR CUR : ").append("\n");
		for (int i=0;i<24;i++)
		{
			buf.append(new StringBuffer(String.valueOf((hour[1][i])/megaByte)).append(" ").toString());
		}
		buf.append("\n").append("HOUR USED : ").append("\n");
		for (int i=0;i<24;i++)
		{
			buf.append(new StringBuffer(String.valueOf((hour[2][i])/megaByte)).append(" ").toString());
		}
		buf.append("\n").append("HOUR MAX USED : ").append("\n");
		for (int i=0;i<24;i++)
		{
			buf.append(new StringBuffer(String.valueOf((hour[3][i])/megaByte)).append(" ").toString());
		}
		buf.append("------------------------------------------------------------").append("\n");
		buf.append(new StringBuffer("MAX USED MEMORY in this process : ").append((maxUsed/megaByte)).append("\n").toString());
		return buf.toString();
	}

	public boolean isNull()
	{
		return false;
	}
	
	/**
	 * Writes 180 second values, then 4 × (60 + 24) = 336 minute and hour values, then maxUsed: 517
	 * variable-length longs in total.
	 */
	public void serialize(OutputStream out) throws IOException {
		for (int i=0; i<3; i++)
			for (int j=0; j<60; j++)
			{
				ByteUtil.writeVbLong(out, sec[i][j]);
			}
		
		for (int i=0; i<4; i++)
		{
			// Minute and hour columns alternate per row rather than being written table by table;
			// deserialize must follow the same interleaving.
			for (int j=0; j<60; j++)
				ByteUtil.writeVbLong(out, min[i][j]);
			for (int j=0; j<24; j++)
				ByteUtil.writeVbLong(out, hour[i][j]);
		}
		ByteUtil.writeVbLong(out, maxUsed);
	}

	public void deserialize(InputStream in) throws IOException {
		for (int i=0; i<3; i++)
			for (int j=0; j<60; j++)
				sec[i][j] = ByteUtil.readVbLong(in);
		
		for (int i=0; i<4; i++)
		{
			for (int j=0; j<60; j++)
				min[i][j] = ByteUtil.readVbLong(in);
			for (int j=0; j<24; j++)
				hour[i][j] = ByteUtil.readVbLong(in);
		}
		maxUsed = ByteUtil.readVbLong(in);
	}
	
	public long[][] getHour()
	{
		// Returns the live array, so changes the caller makes show up in this object and in what
		// it later serializes.
		return hour;
	}
	
	public long[][] getMin()
	{
		return min;
	}
	
	public long[][] getSec()
	{
		return sec;
	}
	
	/**
	 * Row indices into the tables; sec has only rows 0 to 2, so getMaxUsedIndex applies only to
	 * min and hour.
	 */
	public static int getMaxIndex()
	{
		return 0;
	}
	
	public static int getCurrIndex()
	{
		return 1;
	}
	
	public static int getUsedIndex()
	{
		return 2;
	}
	
	public static int getMaxUsedIndex()
	{
		return 3;
	}
	
	public long getMaxUsed()
	{
		return maxUsed;
	}
	
}
