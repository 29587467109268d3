/*
 * Builds ErrorLog objects from fetched rows in two shapes: a four-column summary row (id, server
 * name, reported time, message) read by createList, and a nine-column full row read by create. The
 * list overload converts every row with the summary mapping, so list results go through
 * createList, not create.
 */
package com.seldatix.frame.common.database.entity.factory;

import com.seldatix.frame.common.database.entity.ErrorLog;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ErrorLogFactory {
	
	public static ErrorLog createList(RdbmsColumnValue[] tuple) {
		if(tuple == null || tuple[0] == null)
			return null;
		
		int errorID = tuple[0].getInt();
		String serverName = tuple[1].toString();
		Date reportedTime = tuple[2].getDate();
		String errorMessage = tuple[3].toString();
		
		return new ErrorLog(errorID, serverName, reportedTime, errorMessage);
	}
	
	public static ErrorLog create(RdbmsColumnValue[] tuple) {
		// A null row or null first column returns null, as in createList.
		if(tuple == null || tuple[0] == null)
			return null;
		
		int index = 0;
		
		// index advances once per read, so the fields must stay in this order: id, server group,
		// server id, name, IP, time, message, service stack, raw stack.
		int errorID = tuple[index++].getInt();
		int serverGroup = tuple[index++].getInt();
		int serverID = tuple[index++].getInt();
		String serverName = tuple[index++].toString();
		String serverIP = tuple[index++].toString();
		Date reportedTime = tuple[index++].getDate();
		String errorMessage = tuple[index++].toString();
		String serviceStack = tuple[index++].toString();
		String rawStack = tuple[index++].toString();
		
		return new ErrorLog(errorID, serverGroup, serverID, serverName, serverIP, reportedTime, errorMessage, serviceStack, rawStack);
	}

	public static List create(List list) {
		int size = list.size();
		List rows = new ArrayList(size);
		Iterator iterator = list.iterator();
		while(iterator.hasNext()) {
			rows.add(createList((RdbmsColumnValue[])iterator.next()));
		}
		return rows;
	}
}
