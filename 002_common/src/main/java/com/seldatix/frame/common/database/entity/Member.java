/*
 * Holds one account record: a user ID, name and password, eleven single-character permission
 * flags, a description, created and updated timestamps and a connected flag, each with a plain
 * getter and setter. The constructor fills every field except authPopKeywordMng, which stays at
 * char 0 until its setter runs. equals and hashCode cover all eighteen instance fields, so two
 * members match only when every field matches. toString prints the fields in declaration order.
 */
package com.seldatix.frame.common.database.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Member Entity Class
 */
public class Member implements Serializable{

	/**
	 * Kept at 1; changing it makes Member objects serialized under the current value fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String userID;
	private String name;
	private String password;
	/**
	 * Each auth flag is one char, compared by value in equals and added as its character code in
	 * hashCode; nothing in this class restricts which characters are stored.
	 */
	private char authReportMng;
	private char authErrorLogMng;
	private char authJobLogMng;
	private char authServerMng;
	private char authLogSettingMng;
	private char authErrorReportMng;
	private char authJobListMng;
	/**
	 * No constructor parameter feeds this field, so a newly built Member holds char 0 here until
	 * setAuthPopKeywordMng is called, and that value takes part in equals, hashCode and toString.
	 */
	private char authPopKeywordMng;
	private char authAccountMng;
	private char authConnectMng;
	private char authManagerToolMng;
	private String description;
	private Date created;
	private Date updated;
	private char connected;
	
	/**
	 * Takes seventeen positional arguments, and the ten permission chars come in the order report,
	 * error log, job log, server, log setting, error report, job list, account, connect, manager
	 * tool, skipping pop keyword. Because they share the char type, swapping two still compiles,
	 * so call sites must follow this order exactly.
	 */
	public Member(
			String userID
			,String name
			,String password
			,char authReportMng
			,char authErrorLogMng
			,char authJobLogMng
			,char authServerMng
			,char authLogSettingMng
			,char authErrorReportMng
			,char authJobListMng
			,char authAccountMng
			,char authConnectMng
			,char authManagetToolMng
			,String description
			,Date created
			,Date updated
			,char connected){
		this.userID = userID;
		this.name = name;
		this.password = password;
		this.authReportMng = authReportMng;
		this.authErrorLogMng = authErrorLogMng;
		this.authJobLogMng = authJobLogMng;
		this.authServerMng = authServerMng;
		this.authLogSettingMng = authLogSettingMng;
		this.authErrorReportMng = authErrorReportMng;
		this.authJobListMng = authJobListMng;
		this.authAccountMng = authAccountMng;
		this.authConnectMng = authConnectMng;
		// The parameter authManagetToolMng is the value stored in authManagerToolMng;
		// setAuthManagerToolMng uses the same parameter name.
		this.authManagerToolMng = authManagetToolMng;
		this.description = description;
		// The Date references are stored as passed, so the caller's Date objects become this
		// member's timestamps.
		this.created = created;
		this.updated = updated;
		this.connected = connected;
	}
	
