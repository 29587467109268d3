// Stand-in for the admin server and the server manager, which are not part of this project.
package com.seldatix.frame.stubs;

import com.seldatix.frame.common.database.entity.JobLog;
import com.seldatix.frame.common.database.handler.JobLogDB;
import com.seldatix.frame.common.database.report.cache.AbstractConstraintCache;
import com.seldatix.frame.common.database.report.cache.ServerLogDbObservable;
import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.msg.ext.body.common.ErrorMessage;
import com.seldatix.frame.common.msg.ext.body.common.ServerKey;
import com.seldatix.frame.common.msg.ext.body.common.ServerKeyFactory;
import com.seldatix.frame.common.msg.ext.body.job.ReqJobID;
import com.seldatix.frame.common.msg.ext.body.report.CacheKeyComponents;
import com.seldatix.frame.common.msg.ext.body.setting.ReqAddServerT;
import com.seldatix.frame.common.msg.ext.body.setting.ReqApplyServerT;
import com.seldatix.frame.common.msg.ext.body.setting.ReqModifyServerT;
import com.seldatix.frame.common.msg.ext.body.setting.ReqRemoveServerT;
import com.seldatix.frame.common.msg.ext.body.setting.ResAddServerT;
import com.seldatix.frame.common.msg.ext.body.setting.ResApplySettingT;
import com.seldatix.frame.common.msg.ext.body.setting.WDReqAddServerT;
import com.seldatix.frame.common.msg.ext.body.setting.WDReqRemoveServerT;
import com.seldatix.frame.common.setting.SettingKey;
import com.seldatix.frame.common.setting.SettingPackage;
import com.seldatix.frame.common.setting.SettingT;
import com.seldatix.frame.common.setting.mailreporter.MailReporterSetting;
import com.seldatix.frame.common.setting.manager.LogSettingManager;
import com.seldatix.frame.common.setting.manager.MailReporterSettingManager;
import com.seldatix.frame.common.setting.manager.ServerListSettingManager;
import com.seldatix.frame.common.setting.manager.ServerSettingManager;
import com.seldatix.frame.common.setting.serverlist.Group;
import com.seldatix.frame.common.setting.serverlist.Server;
import com.seldatix.frame.common.setting.serversetting.ServerSetting;
import com.seldatix.frame.util.common.IrProperties;
import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.frame.util.msg.type.ArrayT;
import com.seldatix.frame.util.msg.type.BooleanT;
import com.seldatix.frame.util.msg.type.DataT;
import com.seldatix.frame.util.msg.type.IntegerT;
import com.seldatix.frame.util.msg.type.LongT;
import com.seldatix.frame.util.msg.type.MapT;
import com.seldatix.frame.util.msg.type.StringT;
import com.seldatix.frame.util.msg.type.ThrowableT;
import com.seldatix.frame.util.msg.type.XmlT;
import com.seldatix.frame.util.rdbms.ConnectionFactory;

import java.io.File;
import java.io.InputStream;
import java.net.Socket;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the admin server and the server manager, which are not part of this project.
 * Answers each message the client sends with the data type the client reads, computed from what it
 * holds: the settings of the home folder's setting repository, kept with the project's setting
 * managers (modify changes them in memory, apply saves them), the job rows of the project's job log
 * table, and the servers the server manager runs. A refused or unknown request gets a negative code
 * with an ErrorMessage.
 */
class StandInHandler {

	private static final String ADMIN = "com.seldatix.frame.server.";
	private static final String MANAGER = "com.seldatix.frame.mgr.msg.";
	private static final String SETTING_SERVER = "com.seldatix.frame.framework.setting.msg.ExtMessageSettingResponse";

	final StandInServer server;
	final String repository;
	ServerListSettingManager serverList;
	LogSettingManager logSetting;
	MailReporterSettingManager mailSetting;
	/** settings of added or modified servers, by name, until applied */
	final Map pending = new HashMap();
	/** the server manager's own list, and the keys ("group:id") of the servers it runs */
	final ServerListSettingManager managed;
	final Set running = new HashSet();
	/** registered report cache constraints, one record per cache class */
	final Map caches = new HashMap();

