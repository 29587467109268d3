/*
 * Declares lookups for a database's table list, per-schema column list and general info.
 */
package com.seldatix.frame.common.database.explorer;

import java.sql.SQLException;
import java.util.List;

public interface IDBMetaData {

	List getTableList() throws SQLException;
	
	List getColumnList(String schemaName) throws SQLException;
	
	List getDBInfo();
	
}
