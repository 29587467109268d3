/*
 * Maps a four-column row (page name, business id, authority level character, explanation) to a
 * PageAuthority by position, returning null when the first column is null.
 */
package com.seldatix.frame.common.database.entity.factory;

import com.seldatix.frame.common.database.entity.PageAuthority;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;

public class PageAuthorityFactory {
	
	public static PageAuthority create(RdbmsColumnValue[] values) {
		if(values[0] == null) return null;

		String page_name = values[0].toString();
		int business_id = values[1].getInt();
		char auth_level = values[2].getChar();
		String explanation = values[3].toString();

		return new PageAuthority(page_name, business_id, auth_level, explanation);
	}
}
