/*
 * Sends control requests to ServerManager processes and turns their replies into booleans or
 * IRExceptions. Each public method builds an ExtRequest named by a ServerManager message class,
 * sometimes with a body such as ServerKey, and passes it to invoke, which hands it to
 * ExternalClient.invoke and wraps any failure in an IRException. Calls that act on every manager
 * walk properties.getServerManagers(), whose entries are Object arrays holding an IP String at
 * index 0 and an Integer port at index 1. Calls for a single server look the port up by IP. A
 * negative error code in a reply means its data is an ErrorMessage, whose text goes into the
 * thrown exception.
 */
package com.seldatix.frame.client.command;

import com.seldatix.frame.client.network.ExternalClient;
import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.msg.ext.body.common.ErrorMessage;
import com.seldatix.frame.common.msg.ext.body.common.ServerKey;
import com.seldatix.frame.common.msg.ext.body.setting.WDReqAddServerT;
import com.seldatix.frame.common.msg.ext.body.setting.WDReqRemoveServerT;
import com.seldatix.frame.common.setting.manager.ClientProperties;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.frame.util.msg.type.BooleanT;

/**
 * Sends control messages to ServerManager processes listed in the client properties; each call
 * opens its own connection to the target address and closes it after the answer.
 */
public class ServerManagerClient {
    /**
     * Read on every call rather than cached, so each call sees whatever the properties return at
     * that moment.
     */
    private final ClientProperties  properties;
    
    public ServerManagerClient(ClientProperties properties) {
        this.properties = properties;
    }
    
    /**
     * Returns true only when a reply arrives with an error code of zero or more, and a null reply
     * gives false. A failed send is not caught here, so it leaves as the IRException raised by
     * invoke.
     */
    public boolean isAlive(String ip, int port) throws IRException {
        ExtRequest request = new ExtRequest("com.seldatix.frame.mgr.msg.WDMessageIsAlive");
        ExtResponse response = this.invoke(request, ip, port);
        if (response != null && response.getErrorCode() >= 0)
            return true;
        
        return false;
    }
    
    public void stopActiveServers() throws IRException {
        ExtRequest request = new ExtRequest("com.seldatix.frame.mgr.msg.WDMessageStopActiveServers");

        Object[] servermanagers = properties.getServerManagers();
        // Managers are contacted one after another, and the first failed send or negative reply
        // throws. Managers earlier in the list have then already acted on the request, and later
        // ones are never asked.
        for (int i = 0; i < servermanagers.length; i++) {
            // Each entry must be an Object array of an IP String and an Integer port; any other
            // shape fails these casts with a ClassCastException.
            Object[] servermanager = (Object[])servermanagers[i];
            String ip = (String)servermanager[0];
            int port = (Integer)servermanager[1];
            ExtResponse response = null;
            try {
                response = this.invoke(request, ip, port);
            } catch(Exception ex) {
                // invoke already throws IRException, and catching Exception here wraps it again
                // with the manager's address in the message.
                throw new IRException(IRException.ERROR, "Cannot stop active servers."
                        + " An Exception is occurred during sending message to ServerManager[ip:" + ip + ",port:" + port + "]", ex);
            }
            // A negative code means the data is an ErrorMessage; its text is appended straight
            // after the fixed prefix with no separator.
            if (response.getErrorCode() < 0) {
                ErrorMessage error =  (ErrorMessage) response.getData();
                throw new IRException(IRException.ERROR, "Cannot stop active servers." + error.getErrorMessage());
            }
        }
    }

    public void startActiveServers() throws IRException {
        ExtRequest request = new ExtRequest("com.seldatix.frame.mgr.msg.WDMessageStartActiveServers");

        Object[] servermanagers = properties.getServerManagers();
        // Same order and stop-at-first-failure rule as stopActiveServers, so a failure partway
        // through means only the earlier managers have received the request.
        for (int i = 0; i < servermanagers.length; i++) {
            Object[] servermanager = (Object[])servermanagers[i];
            String ip = (String)servermanager[0];
            int port = (Integer) servermanager[1];
            ExtResponse response = null;
            try {
                response = this.invoke(request, ip, port);
            } catch(Exception ex) {
                throw new IRException(IRException.ERROR, "Cannot start active servers."
                        + " An Exception is occurred during sending message to ServerManager[ip:" + ip + ",port:" + port + "]", ex);
            }
            if (response.getErrorCode() < 0) {
                ErrorMessage error =  (ErrorMessage) response.getData();
                throw new IRException(IRException.ERROR, "Cannot start active servers." + error.getErrorMessage());
            }
        }
    }

