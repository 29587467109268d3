/*
 * A multi-valued property store: a Properties map whose keys each hold a List of string values,
 * filled from WebManagerProperty rows or by add and set calls. Every public method is synchronized
 * on the instance. getProperties creates an empty list for a missing key, and the remove and
 * list-set operations call purge to drop any key whose list has become empty. enumerate flattens
 * the map back into one WebManagerProperty per key/value pair.
 */
package com.seldatix.frame.common.database.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Set;

public final class WebManagerProperties implements Serializable {

	private static final long serialVersionUID = -3298080250541862876L;
	Properties prop;

	public WebManagerProperties() {}

	/**
	 * Groups rows by key, keeping row order within each key. For example, rows (a,1), (b,2), (a,3)
	 * become a=[1,3] and b=[2]. Each element must be a WebManagerProperty, otherwise the cast
	 * fails.
	 */
	public WebManagerProperties(List rows) {
		super();
		prop = new Properties();
		final Iterator iter = rows.iterator();
		while (iter.hasNext()) {
			final WebManagerProperty p = (WebManagerProperty) iter.next();
			final String key = p.getKey();
			final String value = p.getValue();
			List values = (List) prop.get(key);
			if (values == null) {
				values = new ArrayList(1);
				prop.put(key, values);
			}
			values.add(value);
		}
	}

	/**
	 * Returns the first value of the list, or null when the key is missing or its list is empty.
	 * Unlike getProperties, it never inserts an entry.
	 */
	public final synchronized String getProperty(String key) {
		final List values = (List) prop.get(key);
		if (values == null || values.isEmpty()) {
			return null;
		} else {
			return (String) values.get(0);
		}
	}

	/**
	 * Returns the stored list itself, so a caller's edits change the store directly. A missing key
	 * gets an empty list that stays in the map until the next purge.
	 */
	public final synchronized List getProperties(String key) {
		List values = (List) prop.get(key);
		if (values == null) {
			prop.put(key, values = new ArrayList(0));
		}
		return values;
	}

	/**
	 * 
	 * List 저장 타입에 대응되는 최소한의 재정의
	 * 
	 * @param key
	 * @param value
	 */
	public synchronized void addValue(String key, String value) {
		final List properties = getProperties(key);
		properties.add(value);
	}

	public synchronized void addValues(String key, List values) {
		final List properties = getProperties(key);
		properties.addAll(values);
	}

	public synchronized void removeValue(String key, String value) {
		final List properties = getProperties(key);
		properties.remove(value);
		purge();
	}

	public synchronized void removeValues(String key, List values) {
		final List properties = getProperties(key);
		properties.removeAll(values);
		purge();
	}

	/**
	 * 속성 값 리스트에서 속성 Value 를 삭제한다.
	 * 삭제된 이전의 값들을 반환한다.
	 * 
	 * @param key
	 */
	public synchronized List remove(String key) {

		// getProperties may insert an empty list, but the following remove drops that entry again.
		// The detached list is returned, and it is empty when the key was absent.
		final List properties = getProperties(key);
		prop.remove(key);

		return properties;
	}

	/**
	 * No purge is needed here because the list always ends up holding one element.
	 */
	public synchronized void setProperty(String key, String value) {
		final List properties = getProperties(key);
		properties.clear();
		properties.add(value);
	}

	public synchronized void setProperty(String key, List values) {
		final List properties = getProperties(key);
		properties.clear();
		properties.addAll(values);
		purge();
	}

	/**
	 * Removes entries through the iterator, which is the only way to delete from the entry set
	 * while walking it.
	 */
	private synchronized void purge() {

		final Set entrySet = prop.entrySet();
		final Iterator iter = entrySet.iterator();

		while (iter.hasNext()) {
			final Map.Entry entry = (Map.Entry) iter.next();
			if (((List) entry.getValue()).isEmpty()) {
				iter.remove();
			}
		}
	}

	/**
	 * The returned enumeration walks the live entry set, not a snapshot. The lock is held only
	 * while it is being created, not during later calls to hasMoreElements or nextElement.
	 */
	public synchronized Enumeration enumerate() {
		final Set entrySet = prop.entrySet();
		final Iterator iter = entrySet.iterator();
		return new Enumeration() {
			Map.Entry next = null;
			Iterator valueIterator = null;

			public boolean hasMoreElements() {
				// Skips keys whose lists are empty, such as those inserted by getProperties, until
				// it finds a value or runs out of entries.
				while (valueIterator == null || !valueIterator.hasNext()) {
					if (!iter.hasNext()) {
						return false;
					}
					next = (Map.Entry) iter.next();
					final List list = (List) next.getValue();
					valueIterator = list.iterator();
				}
				return valueIterator.hasNext();
			}

			public Object nextElement() {

				// Calling hasMoreElements first positions next and valueIterator on the entry that
				// holds the value to return.
				if (!hasMoreElements()) {
						throw new NoSuchElementException();
				}

				return new WebManagerProperty((String) next.getKey(), (String) valueIterator.next());
			}

		};
	}
}
