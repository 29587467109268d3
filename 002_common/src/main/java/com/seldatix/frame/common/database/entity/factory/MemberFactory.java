/*
 * Maps one fetched member row of seventeen columns to a Member. It reads the user id, password and
 * name, then ten single-character permission flags, a description, two timestamps and a connected
 * flag, all by fixed position. A null first column returns null instead of a Member.
 */
package com.seldatix.frame.common.database.entity.factory;

import com.seldatix.frame.common.database.entity.Member;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;

import java.io.IOException;
import java.util.Date;

public class MemberFactory {
	
	public static Member create(RdbmsColumnValue[] member_column_values) throws IOException {
		if(member_column_values[0] == null)
			return null;

		String userID = member_column_values[0].toString();
		String password = member_column_values[1].toString();
		String name = member_column_values[2].toString();
		char authReportMng = member_column_values[3].getChar();
		char authErrorLogMng = member_column_values[4].getChar();
		char authJobLogMng = member_column_values[5].getChar();
		char authServerMng = member_column_values[6].getChar();
		char authLogSettingMng = member_column_values[7].getChar();
		char authErrorReportMng = member_column_values[8].getChar();
		char authJobListMng = member_column_values[9].getChar();
		char authAccountMng = member_column_values[10].getChar();
		char authConnectMng = member_column_values[11].getChar();
		char authManagetToolMng  = member_column_values[12].getChar();
		String description = member_column_values[13].toString();
		// Both timestamps arrive as long millisecond values and are wrapped in Date.
		Date created = new Date(member_column_values[14].getLong());
		Date updated = new Date(member_column_values[15].getLong());
		char connected = member_column_values[16].getChar();
		
		// The arguments pass name before password, the reverse of the column order read above, so
		// keep this order when columns are added or moved.
		return new Member(userID, name, password, authReportMng, authErrorLogMng, 
										authJobLogMng, authServerMng, authLogSettingMng, 
										authErrorReportMng, authJobListMng, authAccountMng, 
										authConnectMng, authManagetToolMng, description, 
										created, updated, connected);
	}
}
