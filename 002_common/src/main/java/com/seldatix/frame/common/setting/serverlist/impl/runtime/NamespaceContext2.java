package com.seldatix.frame.common.setting.serverlist.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 *
 * This interface extends the <code>javax.xml.namespace.NamespaceContext</code>
 * with the <code>declareNamespace</code> method.
 */
public interface NamespaceContext2 extends NamespaceContext {
  /**
   *  Declares a new prefix/namespaceURI pair.
   *
   * @param prefix Prefix to declare
   * @param nsUri URI for the namespace
   * @param requirePrefix true if the prefix can't be defaulted.
   *
   * @return the prefix actually assigned. This may be different
   *       from the requested one, for example,  if requirePrefix==false
   *       but a default prefix is already assigned.
   */
  String declareNamespace( String nsUri, String prefix, boolean requirePrefix );
}
