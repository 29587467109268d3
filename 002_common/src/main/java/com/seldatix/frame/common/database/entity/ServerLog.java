/*
 * ServerLog holds one server's metric sample (denial, errors, disk space, CPU, memory and
 * connection figures, a day/hour/minute slot and a registration time) on top of the fields
 * AbstractLog carries. The static combiners reduce an array of samples into one new instance: max
 * and min take field-wise extremes starting from a copy of the first sample, while mergeAuto sums
 * some fields, takes the maximum of one and averages the rest. serialize and deserialize move the
 * same fields in the same order after the base class's own fields, so a change to one must be made
 * in the other. The copy constructor and equals both cover the full field set, while hashCode uses
 * a subset.
 */
package com.seldatix.frame.common.database.entity;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

public class ServerLog extends AbstractLog {

	/**
	 * Field-wise maximum over every sample's twelve metrics. For example, cpuUsage values 30, 75
	 * and 50 give 75. An empty array yields a fresh instance whose metrics are all 0, and a null
	 * array fails on the length check. The server name, the day/hour/minute slot and registered
	 * are not combined; they come from logs[0] as they stand.
	 */
	public static ServerLog max(ServerLog[] logs) {

		if (logs.length == 0) {
			return new ServerLog();
		}

		// Working on a copy keeps logs[0] itself unchanged while the maximums are folded into the
		// result.
		ServerLog serverLog = new ServerLog(logs[0]);

		for (int i = 1; i < logs.length; i++) {
			serverLog.setDenial(Math.max(serverLog.getDenial(), logs[i].getDenial()));
			serverLog.setErrors(Math.max(serverLog.getErrors(), logs[i].getErrors()));
			serverLog.setSpaceUsed(Math.max(serverLog.getSpaceUsed(), logs[i].getSpaceUsed()));
			serverLog.setSpaceRemain(Math.max(serverLog.getSpaceRemain(), logs[i].getSpaceRemain()));
			serverLog.setCpuUsage(Math.max(serverLog.getCpuUsage(), logs[i].getCpuUsage()));
			serverLog.setMemoryUsed(Math.max(serverLog.getMemoryUsed(), logs[i].getMemoryUsed()));
			serverLog.setSpaceUsedByIr(Math.max(serverLog.getSpaceUsedByIr(), logs[i].getSpaceUsedByIr()));
			serverLog.setCpuUsageByIr(Math.max(serverLog.getCpuUsageByIr(), logs[i].getCpuUsageByIr()));
			serverLog.setMemoryMaxByIr(Math.max(serverLog.getMemoryMaxByIr(), logs[i].getMemoryMaxByIr()));
			serverLog.setMemoryTotalByIr(Math.max(serverLog.getMemoryTotalByIr(), logs[i].getMemoryTotalByIr()));
			serverLog.setMemoryUsedByIr(Math.max(serverLog.getMemoryUsedByIr(), logs[i].getMemoryUsedByIr()));
			serverLog.setConnection(Math.max(serverLog.getConnection(), logs[i].getConnection()));
		}
		return serverLog;
	}

