/*
 * Derives Java names from database names: columns in underscore form become lower camel case, and
 * a field name becomes its getter name.
 */
package com.seldatix.commons.develop;

/**
 * Converts between database and Java names.
 */
public class NamingConvention {
	/**
	 * "CPU_USAGE_BY_IR" gives "cpuUsageByIr".
	 */
	public static String db2Java(String column) {
		StringBuffer buf = new StringBuffer(column.length());
		boolean upper = false;
		for (int i = 0; i < column.length(); i++) {
			char c = column.charAt(i);
			if (c == '_') {
				// An underscore raises the next letter only after something is written, so leading
				// and repeated underscores vanish: "_A__B" gives "aB".
				upper = buf.length() > 0;
			} else {
				buf.append(upper ? Character.toUpperCase(c) : Character.toLowerCase(c));
				upper = false;
			}
		}
		return buf.toString();
	}

	/**
	 * "cpuUsageByIr" gives "getCpuUsageByIr".
	 */
	public static String getGetMethodName(String field) {
		// An empty field has no charAt(0) and throws StringIndexOutOfBoundsException.
		return "get" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
	}
}
