/*
 * Reads and writes schedule task rows in a table named by the configured prefix plus
 * _SCHEDULE_TASK. Each SQL string is built once at class load, and each method binds positional
 * column parameters, wraps them in an RdbmsGeneralQuery and runs it through an RdbmsSupporter
 * created from the caller's connection. Reads pass the fetched column values to
 * ScheduleTaskFactory to build entities, and writes return the int from executeUpdate. Rows are
 * keyed by TASK_NAME: insert creates a task with no run recorded, update and updateUseYN change
 * its definition, updateTaskResult records a run's outcome, and delete removes it.
 */
package com.seldatix.frame.common.database.handler;

import com.seldatix.frame.common.database.entity.ScheduleTask;
import com.seldatix.frame.common.database.entity.factory.ScheduleTaskFactory;
import com.seldatix.frame.util.rdbms.RdbmsProperties;
import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsDateColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsLongColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsStringColumnParameter;
import com.seldatix.frame.util.rdbms.protocol.RdbmsGeneralQuery;
import com.seldatix.frame.util.rdbms.supporter.RdbmsSupporter;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

/**
 * hotkeyword_ 와 TRENDS_로 시작하는 스케쥴 job 명은 예약어이다.
 */

public class ScheduleTaskDB {

	/**
	 * Task type codes stored in TASK_TYPE, passed to insert and update as taskType.
	 */
	public static final char TASK_TYPE_CMD = 'C';
	public static final char TASK_TYPE_INTERNAL = 'I';

	/**
	 * Values for the USE_YN column, written by insert, update and updateUseYN.
	 */
	public static final char USE_YN_Y = 'Y';
	public static final char USE_YN_N = 'N';

	/**
	 * Values for TASK_STATUS; insert always starts a task at TASK_STATUS_NONE, while
	 * updateTaskResult takes the status as a String, so one of these chars is turned into text
	 * first, e.g. String.valueOf(TASK_STATUS_SUCCESS) gives "S".
	 */
	public static final char TASK_STATUS_SUCCESS = 'S';
	public static final char TASK_STATUS_FAIL = 'F';
	public static final char TASK_STATUS_NONE = 'N';

	public static final long SCHEDULE_END_LIMIT = 1000L;

	public static final String HOTKEYWORD_RESERVED = "hotkeyword_";
	public static final String TRENDS_RESERVED = "TRENDS_";

	/**
	 * Loaded once at class initialization; it must stay declared above the SQL strings, since
	 * static initializers run in textual order and every string calls properties.getPrefix().
	 */
	final static RdbmsProperties properties = RdbmsPropertiesFactory.load();

	/**
	 * The table name is the configured prefix followed by _SCHEDULE_TASK, e.g. prefix P gives "
	 * SELECT * FROM P_SCHEDULE_TASK".
	 */
	final static String GET_ALL_SCHEDULE_TASK =
		new StringBuffer(" SELECT * FROM ")
			.append(properties.getPrefix())
			.append("_SCHEDULE_TASK")
			.toString();
	/**
	 * Fetches every row, with no filter or ordering, and lets ScheduleTaskFactory turn the fetched
	 * rows into the returned raw List.
	 */
	public List getAllScheduleTask(Connection conn) throws SQLException {
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(GET_ALL_SCHEDULE_TASK);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		return ScheduleTaskFactory.create(supporter.fetchItems(conn, query));
	}

