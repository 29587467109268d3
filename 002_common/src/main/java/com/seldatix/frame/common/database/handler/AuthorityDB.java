/*
 * Reads and writes member accounts and client IP records in two prefixed tables through the rdbms
 * helper library. Each public method builds a parameter array, pairs it with a static SQL string
 * in an RdbmsGeneralQuery, and runs it through an RdbmsSupporter created from the caller's
 * connection. Member insert, client insert and client update each end with a read by key, so the
 * caller gets the stored row back as an entity. Connections are neither opened nor closed here;
 * the caller owns them and any transaction around a write followed by its read.
 */
package com.seldatix.frame.common.database.handler;

import com.seldatix.frame.common.database.entity.Client;
import com.seldatix.frame.common.database.entity.Member;
import com.seldatix.frame.common.database.entity.factory.ClientFactory;
import com.seldatix.frame.common.database.entity.factory.MemberFactory;
import com.seldatix.frame.util.rdbms.RdbmsProperties;
import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsDateColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsStringColumnParameter;
import com.seldatix.frame.util.rdbms.protocol.RdbmsGeneralQuery;
import com.seldatix.frame.util.rdbms.supporter.RdbmsSupporter;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

public class AuthorityDB {
	public static final char AUTH_LEVEL_READ = 'R';
	public static final char AUTH_LEVEL_WRITE = 'W';
	public static final char AUTH_LEVEL_NONE = 'N';
	public static final char AUTH_LEVEL_FALSE = 'D';
	public static final char AUTH_LEVEL_NOT_DEFINED = 'K';
	/**
	 * REPORT_READ_ALL_COLLECTION and JOBLOG_READ_ALL_JOB share the code 'A', so a stored 'A' can
	 * only be told apart by which column holds it.
	 */
	public static final char AUTH_LEVEL_REPORT_READ_ALL_COLLECTION = 'A';
	public static final char AUTH_LEVEL_JOBLOG_READ_ALL_JOB = 'A';
	public static final char AUTH_LEVEL_ERRORREPORT_READ_ENABLE_TEST = 'E';

	public static final int MEMBER_SESSION_TIME = 60;

	/**
	 * Values of the IS_CONNECTED column: pushMember writes 'B', setMemberConnected writes 'A', and
	 * acceptConnect admits a login only on 'B'.
	 */
	public static final char IS_CONNECTED = 'A';
	public static final char IS_NOT_CONNECTED = 'B';

	public static final String DEFAULT_PROFILE = "Default";
	public static final String ADMIN_ID = "super";

	/**
	 * Loaded once at class initialisation; it is declared above every SQL constant because static
	 * fields initialise in source order, and each constant calls getPrefix() on it.
	 */
	static final RdbmsProperties properties = RdbmsPropertiesFactory.load();

	public boolean hasPrivilege(Connection conn, Member member, String pageURL) throws SQLException {
		// every page is currently allowed
		return true;
	}

	/**
	 * Result codes of the validateMember overloads: zero for a match, negative values for the two
	 * failure kinds.
	 */
	public static final int VALIDATE_MEMBER_SUCCESS = 0;
	public static final int VALIDATE_MEMBER_NOT_FOUND = -1;
	public static final int VALIDATE_MEMBER_PASSWORD_NOT_EQUAL = -2;

	public int validateMember(String userID, String password, Member comparator) {
		// userID is not used; only the password is compared
		return validateMember(password, comparator);
	}
	
	/**
	 * The null check runs first, so a missing member reports NOT_FOUND before any comparison; a
	 * null password with a non-null comparator throws NullPointerException. For example, a stored
	 * "abc" with input "abc" gives 0, and input "abd" gives -2.
	 */
	public int validateMember(String password, Member comparator) {
		if (comparator == null)
			return VALIDATE_MEMBER_NOT_FOUND;
		if (!password.equals(comparator.getPassword()))
			return VALIDATE_MEMBER_PASSWORD_NOT_EQUAL;

		return VALIDATE_MEMBER_SUCCESS;
	}

	/**
	 * Selects every column in table order, unlike the explicit list in SQL_GET_MEMBER, yet its row
	 * goes into the same MemberFactory.create.
	 */
	static final String SQL_VALIDATE_MEMBER = new StringBuffer("SELECT * FROM ")
	.append(properties.getPrefix()).append("_MEMBER WHERE USER_ID=? ").toString();

