/*
 * Contract for query settings that carry a row offset and limit, with a switch that turns paging
 * off.
 */
package com.seldatix.frame.common.database.handler;

public interface Pageable {

	int getOffset();

	void setOffset(int offset);

	int getLimit();

	void setLimit(int limit);

	void disablePaging();

	boolean isPageable();

}
