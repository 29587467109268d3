/*
 * Converts millisecond durations into whole units and into readable text. The constants build on
 * each other from SEC, and the string methods reduce the time with % before asking for each unit,
 * so every part stays within its range. The is...Based checks test whether a positive duration
 * divides evenly by a unit.
 */
package com.seldatix.frame.util.common;

/**
 * Title: Time 관련한 기능을 제공한다. Description: Timer Class 를 만들기 위해서 Time 관련한 기능들을 제공한다.
 */
public class TimeUtil {

	public static final long SEC = 1000;
	public static final long MIN = 60 * SEC;
	public static final long HOUR = 60 * MIN;
	public static final long DAY = 24 * HOUR;
	public static final long WEEK = 7 * DAY;

	public static final int getDay(long time_) {
		// Counts whole units in the full value, not a clock component; callers pass the remainder
		// for that, e.g. getHour(time_ % DAY).
		return (int) (time_ / DAY);
	}

	public static final int getHour(long time_) {
		return (int) (time_ / HOUR);
	}

	public static final int getMin(long time_) {
		return (int) (time_ / MIN);
	}

	public static final int getSec(long time_) {
		return (int) (time_ / SEC);
	}
	
	public static final String getTimeStringKOR(long time_) {
		StringBuffer buf = new StringBuffer();
		
		// E.g. 3,723,004 ms gives day 0, hour 1, min 2, sec 3, millis 4, so the text reads "1시간 2분
		// 3초 4ms".
		int day = getDay(time_);
		int hour = getHour(time_ % DAY);
		int min = getMin(time_ % HOUR);
		int sec = getSec(time_ % MIN);
		int millis = (int) (time_ % SEC);
		
		if (day > 0) {
			buf.append(day).append('일').append(' ');
		}
		
		// Leading zero units are left out, but once a larger unit appears every smaller one is
		// printed, even at 0.
		if (day > 0 || hour > 0) {
			buf.append(hour).append("시간").append(' ');
		}
		
		if (day > 0 || hour > 0 || min > 0) {
			buf.append(min).append('분').append(' ');
		}
		
		if (day > 0 || hour > 0 || min > 0 || sec > 0) {
			buf.append(sec).append('초').append(' ');
		}
		
		buf.append(millis).append("ms");
		
		return buf.toString();
	}
	
	public static final String getTimeStringEng(long time_) {
		StringBuffer buf = new StringBuffer();
		
		int day = getDay(time_);
		int hour = getHour(time_ % DAY);
		int min = getMin(time_ % HOUR);
		int sec = getSec(time_ % MIN);
		int millis = (int) (time_ % SEC);
		
		if (day > 0) {
			// Same layout as the Korean form but with no space before the unit, e.g. "1HOURS
			// 2MINUTES 3SECONDS 4ms".
			buf.append(day).append("DAYS").append(' ');
		}
		
		if (day > 0 || hour > 0) {
			buf.append(hour).append("HOURS").append(' ');
		}
		
		if (day > 0 || hour > 0 || min > 0) {
			buf.append(min).append("MINUTES").append(' ');
		}
		
		if (day > 0 || hour > 0 || min > 0 || sec > 0) {
			buf.append(sec).append("SECONDS").append(' ');
		}
		
		buf.append(millis).append("ms");
		
		return buf.toString();
	}
	
	
	/**
	 * 하루 안의 시간을 HH:mm:ss 형식의 문자열로 변환합니다.
	 * @param time_ 변환할 시간(ms단위)
	 * @return
	 */
	public static final String getTimeString(long time_) {
		StringBuffer buf = new StringBuffer();
		
		// Whole days are dropped, e.g. 90,061,000 ms (1 day 1h 1m 1s) gives "01:01:01".
		int hour = getHour(time_ % DAY);
		int min = getMin(time_ % HOUR);
		int sec = getSec(time_ % MIN);
		
		if (hour < 10) {
			buf.append('0');
		}
		buf.append(hour).append(':');
		
		if (min < 10) {
			buf.append('0');
		}
		buf.append(min).append(':');
		
		if (sec < 10) {
			buf.append('0');
		}
		buf.append(sec);
		
		return buf.toString();
	}

	/**
	 * True for a positive duration that is a whole number of days (hours, minutes).
	 */
	public static final boolean isDayBased(long duration) {
		return duration > 0 && duration % DAY == 0;
	}

	public static final boolean isHourBased(long duration) {
		// Zero and negative values give false, e.g. 36 hours is hour-based but not day-based.
		return duration > 0 && duration % HOUR == 0;
	}

	public static final boolean isMinuteBased(long duration) {
		return duration > 0 && duration % MIN == 0;
	}

}
