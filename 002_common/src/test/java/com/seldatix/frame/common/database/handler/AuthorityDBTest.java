package com.seldatix.frame.common.database.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seldatix.frame.common.database.TestDatabase;
import com.seldatix.frame.common.database.entity.Client;
import com.seldatix.frame.common.database.entity.Member;

import java.sql.Connection;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;

public class AuthorityDBTest {
	@Rule public final TestDatabase.Connected database = new TestDatabase.Connected();

	/**
	 * Fixed epoch milliseconds, so stored timestamps compare exactly.
	 */
	static final long T = 1600000000000L;

	@Test
	public void membersAndTrustedClients() throws Exception {
		Connection conn = database.conn;
		AuthorityDB db = new AuthorityDB();
		db.removeMember(conn, "kim");
		db.removeTrustedClient(conn, "10.1.1.1");

		// The ten char flags come back in the order the getters below read them, spelling
		// RWNDKAERWN.
		Member m = db.pushMember(conn, "kim", "Kim", "pw", 'R', 'W', 'N', 'D', 'K', 'A', 'E', 'R', 'W', 'N', "desc", T, T + 1);
		assertEquals("kim Kim pw RWNDKAERWN desc " + T + " " + (T + 1), m.getUserID() + " " + m.getName() + " " + m.getPassword()
			+ " " + m.getAuthReportMng() + m.getAuthErrorLogMng() + m.getAuthJobLogMng() + m.getAuthServerMng()
			+ m.getAuthLogSettingMng() + m.getAuthErrorReportMng() + m.getAuthJobListMng() + m.getAuthAccountMng()
			+ m.getAuthConnectMng() + m.getAuthManagerToolMng() + " " + m.getDescription() + " " + m.getCreated().getTime()
			+ " " + m.getUpdated().getTime());
		assertEquals(AuthorityDB.VALIDATE_MEMBER_SUCCESS, db.validateMember(conn, "kim", "pw"));
		assertEquals(AuthorityDB.VALIDATE_MEMBER_PASSWORD_NOT_EQUAL, db.validateMember(conn, "kim", "bad"));
		assertEquals(AuthorityDB.VALIDATE_MEMBER_NOT_FOUND, db.validateMember(conn, "nobody", "pw"));
		// acceptConnect is true before setMemberConnected and false after it.
		assertTrue(db.acceptConnect(conn, "kim"));
		assertEquals(1, db.setMemberConnected(conn, "kim"));
		assertFalse(db.acceptConnect(conn, "kim"));
		assertEquals(1, db.updateMember(conn, "kim", "Kim Lee", "pw2", 'W', 'W', 'W', 'W', 'W', 'W', 'W', 'W', 'W', 'W', "d2", T, T + 2));
		// One field from each group is read back as a sample of the update.
		assertEquals("Kim Lee pw2 W", db.getMember(conn, "kim").getName() + " " + db.getMember(conn, "kim").getPassword()
			+ " " + db.getMember(conn, "kim").getAuthManagerToolMng());
		// super comes from the exporter's seed, so both ids must be listed.
		assertTrue(Arrays.asList(db.getAllMemberID(conn)).containsAll(Arrays.asList("kim", "super")));
		assertEquals(1, db.removeMember(conn, "kim"));
		assertNull(db.getMember(conn, "kim"));

		Client c = db.pushTrustedClient(conn, "10.1.1.1", "lab", "kim", T);
		assertEquals("10.1.1.1 lab kim " + T, c.getIp() + " " + c.getDescription() + " " + c.getCreator() + " " + c.getCreated().getTime());
		c = db.updateTrustedClient(conn, "10.1.1.1", "lab 2", "super", T + 1000);
		// The updater passed in is stored as the last updator, together with the new update time.
		assertEquals("lab 2 super " + (T + 1000), c.getDescription() + " " + c.getlastUpdator() + " " + c.getLastUpdated().getTime());
		assertEquals(2, db.getAllTrustedClient(conn).size());
		assertEquals(1, db.removeTrustedClient(conn, "10.1.1.1"));
		assertNull(db.getTrustedClient(conn, "10.1.1.1"));
	}
}
