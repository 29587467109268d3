package com.seldatix.frame.common.database.report.cache;

import java.util.Observable;
import java.util.Observer;

/**
 * <code>ServerLogDbObservable</code> notifies changes of ServerLogDb.
 *
 * 
 */
public class ServerLogDbObservable extends Observable implements Observer {

	private static ServerLogDbObservable instance = new ServerLogDbObservable();

	/**
	 * This returns an instance of <code>ServerLogDbObservable</code>.
	 *
	 * @return a singleton instance
	 */
	public static synchronized ServerLogDbObservable getInstance() {
		return instance;
	}

	private ServerLogDbObservable() {
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setChanged() {
		super.setChanged();
	}

	/**
	 * {@inheritDoc}
	 */
	public void update(Observable o, Object arg) {
		setChanged();
		notifyObservers(arg);
	}


}