	StandInHandler(String home, StandInServer server) throws IRException {
		this.server = server;
		IrProperties.fill(home);
		repository = IrProperties.getSettingRepository();
		SettingKey.init(repository);
		SettingKey key = SettingKey.createServerListKey();
		serverList = ServerListSettingManager.readFromFile(key.getAbsolutePrefix(), key.getFileName());
		managed = ServerListSettingManager.readFromFile(key.getAbsolutePrefix(), key.getFileName());
		key = SettingKey.createLogSettingKey();
		logSetting = LogSettingManager.readFromFile(key.getAbsolutePrefix(), key.getFileName());
		key = SettingKey.createMailReporterSettingKey();
		mailSetting = key.toFile().isFile() ? new MailReporterSettingManager(key.getAbsolutePrefix(), key.getFileName())
				: MailReporterSettingManager.create(key.getAbsolutePrefix(), key.getFileName());
	}

	ExtResponse handle(InputStream in, boolean isManager, Socket socket) {
		String name = null;
		try {
			ExtRequest request = (ExtRequest) Transmitable.readFrom(in);
			name = request.getMessageClass();
			Transmitable data;
			if (isManager) {
				synchronized (this) {
					data = manager(name, request.getBody());
				}
			} else if (name.equals(ADMIN + "apps.msg.ExtMessageMakeException3")) {
				// no answer: the connection is dropped
				return null;
			} else if (name.equals(ADMIN + "msg.management.system.ExtMessageDisconnectExtNetwork")) {
				// the other connections get the given time to finish, then are closed
				long timeout = ((LongT) request.getBody()).value;
				if (timeout < 0)
					throw new IRException("Negative timeout: " + timeout);
				Thread.sleep(timeout);
				server.disconnectOthers(socket);
				data = BooleanT.TRUE;
			} else {
				synchronized (this) {
					data = admin(name.startsWith(ADMIN) ? name.substring(ADMIN.length()) : name, request.getBody(), socket);
				}
			}
			return new ExtResponse(1, data);
		} catch (IRException ex) {
			return new ExtResponse(ErrorMessage.EXTERNAL_SERVER_ERROR, new ErrorMessage(ex.getMessage(), ex));
		} catch (Exception ex) {
			return new ExtResponse(ErrorMessage.INTERNAL_SERVER_ERROR, new ErrorMessage("Failed: " + name, ex));
		}
	}

