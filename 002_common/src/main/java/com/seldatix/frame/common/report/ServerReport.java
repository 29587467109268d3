/*
 * Builds a report of server log statistics over a time interval split into units, either for every
 * server (servers null) or for a named set, and renders it as a text summary of CPU, memory, disk
 * space, connections, denials and errors. The database constructor runs three queries (minimum
 * rows, maximum rows and plain rows) plus a latest-row query whose disk figures are summed once.
 * After that every statistic is derived from those in-memory lists, so no connection is needed
 * later. The metric getters pull one column out of a list through ReportUtil.get, reduce it with
 * DescriptiveStatistics and cache the result in transient fields. serialize and deserialize write
 * and read the same fields in the same order, so a report can be rebuilt from a stream through the
 * no-argument constructor.
 */
package com.seldatix.frame.common.report;

import com.seldatix.commons.math.DescriptiveStatistics;
import com.seldatix.commons.math.VectorOperation;
import com.seldatix.commons.type.ArrayUtil;
import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.commons.type.StringArrayUtil;
import com.seldatix.frame.util.common.TimeUtil;
import com.seldatix.frame.common.database.entity.ServerLog;
import com.seldatix.frame.common.database.handler.ServerLogDB;
import com.seldatix.frame.util.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Extends ServerLogDB, so serialize, deserialize, equals, hashCode and toString each first
 * delegate to the superclass and then add this report's own state.
 */
public class ServerReport extends ServerLogDB {

	/**
	 * Aggregation kinds passed to get. MIN and MAX choose the mins and maxs lists, SUM and AVG
	 * read stats, and any other value, including the unused 2, is handled as AVG.
	 */
	private static final class TYPE {
		public static final int MIN = 0;
		public static final int MAX = 1;
		public static final int SUM = 3;
		public static final int AVG = 4;
	}
		
	///////////////////////////
	// instance values
	////////////////////////////
	private Date from;
	/**
	 * Interval end; like from, it is stored as a Date built from a millisecond long and written
	 * back as getTime() when serialized.
	 */
	private Date to;
	/**
	 * Length of one reporting unit, passed with from and to to each query and printed through
	 * TimeUtil.getTimeString.
	 */
	private long unit;
	/**
	 * Sorted copy of the requested server names, or null meaning every server; toString and
	 * serialize both branch on null.
	 */
	private String[] servers;
	
	/////////////////////////////////////
	// pre-queried values
	/////////////////////////////////////
	
	private List stats;
	/**
	 * Rows returned by selectMax. The max getters read them when onUnits is false, and
	 * getMaxConnections returns their whole connection column; mins below is the selectMin
	 * counterpart.
	 */
	private List maxs;
	private List mins;
	
	/**
	 * The constructor keeps these five integers consistent: spaceTotal equals spaceRemain plus
	 * spaceUsed, spaceUsedByEtc equals spaceUsed minus spaceUsedByIr, and all are non-negative.
	 * toString divides them by 1024 and labels the result G.
	 */
	private int spaceTotal;			// total space of the disk
	private int spaceUsedByEtc;		// space used by etc except index server
	private int spaceUsedByIr;		// space used by index server
	private int spaceUsed;			// space used
	private int spaceRemain;		// space remain
	
	/**
	 * Names of the servers whose latest row contributed to the space sums, in query order; printed
	 * after "considered:" in toString.
	 */
	private List serversForSpace = new ArrayList();
	
	/**
	 * Lazily computed results for the getters of the same name. Scalars use NaN and arrays use
	 * null to mean not computed yet, so a result that is itself NaN is recomputed on every call.
	 * None of these is written by serialize, so a deserialized report starts with all of them
	 * empty.
	 */
	private transient double getAverageConnection = Double.NaN;
	private transient double getAverageCpuUsageByIr = Double.NaN;
	private transient double getAverageDenial = Double.NaN;
	private transient double getAverageError = Double.NaN;
	private transient double getAverageMemoryUsedByIr = Double.NaN;
	private transient double[] getConnections = null;
	private transient double[] getCpuUsageByIr = null;
	private transient double[] getDenials = null;
	private transient double[] getErrors = null;
	private transient double getMaxConnection = Double.NaN;
	private transient double[] getMaxConnections = null;
	private transient double getMaxCpuUsageByIr = Double.NaN;
	private transient double getMaxDenial = Double.NaN;
	private transient double getMaxError = Double.NaN;
	private transient double getMaxMemoryUsedByIr = Double.NaN;
	private transient double[] getMemoryUsedByIr = null;
	private transient double getMinConnection = Double.NaN;
	private transient double getMinCpuUsageByIr = Double.NaN;
	private transient double getMinDenial = Double.NaN;
	private transient double getMinError = Double.NaN;
	private transient double getMinMemoryUsedByIr = Double.NaN;
	private transient double getTotalDenial = Double.NaN;
	
	
	///////////////////////////
	// constructor
	///////////////////////////

