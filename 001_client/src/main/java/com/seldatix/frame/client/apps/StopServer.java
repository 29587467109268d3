/*
 * Command-line entry point that sends a stop-server message, keyed with an admin server key, to
 * the external receiver on localhost port 5555.
 */
package com.seldatix.frame.client.apps;

import com.seldatix.frame.client.network.ExternalClient;
import com.seldatix.frame.common.msg.ext.body.common.ServerKeyFactory;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;

import java.io.IOException;

public class StopServer {
	
    public static void main(String[] args) {
    	ExtRequest request = new ExtRequest("com.seldatix.frame.server.msg.management.system.ExtMessageStopServer", ServerKeyFactory.createAdminServerKey());
		ExtResponse response = null;
		try {
			// An IOException is caught with no action, so main returns normally whether or not the
			// send succeeded.
			response = ExternalClient.invoke("localhost", 5555, request);
		} catch (IOException e) {
			
		}
    }
}
