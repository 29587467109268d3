/*
 * Contract exposing the name of a time column as a String.
 */
package com.seldatix.frame.common.database.handler;

public interface TimeLimited {

	String getTimeColumnName();

}
