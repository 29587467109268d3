/*
 * Decides whether two server settings are deeply equal by delegating to SettingComparatorUtil,
 * ignoring only the basic description and comparing list contents.
 */
package com.seldatix.frame.common.setting;

import com.seldatix.frame.common.setting.serversetting.ServerSettingType;

import java.util.Collections;

public class ServerSettingComparator {

	public static boolean equals(ServerSettingType serverSetting, ServerSettingType newServerSetting) {
		// The excluded path is the chain of getter names that equals0 builds by joining with dots,
		// so only getDescription under getBasic is skipped; false keeps list elements in the
		// comparison.
		return SettingComparatorUtil.equals(serverSetting, newServerSetting,
				Collections.singleton("getBasic.getDescription"), false);
	}

}
