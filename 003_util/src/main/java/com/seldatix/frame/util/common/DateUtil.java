package com.seldatix.frame.util.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Instants in local time.
 */
public class DateUtil {
	/**
	 * Calendar fields from coarse to fine, as getStartOf resets them.
	 */
	private static final int[] FIELDS = { Calendar.MONTH, Calendar.DATE, Calendar.HOUR_OF_DAY, Calendar.MINUTE,
		Calendar.SECOND, Calendar.MILLISECOND };

	/**
	 * Sets calendarField and every finer field of the instant to its minimum, e.g. Calendar.DATE
	 * gives the start of the instant's month, Calendar.HOUR_OF_DAY the start of its day.
	 */
	public static long getStartOf(int calendarField, long instant) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(instant);
		boolean reset = false;
		for (int i = 0; i < FIELDS.length; i++) {
			// Once the requested field is reached, every finer field after it is reset too.
			reset |= FIELDS[i] == calendarField;
			// The minimum of DATE is 1 and of MONTH is January, so Calendar.MONTH gives the start
			// of the year.
			if (reset) c.set(FIELDS[i], c.getActualMinimum(FIELDS[i]));
		}
		// Fields outside FIELDS, such as YEAR, never set reset.
		if (!reset) throw new IllegalArgumentException("Unsupported calendar field: " + calendarField);
		return c.getTimeInMillis();
	}

	public static boolean isMonthBased(long instant) {
		// True only at the first millisecond of a month, in local time.
		return getStartOf(Calendar.DATE, instant) == instant;
	}

	public static boolean isDayBased(long instant) {
		return getStartOf(Calendar.HOUR_OF_DAY, instant) == instant;
	}

	public static boolean isHourBased(long instant) {
		return getStartOf(Calendar.MINUTE, instant) == instant;
	}

	public static boolean isMinuteBased(long instant) {
		return getStartOf(Calendar.SECOND, instant) == instant;
	}

	/**
	 * Reads a date written as yyyyMMdd[HH[mm[ss]]], separators ignored, e.g. "2020-01-02 13:45:00".
	 * @throws IllegalArgumentException on any other form
	 */
	public static Date getDate(String value) {
		String digits = value.replaceAll("[^0-9]", "");
		int length = digits.length();
		// Accepts 8, 10, 12 or 14 digits: a date, then hour, minute and second added in turn.
		if (length < 8 || length > 14 || length % 2 != 0) {
			throw new IllegalArgumentException("Not a date: " + value);
		}
		// The pattern is cut to the digit count, e.g. 10 digits give "yyyyMMddHH".
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss".substring(0, length));
		// Non-lenient parsing rejects month 13 or day 32 instead of rolling them into the next
		// month or year.
		format.setLenient(false);
		try {
			return format.parse(digits);
		} catch (ParseException e) {
			throw new IllegalArgumentException("Not a date: " + value);
		}
	}
}
