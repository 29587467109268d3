package com.seldatix.frame.common.msg.ext.body.common;

/**
 * ServerKeyFactory is a factory class related to ServerKey , a identification of server.
 * It provides method to create ServerKey instance.
 * @see ServerKey
 *
 */
public class ServerKeyFactory {

	/**
	 * Shared single instance: createAdminServerKey hands out this same object every time.
	 */
	public static ServerKey adminServerKey;
	
	static {
		// group 65, id 0 identifies the admin server
		adminServerKey = new ServerKey(65, 0);
	}
	
	public static ServerKey createAdminServerKey() {
		return adminServerKey;
	}
	
	/**
	 * Compares the raw group and id against the admin key, so no ServerKey has to be built.
	 */
	public static boolean isAdminServer(int group, int id) {
		if (adminServerKey.getGroup() == group && adminServerKey.getId() == id) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * creates a instance of ServerKey.
	 * @param group the group ID of server
	 * @param id the id of server.
	 * @return ServerKey instance.
	 */
	public static ServerKey create(int group, int id) {
		// Always a new instance, unlike the admin key.
		return new ServerKey(group, id);
	}
	

	
}
