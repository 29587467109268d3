package com.seldatix.commons.type;

import java.util.Enumeration;
import java.util.Iterator;

public class IteratorUtil {
	/**
	 * An Iterator over the enumeration's remaining elements; remove is not supported.
	 */
	public static Iterator wrap(Enumeration enumeration) {
		// Enumeration.asIterator needs Java 9 or later; the iterator advances the same
		// enumeration.
		return enumeration.asIterator();
	}
}
