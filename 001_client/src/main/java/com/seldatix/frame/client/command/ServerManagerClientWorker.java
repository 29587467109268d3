/*
 * Command-line tool that talks to one ServerManager at a given IP and port. It can start, stop or
 * restart a server, shut the ServerManager down, or check whether a server answers at a given
 * address. main maps the first argument to a required argument count, checks and parses the rest,
 * and passes them to dispatch. dispatch builds an instance bound to the ServerManager address and
 * calls the matching instance method. Those methods print progress to standard output, send one
 * ExtRequest through invoke, and raise an IRException on a failed send or a negative error code,
 * while bad command-line input ends the process with exit status -1.
 */
package com.seldatix.frame.client.command;

import com.seldatix.frame.client.network.ExternalClientWorker;
import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.msg.ext.body.common.ErrorMessage;
import com.seldatix.frame.common.msg.ext.body.common.ServerKey;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.frame.util.msg.type.BooleanT;

/**
 * ServerManager Client Worker
 */
public class ServerManagerClientWorker {

    /**
     * Minimum args.length for each command shape, counting the command itself at index 0. These
     * values are also the switch labels in main.
     */
    private static final int SERVER_MANAGER = 3;  // serverManagerIP, serverManagerPort
    private static final int SERVER_DIRECT  = 5;  // serverManagerIP, serverManagerPort, serverIP, serverPort
    /**
     * Start, stop and restart need all seven arguments, including server IP and port, though only
     * the group and ID reach the ServerManager.
     */
    private static final int SERVER_KEY     = 7;  // serverManagerIP, serverManagerPort, serverIP, serverPort, svrGroup, svrId
    
    private static final String ALIVE = "alive";
    private static final String START = "start";
    private static final String STOP = "stop";
    private static final String RESTART = "restart";
    private static final String SHUTDOWN = "shutdown";
    private static final String SHUTDOWN_FORCE = "shutdown_force";
    
    /**
     * Parallel arrays: the command at each index needs the argument count at the same index in
     * parameters, so both must be edited together.
     */
    private static final String[] commands = new String[]{ALIVE, START, STOP, RESTART, SHUTDOWN, SHUTDOWN_FORCE};
    private static final int[] parameters = new int[]{SERVER_DIRECT, SERVER_KEY, SERVER_KEY, SERVER_KEY, SERVER_MANAGER, SERVER_MANAGER};

    /**
     * Target of every request except isAlive, which connects to the address it is given.
     */
    private String serverManagerIP;
    private int serverManagerPort;

    public ServerManagerClientWorker(String serverManagerIP, int serverManagerPort) {
        this.serverManagerIP = serverManagerIP;
        this.serverManagerPort = serverManagerPort;
    }
    