	/**
	 * Static, so it returns 1 regardless of any instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getUserID() {
		return userID;
	}

	public String getName() {
		return name;
	}
	
	public String getPassword() {
		return password;
	}

	public char getAuthReportMng() {
		return authReportMng;
	}
	
	public char getAuthErrorLogMng() {
		return authErrorLogMng;
	}
	
	public char getAuthJobLogMng() {
		return authJobLogMng;
	}
	
	public char getAuthServerMng() {
		return authServerMng;
	}
	
	public char getAuthLogSettingMng() {
		return authLogSettingMng;
	}
	
	public char getAuthErrorReportMng() {
		return authErrorReportMng;
	}
	
	public char getAuthJobListMng() {
		return authJobListMng;
	}
	
	public char getAuthPopKeywordMng() {
		return authPopKeywordMng;
	}
	
	public char getAuthAccountMng() {
		return authAccountMng;
	}
	
	public char getAuthConnectMng() {
		return authConnectMng;
	}
	
	public char getAuthManagerToolMng() {
		return authManagerToolMng;
	}
	
	public String getDescription() {
		return description;
	}
	
	public Date getCreated() {
		return created;
	}
	
	public Date getUpdated() {
		return updated;
	}
	
	public char getConnected() {
		return connected;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setAuthReportMng(char authReportMng) {
		this.authReportMng = authReportMng;
	}

	public void setAuthErrorLogMng(char authErrorLogMng) {
		this.authErrorLogMng = authErrorLogMng;
	}

	public void setAuthJobLogMng(char authJobLogMng) {
		this.authJobLogMng = authJobLogMng;
	}

	public void setAuthServerMng(char authServerMng) {
		this.authServerMng = authServerMng;
	}

	public void setAuthLogSettingMng(char authLogSettingMng) {
		this.authLogSettingMng = authLogSettingMng;
	}

	public void setAuthErrorReportMng(char authErrorReportMng) {
		this.authErrorReportMng = authErrorReportMng;
	}

	public void setAuthJobListMng(char authJobListMng) {
		this.authJobListMng = authJobListMng;
	}

	public void setAuthPopKeywordMng(char authPopKeywordMng) {
		this.authPopKeywordMng = authPopKeywordMng;
	}

	public void setAuthAccountMng(char authAccountMng) {
		this.authAccountMng = authAccountMng;
	}

	public void setAuthConnectMng(char authConnectMng) {
		this.authConnectMng = authConnectMng;
	}

	public void setAuthManagerToolMng(char authManagetToolMng) {
		this.authManagerToolMng = authManagetToolMng;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public void setUpdated(Date updated) {
		this.updated = updated;
	}

	public void setConnected(char connected) {
		this.connected = connected;
	}

	@Override
	public boolean equals(Object obj){
		if (this == obj) return true;
        if (obj == null) return false;
        // Requires the exact runtime class, so a subclass instance never equals a plain Member
        // even with identical fields, and the check stays symmetric.
        if (obj.getClass() != this.getClass()) return false;
        
        Member castedObj = (Member)obj;
        // String and Date fields use a null-safe test where two nulls match and null against
        // non-null does not; Date fields match when they hold the same millisecond value, and
        // chars compare with ==.
        return
           ( (this.userID == null ? castedObj.userID == null : this.userID.equals(castedObj.userID)) &&
           (this.name == null ? castedObj.name == null : this.name.equals(castedObj.name)) &&
           (this.password == null ? castedObj.password == null : this.password.equals(castedObj.password)) &&
           (this.authReportMng == castedObj.authReportMng) &&
           (this.authErrorLogMng == castedObj.authErrorLogMng) &&
           (this.authJobLogMng == castedObj.authJobLogMng) &&
           (this.authServerMng == castedObj.authServerMng) &&
           (this.authLogSettingMng == castedObj.authLogSettingMng) &&
           (this.authErrorReportMng == castedObj.authErrorReportMng) &&
           (this.authJobListMng == castedObj.authJobListMng) &&
           (this.authPopKeywordMng == castedObj.authPopKeywordMng) &&
           (this.authAccountMng == castedObj.authAccountMng) &&
           (this.authConnectMng == castedObj.authConnectMng) &&
           (this.authManagerToolMng == castedObj.authManagerToolMng) &&
           (this.description == null ? castedObj.description == null : this.description.equals(castedObj.description)) &&
           (this.created == null ? castedObj.created == null : this.created.equals(castedObj.created)) &&
           (this.updated == null ? castedObj.updated == null : this.updated.equals(castedObj.updated)) &&
           (this.connected == castedObj.connected) );
	}
	
	/**
	 * Draws on the same eighteen fields as equals, so members that are equal always produce the
	 * same hash.
	 */
	@Override
	public int hashCode(){
		int result = 1;
		// A fixed step before any field is mixed in: result becomes 31 * 1 + 1 = 32, the seed
		// every later step builds on.
		result = 31 * result + 1;
		result = 31 * result + (userID == null ? 0 : this.userID.hashCode());
		result = 31 * result + (name == null ? 0 : this.name.hashCode());
		result = 31 * result + (password == null ? 0 : this.password.hashCode());
		// A char widens to its character code, so a flag of 'A' adds 65 after the running result
		// is multiplied by 31.
		result = 31 * result + this.authReportMng;
		result = 31 * result + this.authErrorLogMng;
		result = 31 * result + this.authJobLogMng;
		result = 31 * result + this.authServerMng;
		result = 31 * result + this.authLogSettingMng;
		result = 31 * result + this.authErrorReportMng;
		result = 31 * result + this.authJobListMng;
		result = 31 * result + this.authPopKeywordMng;
		result = 31 * result + this.authAccountMng;
		result = 31 * result + this.authConnectMng;
		result = 31 * result + this.authManagerToolMng;
		result = 31 * result + (description == null ? 0 : this.description.hashCode());
		result = 31 * result + (created == null ? 0 : this.created.hashCode());
		result = 31 * result + (updated == null ? 0 : this.updated.hashCode());
		result = 31 * result + this.connected;
		return result;
	}
	/**
	 * Builds a one-line bracketed dump labelled with each field name; null strings and dates print
	 * as null, and an unset char flag prints as the char 0 character.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("[Member:");
		sb.append(" userID: ");
		sb.append(this.userID);
		sb.append(" name: ");
		sb.append(this.name);
		sb.append(" password: ");
		sb.append(this.password);
		sb.append(" authReportMng: ");
		sb.append(this.authReportMng);
		sb.append(" authErrorLogMng: ");
		sb.append(this.authErrorLogMng);
		sb.append(" authJobLogMng: ");
		sb.append(this.authJobLogMng);
		sb.append(" authServerMng: ");
		sb.append(this.authServerMng);
		sb.append(" authLogSettingMng: ");
		sb.append(this.authLogSettingMng);
		sb.append(" authErrorReportMng: ");
		sb.append(this.authErrorReportMng);
		sb.append(" authJobListMng: ");
		sb.append(this.authJobListMng);
		sb.append(" authPopKeywordMng: ");
		sb.append(this.authPopKeywordMng);
		sb.append(" authAccountMng: ");
		sb.append(this.authAccountMng);
		sb.append(" authConnectMng: ");
		sb.append(this.authConnectMng);
		sb.append(" authManagerToolMng: ");
		sb.append(this.authManagerToolMng);
		sb.append(" description: ");
		sb.append(this.description);
		sb.append(" created: ");
		sb.append(this.created);
		sb.append(" updated: ");
		sb.append(this.updated);
		sb.append(" connected: ");
		sb.append(this.connected);
		sb.append("]");
		return sb.toString();
	}
}
