/*
 * Caches values by Constraint key in two access-ordered LinkedHashMaps that share maxSize: one
 * holds values, the other the times passed to put. Each map drops its least recently accessed key
 * once it grows past maxSize. As an Observer, update evicts keys that violate the notified
 * constraint. Every public method is synchronized on the instance.
 */
package com.seldatix.frame.common.database.report.cache;

import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

@SuppressWarnings("unchecked")
public abstract class AbstractConstraintCache implements Observer {

	/**
	 * getTime returns this when no time is recorded for a key.
	 */
	public static final long EXPIRED = Long.MIN_VALUE;

	private final Map cache;

	/**
	 * Package-visible so both map subclasses can read it in removeEldestEntry.
	 */
	int maxSize;

	private final Map record;

	public AbstractConstraintCache() {
		cache = new ConstraintLruMap(this, 16, 0.75f, true);
		record = new ConstraintRecordMap(this, 16, 0.75f, true);

		setMaxSize(32);
	}

	public final synchronized Object get(Constraint c) {
		// Reading record as well keeps both maps in the same access order, so LRU eviction drops
		// the same key from each.
		record.get(c);
		return cache.get(c);
	}

	public final synchronized int getMaxSize() {
		return maxSize;
	}

	public final synchronized long getTime(Constraint c) {
		// Touches cache for the same reason get touches record.
		cache.get(c);
		Long recorded = (Long) record.get(c);
		return recorded == null ? EXPIRED : recorded.longValue();
	}

	public final synchronized void put(Constraint c, Object v, long time) {
		cache.put(c, v);
		record.put(c, new Long(time));
	}

	public final synchronized void remove(Constraint c) {
		cache.remove(c);
		record.remove(c);
	}

	public final synchronized void setMaxSize(int size) {
		maxSize = size;

		// force updating LRU
		Iterator iterator = cache.entrySet().iterator();

		// Example: with 40 entries and a new size of 32, the 8 least recently accessed keys are
		// removed from cache and the same keys from record.
		for (; cache.size() > maxSize && iterator.hasNext();) {
			Object key = ((Map.Entry) iterator.next()).getKey();
			iterator.remove();
			record.remove(key);
		}
	}

	/**
	 * A null argument clears every entry; otherwise only the entries whose key violates the given
	 * constraint are removed from both maps. Each map is walked by its own keys.
	 */
	public final synchronized void update(Observable o, Object arg) {
		Map[] maps = { cache, record };
		for (int i = 0; i < maps.length; i++) {
			for (Iterator iterator = maps[i].keySet().iterator(); iterator.hasNext();) {
				Constraint c = (Constraint) iterator.next();
				if (arg == null || c.violates((Constraint) arg)) {
					iterator.remove();
				}
			}
		}
	}

}
