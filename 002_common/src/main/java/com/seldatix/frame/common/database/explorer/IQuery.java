package com.seldatix.frame.common.database.explorer;

import java.sql.SQLException;
import java.util.List;

/**
 * SQL 쿼리를 이용하여 데이터를 요청하는 인터페이스 
 * 
 *  executeQuery()
 *  
 *
 */
public interface IQuery {
	/**
	 * Returns one entry per row, with the shape decided by the implementation.
	 */
	List executeQuery() throws SQLException ;
}