	/**
	 * Builds a summary sample in three passes. memoryMaxByIr takes the maximum, denial and errors
	 * are summed, and the other nine metrics are averaged. For example, two samples with cpuUsage
	 * 20 and 40 and denial 1 and 3 give cpuUsage 30 and denial 4. The result starts from an empty
	 * instance, so server, day, hour, minute and registered keep their defaults.
	 */
	public static ServerLog mergeAuto(ServerLog[] logs) {

		ServerLog serverLog = new ServerLog();

		for (int i = 0; i < logs.length; i++) {
			// The running maximum starts from the instance's default of 0, so the result is never
			// below 0 even if every input value is negative.
			serverLog.setMemoryMaxByIr(Math.max(serverLog.getMemoryMaxByIr(), logs[i].getMemoryMaxByIr()));
		}
		
		
		for (int i = 0; i < logs.length; i++) {
			serverLog.setDenial(serverLog.getDenial() + logs[i].getDenial());
			serverLog.setErrors(serverLog.getErrors() + logs[i].getErrors());
		}
		
		for (int i = 0; i < logs.length; i++) {
			serverLog.setSpaceUsed(serverLog.getSpaceUsed() + logs[i].getSpaceUsed());
			serverLog.setSpaceRemain(serverLog.getSpaceRemain() + logs[i].getSpaceRemain());
			serverLog.setCpuUsage(serverLog.getCpuUsage() + logs[i].getCpuUsage());
			serverLog.setSpaceUsedByIr(serverLog.getSpaceUsedByIr() + logs[i].getSpaceUsedByIr());
			serverLog.setCpuUsageByIr(serverLog.getCpuUsageByIr() + logs[i].getCpuUsageByIr());
			serverLog.setMemoryUsed(serverLog.getMemoryUsed() + logs[i].getMemoryUsed());
			serverLog.setMemoryTotalByIr(serverLog.getMemoryTotalByIr() + logs[i].getMemoryTotalByIr());
			serverLog.setMemoryUsedByIr(serverLog.getMemoryUsedByIr() + logs[i].getMemoryUsedByIr());
			serverLog.setConnection(serverLog.getConnection() + logs[i].getConnection());
		}
		
		
		
		// Without this guard an empty array would divide 0.0 by 0 and set every averaged field to
		// NaN; with it those fields stay 0.
		if (logs.length > 0) {
			serverLog.setSpaceUsed(serverLog.getSpaceUsed() / logs.length);
			serverLog.setSpaceRemain(serverLog.getSpaceRemain() / logs.length);
			serverLog.setCpuUsage(serverLog.getCpuUsage() / logs.length);
			serverLog.setSpaceUsedByIr(serverLog.getSpaceUsedByIr() / logs.length);
			serverLog.setCpuUsageByIr(serverLog.getCpuUsageByIr() / logs.length);
			serverLog.setMemoryUsed(serverLog.getMemoryUsed() / logs.length);
			serverLog.setMemoryTotalByIr(serverLog.getMemoryTotalByIr() / logs.length);
			serverLog.setMemoryUsedByIr(serverLog.getMemoryUsedByIr() / logs.length);
			serverLog.setConnection(serverLog.getConnection() / logs.length);
		}
		
		return serverLog;
	}

	/**
	 * Mirror of max using Math.min. For example, spaceRemain values 10, 4 and 7 give 4. An empty
	 * array gives all zeros, and the identity fields come from logs[0].
	 */
	public static ServerLog min(ServerLog[] logs) {

		if (logs.length == 0) {
			return new ServerLog();
		}

		ServerLog serverLog = new ServerLog(logs[0]);

		for (int i = 1; i < logs.length; i++) {
			serverLog.setDenial(Math.min(serverLog.getDenial(), logs[i].getDenial()));
			serverLog.setErrors(Math.min(serverLog.getErrors(), logs[i].getErrors()));
			serverLog.setSpaceUsed(Math.min(serverLog.getSpaceUsed(), logs[i].getSpaceUsed()));
			serverLog.setSpaceRemain(Math.min(serverLog.getSpaceRemain(), logs[i].getSpaceRemain()));
			serverLog.setCpuUsage(Math.min(serverLog.getCpuUsage(), logs[i].getCpuUsage()));
			serverLog.setMemoryUsed(Math.min(serverLog.getMemoryUsed(), logs[i].getMemoryUsed()));
			serverLog.setSpaceUsedByIr(Math.min(serverLog.getSpaceUsedByIr(), logs[i].getSpaceUsedByIr()));
			serverLog.setCpuUsageByIr(Math.min(serverLog.getCpuUsageByIr(), logs[i].getCpuUsageByIr()));
			serverLog.setMemoryMaxByIr(Math.min(serverLog.getMemoryMaxByIr(), logs[i].getMemoryMaxByIr()));
			serverLog.setMemoryTotalByIr(Math.min(serverLog.getMemoryTotalByIr(), logs[i].getMemoryTotalByIr()));
			serverLog.setMemoryUsedByIr(Math.min(serverLog.getMemoryUsedByIr(), logs[i].getMemoryUsedByIr()));
			serverLog.setConnection(Math.min(serverLog.getConnection(), logs[i].getConnection()));
		}
		return serverLog;
	}

