/*
 * Fills IrProperties from the given home path, then keeps the admin-server and server-manager
 * arrays and finds a server manager's port by address. Each server-manager element must be an
 * Object array holding an address String followed by an Integer port.
 */
package com.seldatix.frame.common.setting.manager;

import com.seldatix.frame.util.common.IrProperties;
import com.seldatix.frame.util.common.NetworkUtil;

public class ClientProperties {

	Object[] adminserver = null;
	Object[] servermanagers = null;
	
	public ClientProperties(Object[] adminserver, Object[] servermanagers, String home) {
		IrProperties.fill(home);
		this.adminserver = adminserver;
		this.servermanagers = servermanagers;
	}
	
	public int getServerManagerPort(String ip){
		for (int i = 0; i < servermanagers.length; i++) {
			Object[] servermanager = (Object[]) servermanagers[i];
			
			String ipinf = (String) servermanager[0];
			// Matches with NetworkUtil.isSameAddress rather than string equality; the first match
			// wins, and -1 means no entry matched.
			if(NetworkUtil.isSameAddress(ipinf, ip)){
				return (Integer) servermanager[1];
			}
		}
		return -1;
	}
	
	public Object[] getAdminServer(){
		return adminserver;
	}
	
	public Object[] getServerManagers(){
		return servermanagers;
	}
}
