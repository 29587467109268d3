/*
 * Mutable single-value slot whose NULL marker means nothing has been stored yet.
 */
package com.seldatix.frame.util.rdbms;

class Container {
	static final Object NULL = new Object();
	Object value = NULL;
}
