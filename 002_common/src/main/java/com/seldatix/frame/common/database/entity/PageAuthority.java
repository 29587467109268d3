/*
 * Pairs a page name and an int business ID with a single-character authority level and a free-text
 * explanation. Fields are set only by the constructor and read through getters, with no setters,
 * so an instance keeps its values after creation. equals, hashCode and toString all use the same
 * four fields.
 */
package com.seldatix.frame.common.database.entity;

public class PageAuthority {

	private String page_name;
	private int business_id;
	private char auth_level;
	private String explanation;
	
	public PageAuthority(String pageName, int businessID, char authLevel, String desc){
		this.page_name = pageName;
		this.business_id = businessID;
		this.auth_level = authLevel;
		this.explanation = desc;
	}
	
	public char getAuthLevel(){
		return auth_level;
	}
	
	public int getBusinessID(){
		return business_id;
	}
	
	public String getExplanation(){
		return explanation;
	}
	
	public String getPageName(){
		return page_name;
	}
	
	public String toString(){
		StringBuffer sb  = new StringBuffer();
		sb.append("[PageAuthority:");
		sb.append(" page_name: ");
		sb.append(this.page_name);
		sb.append(" business_id: ");
		sb.append(this.business_id);
		sb.append(" auth_level: ");
		sb.append(this.auth_level);
		sb.append(" explanation: ");
		sb.append(this.explanation);
		sb.append("]");
		return sb.toString();
	}
	
	@Override
	public boolean equals(Object obj){
		if (this == obj) return true;
        if (obj == null) return false;
        // Exact class match is required; the int and char fields compare with == and the two
        // strings compare null-safely.
        if (obj.getClass() != this.getClass()) return false;
        
        PageAuthority castedObj = (PageAuthority)obj;
        return
           ( (this.page_name == null ? castedObj.page_name == null : this.page_name.equals(castedObj.page_name)) &&
           (this.business_id == castedObj.business_id) &&
           (this.auth_level == castedObj.auth_level) &&
           (this.explanation == null ? castedObj.explanation == null : this.explanation.equals(castedObj.explanation)) );
	}
	
	@Override
	public int hashCode(){
		int result = 1;
		result = 31 * result + (page_name == null ? 0 : this.page_name.hashCode());
		// The int is added unhashed: with a null page_name the result is 31 before this line, so a
		// business_id of 7 gives 31 * 31 + 7 = 968.
		result = 31 * result + this.business_id;
		result = 31 * result + this.auth_level;
		result = 31 * result + (explanation == null ? 0 : this.explanation.hashCode());
		return result;
	}
}