    public static void main(String[] args) throws IRException {
        String cmd = "", serverManagerIp = "", serverIp = "";
        int serverManagerPort = 0, serverPort = 0;
        int serverGroup = 0, serverId = 0;
        
        if(args.length < 1) {
            System.out.println("Specify command.");
            System.exit(-1);
        }
        
        // if valid command and arguments
        cmd = args[0];
        // Stays -1 when no command matches, compared case-insensitively. The loop does not break,
        // but the names are all distinct.
        int numArguments = -1;
        for(int c = 0; c < commands.length; c++) {
            if(commands[c].equalsIgnoreCase(cmd)) {
                numArguments = parameters[c];
            }
        }
        if(numArguments == -1) {
            System.out.println("Unknown command [" + cmd + "]");
            System.exit(-1);
        } else if(args.length < numArguments) {
            System.out.println("Not enough arguments [" + args.length + "]");
            System.exit(-1);
        }
        
        // SERVER_KEY has no break, so it falls into SERVER_DIRECT and also parses the server IP
        // and port. SERVER_MANAGER matches neither case and skips both.
        switch(numArguments) {
        case SERVER_KEY:
            // check svrGroup and svrID      
            serverGroup = args[5].toUpperCase().charAt(0);
            // Only a single letter A, S or B, in either case, passes.
            if(args[5].length() != 1 || (serverGroup != 'A' && serverGroup != 'S' && serverGroup != 'B')) {
                System.out.println("Illegal Server Group [" + args[5] + "]");
                System.exit(-1);
            }
            try {
                serverId = Integer.parseInt(args[6]);
            } catch (NumberFormatException e) {
                System.out.println("Illegal SERVER_ID [" + args[6] + "]");
                System.exit(-1);
            }
        case SERVER_DIRECT:
            serverIp = args[3];
            try {
                serverPort = Integer.parseInt(args[4]);
            } catch (NumberFormatException e) {
                System.out.println("Illegal SERVER_PORT [" + args[4] + "]");
                System.exit(-1);
            }
        }

        // Parsed for every command, after the command-specific fields.
        serverManagerIp = args[1];
        // check serverManagerPort
        try {
            serverManagerPort = Integer.parseInt(args[2]);
        } catch (NumberFormatException e) {
            System.out.println("Illegal SERVERMANAGER_PORT [" + args[2] + "]");
            System.exit(-1);
        }
            
        // main ignores the boolean result, because unknown commands have already exited above. An
        // IRException from dispatch is not caught in main.
        dispatch(cmd, serverManagerIp, serverManagerPort, serverIp, serverPort, serverGroup, serverId);
    }
    
    private static boolean dispatch(
            String cmd
            , String serverManagerIp
            , int serverManagerPort
            , String serverIp
            , int serverPort
            , int serverGroup
            , int serverId
            ) throws IRException {
        
        // create client for ServerManager
        ServerManagerClientWorker client = 
            new ServerManagerClientWorker(serverManagerIp, serverManagerPort);
        
        // alive uses serverIp and serverPort and contacts that server directly; every other
        // command goes to the ServerManager address.
        if(cmd.equalsIgnoreCase(ALIVE)) {
            boolean alive = client.isAlive(serverIp, serverPort);
            System.out.println("Server IP[" + serverIp + "] PORT["
                    + serverPort + "] is " + (alive ? "" : "not ") + "alive.");
        } else if(cmd.equalsIgnoreCase(START)) {
            client.start(serverGroup, serverId);
            System.out.println("Server started.");
        } else if(cmd.equalsIgnoreCase(STOP)) {
            client.stop(serverGroup, serverId);
            System.out.println("Server stopped.");
        } else if(cmd.equalsIgnoreCase(RESTART)) {
            // If stop throws, start is not attempted and the exception leaves dispatch.
            client.stop(serverGroup, serverId);
            client.start(serverGroup, serverId);
            System.out.println("Server restarted.");
        } else if(cmd.equalsIgnoreCase(SHUTDOWN)) {
            client.shutdown(false);
            System.out.println("ServerManager shutdown.");
        } else if(cmd.equalsIgnoreCase(SHUTDOWN_FORCE)) {
            client.shutdown(true);
            System.out.println("ServerManager shutdown.");
        } else {
            return false;
        }
        
        return true;
    }
    
    public void start(int group, int id) throws IRException {
        ServerKey body = new ServerKey(group, id);
        ExtRequest request = new ExtRequest("com.seldatix.frame.mgr.msg.WDMessageStartServer", body);

        ExtResponse response = null;
        try {
            // Progress text is printed without a newline so the outcome completes the line.
            // "Started." prints as soon as any reply arrives, before its error code is checked
            // below.
            System.out.print("Server GROUP[" + (char) group + "] ID[" + id + "] Starting...");
            response = this.invoke(request, serverManagerIP, serverManagerPort);
            System.out.println("Started.");
        } catch(Exception ex) {
            throw new IRException(IRException.ERROR, "Cannot start server[Group=" + group + " ID=" + id + "]. "
                    + "An Exception is occurred during sending message to ServerManager[ip:" + serverManagerIP + ",port:" + serverManagerPort + "]", ex);
        }
        if (response.getErrorCode() < 0) {
            ErrorMessage error =  (ErrorMessage) response.getData();
            throw new IRException(IRException.ERROR, "Cannot start server[Group=" +
                    group + " ID=" + id + "]. " + error.getErrorMessage());
        }
    }