	/**
	 * Fetches the row by user ID, converts it to a Member, then hands it to the password-only
	 * check; if the factory yields null, the result is VALIDATE_MEMBER_NOT_FOUND.
	 */
	public int validateMember(Connection conn, String userID, String password) throws SQLException, IOException {

		RdbmsColumnParameter[] parameters = {new RdbmsStringColumnParameter("USER_ID",1,userID)};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_VALIDATE_MEMBER,parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnValue[] member_column_values = supporter.fetchItem(conn, query);
		Member member = MemberFactory.create(member_column_values);

		return validateMember(password,member);
	}

	/**
	 * Seventeen placeholders in the order of the column list; each index in pushMember must match
	 * its position here.
	 */
	static final String SQL_PUSH_MEMBER =
		new StringBuffer(" INSERT INTO ").append(properties.getPrefix())
		.append("_MEMBER (USER_ID, PASSWORD, NAME, AUTH_REPORT_MNG, ")
		.append(" AUTH_ERRORLOG_MNG, AUTH_JOBLOG_MNG, ")
		.append(" AUTH_SERVER_MNG, AUTH_LOGSETTING_MNG, AUTH_ERRORREPORT_MNG, AUTH_JOBLIST_MNG, ")
		.append(" AUTH_ACCOUNT_MNG, AUTH_CONNECT_MNG, AUTH_MANAGERTOOL_MNG, ")
		.append(" DESCRIPTION, CREATED, UPDATED, IS_CONNECTED)")
		.append(" VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ")
		.toString();