	/*
	 *  empty instance, filled by deserialize
	 */
	public ServerReport() {}
	
	/**
	 * to create a server report fot the interval from <code>from</code> to <code>to</code>
	 * with the time unit of <code>unit</code> for all servers
	 * 
	 * @param from
	 * @param to
	 * @param unit
	 * @throws SQLException 
	 */
	public ServerReport(Connection conn, long from, long to, long unit) throws SQLException {
		// Null servers means the queries are not restricted to named servers, and latest rows come
		// from the selectLatest overload without a server list.
		this(conn, from, to, unit, (String[]) null);
	}
	
	/**
	 * to create a server report fot the interval from <code>from</code> to <code>to</code>
	 * with the time unit of <code>unit</code> for all server whoses server name is <code>server</code>
	 * 
	 * @param from
	 * @param to
	 * @param unit
	 * @param server
	 * @throws SQLException 
	 */
	public ServerReport(Connection conn, long from, long to, long unit, String server) throws SQLException {
		// The single name goes through arrayrize so the call lands on the String[] constructor.
		this(conn, from, to, unit, arrayrize(server));
	}
	
	/**
	 * to create a server report fot the interval from <code>from</code> to <code>to</code>
	 * with the time unit of <code>unit</code> for all server whoses server name are in the 
	 * String array of <code>servers</code>
	 * 
	 * @param from
	 * @param to
	 * @param unit
	 * @param servers
	 * @throws SQLException 
	 */
	public ServerReport(Connection conn, long from, long to, long unit, String[] servers) throws SQLException {
		// The caller's array is copied before sorting so its order is left untouched. Keeping
		// this.servers sorted makes the Arrays.equals test in equals independent of the order the
		// names were given in.
		if(servers != null) {
			this.servers = new String[servers.length];
			System.arraycopy(servers, 0, this.servers, 0, servers.length);
			Arrays.sort(this.servers);
		}
		else {
			this.servers = null;
		}
		
		// Validates from, to and unit before any field is set or any query runs.
		ReportUtil.check(from, to, unit);
		
		this.from = new Date(from);
		this.to = new Date(to);
		this.unit = unit;
		
		// A separate ServerLogDB instance runs the queries; they receive the caller's servers
		// array as passed, not the sorted copy.
		ServerLogDB db = new ServerLogDB();
		this.mins = db.selectMin(conn, servers, from, to, unit);
		this.maxs = db.selectMax(conn, servers, from, to, unit);
		// stats holds the rows that the per-unit arrays and the average, sum and onUnits getters
		// are read from.
		this.stats = db.select(conn, servers, from, to, unit);
		
	
		// instead getting total, used and remain of each Servers, getting sum of it
		List latests = null;
		// The latest-row query takes its end as to + 1, one millisecond past the interval end.
		if(servers != null) {
			latests = db.selectLatest(conn, servers, from, to + 1);
		}
		else {
			latests = db.selectLatest(conn, from, to + 1);
		}

		int spaceUsed = 0;
		int spaceUsedByIr = 0;
		int spaceRemain = 0;
		
		// Null entries in the result are skipped. Each non-null row adds its used, index-server
		// and remaining space to the running sums, and adds its server name to serversForSpace.
		for (Iterator iter = latests.iterator(); iter.hasNext();) {
			ServerLog log = (ServerLog) iter.next();
			if(log != null) {
				spaceUsed += log.getSpaceUsed();
				spaceUsedByIr += log.getSpaceUsedByIr();
				spaceRemain += log.getSpaceRemain();
				this.serversForSpace.add(log.getServer());
			}
		}
		
		// 이상한 값이 들어 오는 경우에 대한 예외 처리 
		
		// check usedByIr > used
		
		// check remain < 0
		this.spaceUsed = Math.max(0, Math.max(spaceUsed, spaceUsedByIr));
		// Clamps inconsistent sums: spaceUsed takes the larger of used and used-by-index-server,
		// spaceUsedByIr takes the smaller, and negatives become 0. Example: sums of used 500, byIr
		// 700 and remain -10 give spaceUsed 700, spaceUsedByIr 500, spaceRemain 0, spaceTotal 700
		// and spaceUsedByEtc 200.
		this.spaceUsedByIr = Math.max(0, Math.min(spaceUsed, spaceUsedByIr));
		this.spaceRemain = Math.max(0, spaceRemain);
		// Total is derived rather than queried, so it always equals remain plus used after
		// clamping.
		this.spaceTotal = this.spaceRemain+ this.spaceUsed;		
		this.spaceUsedByEtc = this.spaceUsed - this.spaceUsedByIr;
	}
	
	
	/////////////////////
	// report methods
	/////////////////////
	
