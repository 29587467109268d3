package com.seldatix.frame.common.database.report.cache;

/**
 * Cache of server reports, invalidated by changes of ServerLogDb.
 *
 */
public class ServerReportCache extends AbstractConstraintCache {

	private static ServerReportCache instance = null;

	/**
	 * This finds its instance.
	 *
	 * @return an instance of ServerReportCache
	 */
	public static synchronized ServerReportCache getInstance() {
		if (instance != null)
			return instance;

		// in initializing
		return instance = new ServerReportCache();
	}

	/**
	 * Registration makes every ServerLogDb notification invalidate the entries in this cache. The
	 * cache holds up to 50 entries instead of the default 32.
	 */
	private ServerReportCache() {
		ServerLogDbObservable.getInstance().addObserver(this);
		setMaxSize(50);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void finalize() throws Throwable {
		ServerLogDbObservable.getInstance().deleteObserver(this);
	}

}
