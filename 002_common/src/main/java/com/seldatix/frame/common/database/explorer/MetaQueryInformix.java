/*
 * Returns the query unchanged, with no one-row limit added.
 */
package com.seldatix.frame.common.database.explorer;

import com.seldatix.frame.util.rdbms.driver.InformixDriver;

public class MetaQueryInformix extends InformixDriver implements MetaQuery {
	
	public String toString(String query) {
		return query;
	}

}
