package com.seldatix.frame.client.command.report;

import static org.junit.Assert.*;

import com.seldatix.frame.client.command.AdminServerClient;
import com.seldatix.frame.client.command.StandIn;
import com.seldatix.frame.common.database.report.cache.ServerLogDbConstraint;
import com.seldatix.frame.common.database.report.cache.ServerReportCache;
import com.seldatix.frame.common.msg.ext.body.report.CacheKeyComponents;
import com.seldatix.frame.common.report.ServerReport;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.rdbms.ConnectionFactory;

import java.sql.Connection;

import org.junit.Test;

public class CommandReportTest {

	/**
	 * A cached report is used only while the admin server confirms its constraint and time, and only for its own unit.
	 */
	@Test
	public void reportWithCacheCheck() throws Exception {
		AdminServerClient client = new AdminServerClient("localhost", StandIn.shared().getAdminPort());
		CommandReport command = new CommandReport(client);
		ServerLogDbConstraint key = ServerLogDbConstraint.of(new String[] { "server1" }, 0L, 3600000L);
		Connection conn = ConnectionFactory.getConnection();
		try {
			ServerReport cached = new ServerReport(conn, 0L, 3600000L, 60000L, "server1");
			ServerReportCache.getInstance().put(key, cached, 1234L);
			ServerReport built = command.getServerReport(conn, 0L, 3600000L, 60000L, "server1");
			assertNotSame(cached, built); // the server never registered it
			assertNotNull(built);

			// The entry is put again so the lookups below find `cached` whatever the first call
			// did to the cache.
			ServerReportCache.getInstance().put(key, cached, 1234L);
			// The class, the key and the time 1234 must all match the `put` above for the server
			// to confirm the entry.
			client.invoke(new ExtRequest("com.seldatix.frame.server.msg.management.report.ExtMessageRegisterCacheConstraint",
					new CacheKeyComponents(ServerReportCache.class, key, 1234L)));
			assertSame(cached, command.getServerReport(conn, 0L, 3600000L, 60000L, "server1"));
			// 600,000 ms differs from the cached 60,000 ms unit, so a new report is built.
			assertNotSame(cached, command.getServerReport(conn, 0L, 3600000L, 600000L, "server1")); // another unit
		} finally {
			// The connection is released even when an assertion fails, so later tests can use it.
			ConnectionFactory.release(conn);
		}
	}
}
