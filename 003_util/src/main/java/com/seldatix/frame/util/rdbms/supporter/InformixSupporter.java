/*
 * Pages Informix queries with FIRST alone. The SQL returns every row up to the end of the page,
 * and getRowSkip tells the caller how many leading rows to drop.
 */
package com.seldatix.frame.util.rdbms.supporter;

import com.seldatix.frame.util.rdbms.driver.InformixDriver;
import com.seldatix.frame.util.rdbms.protocol.RdbmsPagingQuery;

/**
 * Informix Support Class
 */
public class InformixSupporter extends RdbmsSupporter {
	/**
	 * Set only by generateCriteriaQuery and read by getRowSkip, so getRowSkip needs an earlier
	 * generateCriteriaQuery call on the same instance.
	 */
	private RdbmsPagingQuery info;
	
	public InformixSupporter() {
		super(new InformixDriver());
	}
	
	/**
	 * SKIP 을 사용하지 않고 FIRST 로 (start - 1 + scale) 건을 조회한다.
	 * 앞쪽의 (start - 1) 건은 getRowSkip 만큼 건너뛴다.
	 */
	public String generateCriteriaQuery(RdbmsPagingQuery info) {
	    this.info = info;
	    
	    StringBuffer query = new StringBuffer();
	    
	    query.append(
	    		new StringBuffer("SELECT FIRST ").append(info.getStart()-1+info.getScale()).append(" ").append(info.getSelectSet()).append(" ").toString()
	    );
	    
	    query.append(info.getFromSet()).append(' ');
	    query.append(info.getWhereString()).append(' ');
	    
	    if (!info.getGroupString().equals(""))
		    query.append(info.getGroupString()).append(' ');
	    
	    query.append(info.getOrderString());
	    
	    return query.toString();
	}

	public int getRowSkip() {
		return info.getStart()-1;
	}
	
	public boolean isSubquerySupported() {
		return false;
	}
	
	/**
	 * Returns a new instance so each caller gets its own info field instead of sharing one.
	 */
	@Override
	public RdbmsSupporter getInstance() {
		return new InformixSupporter();
	}
}