	private Transmitable admin(String name, Transmitable body, Socket socket) throws Exception {
		if (name.equals(SETTING_SERVER))
			return settings(((ArrayT) body).value);
		if (name.equals("msg.management.system.ExtMessageAlive"))
			return BooleanT.TRUE;
		if (name.equals("msg.management.system.ExtMessageStopServer")) {
			ServerKey key = (ServerKey) body;
			if (ServerKeyFactory.isAdminServer(key.getGroup(), key.getId())) {
				StandInServer.close(server.admin);
				server.disconnectOthers(socket);
				return BooleanT.TRUE;
			}
			if (serverList.getServer(key.getGroup(), key.getId()) == null)
				throw refuse("No such server", key.getGroup(), key.getId());
			return BooleanT.valueOf(running.remove(key.getGroup() + ":" + key.getId()));
		}
		if (name.equals("msg.management.setting.ExtMessageGetServerListSetting"))
			return serverList;
		if (name.equals("msg.management.setting.ExtMessageGetServerSetting"))
			return new XmlT(serverSetting(((StringT) body).value), SettingPackage.SERVERSETTING);
		if (name.equals("msg.management.system.ExtMessageAddServer")) {
			ReqAddServerT req = (ReqAddServerT) body;
			if (serverList.getServerNameList().contains(req.getServerName()))
				throw new IRException("Server name already in use: " + req.getServerName());
			ServerSetting setting = req.getServerSetting();
			int id = serverList.addServer(req);
			setting.getNetworkSetting().setMyServerId(id);
			pending.put(req.getServerName(), setting);
			return new ResAddServerT(id, true);
		}
		if (name.equals("msg.management.system.ExtMessageModifyServer")) {
			ReqModifyServerT req = (ReqModifyServerT) body;
			Server known = serverList.getServer(req.getServerGroup(), req.getServerID());
			if (known == null || !known.getName().equals(req.getServerName()))
				throw refuse("No such server " + req.getServerName(), req.getServerGroup(), req.getServerID());
			serverList.modifyServer(req.getServerGroup(), req.getServerID(), req.getServerIP(), req.getServerPort());
			pending.put(known.getName(), req.getServerSetting());
			return BooleanT.TRUE;
		}
		if (name.equals("msg.management.system.ExtMessageRemoveServer")) {
			ReqRemoveServerT req = (ReqRemoveServerT) body;
			Server known = serverList.getServer(req.getServerGroup(), req.getServerID());
			if (known == null)
				throw refuse("No such server", req.getServerGroup(), req.getServerID());
			pending.remove(known.getName());
			return BooleanT.valueOf(serverList.removeServer(req.getServerGroup(), req.getServerID()));
		}
		if (name.equals("msg.management.setting.ExtMessageApplyServer"))
			return applyServers((ReqApplyServerT) body);
		if (name.equals("msg.management.setting.ExtMessageGetLogSetting"))
			return logSetting;
		if (name.equals("msg.management.setting.ExtMessageModifyLogSetting")) {
			logSetting = LogSettingManager.readFromObject(logSetting.getPrefix(), ((LogSettingManager) body).getLogSetting(), logSetting.getFileName());
			return BooleanT.TRUE;
		}
		if (name.equals("msg.management.setting.ExtMessageApplyLogSetting"))
			return apply(logSetting);
		if (name.equals("msg.management.setting.ExtMessageGetMailReporterSetting"))
			return new XmlT(mailSetting.getSetting(), SettingPackage.MAILREPORTER);
		if (name.equals("msg.management.setting.ExtMessageModifyMailReportSetting")) {
			mailSetting = new MailReporterSettingManager(mailSetting.getPrefix(), mailSetting.getFileName(),
					((MailReporterSettingManager) body).getSetting());
			return BooleanT.TRUE;
		}
		if (name.equals("msg.management.setting.ExtMessageTestMailReportSetting")) {
			// no mail leaves this machine: the setting is checked for what a mail needs
			MailReporterSetting mail = ((MailReporterSettingManager) body).getSetting();
			if (empty(mail.getHostname()) || empty(mail.getFrom()) || empty(mail.getTo()) || (mail.isAuth() && empty(mail.getUsername())))
				throw new IRException("A test mail needs a host, a sender, a receiver and, with auth, a user name.");
			return BooleanT.TRUE;
		}
		if (name.equals("msg.management.setting.ExtMessageApplyMailReporter"))
			return apply(mailSetting);
		if (name.equals("msg.management.system.ExtMessageGetServerList"))
			return serverStatus(body == null || ((Message) body).getBoolean(0));
		if (name.equals("msg.management.status.ExtMessageSetCancelIndexingStatus")) {
			String collection = ((StringT) body).value;
			if (collection == null || collection.length() == 0 || !new File(IrProperties.getCollectionSettingRepository(collection)).isDirectory())
				throw new IRException("No such collection: " + collection);
			return BooleanT.TRUE;
		}
		if (name.equals("msg.management.report.ExtMessageRegisterCacheConstraint")) {
			CacheKeyComponents key = (CacheKeyComponents) body;
			cache(key.getClazz()).put(key.getConstraint(), Boolean.TRUE, key.getTime());
			return BooleanT.TRUE;
		}
		if (name.equals("msg.management.report.ExtMessageIsValidCacheConstraint")) {
			CacheKeyComponents key = (CacheKeyComponents) body;
			return BooleanT.valueOf(cache(key.getClazz()).getTime(key.getConstraint()) == key.getTime());
		}
		if (name.equals("msg.ExtMessageNotifyJob"))
			return new IntegerT(queueWaitingJobs());
		if (name.equals("msg.ExtMessageRemoveJob"))
			return removeJob(((ReqJobID) body).getJobID());
		if (name.equals("apps.msg.ExtMessageMakeException"))
			throw new IllegalStateException("Exception made on request.");
		if (name.equals("apps.msg.ExtMessageMakeException2"))
			throw new IRException(IRException.ERROR, "IRException made on request.");
		throw new IRException("Unknown message: " + name);
	}

