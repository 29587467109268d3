/*
 * Compares two trees of generated XML-binding objects for deep equality by walking their getters
 * through reflection. The public entry points wrap checked reflective failures and start the
 * recursion in equals0 with an empty path. Each getter call extends a dotted path of getter names,
 * and that path is looked up in two places. The exceptions set names paths to skip. The
 * identifiers map gives, for a list path, the getter whose value sorts both lists before their
 * elements are paired. The getters come from the object's primary interface, found by
 * extractMethods.
 */
package com.seldatix.frame.common.setting;

import com.sun.xml.bind.JAXBObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.Element;

public final class SettingComparatorUtil {

	public static final boolean equals(Object x, Object y, Set exception, boolean attributeOnly) {
		// An empty identifiers map means lists are paired in stored order, and the empty prefix
		// makes root getter paths just their names, such as "getBasic".
		return equals(x, y, Collections.EMPTY_MAP, exception, attributeOnly, "");
	}

	public static final boolean equals(Object source, Object target, Map identifiers, Set exceptions, boolean attributeOnly, String prefix) {
		// Every checked reflective failure becomes an unchecked RuntimeException, so a getter that
		// throws reaches callers wrapped twice, inside InvocationTargetException.
		try {
			return equals0(source, target, identifiers, exceptions, attributeOnly, prefix);
		} catch (IllegalArgumentException e) {
			throw new RuntimeException(e);
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Recursive comparison: identical or equal objects match, lists are matched element by
	 * element, and generated content objects (elements and their nested types) are compared getter by getter.
	 */
	protected static final boolean equals0(Object source, Object target, Map identifiers, Set exceptions,
			boolean attributeOnly, String prefix) throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException, SecurityException, NoSuchMethodException, ClassNotFoundException {
		// Same reference, which also covers both being null.
		if (source == target) {
			return true;
		}
		if (source == null || target == null) {
			return false;
		} else if (source.equals(target)) {
			return true;
		} else if ((source instanceof List) && (target instanceof List)) {
			// With attributeOnly, any two lists count as equal without checking size or elements,
			// so only non-list values decide the result.
			if (attributeOnly) {
				return true;
			}
			List xl = (List) source;
			List yl = (List) target;
			if (xl.size() != yl.size()) {
				return false;
			} else if (xl.isEmpty() && yl.isEmpty()) {
				return true;
			}
			// The list's own path is the key, and a missing entry gives a null name, so
			// getMethodOf returns null and positions are compared as stored.
			String idMethodName = (String) identifiers.get(prefix);
			// The sample is the first non-null element of either list; if every element is null,
			// no methods are found and order is kept.
			Method idMethod = getMethodOf(extractMethods(getSample(xl, yl)), idMethodName);
			Object[] xs;
			Object[] ys;
			if (idMethod == null) {
				xs = xl.toArray();
				ys = yl.toArray();
			} else {
				// Sorting works on the toArray copies, so the lists themselves keep their order
				// and sizes are already known to match.
				xs = sortBy(xl.toArray(), idMethod);
				ys = sortBy(yl.toArray(), idMethod);
			}
			for (int i = 0; i < xs.length; i++) {
				Object xelem = xs[i];
				Object yelem = ys[i];
				// Elements keep the list's path, not an indexed one, so exceptions and identifiers
				// set for the list also apply to every element.
				boolean subEquals = equals0(xelem, yelem, identifiers, exceptions, attributeOnly, prefix);
				if (!subEquals) {
					return false;
				}
			}
			return true;
		} else if ((source instanceof JAXBObject) || (target instanceof JAXBObject)) {
			// Getters are taken from the source's type only and then invoked on the target too, so
			// both must share that interface or invoke fails.
			Method[] declaredMethods = extractMethods(source);
			for (int m = 0; m < declaredMethods.length; m++) {
				Method method = declaredMethods[m];
				String name = method.getName();
				String newPrefix = append(prefix, name);
				// Example: under prefix "getBasic", getDescription yields
				// "getBasic.getDescription", which ServerSettingComparator lists as an exception,
				// so it is never invoked.
				if ((name.startsWith("is") || name.startsWith("get")) && !exceptions.contains(newPrefix)) {
					Object xelem = method.invoke(source, null);
					Object yelem = method.invoke(target, null);
					boolean subEquals = equals0(xelem, yelem, identifiers, exceptions, attributeOnly, newPrefix);
					if (!subEquals) {
						return false;
					}
				}
			}

			return true;
		} else {
			return source.equals(target);
		}
	}

	/**
	 * Returns the first non-null element, searching the first list and then the second, or null
	 * when both hold only nulls.
	 */
	private final static Object getSample(List xl, List yl) {
		for (Iterator xs = xl.iterator(); xs.hasNext();) {
			Object x = xs.next();
			if (x != null) {
				return x;
			}
		}
		for (Iterator ys = yl.iterator(); ys.hasNext();) {
			Object y = ys.next();
			if (y != null) {
				return y;
			}
		}
		return null;
	}

	private final static boolean debug(Object object) {
		System.out.println(object);
		return true;
	}

	private final static String append(String prefix, String name) {
		// Example: ("", "getBasic") gives "getBasic"; ("getBasic", "getDescription") gives
		// "getBasic.getDescription".
		return prefix.length() > 0 ? new StringBuffer(prefix).append(".").append(name).toString() : name;
	}

	/**
	 * Matches by name alone and keeps the first hit; a null name or no match gives null.
	 */
	private final static Method getMethodOf(Method[] declaredMethods, String name) {
		Method idMethod = null;
		if (name != null) {
			for (int m = 0; m < declaredMethods.length; m++) {
				if (declaredMethods[m].getName().equals(name)) {
					idMethod = declaredMethods[m];
					break;
				}
			}
		}
		return idMethod;
	}

	// Declared methods of the sample's primary interface type ("<interface>Type" for an element).
	private final static Method[] extractMethods(Object sample) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, ClassNotFoundException {
		if (sample == null) {
			return new Method[0];
		}
		// The sample's class must expose a public no-argument getPrimaryInterface, or
		// NoSuchMethodException is thrown.
		Method method = sample.getClass().getMethod("getPrimaryInterface", null);
		Class primary = (Class) method.invoke(sample, null);
		if (Element.class.isAssignableFrom(primary)) {
			primary = Class.forName(new StringBuffer(primary.getName()).append("Type").toString());
		}
		// Only methods declared on that type itself are returned, so getters it inherits are not
		// compared.
		Method[] declaredMethods = primary.getDeclaredMethods();
		return declaredMethods;
	}

	/**
	 * Sorts the given array in place and returns it, ordering by the Comparable value the getter
	 * returns.
	 */
	protected final static Object[] sortBy(final Object[] objs, final Method m) {
		Arrays.sort(objs, new Comparator() {
			public int compare(Object o1, Object o2) {
				try {
					Comparable s1 = (Comparable) m.invoke(o1, null);
					Comparable s2 = (Comparable) m.invoke(o2, null);
					// Two null ids compare as equal.
					if (s1 != null) {
						return s1.compareTo(s2);
					} else if (s2 != null) {
						return -s2.compareTo(s1);
					}
					return 0;
				} catch (IllegalArgumentException e) {
					throw new RuntimeException(e);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e);
				}
			}
		});
		return objs;
	}
}
