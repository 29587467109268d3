/*
 * Converts fetched schedule rows into ScheduleTask objects: create reads a fourteen-column row by
 * fixed position, and the list overload applies it to each row in order, keeping null results for
 * rows whose first column is null.
 */
package com.seldatix.frame.common.database.entity.factory;

import com.seldatix.frame.common.database.entity.ScheduleTask;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleTaskFactory {
	
	public static ScheduleTask create(RdbmsColumnValue[] value) {
		if(value[0] == null)
			return null;

		String taskName = value[0].toString();
		char taskType = value[1].getChar();
		String taskCmd = value[2].toString();
		String taskParam = value[3].toString();
		char taskStatus = value[4].getChar();
		// Dates here come straight from getDate rather than being built from longs as in other
		// factories; only the schedule period at column 7 is read as a long.
		Date scheduleStartDate = value[5].getDate();
		Date scheduleEndDate = value[6].getDate();
		long schedulePeriod = value[7].getLong();
		String responseCode = value[8].toString();
		char useYN = value[9].getChar();
		Date runStartTime = value[10].getDate();
		Date runEndTime = value[11].getDate();
		Date created = value[12].getDate();
		Date updated = value[13].getDate();
		
		return new ScheduleTask(taskName, taskType, taskCmd, taskParam, taskStatus, 
				scheduleStartDate, scheduleEndDate, schedulePeriod, responseCode, useYN,
				runStartTime, runEndTime, created, updated);
	}

	public static List create(List list) {
		List rows = new ArrayList();
		for(int i = 0 ; i < list.size(); i++) {
			RdbmsColumnValue[] rdbms_column_value = (RdbmsColumnValue[])list.get(i);
			rows.add(create(rdbms_column_value));
		}
		
		return rows;
	}
}
