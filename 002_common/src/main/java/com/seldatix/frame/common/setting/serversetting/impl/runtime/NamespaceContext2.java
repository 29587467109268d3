/*
 * Extends NamespaceContext with declaring a namespace URI from a preferred prefix and a
 * prefix-required flag.
 */
package com.seldatix.frame.common.setting.serversetting.impl.runtime;

import javax.xml.namespace.NamespaceContext;

public interface NamespaceContext2 extends NamespaceContext {

	String declareNamespace(String namespaceUri, String preferredPrefix, boolean requirePrefix);

}
