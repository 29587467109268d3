/*
 * Contract for holding a sort column name and a boolean sort direction.
 */
package com.seldatix.frame.common.database.handler;

public interface Sortable {

	String getOrderColumn();

	void setOrderColumn(String orderColumn);

	boolean getOrderDirection();

	void setOrderDirection(boolean orderDirection);

}
