/*
 * Turns a query into a one-row form by wrapping it as a subquery filtered to ROWNUM = 1; the
 * connection check comes from the inherited driver class.
 */
package com.seldatix.frame.common.database.explorer;

import com.seldatix.frame.util.rdbms.driver.OracleDriver;

public class MetaQueryOracle extends OracleDriver implements MetaQuery {
	
	public String toString(String query) {
		String outLeft = "SELECT DQ_M2_METAINFO_TEMP_ALIAS.* FROM ( ";
		String outRight = ") DQ_M2_METAINFO_TEMP_ALIAS WHERE ROWNUM = 1";
		
		return new StringBuffer(outLeft).append(query).append(outRight).toString();
	}
	
	
}
