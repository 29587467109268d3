/*
 * Adds to NamespaceContext a namespace declaration call that returns a String.
 */
package com.seldatix.frame.common.setting.mailreporter.impl.runtime;

import javax.xml.namespace.NamespaceContext;

public interface NamespaceContext2 extends NamespaceContext
{
    String declareNamespace(String p0, String p1, boolean p2);
}
