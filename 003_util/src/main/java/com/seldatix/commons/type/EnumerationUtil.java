package com.seldatix.commons.type;

import java.util.Collections;
import java.util.Enumeration;

public class EnumerationUtil {
	/**
	 * An Enumeration of the one element.
	 */
	public static Enumeration singleton(Object element) {
		// A null element is allowed and is returned once.
		return Collections.enumeration(Collections.singletonList(element));
	}
}
