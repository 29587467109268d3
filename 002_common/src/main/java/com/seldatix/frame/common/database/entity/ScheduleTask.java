/*
 * Carries one scheduled task definition: name, type, command and parameter, status, schedule
 * window and period, response code, a use flag, last run start and end times, and created and
 * updated stamps. Every field is assigned only by the constructor and exposed only through
 * getters. Two notions of equality exist: equals and hashCode cover all fourteen fields, while the
 * static equalsTask compares just the schedule-defining subset.
 */
package com.seldatix.frame.common.database.entity;

import java.io.Serializable;
import java.util.Date;

public class ScheduleTask implements Serializable{

	/**
	 * Explicit serialization stamp; altering it stops instances written under the current value
	 * from deserializing.
	 */
	private static final long serialVersionUID = 4518524942640300625L;
	private String taskName;
	private char taskType;
	private String taskCmd;
	private String taskParam;
	private char taskStatus;
	private Date scheduleStartDate;
	private Date scheduleEndDate;
	private long schedulePeriod;
	private String responseCode;
	private char useYN;
	private Date runStartTime;
	private Date runEndTime;
	private Date created;
	private Date updated;
	
	/**
	 * Parameters map startDate and endDate to scheduleStartDate and scheduleEndDate, and sTime and
	 * eTime to runStartTime and runEndTime. The many Date and char parameters are interchangeable
	 * to the compiler, so argument order at call sites must match exactly.
	 */
	public ScheduleTask(String taskName, char taskType, String taskCmd, String taskParam, char taskStatus, 
						Date startDate, Date endDate, long period, String responseCode, char useYN,
						Date sTime, Date eTime, Date created, Date updated){
		this.taskName = taskName;
		this.taskType = taskType;
		this.taskCmd = taskCmd;
		this.taskParam = taskParam;
		this.taskStatus = taskStatus;
		this.scheduleStartDate = startDate;
		this.scheduleEndDate = endDate;
		this.schedulePeriod = period;
		this.responseCode = responseCode;
		this.useYN = useYN;
		this.runStartTime = sTime;
		this.runEndTime = eTime;
		this.created = created;
		this.updated = updated;
	}

	public String getTaskName() {
		return taskName;
	}

	public char getTaskType() {
		return taskType;
	}

	public String getTaskCmd() {
		return taskCmd;
	}

	public String getTaskParam() {
		return taskParam;
	}

	public char getTaskStatus() {
		return taskStatus;
	}

	public Date getScheduleStartDate() {
		return scheduleStartDate;
	}

	public Date getScheduleEndDate() {
		return scheduleEndDate;
	}

	public long getSchedulePeriod() {
		return schedulePeriod;
	}

	public String getReponseCode() {
		return responseCode;
	}

	public char getUseYN() {
		return useYN;
	}

	public Date getRunStartTime() {
		return runStartTime;
	}

	public Date getRunEndTime() {
		return runEndTime;
	}
	
	public Date getCreated() {
		return created;
	}

	public Date getUpdated() {
		return updated;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so a subclass instance never equals a ScheduleTask.
		if (obj.getClass() != this.getClass())
			return false;

		ScheduleTask castedObj = (ScheduleTask) obj;
		// Object fields compare null-safely, with Dates matching on their millisecond value; the
		// char fields and schedulePeriod compare with ==.
		return ((this.taskName == null ? castedObj.taskName == null
				: this.taskName.equals(castedObj.taskName))
				&& (this.taskType == castedObj.taskType)
				&& (this.taskCmd == null ? castedObj.taskCmd == null
						: this.taskCmd.equals(castedObj.taskCmd))
				&& (this.taskParam == null ? castedObj.taskParam == null
						: this.taskParam.equals(castedObj.taskParam))
				&& (this.taskStatus == castedObj.taskStatus)
				&& (this.scheduleStartDate == null ? castedObj.scheduleStartDate == null
						: this.scheduleStartDate
								.equals(castedObj.scheduleStartDate))
				&& (this.scheduleEndDate == null ? castedObj.scheduleEndDate == null
						: this.scheduleEndDate.equals(castedObj.scheduleEndDate))
				&& (this.schedulePeriod == castedObj.schedulePeriod)
				&& (this.responseCode == null ? castedObj.responseCode == null
						: this.responseCode.equals(castedObj.responseCode))
				&& (this.useYN == castedObj.useYN)
				&& (this.runStartTime == null ? castedObj.runStartTime == null
						: this.runStartTime.equals(castedObj.runStartTime))
				&& (this.runEndTime == null ? castedObj.runEndTime == null
						: this.runEndTime.equals(castedObj.runEndTime))
				&& (this.created == null ? castedObj.created == null
						: this.created.equals(castedObj.created))
				&& (this.updated == null ? castedObj.updated == null
						: this.updated.equals(castedObj.updated)));
	}

