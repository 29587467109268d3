/*
 * Converts fetched key/value rows into WebManagerProperty objects, reading column 0 as the key and
 * column 1 as the value; the list overload converts each row in order.
 */
package com.seldatix.frame.common.database.entity.factory;

import com.seldatix.frame.common.database.entity.WebManagerProperty;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WebManagerPropertyFactory {
	
	public static WebManagerProperty create(RdbmsColumnValue[] values) {
		// A null row or null key column yields null, which the list overload adds as a null
		// element.
		if(values == null || values[0] == null)
			return null;
		
		WebManagerProperty property = new WebManagerProperty();
		int index = 0;
		
		property.setKey(values[index++].toString());
		property.setValue(values[index++].toString());
		
		return property;
	}

	public static List create(List list) {
		int size = list.size();
		List rows = new ArrayList(size);
		Iterator iterator = list.iterator();
		while(iterator.hasNext()) {
			rows.add(create((RdbmsColumnValue[])iterator.next()));
		}
		return rows;
	}

}
