/*
 * Converts fetched job rows into JobLog objects. create reads a ten-column row that includes the
 * binary request message and the response message. createList reads an eight-column row without
 * them and passes null for both. The list overload uses createList for every row.
 */
package com.seldatix.frame.common.database.entity.factory;

import com.seldatix.frame.common.database.entity.JobLog;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsBinaryStreamColumnValue;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class JobLogFactory {

	public static JobLog create(RdbmsColumnValue[] values) {
		if(values[0] == null) return null;

		int job_id = values[0].getInt();
		String job_desc = values[1].toString();
		char job_status = values[2].getChar();
		char enable = values[3].getChar();
		// Column 4 must have been fetched as a binary stream column; any other value type fails
		// this cast with a ClassCastException.
		byte[] request_message = ((RdbmsBinaryStreamColumnValue)values[4]).getValue();
		char response_code = values[5].getChar();
		String response_message = values[6].toString();
		// Both timestamps are read as long values and wrapped in Date, so these columns must hold
		// millisecond counts that getLong can return.
		Date created = new Date(values[7].getLong());
		Date last_updated = new Date(values[8].getLong());
		String executor = values[9].toString();

		return new JobLog(job_id,
				job_desc,
				job_status,
				enable,
				request_message,
				response_code,
				response_message,
				created,
				last_updated,
				executor);
	}

	public static JobLog createList(RdbmsColumnValue[] values) {
		// Column positions shift from here on compared with create: the response code is at 4 and
		// the timestamps at 5 and 6.
		if(values[0] == null) return null;

		int job_id = values[0].getInt();
		String job_desc = values[1].toString();
		char job_status = values[2].getChar();
		char enable = values[3].getChar();
		char response_code = values[4].getChar();
		Date created = new Date(values[5].getLong());
		Date last_updated = new Date(values[6].getLong());
		String executor = values[7].toString();

		return new JobLog(job_id,
				job_desc,
				job_status,
				enable,
				null,
				response_code,
				null,
				created,
				last_updated,
				executor);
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