	/**
	 * Compares only name, type, command, schedule start and end as epoch milliseconds, and period,
	 * so tasks differing in parameter, status, response code, use flag, run times or timestamps
	 * still count as equal. Evaluation short-circuits left to right: a null task1 name or command,
	 * or a null schedule date on either task when reached, throws NullPointerException, while a
	 * null name or command on task2 just gives false.
	 */
	public static boolean equalsTask(ScheduleTask task1, ScheduleTask task2) {
		 
		if (task1.getTaskName().equals(task2.getTaskName())
				&& task1.getTaskType() == task2.getTaskType()
				&& task1.getTaskCmd().equals(task2.getTaskCmd())
				&& task1.getScheduleStartDate().getTime() == task2.getScheduleStartDate().getTime()
				&& task1.getScheduleEndDate().getTime() == task2.getScheduleEndDate().getTime()
				&& task1.getSchedulePeriod() == task2.getSchedulePeriod()) 
			return true;

		return false;
	}
	
	/**
	 * Uses the same fields as equals, so equal tasks hash alike, but two tasks equal under
	 * equalsTask can still hash differently and should not be expected to collide in a hash set.
	 */
	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (taskName == null ? 0 : this.taskName.hashCode());
		result = 31 * result + this.taskType;
		result = 31 * result + (taskCmd == null ? 0 : this.taskCmd.hashCode());
		result = 31 * result + (taskParam == null ? 0 : this.taskParam.hashCode());
		result = 31 * result + this.taskStatus;
		result = 31 * result + (scheduleStartDate == null ? 0 : this.scheduleStartDate.hashCode());
		result = 31 * result + (scheduleEndDate == null ? 0 : this.scheduleEndDate.hashCode());
		// Folds the 64-bit period into 32 bits by XORing its high and low halves; for a period of
		// 4294967297, which is 2^32 + 1, both halves are 1, so this step adds 0.
		result = 31 * result + (int) (schedulePeriod ^ (schedulePeriod >>> 32));
		result = 31 *  result + (responseCode == null ? 0 : this.responseCode.hashCode());
		result = 31 * result + this.useYN;
		result = 31 * result + (runStartTime == null ? 0 : this.runStartTime.hashCode());
		result = 31 * result + (runEndTime == null ? 0 : this.runEndTime.hashCode());
		result = 31 * result + (created == null ? 0 : this.created.hashCode());
		result = 31 * result + (updated == null ? 0 : this.updated.hashCode());
		return result;
	}
	
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("[ScheduleTask:");
		sb.append(" taskName: ");
		sb.append(taskName);
		sb.append(" taskType: ");
		sb.append(taskType);
		sb.append(" taskCmd: ");
		sb.append(taskCmd);
		sb.append(" taskParam: ");
		sb.append(taskParam);
		sb.append(" taskStatus: ");
		sb.append(taskStatus);
		sb.append(" scheduleStartDate: ");
		sb.append(scheduleStartDate);
		// The end date appears under the label scheduleDate, so log searches for scheduleEndDate
		// will not find it.
		sb.append(" scheduleDate: ");
		sb.append(scheduleEndDate);
		sb.append(" schedulePeriod: ");
		sb.append(schedulePeriod);
		sb.append(" responseCode: ");
		sb.append(responseCode);
		sb.append(" useYN: ");
		sb.append(useYN);
		sb.append(" runStartTime: ");
		sb.append(runStartTime);
		sb.append(" runEndTime: ");
		sb.append(runEndTime);
		sb.append(" created: ");
		sb.append(created);
		sb.append(" updated: ");
		sb.append(updated);
		sb.append("]");
		
		return sb.toString();
	}
}