	private String server;
	private double denial;
	private double errors;
	private double spaceUsed;
	private double spaceRemain;
	private double cpuUsage;
	private double memoryUsed;
	private double spaceUsedByIr;
	private double cpuUsageByIr;
	private double memoryMaxByIr;
	private double memoryTotalByIr;
	private double memoryUsedByIr;
	private double connection;
	/**
	 * The day, hour and minute slot is copied, serialized and compared in equals, but it plays no
	 * part in hashCode or toString.
	 */
	private int day;
	private int hour;
	private int minute;
	/**
	 * Sent on the wire as epoch milliseconds, so it must be set before serialize is called.
	 */
	private Date registered;

	public ServerLog() {

	}

	/**
	 * Field-by-field copy. The Date reference is assigned, not cloned, so both instances share the
	 * same registered object.
	 */
	public ServerLog(ServerLog serverLog) {
		this.server = serverLog.server;
		this.denial = serverLog.denial;
		this.errors = serverLog.errors;
		this.spaceUsed = serverLog.spaceUsed;
		this.spaceRemain = serverLog.spaceRemain;
		this.cpuUsage = serverLog.cpuUsage;
		this.memoryUsed = serverLog.memoryUsed;
		this.spaceUsedByIr = serverLog.spaceUsedByIr;
		this.cpuUsageByIr = serverLog.cpuUsageByIr;
		this.memoryMaxByIr = serverLog.memoryMaxByIr;
		this.memoryTotalByIr = serverLog.memoryTotalByIr;
		this.memoryUsedByIr = serverLog.memoryUsedByIr;
		this.connection = serverLog.connection;
		this.day = serverLog.day;
		this.hour = serverLog.hour;
		this.minute = serverLog.minute;
		this.registered = serverLog.registered;
	}

	/**
	 * Reads the base fields first, then the server string, twelve doubles, three ints and the
	 * epoch-millisecond time, matching the order that serialize writes them in.
	 */
	@Override
	public void deserialize(InputStream in) throws IOException {
		super.deserialize(in);
		server = ByteUtil.readString(in);
		denial = ByteUtil.readDouble(in);
		errors = ByteUtil.readDouble(in);
		spaceUsed = ByteUtil.readDouble(in);
		spaceRemain = ByteUtil.readDouble(in);
		cpuUsage = ByteUtil.readDouble(in);
		memoryUsed = ByteUtil.readDouble(in);
		spaceUsedByIr = ByteUtil.readDouble(in);
		cpuUsageByIr = ByteUtil.readDouble(in);
		memoryMaxByIr = ByteUtil.readDouble(in);
		memoryTotalByIr = ByteUtil.readDouble(in);
		memoryUsedByIr = ByteUtil.readDouble(in);
		connection = ByteUtil.readDouble(in);
		day = ByteUtil.readInt(in);
		hour = ByteUtil.readInt(in);
		minute = ByteUtil.readInt(in);
		registered = new Date(ByteUtil.readLong(in));
	}

