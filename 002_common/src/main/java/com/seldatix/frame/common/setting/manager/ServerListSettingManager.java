/*
 * Keeps an in-memory server list and lets callers query and edit it. The list is read by JAXB
 * through SettingHandler from an XML file, or wrapped from an existing object. Groups hold
 * servers, and a server is found by its group id plus its own id. Every lookup walks the live
 * group and server lists under the ServerList root from getServerList, so edits change the same
 * object that save or serialize writes out. Adding a server resolves or creates its group, then
 * either takes the next id or one given by the caller, and builds the node with the generated
 * ObjectFactory.
 */
package com.seldatix.frame.common.setting.manager;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.msg.ext.body.common.ServerKey;
import com.seldatix.frame.common.msg.ext.body.setting.ReqAddServerT;
import com.seldatix.frame.common.setting.serverlist.Group;
import com.seldatix.frame.common.setting.serverlist.ObjectFactory;
import com.seldatix.frame.common.setting.serverlist.Server;
import com.seldatix.frame.common.setting.serverlist.ServerList;
import com.seldatix.frame.util.msg.Transmitable;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;

public class ServerListSettingManager extends SettingHandler {
	/**
	 * Public no-arg constructor used by getInstance; it leaves the setting object null until
	 * something such as deserialize fills it.
	 */
	public ServerListSettingManager() {
	}

	/**
	 * Loads the list by unmarshalling prefix/fileName; a missing file or a parse failure comes
	 * back as IRException from the base constructor.
	 */
	public static ServerListSettingManager readFromFile(String prefix, String fileName) throws IRException {
		return new ServerListSettingManager(prefix, fileName);
	}
	
	/**
	 * Wraps an already built settings object without reading any file; prefix and fileName stay
	 * null, so getUri yields "null/null".
	 */
	public static ServerListSettingManager readFromObject(Object setting) {
		return new ServerListSettingManager(setting);
	}

	private ServerListSettingManager(String prefix, String fileName) throws IRException {
		super(prefix, fileName);
	}
	
	private ServerListSettingManager(Object setting) {
		super(null, null, setting);
	}

	/**
	 * Finds the group first and then the server inside it, both by id, and returns that server's
	 * prefix.
	 */
	public String getPrefix(ServerKey serverInfo) {
		Server server = getServer(getGroup(serverInfo.getGroup()), serverInfo.getId());
		return server.getPrefix();
	}

	/**
	 * Passes the request's group, IP, name, port and prefix to the auto-numbering overload and
	 * returns the id it assigns.
	 */
	public int addServer(ReqAddServerT serverSetting) throws IRException {
		return addServer(serverSetting.getServerGroup(), serverSetting.getServerIP(),
				serverSetting.getServerName(), serverSetting.getServerPort(), serverSetting.getServerPrefix());
	}
	
	/**
	 * Flattens every group's servers into one list of names, in group order and then server order;
	 * duplicate names are kept, and no servers gives an empty list.
	 */
	public List getServerNameList() {
		List result = new ArrayList();
		List groupList = getServerList().getGroup();
        for (int i=0; i < groupList.size(); i++) {
        	Group group = (Group) groupList.get(i);
            List servers = group.getServer();
            for (int j=0; j < servers.size(); j++) {
            	Server server = (Server) servers.get(j);
            	result.add(server.getName());
            }
        }
        return result;
	}

	/**
	 * Assigns the id itself: with ids 0, 3 and 7 already in the group the new server gets 8, and
	 * in a new group it gets 0 because getMaxServerID returns -1 when there are no servers.
	 */
	public int addServer(int serverGroup, String serverIP, String serverName, int serverPort, String serverPrefix) throws IRException {
        Group group = getGroup(serverGroup);

        // only the group ids 83 ('S') and 66 ('B') are accepted
        if (serverGroup != 83 
        		&& serverGroup != 66) 
            throw new IRException(IRException.ERROR, "Unknown server group("+serverGroup+"). serverName="+serverName);

        // The group is created only after the id check above, so a rejected group id never leaves
        // an empty group behind.
        if (group == null) {
            group = addGroup(serverGroup);
        }

        // Runs after the group is known to exist, because getNextServerID reads that group's
        // server list.
        int serverID = this.getNextServerID(serverGroup);

        ObjectFactory objectFactory = new ObjectFactory();

        Server server = null;
        try {
            server = objectFactory.createServer();
        } catch (JAXBException e) {
            throw new IRException(IRException.ERROR, "A JAXBException is occurred. serverName="+serverName, e);
        }
        server.setId(serverID);
        server.setIp(serverIP);
        server.setName(serverName);
        server.setPort(serverPort);
        server.setPrefix(serverPrefix);
        // Appends to the live list, so the change shows at once but reaches disk only when save is
        // called.
        group.getServer().add(server);

        return serverID;
	}

