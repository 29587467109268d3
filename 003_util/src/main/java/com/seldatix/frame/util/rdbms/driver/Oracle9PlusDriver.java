/*
 * Matches any connection whose upper-cased driver name contains ORACLE, the same test OracleDriver
 * uses, and reports itself as "oracle9". Its match ignores the product version.
 */
package com.seldatix.frame.util.rdbms.driver;

public class Oracle9PlusDriver extends RdbmsDriver {

	@Override
	public boolean match(String drivername, String databaseProductName, String databaseProductVersion) {
		return drivername.toUpperCase().indexOf("ORACLE") > -1; 
	}

	public String toString() {
		return "oracle9";
	}

	/**
	 * Accepts a version whose text before the first dot parses to 10 or more: "11.2.0" gives true,
	 * "9.2" false, and no dot or a non-numeric prefix false.
	 */
	protected static boolean checkVersion(String databaseProductVersion){
		int majorSplit = databaseProductVersion.indexOf('.');
		if(majorSplit!=-1){
			String majorCandidate = databaseProductVersion.substring(0, majorSplit);
			try{
				int major = Integer.parseInt(majorCandidate);
				if(major>=10){
					return true;
				}else return false;
			}catch(RuntimeException e){
				return false;
			}
		}else return false;
	}
}
