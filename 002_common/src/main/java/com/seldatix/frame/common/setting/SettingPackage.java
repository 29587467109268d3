/*
 * Holds the package-name strings under the setting root and reduces an object's class package to
 * its top-level setting package.
 */
package com.seldatix.frame.common.setting;

/**
 * com.seldatix.frame.common.setting 하위의 각 패키지 이름들을 정의하고 있는 클래스이다.
 * 
 */
public class SettingPackage {
	private static final String PREFIX = "com.seldatix.frame.common.setting.";

	public static final String LOG = PREFIX + "log";

	public static final String MAILREPORTER = PREFIX + "mailreporter";

	public static final String SERVERLIST = PREFIX + "serverlist";

	public static final String SERVERSETTING = PREFIX + "serversetting";

	public static final String COLLECTION = PREFIX + "collection";

	public static final String STARTUPSETTING = PREFIX + "startupsetting";

	public static final String SETTINGLIST = PREFIX + "settinglist";

	private SettingPackage() {
	}

	/**
	 * Example: a class in "...setting.log.x" gives "...setting.log"; one directly in
	 * "...setting.log" gives that name; one in the root package itself lacks the trailing dot and
	 * gives null.
	 */
	public static String getPackage(Object o) {
		String name = o.getClass().getPackage().getName();
		if (name.startsWith(PREFIX)) {
			String rest = name.substring(PREFIX.length());
			int dot = rest.indexOf('.');
			if (dot >= 0) {
				return new StringBuffer(PREFIX).append(rest.substring(0, dot)).toString();
			} else {
				return name;
			}
		} else {
			return null;
		}
	}
}