    public void start(String ip, int group, int id) throws IRException {
        ServerKey body = new ServerKey(group, id);
        ExtRequest request = new ExtRequest("com.seldatix.frame.mgr.msg.WDMessageStartServer", body);

        // The port is looked up in the properties by this IP rather than passed in by the caller.
        int port = properties.getServerManagerPort(ip);
        ExtResponse response = null;
        try {
            response = this.invoke(request, ip, port);
        } catch(Exception ex) {
            throw new IRException(IRException.ERROR, "Cannot start server[Group=" + group + " ID=" + id + "].", ex);
        }
        if (response.getErrorCode() < 0) {
            ErrorMessage error =  (ErrorMessage) response.getData();
            throw new IRException(IRException.ERROR, "Cannot start server[Group=" +
                    group + " ID=" + id + "]. " + error.getErrorMessage());
        }
    }

    public void stop(String ip, int group, int id) throws IRException {
        ServerKey body = new ServerKey(group, id);
        ExtRequest request = new ExtRequest("com.seldatix.frame.mgr.msg.WDMessageStopServer", body);

        int port = properties.getServerManagerPort(ip);
        ExtResponse response = null;
        try {
            response =this.invoke(request, ip, port);
        } catch(Exception ex) {
            throw new IRException(IRException.ERROR, "Cannot stop server[Group=" + group + " ID=" + id + "]. "
                    + "An Exception is occurred during sending message to ServerManager[ip:" + ip + ",port:" + port + "]", ex);
        }
        if (response.getErrorCode() < 0) {
            ErrorMessage error =  (ErrorMessage) response.getData();
            throw new IRException(IRException.ERROR, "Cannot stop the server[Group=" + 
                    group + " ID=" + id + "]. " + error.getErrorMessage());
        }

        // Even a non-negative reply fails the stop unless its data is a BooleanT holding true; a
        // reply carrying other data fails this cast.
        if(!((BooleanT) response.getData()).value) {
            throw new IRException(IRException.ERROR, "Cannot stop the server[Group=" +
                    group + " ID=" + id + "].");
        }
    }

    /**
     * All sends in this class pass through here. Any exception from ExternalClient.invoke, checked
     * or not, becomes an IRException naming the target address, and a null reply is passed through
     * unchanged.
     */
    public ExtResponse invoke(ExtRequest request,String ip, int port) throws IRException {
        ExtResponse response = null;

        try {
            response = ExternalClient.invoke(ip, port, request);
        } catch (Exception e) {
            throw new IRException(IRException.ERROR, "Cannot send message to ServerManager[ip:" + ip + ",port:" + port + "]", e);
        }
        return response;
    }

    public void add(int svrGroup, int svrID, String ip, int port, String name, String prefix) throws IRException {
        // The request body takes its arguments in a different order from this method's parameters:
        // ip, port, group, id, prefix, name.
        WDReqAddServerT requestData = new WDReqAddServerT(ip, port, svrGroup, svrID, prefix, name);
        ExtRequest request = new ExtRequest("com.seldatix.frame.mgr.msg.WDMessageAddServer", requestData);

        Object[] servermanagers = properties.getServerManagers();
        // The add request goes to every configured manager. An IRException for one manager,
        // whether from the send or from a negative reply, is printed and the loop goes on, so this
        // method does not report it to its caller.
        for (int i = 0; i < servermanagers.length; i++) {
            Object[] servermanager = (Object[])servermanagers[i];
            String smip = (String)servermanager[0];
            int smport = (Integer) servermanager[1];
            
            try {
                ExtResponse response = this.invoke(request, smip, smport);
                if (response.getErrorCode() < 0) {
                    ErrorMessage error =  (ErrorMessage) response.getData();
                    throw new IRException(IRException.ERROR, "Cannot add server[Group=" +
                            svrGroup + " ID=" + svrID + "]. " + error.getErrorMessage());
                }
            } catch (IRException e) {
                e.printStackTrace();
            }
            
        }
    }
    
    public void remove(int svrGroup, int svrID) throws IRException {
        
        WDReqRemoveServerT wdReq = new WDReqRemoveServerT(svrGroup, svrID);
        ExtRequest request = new ExtRequest("com.seldatix.frame.mgr.msg.WDMessageRemoveServer", wdReq);
        
        Object[] servermanagers = properties.getServerManagers();
        // Same broadcast as add: each manager gets the remove request, and an IRException from any
        // one of them is only printed.
        for (int i = 0; i < servermanagers.length; i++) {

            Object[] servermanager = (Object[])servermanagers[i];
            String smip = (String)servermanager[0];
            int smport = (Integer) servermanager[1];
            try {

                ExtResponse response = this.invoke(request, smip, smport);
                if (response.getErrorCode() < 0) {
                    ErrorMessage error =  (ErrorMessage) response.getData();
                    throw new IRException(IRException.ERROR, "Cannot remove server[Group=" +
                            svrGroup + " ID=" + svrID + "]. " + error.getErrorMessage());
                }
            } catch (IRException e) {
                e.printStackTrace();
            }
        }
        
    }
}