	/**
	 * The signature takes name before password while the columns take PASSWORD before NAME, so
	 * each value is bound to its column by explicit index 1 to 17. The millisecond times become
	 * Timestamps. IS_CONNECTED is always bound to 'B', so acceptConnect admits a newly inserted
	 * member.
	 */
	public Member pushMember(Connection conn,
			String userID, String name, String password,
			char authReportMng, char authErrorLogMng, char authJobLogMng, char authServerMng,
			char authLogSettingMng, char authErrorReportMng, char authJobListMng, char authAccountMng, char authConnectMng,
			char authManagetToolMng,
			String description, long created, long updated
		) throws SQLException, IOException {

		RdbmsColumnParameter[] parameters =
			{new RdbmsStringColumnParameter("USER_ID",1,userID),
				new RdbmsStringColumnParameter("PASSWORD",2,password),
				new RdbmsStringColumnParameter("NAME",3,name),
				new RdbmsStringColumnParameter("AUTH_REPORT_MNG",4,authReportMng),
				new RdbmsStringColumnParameter("AUTH_ERRORLOG_MNG",5,authErrorLogMng),
				new RdbmsStringColumnParameter("AUTH_JOBLOG_MNG",6,authJobLogMng),
				new RdbmsStringColumnParameter("AUTH_SERVER_MNG",7,authServerMng),
				new RdbmsStringColumnParameter("AUTH_LOGSETTING_MNG",8,authLogSettingMng),
				new RdbmsStringColumnParameter("AUTH_ERRORREPORT_MNG",9,authErrorReportMng),
				new RdbmsStringColumnParameter("AUTH_JOBLIST_MNG",10,authJobListMng),
				new RdbmsStringColumnParameter("AUTH_ACCOUNT_MNG",11,authAccountMng),
				new RdbmsStringColumnParameter("AUTH_CONNECT_MNG",12,authConnectMng),
				new RdbmsStringColumnParameter("AUTH_MANAGERTOOL_MNG",13,authManagetToolMng),
				new RdbmsStringColumnParameter("DESCRIPTION",14,description),
				new RdbmsDateColumnParameter("CREATED",15,new Timestamp(created)),
				new RdbmsDateColumnParameter("UPDATED",16,new Timestamp(updated)),
				new RdbmsStringColumnParameter("IS_CONNECTED",17,IS_NOT_CONNECTED)
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_PUSH_MEMBER,parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		// The insert runs before getMember on the same connection, so the read returns the row
		// just written, including its database-side representation of each value.
		supporter.executeUpdate(conn, query);

		Member member = getMember(conn,userID);

		return member;
	}


	/**
	 * Orders rows with the most recently updated first; getAllMemberID relies on USER_ID being the
	 * first selected column.
	 */
	private static final String SQL_GET_ALL_MEMBER =
		new StringBuffer(" SELECT USER_ID, PASSWORD, NAME, AUTH_REPORT_MNG, "
				+ " AUTH_ERRORLOG_MNG, AUTH_JOBLOG_MNG, "
				+ " AUTH_SERVER_MNG, AUTH_LOGSETTING_MNG, AUTH_ERRORREPORT_MNG, AUTH_JOBLIST_MNG, "
				+ " AUTH_ACCOUNT_MNG, AUTH_CONNECT_MNG, AUTH_MANAGERTOOL_MNG, "
				+ " DESCRIPTION, CREATED, UPDATED, IS_CONNECTED FROM ").append(properties.getPrefix())
				.append("_MEMBER ")
				.append(" ORDER BY UPDATED DESC")
				.toString();

	/**
	 * Returns raw rows rather than Member entities; getAllMemberID casts each element to
	 * RdbmsColumnValue[].
	 */
	public List getAllMember(Connection conn) throws SQLException {
		RdbmsSupporter	supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsGeneralQuery	query = new RdbmsGeneralQuery(SQL_GET_ALL_MEMBER, null);
		List							members = supporter.fetchItems(conn,query);

		return members;
	}

	/**
	 * Keeps the order of getAllMember (UPDATED descending). An empty table gives a zero-length
	 * array.
	 */
	public String[] getAllMemberID(Connection conn) throws SQLException {
		List allMember = this.getAllMember(conn);
		String [] idList = new String[allMember.size()];

		for(int i = 0; i<allMember.size(); i++) {
			RdbmsColumnValue[] member_column_values = (RdbmsColumnValue[])allMember.get(i);
			// Index 0 is USER_ID because it comes first in SQL_GET_ALL_MEMBER's select list.
			idList[i] = member_column_values[0].toString();
		}
		return idList;
	}

	/**
	 * Lists the same seventeen columns in the same order as the insert, which is the layout
	 * MemberFactory.create reads.
	 */
	private static final String SQL_GET_MEMBER =
		new StringBuffer(" SELECT USER_ID, PASSWORD, NAME, AUTH_REPORT_MNG, "
				+ " AUTH_ERRORLOG_MNG, AUTH_JOBLOG_MNG, "
				+ " AUTH_SERVER_MNG, AUTH_LOGSETTING_MNG, AUTH_ERRORREPORT_MNG, AUTH_JOBLIST_MNG, "
				+ " AUTH_ACCOUNT_MNG, AUTH_CONNECT_MNG, AUTH_MANAGERTOOL_MNG, "
				+ " DESCRIPTION, CREATED, UPDATED, IS_CONNECTED FROM ").append(properties.getPrefix())
				.append("_MEMBER WHERE USER_ID = ? ")
				.toString();

	public Member getMember(Connection conn, String userID) throws SQLException, IOException {

		RdbmsColumnParameter[] parameters = {new RdbmsStringColumnParameter("USER_ID",1,userID)};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_MEMBER,parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnValue[] member_column_values = supporter.fetchItem(conn, query);
		Member member = MemberFactory.create(member_column_values);

		return member;
	}

	/**
	 * USER_ID appears both in SET and in WHERE; updateMember binds the same userID to both, so the
	 * key is rewritten to its own value. CREATED and IS_CONNECTED are not set, so they keep their
	 * stored values.
	 */
	static final String SQL_UPDATE_MEMBER =
		new StringBuffer(" UPDATE ").append(properties.getPrefix())
		.append("_MEMBER SET USER_ID=?, PASSWORD=?, NAME=?, ")
		.append(" AUTH_REPORT_MNG=?, ")
		.append(" AUTH_ERRORLOG_MNG=?, AUTH_JOBLOG_MNG=?, ")
		.append(" AUTH_SERVER_MNG=?, AUTH_LOGSETTING_MNG=?, AUTH_ERRORREPORT_MNG=?, AUTH_JOBLIST_MNG=?, ")
		.append(" AUTH_ACCOUNT_MNG=?, AUTH_CONNECT_MNG=?, AUTH_MANAGERTOOL_MNG=?, DESCRIPTION=?, ")
		.append(" UPDATED=? ")
		.append(" WHERE USER_ID=? ")
		.toString();

	public int updateMember(Connection conn,
			String userID, String name, String password,
			char authReportMng, char authErrorLogMng, char authJobLogMng, char authServerMng,
			char authLogSettingMng, char authErrorReportMng, char authJobListMng, char authAccountMng, char authConnectMng,
			char authManagetToolMng,
			String description, long created, long updated
		) throws SQLException, IOException {

		// Sixteen parameters: userID is bound twice, at index 1 for SET and at index 16 for WHERE,
		// and UPDATED takes index 15.
		RdbmsColumnParameter[] parameters =
			{new RdbmsStringColumnParameter("USER_ID",1,userID),
				new RdbmsStringColumnParameter("PASSWORD",2,password),
				new RdbmsStringColumnParameter("NAME",3,name),
				new RdbmsStringColumnParameter("AUTH_REPORT_MNG",4,authReportMng),
				new RdbmsStringColumnParameter("AUTH_ERRORLOG_MNG",5,authErrorLogMng),
				new RdbmsStringColumnParameter("AUTH_JOBLOG_MNG",6,authJobLogMng),
				new RdbmsStringColumnParameter("AUTH_SERVER_MNG",7,authServerMng),
				new RdbmsStringColumnParameter("AUTH_LOGSETTING_MNG",8,authLogSettingMng),
				new RdbmsStringColumnParameter("AUTH_ERRORREPORT_MNG",9,authErrorReportMng),
				new RdbmsStringColumnParameter("AUTH_JOBLIST_MNG",10,authJobListMng),
				new RdbmsStringColumnParameter("AUTH_ACCOUNT_MNG",11,authAccountMng),
				new RdbmsStringColumnParameter("AUTH_CONNECT_MNG",12,authConnectMng),
				new RdbmsStringColumnParameter("AUTH_MANAGERTOOL_MNG",13,authManagetToolMng),
				new RdbmsStringColumnParameter("DESCRIPTION",14,description),
				new RdbmsDateColumnParameter("UPDATED",15,new Timestamp(updated)),
				new RdbmsStringColumnParameter("USER_ID",16,userID)
			};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_UPDATE_MEMBER,parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		// Returns the affected row count, which is 0 when no member has this userID.
		return supporter.executeUpdate(conn, query);
	}


	static final String SQL_REMOVE_MEMBER =
		new StringBuffer(" DELETE FROM ").append(properties.getPrefix())
		.append("_MEMBER ")
		.append(" WHERE USER_ID=? ")
		.toString();

	/**
	 * Returns the number of deleted rows, 0 if the user ID is absent.
	 */
	public int removeMember(Connection conn, String userID) throws SQLException {

		RdbmsColumnParameter[] parameters = {new RdbmsStringColumnParameter("USER_ID",1,userID)};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_REMOVE_MEMBER,parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		return supporter.executeUpdate(conn, query);
	}

	static final String SQL_SET_MEMBER_CONNECTED =
		new StringBuffer(" UPDATE ").append(properties.getPrefix())
		.append("_MEMBER ")
		.append(" SET   IS_CONNECTED=? ")
		.append(" WHERE USER_ID=? ")
		.toString();

	/**
	 * Marks the user as connected with 'A'; after this, acceptConnect returns false for that user.
	 */
	public int setMemberConnected(Connection conn, String userID) throws SQLException {

		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("IS_CONNECTED",1,IS_CONNECTED),
				new RdbmsStringColumnParameter("USER_ID",2,userID)
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_SET_MEMBER_CONNECTED,parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		return supporter.executeUpdate(conn, query);
	}

	static final String SQL_ACCEPT_CONNECT =
		new StringBuffer(" SELECT IS_CONNECTED ")
		.append(" FROM ").append(properties.getPrefix()).append("_MEMBER")
		.append(" WHERE USER_ID=? ")
		.toString();

	public boolean acceptConnect(Connection conn,String user_id) throws SQLException, IOException {
		//true = 신규 로그인 허용
		//false = 신규 로그인 금지
		Member member = getMember(conn, user_id);
		char connected = member.getConnected();
		// Only 'B' admits a new login; 'A' or any other stored character refuses it.
		if(IS_NOT_CONNECTED == connected) {
			return true;
		} else {
			return false;
		}
	}

	static final String SQL_PUSH_TRUSTED_CLIENT =
		new StringBuffer(" INSERT INTO ").append(properties.getPrefix())
		.append("_CLIENT (IP, DESCRIPTION,CREATED,CREATOR,LAST_UPDATED,LAST_UPDATOR)")
		.append(" VALUES (?,?,?,?,?,?)")
		.toString();

	/**
	 * A new client row starts with the same time in CREATED and LAST_UPDATED and the same user in
	 * CREATOR and LAST_UPDATOR.
	 */
	public Client pushTrustedClient(Connection conn,String ip, String description, String userID, long created) throws SQLException {
		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("IP",1,ip),
				new RdbmsStringColumnParameter("DESCRIPTION",2,description),
				new RdbmsDateColumnParameter("CREATED",3,created),
				new RdbmsStringColumnParameter("CREATOR",4,userID),
				new RdbmsDateColumnParameter("LAST_UPDATED",5,created),
				new RdbmsStringColumnParameter("LAST_UPDATOR",6,userID)
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_PUSH_TRUSTED_CLIENT,parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		supporter.executeUpdate(conn, query);

		// Reads the row back by IP, so the returned Client reflects what the table stored.
		return getTrustedClient(conn, ip);
	}

	public static final String SQL_GET_ALL_CLIENT = new StringBuffer(" SELECT * FROM ").append(properties.getPrefix()).append("_CLIENT ").toString();

	/**
	 * Unlike getAllMember, rows are converted to Client entities by ClientFactory's list overload.
	 */
	public List getAllTrustedClient(Connection conn) throws SQLException {

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_ALL_CLIENT,null);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		return ClientFactory.create(supporter.fetchItems(conn,query));

	}

