/*
 * Matches Informix connections whose product version has a major number of 10 or more, so the
 * driver name must contain INFORMIX and checkVersion must accept the version. It inherits the
 * final toString of InformixDriver, so it also reports "informix".
 */
package com.seldatix.frame.util.rdbms.driver;

public class Informix10PlusDriver extends InformixDriver {

	@Override
	public boolean match(String driverName, String databaseProductName, String databaseProductVersion) {
		if(driverName.toUpperCase().indexOf("INFORMIX") > -1&&checkVersion(databaseProductVersion)) return true;
		return false;
	}

	protected static boolean checkVersion(String databaseProductVersion){
		// The major number is the text before the first dot, so "11.50.FC3" gives 11 and is
		// accepted, while "9.40" is refused. A version with no dot or a non-numeric prefix yields
		// false, and the version must not be null.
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