	/**
	 * Combines only the base hash, registered and server. Every field used here is also checked by
	 * equals, so equal objects still produce equal hashes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((registered == null) ? 0 : registered.hashCode());
		result = prime * result + ((server == null) ? 0 : server.hashCode());
		return result;
	}

	/**
	 * Requires super.equals to pass and the runtime classes to match exactly. Doubles are compared
	 * through doubleToLongBits, so NaN equals NaN while 0.0 and -0.0 differ.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		ServerLog other = (ServerLog) obj;
		if (Double.doubleToLongBits(connection) != Double.doubleToLongBits(other.connection)) {
			return false;
		}
		if (Double.doubleToLongBits(cpuUsage) != Double.doubleToLongBits(other.cpuUsage)) {
			return false;
		}
		if (Double.doubleToLongBits(cpuUsageByIr) != Double.doubleToLongBits(other.cpuUsageByIr)) {
			return false;
		}
		if (day != other.day) {
			return false;
		}
		if (Double.doubleToLongBits(denial) != Double.doubleToLongBits(other.denial)) {
			return false;
		}
		if (Double.doubleToLongBits(errors) != Double.doubleToLongBits(other.errors)) {
			return false;
		}
		if (hour != other.hour) {
			return false;
		}
		if (Double.doubleToLongBits(memoryMaxByIr) != Double.doubleToLongBits(other.memoryMaxByIr)) {
			return false;
		}
		if (Double.doubleToLongBits(memoryTotalByIr) != Double.doubleToLongBits(other.memoryTotalByIr)) {
			return false;
		}
		if (Double.doubleToLongBits(memoryUsed) != Double.doubleToLongBits(other.memoryUsed)) {
			return false;
		}
		if (Double.doubleToLongBits(memoryUsedByIr) != Double.doubleToLongBits(other.memoryUsedByIr)) {
			return false;
		}
		if (minute != other.minute) {
			return false;
		}
		if (registered == null) {
			if (other.registered != null) {
				return false;
			}
		} else if (!registered.equals(other.registered)) {
			return false;
		}
		if (server == null) {
			if (other.server != null) {
				return false;
			}
		} else if (!server.equals(other.server)) {
			return false;
		}
		if (Double.doubleToLongBits(spaceRemain) != Double.doubleToLongBits(other.spaceRemain)) {
			return false;
		}
		if (Double.doubleToLongBits(spaceUsed) != Double.doubleToLongBits(other.spaceUsed)) {
			return false;
		}
		if (Double.doubleToLongBits(spaceUsedByIr) != Double.doubleToLongBits(other.spaceUsedByIr)) {
			return false;
		}
		return true;
	}

	public final double getConnection() {
		return connection;
	}

	/**
	 * Alias that returns the same connection field as getConnection.
	 */
	public final double getConnections() {
		return connection;
	}

	public final double getCpuUsage() {
		return cpuUsage;
	}

	public final double getCpuUsageByIr() {
		return cpuUsageByIr;
	}

	public final int getDay() {
		return day;
	}

	public final double getDenial() {
		return denial;
	}

	public final double getErrors() {
		return errors;
	}

	public final int getHour() {
		return hour;
	}

	/**
	 * Returns a new empty instance rather than a copy of this one.
	 */
	public Transmitable getInstance() {
		return new ServerLog();
	}

	public final double getMemoryMaxByIr() {
		return memoryMaxByIr;
	}

	public final double getMemoryTotalByIr() {
		return memoryTotalByIr;
	}

	public final double getMemoryUsed() {
		return memoryUsed;
	}

	public final double getMemoryUsedByIr() {
		return memoryUsedByIr;
	}

	public final int getMinute() {
		return minute;
	}

	public final Date getRegistered() {
		return registered;
	}

	public final String getServer() {
		return server;
	}

	public final double getSpaceRemain() {
		return spaceRemain;
	}

	public final double getSpaceUsed() {
		return spaceUsed;
	}

	public final double getSpaceUsedByIr() {
		return spaceUsedByIr;
	}

	/**
	 * Writes fields in the exact order that deserialize reads them: the base class first, then
	 * server, the twelve metric doubles, day, hour, minute and the registration time.
	 */
	@Override
	public void serialize(OutputStream out) throws IOException {
		super.serialize(out);
		ByteUtil.writeString(out, server);
		ByteUtil.writeDouble(out, denial);
		ByteUtil.writeDouble(out, errors);
		ByteUtil.writeDouble(out, spaceUsed);
		ByteUtil.writeDouble(out, spaceRemain);
		ByteUtil.writeDouble(out, cpuUsage);
		ByteUtil.writeDouble(out, memoryUsed);
		ByteUtil.writeDouble(out, spaceUsedByIr);
		ByteUtil.writeDouble(out, cpuUsageByIr);
		ByteUtil.writeDouble(out, memoryMaxByIr);
		ByteUtil.writeDouble(out, memoryTotalByIr);
		ByteUtil.writeDouble(out, memoryUsedByIr);
		ByteUtil.writeDouble(out, connection);
		ByteUtil.writeInt(out, day);
		ByteUtil.writeInt(out, hour);
		ByteUtil.writeInt(out, minute);
		// The registration time is read through registered.getTime(), so registered must be
		// non-null here. An instance from the no-arg constructor or from mergeAuto needs
		// setRegistered first.
		ByteUtil.writeLong(out, registered.getTime());
	}