	public static final String SQL_GET_CLIENT = new StringBuffer(" SELECT * ")
	.append(" FROM ").append(properties.getPrefix()).append("_CLIENT ")
	.append(" WHERE IP=? ").toString();

	public Client getTrustedClient(Connection conn, String ip) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = {new RdbmsStringColumnParameter("IP",1,ip)};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_CLIENT,parameters);
		RdbmsColumnValue[] client_column_values = supporter.fetchItem(conn, query);

		return ClientFactory.create(client_column_values);
	}

	static final String SQL_UPDATE_TRUSTED_CLIENT =
		new StringBuffer(" UPDATE ").append(properties.getPrefix())
		.append("_CLIENT SET DESCRIPTION=?, LAST_UPDATED=?, LAST_UPDATOR=? ")
		.append(" WHERE IP=? ")
		.toString();

	/**
	 * Changes only the description and the last-update pair, keyed by IP; CREATED and CREATOR stay
	 * untouched. The executeUpdate count is discarded, and the result is whatever getTrustedClient
	 * returns for that IP.
	 */
	public Client updateTrustedClient(Connection conn, String ip, String description, String updator, long updated) throws SQLException {

		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("DESCRIPTION",1,description),
				new RdbmsDateColumnParameter("LAST_UPDATED",2,new Timestamp(updated)),
				new RdbmsStringColumnParameter("LAST_UPDATOR",3,updator),
				new RdbmsStringColumnParameter("IP",4,ip)
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_UPDATE_TRUSTED_CLIENT,parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		supporter.executeUpdate(conn, query);

		return getTrustedClient(conn, ip);
	}

	static final String SQL_REMOVE_TRUSTED_CLIENT = new StringBuffer(" DELETE FROM ").append(properties.getPrefix()).append("_CLIENT ").append(" WHERE IP=? ").toString();

	public int removeTrustedClient(Connection conn, String ip) throws SQLException {
		RdbmsColumnParameter[] parameters = {new RdbmsStringColumnParameter("IP",1,ip)};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_REMOVE_TRUSTED_CLIENT,parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		// Returns the number of deleted rows, 0 when no client has that IP.
		return supporter.executeUpdate(conn, query);
	}

}