	private double[] get(String column) {
		// Returns the whole column of stats as the array ReportUtil.get builds; the per-unit
		// getters such as getConnections use it.
		List stats = this.stats;
		// serverLogClass is a static shared by all instances. It is resolved by Class.forName once
		// and then reused, and a ClassNotFoundException is rethrown as NoClassDefFoundError. The
		// same lookup is repeated in the other get and in getMaxConnections.
		Class c = serverLogClass;
		if (c == null) {
			try {
				c = Class.forName("com.seldatix.frame.common.database.entity.ServerLog");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			serverLogClass = c;
		}
		return ReportUtil.get(column, stats, c);
	}
	
	/**
	 * Picks the list by type: MIN reads mins, MAX reads maxs, and SUM, AVG or any other type read
	 * stats.
	 */
	private double get(String column, int type) {
		switch (type) {
			case TYPE.MIN:
				return get(column, type, mins);
			case TYPE.MAX:
				return get(column, type, maxs);
			default:
				return get(column, type, stats);
		}
	}
	
	/**
	 * Reduces one column of the given list. MIN, MAX and SUM use the DescriptiveStatistics min,
	 * max and sum, while AVG and every unknown type fall through to averageNoneZero. The caller
	 * chooses the list, which is how the onUnits overloads switch between stats and mins or maxs.
	 */
	private double get(String column, int type, List list) {
		switch (type) {
			case TYPE.MIN: {
				Class c = serverLogClass;
				if (c == null) {
					try {
						c = Class.forName("com.seldatix.frame.common.database.entity.ServerLog");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					serverLogClass = c;
				}
				return DescriptiveStatistics.min(ReportUtil.get(column, list, c));
			}
			case TYPE.MAX: {
				Class c = serverLogClass;
				if (c == null) {
					try {
						c = Class.forName("com.seldatix.frame.common.database.entity.ServerLog");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					serverLogClass = c;
				}
				return DescriptiveStatistics.max(ReportUtil.get(column, list, c));
			}
			case TYPE.SUM: {
				Class c = serverLogClass;
				if (c == null) {
					try {
						c = Class.forName("com.seldatix.frame.common.database.entity.ServerLog");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					serverLogClass = c;
				}
				return DescriptiveStatistics.sum(ReportUtil.get(column, list, c));
			}
			case TYPE.AVG:
			default: {
				Class c = serverLogClass;
				if (c == null) {
					try {
						c = Class.forName("com.seldatix.frame.common.database.entity.ServerLog");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					serverLogClass = c;
				}
				return DescriptiveStatistics.averageNoneZero(ReportUtil.get(column, list, c));
			}
		}
	}
	
	/**
	 * Right-aligns text in a field of size characters by filling the left with spaces; text
	 * already at least size long is returned unchanged. Example: padding("12.50", 8) puts 3 spaces
	 * in front, giving "   12.50".
	 */
	private static String padding(String text, int size) {
		if (text.length() < size) {
			char[] chars = new char[size];
			int at = size - text.length();
			text.getChars(0, text.length(), chars, at);
			for (int i = 0; i < at; i++) {
				chars[i] = ' ';
			}
			return new String(chars);
		}
		return text;
	}
	
	/**
	 * Returns the length of the longest cell in the table. Each row is scanned on its own, so rows
	 * may differ in length, but no cell may be null.
	 */
	private int maxLength(String[][] x) {
		int m = 0;
		for (int i = 0; i < x.length; i++) {
			for (int j = 0; j < x[i].length; j++) {
				if (m < x[i][j].length())
					m = x[i][j].length();
			}
		}
		return m;
	}
	
	//////////////////////
	// Transmitable methods
	//////////////////////

	public void deserialize(InputStream in) throws IOException {
		// Reads in exactly the order serialize writes. First come the superclass state, from, to,
		// unit, a null flag and the server names. Next come the stats, maxs and mins lists, each
		// as a count followed by ServerLog records. Last come the five space integers and then
		// serversForSpace.
		super.deserialize(in);
		
		this.from = new Date(ByteUtil.readVbLong(in));
		this.to = new Date(ByteUtil.readVbLong(in));
		this.unit = ByteUtil.readVbLong(in);
		
		// The flag is true when servers was null on the writing side, in which case no count or
		// names follow.
		boolean isNullServer = ByteUtil.readBoolean(in);
		if(!isNullServer) {
			this.servers = new String[ByteUtil.readVbInt(in)];
			for (int i = 0; i < servers.length; i++) {
				this.servers[i] = ByteUtil.readString(in);
			}
		}
		else {
			this.servers = null;
		}
		
		int size = ByteUtil.readVbInt(in);
		this.stats = new ArrayList(size);
		for (int i = 0; i < size; i++) {
			ServerLog log = new ServerLog();
			log.deserialize(in);
			this.stats.add(log);
		}

		size = ByteUtil.readVbInt(in);
		this.maxs = new ArrayList(size);
		for (int i = 0; i < size; i++) {
			ServerLog log = new ServerLog();
			log.deserialize(in);
			this.maxs.add(log);
		}

		size = ByteUtil.readVbInt(in);
		this.mins = new ArrayList(size);
		for (int i = 0; i < size; i++) {
			ServerLog log = new ServerLog();
			log.deserialize(in);
			this.mins.add(log);
		}
		
		spaceTotal = ByteUtil.readVbInt(in);
		spaceUsedByEtc = ByteUtil.readVbInt(in);
		spaceUsedByIr = ByteUtil.readVbInt(in);
		spaceUsed = ByteUtil.readVbInt(in);
		spaceRemain = ByteUtil.readVbInt(in);
		
		// Names are appended to serversForSpace, which starts as the empty list from its field
		// initializer.
		size = ByteUtil.readVbInt(in);
		for (int i = 0; i < size; i++) {
			this.serversForSpace.add(ByteUtil.readString(in));
		}		
	}
	
	public boolean equals(Object obj) {
		// Two reports are equal only if the superclass agrees and the interval, unit, sorted
		// server names, three row lists and five space figures all match. serversForSpace and the
		// cached getter results are not compared.
		if (super.equals(obj) && (obj instanceof ServerReport)) {
			ServerReport r = (ServerReport) obj;
			return from.getTime() == r.from.getTime()
				&& to.getTime() == r.to.getTime()
				&& unit == r.unit
				&& Arrays.equals(servers, r.servers)
				&& stats.equals(r.stats)
				&& maxs.equals(r.maxs)
				&& mins.equals(r.mins)
				&& spaceTotal == r.spaceTotal
				&& spaceUsedByEtc == r.spaceUsedByEtc
				&& spaceUsedByIr == r.spaceUsedByIr
				&& spaceUsed == r.spaceUsed
				&& spaceRemain == r.spaceRemain;
		} else {
			return false;
		}
	}
	
	public double getAverageConnection() {
		// Computed from stats on the first call and then kept in the cache field; later calls
		// return the stored value.
		return getAverageConnection =
			Double.isNaN(getAverageConnection) ? get("CONNECTIONS", TYPE.AVG) : getAverageConnection;
	}
	
	public double getAverageCpuUsageByIr() {
		return getAverageCpuUsageByIr =
			Double.isNaN(getAverageCpuUsageByIr) ? get("CPU_USAGE_BY_IR", TYPE.AVG) : getAverageCpuUsageByIr;
	}
	
	public double getAverageDenial() {
		return getAverageDenial =
			Double.isNaN(getAverageDenial) ? get("DENIAL", TYPE.AVG) : getAverageDenial;
	}
	
	public double getAverageError() {
		return getAverageError =
			Double.isNaN(getAverageError) ? get("ERRORS", TYPE.AVG) : getAverageError;
	}
	
	public double getAverageMemoryUsedByIr() {
		return getAverageMemoryUsedByIr =
			Double.isNaN(getAverageMemoryUsedByIr) ? get("MEMORY_USED_BY_IR", TYPE.AVG) : getAverageMemoryUsedByIr;
	}

	/**
	 * The array is cached, and the same instance is returned to every caller.
	 */
	public double[] getConnections() {
		return getConnections =
			getConnections == null ? get("CONNECTIONS") : getConnections;
	}
	
	public double[] getCpuUsageByIr() {
		return getCpuUsageByIr =
			getCpuUsageByIr == null ? get("CPU_USAGE_BY_IR") : getCpuUsageByIr;
	}
	
	public double[] getDenials() {
		return getDenials =
			getDenials == null ? get("DENIAL") : getDenials;
	}
	
	public double[] getErrors() {
		return getErrors =
			getErrors == null ? get("ERRORS") : getErrors;
	}
	
	/**
	 * Blank instance for the Transmitable machinery, to be filled by deserialize.
	 */
	public Transmitable getInstance() {
		return new ServerReport();
	}

	/**
	 * Without an argument, each max getter uses onUnits false, which reads the maxs list, and
	 * caches the result.
	 */
	public double getMaxConnection() {
		return getMaxConnection =
			Double.isNaN(getMaxConnection) ? getMaxConnection(false) : getMaxConnection;
	}
	
	/**
	 * onUnits true takes the maximum over the stats rows, while false takes it over the maxs rows.
	 * The min overloads mirror this with mins.
	 */
	public double getMaxConnection(boolean onUnits) {
		return get("CONNECTIONS", TYPE.MAX, onUnits ? stats : maxs);
	}
	
	/**
	 * Unlike getMaxConnection, this returns the whole connection column of maxs rather than one
	 * value, and caches it after the first call.
	 */
	public double[] getMaxConnections() {
		if (getMaxConnections == null) {
			Class c = serverLogClass;
			if (c == null) {
				try {
					c = Class.forName("com.seldatix.frame.common.database.entity.ServerLog");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				serverLogClass = c;
			}
			getMaxConnections = ReportUtil.get("CONNECTIONS", maxs, c);
		}
		return getMaxConnections;
	}
	
	public double getMaxCpuUsageByIr() {
		return getMaxCpuUsageByIr =
			Double.isNaN(getMaxCpuUsageByIr) ? getMaxCpuUsageByIr(false) : getMaxCpuUsageByIr;
	}
	
	public double getMaxCpuUsageByIr(boolean onUnits) {
		return get("CPU_USAGE_BY_IR", TYPE.MAX, onUnits ? stats : maxs);
	}
	
	public double getMaxDenial() {
		return getMaxDenial =
			Double.isNaN(getMaxDenial) ? getMaxDenial(false) : getMaxDenial;
	}
	
	public double getMaxDenial(boolean onUnits) {
		return get("DENIAL", TYPE.MAX, onUnits ? stats : maxs);
	}
	
	public double getMaxError() {
		return getMaxError =
			Double.isNaN(getMaxError) ? getMaxError(false) : getMaxError;
	}
	
	public double getMaxError(boolean onUnits) {
		return get("ERRORS", TYPE.MAX, onUnits ? stats : maxs);
	}
	
	public double getMaxMemoryUsedByIr() {
		return getMaxMemoryUsedByIr =
			Double.isNaN(getMaxMemoryUsedByIr) ? getMaxMemoryUsedByIr(false) : getMaxMemoryUsedByIr;
	}
	
	public double getMaxMemoryUsedByIr(boolean onUnits) {
		return get("MEMORY_USED_BY_IR", TYPE.MAX, onUnits ? stats : maxs);
	}
	
	public double[] getMemoryUsedByIr() {
		return getMemoryUsedByIr =
			getMemoryUsedByIr == null ? get("MEMORY_USED_BY_IR") : getMemoryUsedByIr;
	}

	public double getMinConnection() {
		return getMinConnection =
			Double.isNaN(getMinConnection) ? getMinConnection(false) : getMinConnection;
	}
	
	public double getMinConnection(boolean onUnits) {
		return get("CONNECTIONS", TYPE.MIN, onUnits ? stats : mins);
	}
	
	public double getMinCpuUsageByIr() {
		return getMinCpuUsageByIr =
			Double.isNaN(getMinCpuUsageByIr) ? getMinCpuUsageByIr(false) : getMinCpuUsageByIr;
	}
	
	public double getMinCpuUsageByIr(boolean onUnits) {
		return get("CPU_USAGE_BY_IR", TYPE.MIN, onUnits ? stats : mins);
	}
	
	public double getMinDenial() {
		return getMinDenial =
			Double.isNaN(getMinDenial) ? getMinDenial(false) : getMinDenial;
	}
	
	public double getMinDenial(boolean onUnits) {
		return get("DENIAL", TYPE.MIN, onUnits ? stats : mins);
	}
	
	public double getMinError() {
		return getMinError =
			Double.isNaN(getMinError) ? getMinError(false) : getMinError;
	}
	
	public double getMinError(boolean onUnits) {
		return get("ERRORS", TYPE.MIN, onUnits ? stats : mins);
	}
	
	public double getMinMemoryUsedByIr() {
		return getMinMemoryUsedByIr =
			Double.isNaN(getMinMemoryUsedByIr) ? getMinMemoryUsedByIr(false) : getMinMemoryUsedByIr;
	}
	
	public double getMinMemoryUsedByIr(boolean onUnits) {
		return get("MEMORY_USED_BY_IR", TYPE.MIN, onUnits ? stats : mins);
	}
	
	/**
	 * The space getters return the figures fixed by the constructor or read by deserialize.
	 */
	public final int getSpaceUsedByIr() {
		return spaceUsedByIr;
	}
	
	public final int getSpaceUsedByEtc() {
		return spaceUsedByEtc;
	}
	
	public final int getSpaceRemain() {
		return spaceRemain;
	}
	
	public final int getSpaceTotal() {
		return spaceTotal;
	}
	
	public final int getSpaceUsed() {
		return spaceUsed;
	}
	
	public final List getServersForSpace() {
		return serversForSpace;
	}
		
	/**
	 * Gives the same sum of the DENIAL column of stats as getTotalDenial, but computes it afresh
	 * on each call with no cache.
	 */
	public double getSumDenial() {
		return get("DENIAL", TYPE.SUM, stats);
	}
	
	public double getTotalDenial() {
		return getTotalDenial =
			Double.isNaN(getTotalDenial) ? get("DENIAL", TYPE.SUM, stats) : getTotalDenial;
	}
	
	public long getUnit() {
		return unit;
	}
	
	/**
	 * Combines only the superclass hash, interval bounds, unit and server names, all of which
	 * equals also compares, so equal reports hash alike. The longs are cast to int, keeping their
	 * low 32 bits.
	 */
	public int hashCode() {
		return super.hashCode()
			^ (int) from.getTime()
			^ (int) to.getTime()
			^ (int) unit
			^ StringArrayUtil.hashCode(servers);
	}
	
	public void serialize(OutputStream out) throws IOException {
		// The write order must match deserialize field for field.
		super.serialize(out);
		ByteUtil.writeVbLong(out, from.getTime());
		ByteUtil.writeVbLong(out, to.getTime());
		ByteUtil.writeVbLong(out, unit);
		
		// A null server list is encoded as a true flag with nothing after it.
		boolean isNullServer = servers == null;
		ByteUtil.writeBoolean(out, isNullServer);
		if(!isNullServer) {
			ByteUtil.writeVbInt(out, servers.length);
			for (int i = 0; i < servers.length; i++) {
				ByteUtil.writeString(out, servers[i]);
			}
		}
		
		// Each list is written as its size followed by each ServerLog, so every element must be a
		// non-null ServerLog.
		ByteUtil.writeVbInt(out, stats.size());		
		for (Iterator iter = stats.iterator(); iter.hasNext();) {
			ServerLog log = (ServerLog) iter.next();
			log.serialize(out);
		}
		
		ByteUtil.writeVbInt(out, maxs.size());
		for (Iterator iter = maxs.iterator(); iter.hasNext();) {
			ServerLog log = (ServerLog) iter.next();
			log.serialize(out);
		}

		ByteUtil.writeVbInt(out, mins.size());
		for (Iterator iter = mins.iterator(); iter.hasNext();) {
			ServerLog log = (ServerLog) iter.next();
			log.serialize(out);
		}
		
		ByteUtil.writeVbInt(out, spaceTotal);
		ByteUtil.writeVbInt(out, spaceUsedByEtc);		
		ByteUtil.writeVbInt(out, spaceUsedByIr);
		ByteUtil.writeVbInt(out, spaceUsed);
		ByteUtil.writeVbInt(out, spaceRemain);
		
		// Each name is cast to String as it is written.
		int size = serversForSpace.size();
		ByteUtil.writeVbInt(out, size);
		for (Iterator iter = serversForSpace.iterator(); iter.hasNext(); ) {
			ByteUtil.writeString(out, (String) iter.next());
		}

	}
		
	public String toString() {
		// dot2 prints two decimals and dot0 prints none. CPU figures and averages use dot2 with
		// padding 13, while the other counts and extremes use dot0 with padding 10.
		DecimalFormat dot2 = new DecimalFormat("#0.00");
		DecimalFormat dot0 = new DecimalFormat("#0");
		final StringBuilder builder = new StringBuilder();
		
		builder.append("======================================================").append("\n");
		builder.append(" Server Report").append("\n");
		if (servers == null) {
			builder.append("               for all servers").append("\n");
		} else {
			// naming is given the sorted server names.
			builder.append(new StringBuffer("               for ").append(naming(servers)).append(" server").toString()).append("\n");
		}
		
		builder.append(new StringBuffer("               ").append(from).append(" ~ ").append(to).append(" (").append(TimeUtil.getTimeString(unit)).append(")").toString()).append("\n");
		builder.append("\n");
		builder.append("==CPU==").append("\n");
		
		// cpu usage per units, then max average min values
		builder.append("      cpu %/unit: ").append(ArrayUtil.toString(VectorOperation.multiply(this.getCpuUsageByIr(), 0.01), dot2)).append("%").append("\n");
		// CPU values are divided by 100 before printing, so a stored 4525 shows as 45.25%; the
		// per-unit line does the same by multiplying the array by 0.01. The "in units" lines pass
		// onUnits true and read stats, while the plain max and min lines read the maxs and mins
		// lists.
		builder.append("    max in units: ").append(padding(dot2.format(this.getMaxCpuUsageByIr(true) / 100d), 13)).append("%").append("\n");
		builder.append("average in units: ").append(padding(dot2.format(this.getAverageCpuUsageByIr() / 100d),   13)).append("%").append("\n");
		builder.append("    min in units: ").append(padding(dot2.format(this.getMinCpuUsageByIr(true) / 100d), 13)).append("%").append("\n");
		builder.append("             max: ").append(padding(dot2.format(this.getMaxCpuUsageByIr(false) / 100d), 13)).append("%").append("\n");
		builder.append("             min: ").append(padding(dot2.format(this.getMinCpuUsageByIr(false) / 100d), 13)).append("%").append("\n");
		builder.append("\n");
		
		builder.append("==MEMORY==").append("\n");
		// memory usage per units
		builder.append("         MB/unit: ").append(ArrayUtil.toString(this.getMemoryUsedByIr(), dot0)).append(" MB").append("\n");
		builder.append("    max in units: ").append(padding(dot0.format(this.getMaxMemoryUsedByIr(true)), 10)).append(" MB").append("\n");
		builder.append("average in units: ").append(padding(dot2.format(this.getAverageMemoryUsedByIr()), 13)).append(" MB").append("\n");
		builder.append("    min in units: ").append(padding(dot0.format(this.getMinMemoryUsedByIr(true)), 10)).append(" MB").append("\n");
		builder.append("             max: ").append(padding(dot0.format(this.getMaxMemoryUsedByIr(false)), 10)).append(" MB").append("\n");
		builder.append("             min: ").append(padding(dot0.format(this.getMinMemoryUsedByIr(false)), 10)).append(" MB").append("\n");
		builder.append('\n');
		
		// total, used, remain server disk space in G
		// Size   Ir  Used Avail Ir%  Use%
		builder.append("==SPACE==").append("\n");
		// serversForSpace prints through List.toString as bracketed, comma-separated names.
		builder.append(new StringBuffer("considered: ").append(serversForSpace).toString()).append('\n');
		
		int used = this.getSpaceUsed();
		int ir = this.getSpaceUsedByIr();
		int remain = this.getSpaceRemain();
		int total = this.getSpaceTotal();
		// Builds a two-row table: headers, then values. Sizes are divided by 1024, rounded and
		// suffixed G, and percentages are taken against total, giving 0 when total is 0 so nothing
		// is divided by zero. Example: total 10240 and ir 2560 give "10G", "3G" (2.5 rounds up)
		// and "25%".
		String table[][] = new String[2][6];
		table[0] = new String[]{"Size", "Ir", "Used", "Avail", "Ir%", "Use%"};
		table[1] = new String[]{
				 // space total
				 new StringBuffer(String.valueOf((int) Math.round(total / 1024d))).append("G").toString(), 
				 // space used by index server only
				 new StringBuffer(String.valueOf((int) Math.round(ir / 1024d))).append("G").toString(),
				 // space used by all including OS and other applications other than index server
				 new StringBuffer(String.valueOf(((int) Math.round(used / 1024d)))).append("G").toString(),
				 // space remained unused
				 new StringBuffer(String.valueOf(((int) Math.round(remain / 1024d)))).append("G").toString(),
				 // space used ratio by index server only
				 new StringBuffer(String.valueOf((total == 0 ? 0 : (int) Math.round(100.0 * ir / total)))).append("%").toString(),
				 // space used ratio
				 new StringBuffer(String.valueOf((total == 0 ? 0 : (int) Math.round(100.0 * used / total)))).append("%").toString()
			};
		
		// Every cell is right-aligned to the longest cell plus 2, so the columns line up with at
		// least two spaces between them.
		int limit = maxLength(table) + 2;
		for(int i = 0; i < table.length; i++) {
			for(int j = 0; j < table[i].length; j++) {
				builder.append(padding(table[i][j], limit));
			}
			builder.append("\n");
		}
		
		builder.append("\n");
		builder.append("==CONNECTIONS==").append("\n");
		// connections per units
		builder.append("connections/unit: ").append(ArrayUtil.toString(this.getConnections(), dot0)).append(" connections").append("\n");
		// Shows the whole maxs connection column, unlike the single maximum on the lines that
		// follow.
		builder.append("   max conn/unit: ").append(ArrayUtil.toString(this.getMaxConnections(), dot0)).append(" connections").append("\n");
		builder.append("    max in units: ").append(padding(dot0.format(this.getMaxConnection(true)), 10)).append(" connections").append("\n");
		builder.append("average in units: ").append(padding(dot2.format(this.getAverageConnection()), 13)).append(" connections").append("\n");
		builder.append("    min in units: ").append(padding(dot0.format(this.getMinConnection(true)), 10)).append(" connections").append("\n");
		builder.append("             max: ").append(padding(dot0.format(this.getMaxConnection(false)), 10)).append(" connections").append("\n");
		builder.append("             min: ").append(padding(dot0.format(this.getMinConnection(false)), 10)).append(" connections").append("\n");
		builder.append('\n');
		
		builder.append("==DENIALS==").append("\n");
		// denials per units
		builder.append("    denials/unit: ").append(ArrayUtil.toString(this.getDenials(), dot0)).append(" denials").append("\n");
		builder.append("    max in units: ").append(padding(dot0.format(this.getMaxDenial(true)), 10)).append(" denials").append("\n");
		builder.append("average in units: ").append(padding(dot2.format(this.getAverageDenial()), 13)).append(" denials").append("\n");
		builder.append("    min in units: ").append(padding(dot0.format(this.getMinDenial(true)), 10)).append(" denials").append("\n");
		builder.append("             max: ").append(padding(dot0.format(this.getMaxDenial(false)), 10)).append(" denials").append("\n");
		builder.append("             min: ").append(padding(dot0.format(this.getMinDenial(false)), 10)).append(" denials").append("\n");
		builder.append('\n');
		
		builder.append("==ERRORS==").append("\n");
		// errors per units
		builder.append("     errors/unit: ").append(ArrayUtil.toString(this.getErrors(), dot0)).append(" errors").append("\n");
		builder.append("    max in units: ").append(padding(dot0.format(this.getMaxError(true)), 10)).append(" errors").append("\n");
		builder.append("average in units: ").append(padding(dot2.format(this.getAverageError()), 13)).append(" errors").append("\n");
		builder.append("    min in units: ").append(padding(dot0.format(this.getMinError(true)), 10)).append(" errors").append("\n");
		builder.append("             max: ").append(padding(dot0.format(this.getMaxError(false)), 10)).append(" errors").append("\n");
		builder.append("             min: ").append(padding(dot0.format(this.getMinError(false)), 10)).append(" errors").append("\n");		
		builder.append('\n');
		
		// The superclass's text is appended before the closing rule.
		builder.append(super.toString());
		builder.append("======================================================").append('\n');
		
		return builder.toString();
	}
	
	/**
	 * Shared by every instance and filled on first use by whichever get method needs it.
	 */
	private static Class serverLogClass;
}