	private Transmitable manager(String name, Transmitable body) throws Exception {
		if (name.equals(MANAGER + "WDMessageIsAlive"))
			return BooleanT.TRUE;
		if (name.equals(MANAGER + "WDMessageStartServer")) {
			if (!running.add(managedKey((ServerKey) body)))
				throw new IRException("Server is already running: " + managedKey((ServerKey) body));
			return BooleanT.TRUE;
		}
		if (name.equals(MANAGER + "WDMessageStopServer"))
			return BooleanT.valueOf(running.remove(managedKey((ServerKey) body)));
		if (name.equals(MANAGER + "WDMessageRestartServer")) {
			running.add(managedKey((ServerKey) body));
			return BooleanT.TRUE;
		}
		if (name.equals(MANAGER + "WDMessageStartActiveServers") || name.equals(MANAGER + "WDMessageStopActiveServers")) {
			running.clear();
			if (name.endsWith("StartActiveServers")) {
				for (Iterator g = managed.getServerList().getGroup().iterator(); g.hasNext();) {
					Group group = (Group) g.next();
					for (Iterator s = group.getServer().iterator(); s.hasNext();)
						running.add(group.getId() + ":" + ((Server) s.next()).getId());
				}
			}
			return new IntegerT(running.size());
		}
		if (name.equals(MANAGER + "WDMessageAddServer")) {
			WDReqAddServerT req = (WDReqAddServerT) body;
			managed.addServer(req.getServerGroup(), req.getServerID(), req.getServerName(), req.getIP(), req.getPort(), req.getServerPrefix());
			return BooleanT.TRUE;
		}
		if (name.equals(MANAGER + "WDMessageRemoveServer")) {
			WDReqRemoveServerT req = (WDReqRemoveServerT) body;
			if (!managed.removeServer(req.getServerGroup(), req.getServerID()))
				throw refuse("No such server", req.getServerGroup(), req.getServerID());
			running.remove(req.getServerGroup() + ":" + req.getServerID());
			return BooleanT.TRUE;
		}
		if (name.equals(MANAGER + "WDMessageShutdown")) {
			if (!((BooleanT) body).value && !running.isEmpty())
				throw new IRException("Servers still running " + running + "; stop them or force the shutdown.");
			running.clear();
			StandInServer.close(server.manager);
			return BooleanT.TRUE;
		}
		throw new IRException("Unknown message: " + name);
	}

	private static IRException refuse(String message, int group, int id) {
		return new IRException(message + " [group=" + group + " id=" + id + "]");
	}

	private static boolean empty(String s) {
		return s == null || s.trim().length() == 0;
	}

	/**
	 * The key of a server the manager knows (its own list, or the admin server), else refused.
	 */
	private String managedKey(ServerKey key) throws IRException {
		if (!ServerKeyFactory.isAdminServer(key.getGroup(), key.getId()) && managed.getServer(key.getGroup(), key.getId()) == null)
			throw refuse("Server manager has no such server", key.getGroup(), key.getId());
		return key.getGroup() + ":" + key.getId();
	}

	private Object serverSetting(String serverName) throws IRException {
		Object setting = pending.get(serverName);
		if (setting != null)
			return setting;
		SettingKey key = SettingKey.createServerSettingKey(serverName);
		return new ServerSettingManager(key.getAbsolutePrefix(), key.getFileName()).getSettingObject();
	}

	/**
	 * Settings by key: the server list, log and mail reporter settings held here, any other key a
	 * server setting.
	 */
	private ArrayT settings(Transmitable[] names) throws IRException {
		SettingT[] result = new SettingT[names.length];
		for (int i = 0; i < names.length; i++) {
			String name = ((StringT) names[i]).value;
			SettingKey key = new SettingKey(name);
			if (key.equals(SettingKey.createServerListKey()))
				result[i] = new SettingT(name, SettingPackage.SERVERLIST, serverList.getSettingObject());
			else if (key.equals(SettingKey.createLogSettingKey()))
				result[i] = new SettingT(name, SettingPackage.LOG, logSetting.getSettingObject());
			else if (key.equals(SettingKey.createMailReporterSettingKey()))
				result[i] = new SettingT(name, SettingPackage.MAILREPORTER, mailSetting.getSettingObject());
			else
				result[i] = new SettingT(name, SettingPackage.SERVERSETTING,
						serverSetting(key.getFileName().replaceFirst("\\.xml$", "")));
		}
		return new ArrayT(result);
	}

	private static ResApplySettingT apply(com.seldatix.frame.common.setting.manager.SettingHandler setting) {
		Map exceptions = new HashMap();
		try {
			setting.save();
		} catch (IRException ex) {
			exceptions.put(new StringT(setting.getFileName()), new ArrayT(new ThrowableT[] { new ThrowableT(ex) }));
		}
		return new ResApplySettingT(exceptions.isEmpty(), exceptions.isEmpty() ? "" : "Cannot apply " + setting.getFileName(), new MapT(exceptions));
	}

