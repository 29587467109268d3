/*
 * Sends requests that each carry only a server-side message class name and no body, through one
 * shared ExternalClientWorker. Each request method builds its own ExtRequest and hands it to the
 * worker. The three methods differ only in which message class they name.
 */
package com.seldatix.frame.client.apps;

import com.seldatix.frame.client.network.ExternalClientWorker;
import com.seldatix.frame.common.exception.IRException;

public class CommandExceptionMaker {
	ExternalClientWorker client ;	
	String userid ;

    public CommandExceptionMaker(ExternalClientWorker client, String userid) throws Exception {
        this.client = client;
        this.userid = userid ;
    }

    public void request() throws java.net.UnknownHostException, java.io.IOException, IRException {
        com.seldatix.frame.util.msg.external.ExtRequest request = new com.seldatix.frame.util.msg.external.ExtRequest("com.seldatix.frame.server.apps.msg.ExtMessageMakeException");
        
        // Whatever invoke returns is not kept, so the caller learns of a failure only through a
        // thrown exception.
        client.invoke(request);
    }
    public void request2() throws IRException, java.io.IOException {

        com.seldatix.frame.util.msg.external.ExtRequest request = new com.seldatix.frame.util.msg.external.ExtRequest("com.seldatix.frame.server.apps.msg.ExtMessageMakeException2");

        client.invoke(request);
    }

    public void request3() throws IRException, java.io.IOException {

        com.seldatix.frame.util.msg.external.ExtRequest request = new com.seldatix.frame.util.msg.external.ExtRequest("com.seldatix.frame.server.apps.msg.ExtMessageMakeException3");

        client.invoke(request);
    }
}
