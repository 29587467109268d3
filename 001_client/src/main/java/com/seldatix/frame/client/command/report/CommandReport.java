/*
 * Builds server reports from the database behind two checks: a local ServerReportCache keyed by
 * servers and date range, and a server-side registry that confirms whether a cached entry's
 * timestamp is still valid. A cached report is reused only when its unit matches and the server
 * confirms it; otherwise it is rebuilt, and slow builds are stored locally and registered with the
 * server.
 */
package com.seldatix.frame.client.command.report;

import com.seldatix.frame.client.command.AdminServerClient;
import com.seldatix.frame.common.database.report.cache.Constraint;
import com.seldatix.frame.common.database.report.cache.ServerLogDbConstraint;
import com.seldatix.frame.common.database.report.cache.ServerReportCache;
import com.seldatix.frame.common.msg.ext.body.report.CacheKeyComponents;
import com.seldatix.frame.common.report.ServerReport;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.frame.util.msg.type.BooleanT;

import java.sql.Connection;
import java.sql.SQLException;

public class CommandReport {
	/**
	 * Build time in milliseconds above which a fresh report is cached; a build taking 15 ms is
	 * returned but not stored, one taking 25 ms is stored.
	 */
	private static final long CACHING_THRESHOLD = 20L;
	final AdminServerClient	client;

	// cached ServerReportCache class
	static Class serverReportCacheClass;

	public CommandReport(AdminServerClient client) {
		this.client = client;
	}

	public synchronized ServerReport getServerReport(Connection conn, long from, long to, long unit) throws SQLException {
		return getServerReport(conn, from, to, unit, (String []) null);
	}

	public synchronized ServerReport getServerReport(Connection conn, long from, long to, long unit, String server) throws SQLException {
		return getServerReport(conn, from, to, unit, new String[] { server });
	}

	public synchronized ServerReport getServerReport(Connection conn, long from, long to, long unit, String[] servers) throws SQLException {
		ServerLogDbConstraint dbcon = ServerLogDbConstraint.of(servers, from, to);
		long localTime = ServerReportCache.getInstance().getTime(dbcon);

		// Long.MIN_VALUE from getTime means the local cache holds no entry for this constraint, so
		// the lookup is skipped.
		if(localTime != Long.MIN_VALUE) {
			ServerReport report = (ServerReport) ServerReportCache.getInstance().get(dbcon);

			// The constraint holds servers and dates only, so a report built with another unit is
			// rebuilt.
			if(report != null && report.getUnit() == unit) {
				// The Class object is resolved once and kept in the static field shared by all
				// instances, then sent to the server with the key and timestamp.
				Class clientCacheClass = serverReportCacheClass;
				if(clientCacheClass == null) {
					try {
						clientCacheClass = Class.forName("com.seldatix.frame.common.database.report.cache.ServerReportCache");
					} catch(ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}

					serverReportCacheClass = clientCacheClass;
				}

				if(isValid(clientCacheClass, dbcon, localTime)) { 
					return report;
				}
			}
		}

		// Reached on a cache miss, a unit mismatch or when the server does not confirm validity;
		// the build is timed to decide whether to cache it.
		long writeStart = System.currentTimeMillis();

		ServerReport report = new ServerReport(conn, from, to, unit, servers);

		long writeEnd = System.currentTimeMillis();

		if(writeEnd - writeStart > CACHING_THRESHOLD) {
			// The local entry is stamped with writeEnd, and that same time is registered with the
			// server.
			ServerReportCache.getInstance().put(dbcon, report, writeEnd);

			Class clientCacheClass = serverReportCacheClass;
			if(clientCacheClass == null) {
				try {
					clientCacheClass = Class.forName("com.seldatix.frame.common.database.report.cache.ServerReportCache");
				} catch(ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}

				serverReportCacheClass = clientCacheClass;
			}

			if(register(clientCacheClass, dbcon, writeEnd)) {
				// WARN: 일단은 Client 에서 시간을 기록한다.
			}
		}

		return report;
	}

	/**
	 * Returns true only for a non-null BooleanT true; a null or negative response, or any
	 * exception, yields false, which makes the caller rebuild the report.
	 */
	private boolean isValid(Class clazz, Constraint key, long time) {
		try {
			ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.report.ExtMessageIsValidCacheConstraint", new CacheKeyComponents(clazz, key, time));
			ExtResponse response = client.invoke(request);

			if(response == null || response.getErrorCode() < 0) {
				// ??? 실패했을 때는 어떻게 해야하는가?
			} else {
				Transmitable data = response.getData();

				if(data != null && ((BooleanT) data).value) {
					return true;
				}
			}
		} catch(Exception ex) {
		}

		return false;
	}

	/**
	 * Same exchange as isValid but with the register message; failures return false and exceptions
	 * are printed.
	 */
	private boolean register(Class clazz, Constraint key, long time) {
		try {
			ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.report.ExtMessageRegisterCacheConstraint", new CacheKeyComponents(clazz, key, time));
			ExtResponse response = client.invoke(request);

			if(response == null || response.getErrorCode() < 0) {
				// ??? 실패했을 때는 어떻게 해야하는가?
			} else {
				Transmitable data = response.getData();

				if(data != null && ((BooleanT) data).value) {
					return true;
				}
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		}

		return false;
	}	
}