    public void stop(int group, int id) throws IRException {
        ServerKey body = new ServerKey(group, id);
        ExtRequest request = new ExtRequest("com.seldatix.frame.mgr.msg.WDMessageStopServer", body);

        ExtResponse response = null;
        try {
            // As in start, "Stopped." only means a reply came back; the checks below decide
            // whether the stop succeeded.
            System.out.print("Server GROUP[" + (char) group + "] ID[" + id + "] Stopping...");
            response =this.invoke(request, serverManagerIP, serverManagerPort);
            System.out.println("Stopped.");
        } catch(Exception ex) {
            throw new IRException(IRException.ERROR, "Cannot stop server[Group=" + group + " ID=" + id + "]. "
                    + "An Exception is occurred during sending message to ServerManager[ip:" + serverManagerIP + ",port:" + serverManagerPort + "]", ex);
        }
        if (response.getErrorCode() < 0) {
            ErrorMessage error =  (ErrorMessage) response.getData();
            throw new IRException(IRException.ERROR, "Cannot stop server[Group=" + 
                    group + " ID=" + id + "]. " + error.getErrorMessage());
        }
        // A non-negative reply carries a false BooleanT when the server did not stop.
        if(!((BooleanT) response.getData()).value) {
            throw new IRException(IRException.ERROR, "Cannot stop server[Group=" +
                    group + " ID=" + id + "].");
        }
    }
    
    public void shutdown(boolean force) throws IRException {
        // The force flag travels as a BooleanT body: true for shutdown_force and false for
        // shutdown.
        ExtRequest request = new ExtRequest("com.seldatix.frame.mgr.msg.WDMessageShutdown", new BooleanT(force));

        ExtResponse response = null;
        try {
            System.out.print("ServerManager Shutdown...");
            response = this.invoke(request, serverManagerIP, serverManagerPort);
            // This line prints once a reply has arrived; a negative error code is still checked
            // below.
            System.out.println("Shutdown command is sent successfully.");
        } catch(Exception ex) {
            throw new IRException(IRException.ERROR, "Cannot shutdown. An Exception is occurred during sending message to ServerManager[ip:" + serverManagerIP + ",port:" + serverManagerPort + "]", ex);
        }
        if (response.getErrorCode() < 0) {
            ErrorMessage error =  (ErrorMessage) response.getData();
            throw new IRException(IRException.ERROR, "Cannot shutdown ServerManager. " + error.getErrorMessage());
        }
    }

    /**
     * Unlike the other methods, this one never throws: any exception, including the IRException
     * from invoke, yields false.
     */
    public boolean isAlive(String ip, int port) {
        // Sends a message from the server package rather than a ServerManager message, to whatever
        // address the caller passes.
        ExtRequest checkAlive = new ExtRequest("com.seldatix.frame.server.msg.management.system.ExtMessageAlive");
        boolean isAlive = false;
        try {
            System.out.print("Connect to server...");
            ExtResponse response = this.invoke(checkAlive, ip, port);
            // A non-negative error code counts as alive here, as in
            // ServerManagerClient.isAlive.
            if (response.getErrorCode() >= 0) {
                isAlive = true;
            }
        } catch (Exception e) {
            // 에러로그에 메시지가 안들어가도록 한다.
            isAlive = false;
        }
        return isAlive;
    }
    
    private ExtResponse invoke(ExtRequest request, String ip, int port) throws IRException {
        // A new ExternalClientWorker is created for each request and bound to the given address.
        ExternalClientWorker worker = new ExternalClientWorker(ip, port);
        ExtResponse response = null;

        try {
            response = worker.invoke(request);
        } catch (Exception e) {
            throw new IRException(IRException.ERROR, "Cannot send message to ServerManager[ip:" + serverManagerIP + ",port:" + serverManagerPort + "]", e);
        }
        return response;
    }
}
