/*
 * Pages Informix queries in the database with SKIP and FIRST, so getRowSkip returns 0. getInstance
 * hands out this same object, since it keeps no per-query state. Subqueries are reported as
 * supported, with AS as the alias keyword.
 */
package com.seldatix.frame.util.rdbms.supporter;

import com.seldatix.frame.util.rdbms.driver.Informix10PlusDriver;
import com.seldatix.frame.util.rdbms.protocol.RdbmsPagingQuery;

/**
 * Supporter for Informix 10 and later
 */
public class Informix10PlusSupporter extends RdbmsSupporter {
	public Informix10PlusSupporter() {
		super(new Informix10PlusDriver());
	}
	
	/**
	 * SKIP 구문을 사용하여 subrange 를 조회한다.
	 * 
	 * sql 구문.
	 * 	[SELECT] [SKIP m] [FIRST n]
	 *  
	 */
	public final String generateCriteriaQuery(RdbmsPagingQuery info) {
	    StringBuffer query = new StringBuffer();
	    
	    // Example: start 1 gives toSkip 0, so only SELECT FIRST scale is emitted; start 21 with
	    // scale 10 gives SELECT SKIP 20 FIRST 10.
	    int toSkip = info.getStart() - 1;
	    
	    if (toSkip == 0) {
	    	query.append("SELECT FIRST ").append(info.getScale()).append(" ").append(info.getSelectSet()).append(" ");	    	
	    }
	    else {
	    	query.append("SELECT SKIP ").append(toSkip).append(" FIRST ").append(info.getScale()).append(" ").append(info.getSelectSet()).append(" ");	      	
	    }
	    query.append(info.getFromSet()).append(' ');
	    query.append(info.getWhereString()).append(' ');
	    
	    // An empty group string is left out, while the where and order strings are appended even
	    // when empty.
	    if (!info.getGroupString().equals(""))
		    query.append(info.getGroupString()).append(' ');
	    
	    query.append(info.getOrderString());
	    
	    return query.toString();
	}

	public final int getRowSkip() {
		return 0;
	}

	/**
	 * Informix 10 이상에서는 subquery alias indicator가 반드시 있어야 한다.
	 */
	public final boolean isSubquerySupported() {
		return true;
	}
	
	public final String getSubqueryAliasIndicator() {
		return "AS";
	}
	
	public RdbmsSupporter getInstance() {
		return this;
	}
}