	public final void setConnection(double connection) {
		this.connection = connection;
	}

	public final void setCpuUsage(double cpuUsage) {
		this.cpuUsage = cpuUsage;
	}

	public final void setCpuUsageByIr(double cpuUsageByIr) {
		this.cpuUsageByIr = cpuUsageByIr;
	}

	public final void setDay(int day) {
		this.day = day;
	}

	public final void setDenial(double denial) {
		this.denial = denial;
	}

	public final void setErrors(double errors) {
		this.errors = errors;
	}

	public final void setHour(int hour) {
		this.hour = hour;
	}

	public final void setMemoryMaxByIr(double memoryMaxByIr) {
		this.memoryMaxByIr = memoryMaxByIr;
	}

	public final void setMemoryTotalByIr(double memoryTotalByIr) {
		this.memoryTotalByIr = memoryTotalByIr;
	}

	public final void setMemoryUsed(double memoryUsed) {
		this.memoryUsed = memoryUsed;
	}

	public final void setMemoryUsedByIr(double memoryUsedByIr) {
		this.memoryUsedByIr = memoryUsedByIr;
	}

	public final void setMinute(int minute) {
		this.minute = minute;
	}

	public final void setRegistered(Date registered) {
		this.registered = registered;
	}

	/**
	 * Wraps epoch milliseconds in a new Date.
	 */
	public final void setRegistered(long registered) {
		setRegistered(new Date(registered));
	}

	public final void setServer(String server) {
		this.server = server;
	}

	public final void setSpaceRemain(double spaceRemain) {
		this.spaceRemain = spaceRemain;
	}

	public final void setSpaceUsed(double spaceUsed) {
		this.spaceUsed = spaceUsed;
	}

	public final void setSpaceUsedByIr(double spaceUsedByIr) {
		this.spaceUsedByIr = spaceUsedByIr;
	}

	/**
	 * Wraps the output in brackets and puts the base toString first only when it is non-empty. The
	 * day, hour and minute fields are left out.
	 */
	@Override
	public String toString() {
		final StringBuilder buf = new StringBuilder(128);
		buf.append("[");
		final String superString = super.toString();
		if (superString.length() != 0) {
			buf.append(superString);
			buf.append(", ");
		}
		buf.append("server=");
		buf.append(server);
		buf.append(", ");
		buf.append("denial=");
		buf.append(denial);
		buf.append(", ");
		buf.append("errors=");
		buf.append(errors);
		buf.append(", ");
		buf.append("spaceUsed=");
		buf.append(spaceUsed);
		buf.append(", ");
		buf.append("spaceRemain=");
		buf.append(spaceRemain);
		buf.append(", ");
		buf.append("cpuUsage=");
		buf.append(cpuUsage);
		buf.append(", ");
		buf.append("memoryUsed=");
		buf.append(memoryUsed);
		buf.append(", ");
		buf.append("spaceUsedByIr=");
		buf.append(spaceUsedByIr);
		buf.append(", ");
		buf.append("cpuUsageByIr=");
		buf.append(cpuUsageByIr);
		buf.append(", ");
		buf.append("memoryMaxByIr=");
		buf.append(memoryMaxByIr);
		buf.append(", ");
		buf.append("memoryTotalByIr=");
		buf.append(memoryTotalByIr);
		buf.append(", ");
		buf.append("memoryUsedByIr=");
		buf.append(memoryUsedByIr);
		buf.append(", ");
		buf.append("connection=");
		buf.append(connection);
		buf.append(", ");
		buf.append("registered=");
		buf.append(registered);
		buf.append(']');
		return buf.toString();
	}
}
