/*
 * Matches SQL Server drivers only when the product version's major number is 9 or above, using the
 * same four driver-name markers as SqlServerDriver and the same "sqlserver" name.
 */
package com.seldatix.frame.util.rdbms.driver;

public class SqlServer2005PlusDriver extends RdbmsDriver {

	public String toString() {
		return "sqlserver";
	}

	@Override
	public boolean match(String drivername, String databaseProductName, String databaseProductVersion) {
		// Upper-casing once makes all four substring tests case-insensitive; the marker list is
		// checked before the version.
		drivername = drivername.toUpperCase();
		return (
				(
						(drivername.indexOf("MICROSOFT SQL SERVER") >= 0)
						||
						(drivername.indexOf("SQLSERVER") >= 0)
						||
						(drivername.indexOf("I-NET UNA 2000") >= 0)
						||
						(drivername.indexOf("JTDS") >= 0)
						)
						&&
						checkVersion(databaseProductVersion)
		);
	}

	/**
	 * The major number is the text before the first dot: "9.00.1399" gives 9 and passes,
	 * "8.00.194" fails, and a version without a dot or with a non-numeric prefix fails.
	 */
	protected static boolean checkVersion(String databaseProductVersion){
		int majorSplit = databaseProductVersion.indexOf('.');
		if(majorSplit!=-1){
			String majorCandidate = databaseProductVersion.substring(0, majorSplit);
			try{
				int major = Integer.parseInt(majorCandidate);
				if(major>=9){
					return true;
				}else return false;
			}catch(RuntimeException e){
				return false;
			}
		}else return false;
	}

}