	/**
	 * Saves the server list and the settings of all pending servers, or of the one named, which must
	 * match the list (group, id, name, and address when given).
	 */
	private ResApplySettingT applyServers(ReqApplyServerT req) {
		Map exceptions = new HashMap();
		List names = new ArrayList(pending.keySet());
		if (req.size() > 0) {
			Server known = serverList.getServer(req.getGroup(), req.getId());
			if (known == null || !known.getName().equals(req.getServerName()) || (req.size() > 3
					&& !(String.valueOf(known.getIp()).equals(req.getIp()) && known.getPort() == req.getPort()
					&& String.valueOf(known.getPrefix()).equals(String.valueOf(req.getPrefix()))))) {
				exceptions.put(new StringT(req.getServerName()), new ArrayT(new ThrowableT[] {
						new ThrowableT(refuse("Not in the server list: " + req.getServerName(), req.getGroup(), req.getId())) }));
				return new ResApplySettingT(false, "Cannot apply " + req.getServerName(), new MapT(exceptions));
			}
			names.retainAll(java.util.Collections.singleton(req.getServerName()));
		}
		names.add(null);
		for (Iterator i = names.iterator(); i.hasNext();) {
			String name = (String) i.next();
			try {
				if (name == null) {
					serverList.save();
				} else {
					SettingKey key = SettingKey.createServerSettingKey(name);
					ServerSettingManager manager = new ServerSettingManager();
					manager.setUri(key.getAbsolutePrefix(), key.getFileName());
					manager.modifySetting(pending.get(name));
					manager.save();
					pending.remove(name);
				}
			} catch (IRException ex) {
				exceptions.put(new StringT(name == null ? serverList.getFileName() : name), new ArrayT(new ThrowableT[] { new ThrowableT(ex) }));
			}
		}
		return new ResApplySettingT(exceptions.isEmpty(), exceptions.isEmpty() ? "" : "Cannot apply " + exceptions.size() + " setting(s)", new MapT(exceptions));
	}

	/**
	 * Servers of the list with their state; the short form leaves out the address and the state.
	 */
	private DataT serverStatus(boolean full) {
		List servers = new ArrayList();
		for (Iterator g = serverList.getServerList().getGroup().iterator(); g.hasNext();) {
			Group group = (Group) g.next();
			for (Iterator s = group.getServer().iterator(); s.hasNext();) {
				Server server = (Server) s.next();
				DataT data = new DataT();
				data.put("group", new IntegerT(group.getId()));
				data.put("id", new IntegerT(server.getId()));
				data.put("name", new StringT(server.getName()));
				if (full) {
					data.put("ip", new StringT(server.getIp()));
					data.put("port", new IntegerT(server.getPort()));
					data.put("prefix", new StringT(server.getPrefix()));
					data.put("running", BooleanT.valueOf(running.contains(group.getId() + ":" + server.getId())));
				}
				servers.add(data);
			}
		}
		DataT result = new DataT();
		result.put("serverlist", new ArrayT((Transmitable[]) servers.toArray(new Transmitable[servers.size()])));
		return result;
	}

	private AbstractConstraintCache cache(Class clazz) {
		AbstractConstraintCache cache = (AbstractConstraintCache) caches.get(clazz);
		if (cache == null) {
			cache = new AbstractConstraintCache() {
			};
			// server log changes invalidate the registered constraints they touch
			ServerLogDbObservable.getInstance().addObserver(cache);
			caches.put(clazz, cache);
		}
		return cache;
	}

	/**
	 * Takes every waiting job of the job log into the queue; answers how many were taken.
	 */
	private int queueWaitingJobs() throws Exception {
		Connection conn = ConnectionFactory.getConnection();
		try {
			JobLogDB jobs = new JobLogDB();
			List waiting = jobs.getJobLogs(conn, null, JobLogDB.Status.WAIT, (char) 0, -1, -1);
			for (Iterator i = waiting.iterator(); i.hasNext();)
				jobs.modifyStatus(conn, ((JobLog) i.next()).getJobID(), JobLogDB.Status.QUEUEING, System.currentTimeMillis());
			return waiting.size();
		} finally {
			ConnectionFactory.release(conn);
		}
	}

	/**
	 * A job can be taken back while it waits or is queued; the client then deletes its row.
	 */
	private Transmitable removeJob(int jobID) throws Exception {
		Connection conn = ConnectionFactory.getConnection();
		try {
			JobLog job = new JobLogDB().get(conn, jobID);
			if (job == null)
				throw new IRException("No such job: " + jobID);
			if (job.getJobStatus() != JobLogDB.Status.WAIT && job.getJobStatus() != JobLogDB.Status.QUEUEING)
				throw new IRException("Job " + jobID + " is past the queue (status " + job.getJobStatus() + ").");
			return BooleanT.TRUE;
		} finally {
			ConnectionFactory.release(conn);
		}
	}
}