	/**
	 * Takes the id from the caller instead of numbering, and its parameters put the name before
	 * the IP, unlike the other overload. The duplicate check runs before the group check, so an
	 * existing group/id pair is reported as "already exists" first.
	 */
	public void addServer(int serverGroup, int serverId, String serverName, String serverIP, int serverPort, String serverPrefix) throws IRException {
        if (getServer(serverGroup, serverId) != null)
            throw new IRException(IRException.ERROR, "Server("+serverGroup+":"+serverId+") already exists. serverName="+serverName);

        Group group = getGroup(serverGroup);

        if (serverGroup != 83 
        		&& serverGroup != 66) 
            throw new IRException(IRException.ERROR, "Unknown server group("+serverGroup+"). serverName="+serverName);

        if (group == null) {
            group = addGroup(serverGroup);
        }

        ObjectFactory objectFactory = new ObjectFactory();

        Server server = null;
        try {
            server = objectFactory.createServer();
        } catch (JAXBException e) {
            throw new IRException(IRException.ERROR, "A JAXBException is occurred. serverName="+serverName, e);
        }
        server.setId(serverId);
        server.setIp(serverIP);
        server.setName(serverName);
        server.setPort(serverPort);
        server.setPrefix(serverPrefix);
        group.getServer().add(server);
	}

    /**
     * Changes only IP and port in place, leaving id, name and prefix as they were; both the group
     * and the server must already exist.
     */
    public void modifyServer(int serverGroup, int serverID, String serverIP, int serverPort) {
        Group group = getGroup(serverGroup);
        Server server = findServer(group.getServer(), serverID);
        server.setIp(serverIP);
        server.setPort(serverPort);
    }

    /**
     * Linear search by id over any list of Server objects; returns the first match, or null.
     */
    public Server findServer(List servers, int serverID) {
        for (int i=0; i < servers.size(); i++) {
            Server server = (Server) servers.get(i);
            if (server.getId() == serverID)
                return server;
        }
        return null;
    }

    /**
     * Returns the first group with the id, or null when none matches; addServer uses that null to
     * decide whether to create the group.
     */
    public Group getGroup(int groupID) {
        for (int i=0; i < this.getServerList().getGroup().size(); i++) {
            Group group = (Group) this.getServerList().getGroup().get(i);
            if (groupID == group.getId())
                return group;
        }
        return null;
    }

    public int getNextServerID(int groupID) {
        Group group = getGroup(groupID);
        return getNextServerID(group);
    }

    public int getMaxServerID(int groupID) {
        Group group = getGroup(groupID);
        return getMaxServerID(group);
    }

    /**
     * Starts at -1, so an empty group yields -1 and the next id becomes 0; the group must not be
     * null.
     */
    public int getMaxServerID(Group group) {
        int max = -1;
        List serverlist = group.getServer();
        for (int i=0; i < serverlist.size(); i++) {
            Server server = (Server) serverlist.get(i);
            if (max < server.getId()) {
                max = server.getId();
            }
        }
        return max;
    }

    /**
     * Returns one more than the highest id, so gaps left by removeServer are not reused: ids 0, 1
     * and 4 give 5.
     */
    public int getNextServerID(Group group) {
        int max = getMaxServerID(group);
        return max + 1;
    }

    public Server getServer(int groupID, int serverID) {
        Group group = getGroup(groupID);
        return getServer(group, serverID);
    }

    /**
     * A missing group and a missing id both give null, which the explicit-id addServer uses as its
     * duplicate check.
     */
    public Server getServer(Group group, int serverID) {
        if (group == null) {
            return null;
        }
        List serverlist = group.getServer();
        for (int i=0; i < serverlist.size(); i++) {
            Server server = (Server) serverlist.get(i);
            if (serverID == server.getId()) {
                return server;
            }
        }
        return null;
    }

    /**
     * Removes the first server with the id and reports whether one was found; false covers both an
     * unknown group and an unknown server.
     */
    public boolean removeServer(int serverGroup, int serverID) {
        Group group = getGroup(serverGroup);
        if (group != null) {
            List servers = group.getServer();
            for (int i=0; i < servers.size(); i++) {
                Server server = (Server) servers.get(i);
                if (server.getId() == serverID) {
                    servers.remove(i);
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Accepts the same two ids as addServer, then appends a new group named "service" to the root
     * without looking for an existing one, so callers look the group up first as addServer does.
     */
    public Group addGroup(int groupID) throws IRException {
        ObjectFactory objectFactory = new ObjectFactory();
        Group group = null;
        if (groupID != 83 
        		&& groupID != 66) {
           	throw new IRException(IRException.ERROR, "Unknown server group("+groupID+").");
        }
        try {
            group = objectFactory.createGroup();
        } catch (JAXBException e) {
            // A factory failure here is rethrown unchecked, unlike the IRException thrown for a
            // bad id.
            throw new RuntimeException(e);
        }

        group.setId(groupID);
        group.setName("service");

        this.getServerList().getGroup().add(group);
        return group;
    }

    /**
     * Returns the index the group held before removal, or -1 when no group has the id; the group's
     * servers are removed with it.
     */
    public int removeGroup(int groupID) {
        List groups = this.getServerList().getGroup();
        for (int i=0; i < groups.size(); i++) {
            Group group = (Group) groups.get(i);
            if (group.getId() == groupID) {
                groups.remove(i);

                return i;
            }
        }
        return -1;
    }

    /**
     * True when the group holds no servers; the group must exist.
     */
    public boolean isEmptyGroup(int id) {
        Group group = getGroup(id);
        if (group.getServer().size() == 0) {
            return true;
        }
        return false;
    }

	public Transmitable getInstance() {
		return new ServerListSettingManager();
	}

	/**
	 * Casts the shared setting object, so the loaded root must be a ServerList.
	 */
	public ServerList getServerList() {
		return (ServerList) getSettingObject();
	}

	/**
	 * JAXB context path that SettingHandler uses for every read and write of this list.
	 */
	public String getPackageName() {
		return "com.seldatix.frame.common.setting.serverlist";
	}
}
