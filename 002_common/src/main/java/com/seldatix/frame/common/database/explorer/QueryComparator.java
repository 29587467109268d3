/*
 * Checks whether two queries yield matching columns by fetching one-row metadata for both.
 * Differing column counts throw IRException; otherwise every label of the first must appear in the
 * second, ignoring case and column type. Any SQLException is wrapped in IRException.
 */
package com.seldatix.frame.common.database.explorer;

import com.seldatix.frame.common.exception.IRException;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class QueryComparator {
	
	private final Query q1;
	private final Query q2;
	
	public QueryComparator(Query target, Query compare){
		this.q1 = target;
		this.q2 = compare;
	}
	
	public QueryComparatorResult compare() throws IRException{
		try{
			ResultSetMetaData r1 = q1.getQueryMetaData();
			ResultSetMetaData r2 = q2.getQueryMetaData();
			
			if(r1.getColumnCount() != r2.getColumnCount()){
				throw new IRException(IRException.ERROR
						, new StringBuffer("Compare SQL queires : ")
							.append("Meta data is not equal ")
							.append(q1).append(" and ").append(q2).toString());
			}
			
			for(int i = 1 ; i < r1.getColumnCount() + 1 ; i++){
				QueryComparatorResult result = compareMeta(r1.getColumnLabel(i));
				if(!result.isSuccess())
					return result;
			}
			
			return new QueryComparatorResult(true, new StringBuffer("Meta data is equal ").append(q1).append(" and ").append(q2).toString());
		}
		catch (SQLException e) {
			throw new IRException(IRException.ERROR
					, new StringBuffer("Cannot compare SQL queires : ")
					.append(q1).append(" and ").append(q2).toString(), e);
		}
	}

	private QueryComparatorResult compareMeta(String columnLabel) throws SQLException{
		// Reruns q2's metadata query for every label of q1. Membership is checked one label at a
		// time, so q1 columns (A, A) against q2 columns (A, B) still count as equal.
		ResultSetMetaData r2 = q2.getQueryMetaData();
		
		for(int j = 1 ; j < r2.getColumnCount() + 1 ; j++) {
			String compareLabel = r2.getColumnLabel(j);
			
			if(columnLabel.equalsIgnoreCase(compareLabel)){
				return new QueryComparatorResult(true, 
						new StringBuffer("Meta data of column lable(")
							.append(columnLabel).append(") are contained in SQL query").toString());
			}
		}
		
		return new QueryComparatorResult(false, 
				new StringBuffer("Meta data of column lable(")
					.append(columnLabel).append(") are not contained in SQL query").toString());
	}
}
