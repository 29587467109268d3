/*
 * Truncates times to whole seconds; the long and Date overloads both end in the Timestamp
 * overload.
 */
package com.seldatix.frame.util.rdbms;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampUtil {

	public static final Timestamp removeMillisecond(long time) {
		return removeMillisecond(new Timestamp(time));
	}
	
	public static final Timestamp removeMillisecond(Date time) {
		return removeMillisecond(time.getTime());
	}

	public static final Timestamp removeMillisecond(Timestamp time) {
		long buffer = time.getTime();
		// For example, 1234567 ms leaves 567 and becomes 1234000. A negative time gives a negative
		// remainder, so -1500 becomes -1000, moving toward zero.
		long milliseconds = buffer % 1000L;
		buffer -= milliseconds;
		return new Timestamp(buffer);
	}
}