	final static String GET_SCHEDULE_TASK =
		new StringBuffer(" SELECT * FROM ")
			.append(properties.getPrefix())
				.append("_SCHEDULE_TASK WHERE TASK_NAME=?")
					.toString();
	/**
	 * Looks up one task by name; fetchItem yields a single row's column values, which
	 * ScheduleTaskFactory.create turns into the entity.
	 */
	public ScheduleTask getScheduleTask(Connection conn, String taskName) throws SQLException {
		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("TASK_NAME", 1, taskName),
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(GET_SCHEDULE_TASK, parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnValue[] item = supporter.fetchItem(conn, query);
		return ScheduleTaskFactory.create(item);
	}

	final static String INSERT =
		new StringBuffer(" INSERT INTO ")
			.append(properties.getPrefix())
				.append("_SCHEDULE_TASK")
			.append(" (TASK_NAME, TASK_TYPE, TASK_CMD, TASK_PARAM, TASK_STATUS, ")
			.append("SCHEDULE_START_DATE, SCHEDULE_END_DATE, SCHEDULE_PERIOD, ")
			.append("RESPONSE_CODE, USE_YN, RUN_START_TIME, RUN_END_TIME, ")
			.append("CREATED, UPDATED)")
			.append(" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
			.toString();
	/**
	 * Creates a task row; scheduleStartDate and scheduleEndDate are epoch milliseconds turned into
	 * Timestamps, and schedulePeriod is stored as given.
	 */
	public int insert(Connection conn,
							String taskName,
							char taskType,
							String taskCmd,
							String taskParam,
							long scheduleStartDate,
							long scheduleEndDate ,
							long schedulePeriod ,
							char useYN) throws SQLException {

		// One clock reading is shared so CREATED and UPDATED hold the same instant on a new row.
		long currentTime = System.currentTimeMillis();

		// Indices 1 to 14 must follow the column order written in INSERT; reordering either side
		// without the other stores values in the wrong columns.
		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("TASK_NAME", 1, taskName),
				new RdbmsStringColumnParameter("TASK_TYPE", 2, taskType),
				new RdbmsStringColumnParameter("TASK_CMD", 3, taskCmd),
				new RdbmsStringColumnParameter("TASK_PARAM", 4, taskParam),
				new RdbmsStringColumnParameter("TASK_STATUS", 5, TASK_STATUS_NONE),
				new RdbmsDateColumnParameter("SCHEDULE_START_DATE", 6, new Timestamp(scheduleStartDate)),
				new RdbmsDateColumnParameter("SCHEDULE_END_DATE", 7, new Timestamp(scheduleEndDate)),
				new RdbmsLongColumnParameter("SCHEDULE_PERIOD", 8, schedulePeriod),
				new RdbmsStringColumnParameter("RESPONSE_CODE", 9, ""),
				new RdbmsStringColumnParameter("USE_YN", 10, useYN),
				new RdbmsDateColumnParameter("RUN_START_TIME", 11, new Timestamp(0)),
				new RdbmsDateColumnParameter("RUN_END_TIME", 12, new Timestamp(0)),
				new RdbmsDateColumnParameter("CREATED", 13, new Timestamp(currentTime)),
				new RdbmsDateColumnParameter("UPDATED", 14, new Timestamp(currentTime)),
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(INSERT, parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		return supporter.executeUpdate(conn, query);
	}


	final static String UPDATE =
		new StringBuffer(" UPDATE ")
			.append(properties.getPrefix())
				.append("_SCHEDULE_TASK")
			.append(" SET TASK_TYPE=?, TASK_CMD=?, TASK_PARAM=?, SCHEDULE_START_DATE=?, ")
			.append("SCHEDULE_END_DATE=?, SCHEDULE_PERIOD=?, USE_YN=?, UPDATED=?")
			.append(" WHERE TASK_NAME = ?")
			.toString();

	/**
	 * Rewrites a task's definition and UPDATED by name; TASK_STATUS, RESPONSE_CODE, the run times
	 * and CREATED keep their values.
	 */
	public int update(Connection conn, String taskName, char taskType,
			String taskCmd, String taskParam, long scheduleStartDate,
			long scheduleEndDate, long schedulePeriod, char useYN) throws SQLException {

		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("TASK_TYPE", 1, taskType),
				new RdbmsStringColumnParameter("TASK_CMD", 2, taskCmd),
				new RdbmsStringColumnParameter("TASK_PARAM", 3, taskParam),
				new RdbmsDateColumnParameter("SCHEDULE_START_DATE", 4, new Timestamp(scheduleStartDate)),
				new RdbmsDateColumnParameter("SCHEDULE_END_DATE", 5, new Timestamp(scheduleEndDate)),
				new RdbmsLongColumnParameter("SCHEDULE_PERIOD", 6, schedulePeriod),
				new RdbmsStringColumnParameter("USE_YN", 7, useYN),
				new RdbmsDateColumnParameter("UPDATED", 8, new Timestamp(System.currentTimeMillis())),
				new RdbmsStringColumnParameter("TASK_NAME", 9, taskName),
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(UPDATE, parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		return supporter.executeUpdate(conn, query);
	}

	final static String updateUseYN =
		new StringBuffer(" UPDATE ")
			.append(properties.getPrefix())
				.append("_SCHEDULE_TASK")
			.append(" SET USE_YN=?, UPDATED=?")
			.append(" WHERE TASK_NAME = ?")
			.toString();

	/**
	 * Changes only the USE_YN flag of a named task and stamps UPDATED with the current time.
	 */
	public int updateUseYN(Connection conn, String taskName, char useYN) throws SQLException {

		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("USE_YN", 1, useYN),
				new RdbmsDateColumnParameter("UPDATED", 2, new Timestamp(System.currentTimeMillis())),
				new RdbmsStringColumnParameter("TASK_NAME", 3, taskName),
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(updateUseYN, parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		return supporter.executeUpdate(conn, query);
	}

	final static String UPDATE_TASK_RESULT =
			new StringBuffer(" UPDATE ")
			.append(properties.getPrefix())
			.append("_SCHEDULE_TASK")
			.append(" SET TASK_STATUS=?, RESPONSE_CODE=?, RUN_START_TIME=?, RUN_END_TIME=?")
			.append(" WHERE TASK_NAME = ?")
			.toString();

	/**
	 * Records a run's outcome without touching UPDATED, so UPDATED reflects only insert, update
	 * and updateUseYN.
	 */
	public int updateTaskResult(Connection conn, String taskName, String taskStatus,
			int responseCode, long runStartTime, long runEndTime) throws SQLException {
		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("TASK_STATUS", 1, taskStatus),
				new RdbmsStringColumnParameter("RESPONSE_CODE", 2, String.valueOf(responseCode)),
				new RdbmsDateColumnParameter("RUN_START_TIME", 3, new Timestamp(runStartTime)),
				new RdbmsDateColumnParameter("RUN_END_TIME", 4, new Timestamp(runEndTime)),
				new RdbmsStringColumnParameter("TASK_NAME", 5, taskName),

		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(UPDATE_TASK_RESULT, parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		return supporter.executeUpdate(conn, query);
	}


	final static String DELETE =
		new StringBuffer(" DELETE FROM ")
			.append(properties.getPrefix())
				.append("_SCHEDULE_TASK ")
			.append(" WHERE TASK_NAME = ? ")
				.toString();
	/**
	 * Removes the row with the given name; a name with no row matches nothing.
	 */
	public int delete(Connection conn, String taskName) throws SQLException {
		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("TASK_NAME", 1, taskName),
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(DELETE, parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		return supporter.executeUpdate(conn, query);
	}

}
