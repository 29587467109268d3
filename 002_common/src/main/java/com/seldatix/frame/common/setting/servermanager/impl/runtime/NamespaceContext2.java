package com.seldatix.frame.common.setting.servermanager.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * Namespace context that can also declare namespaces and return the prefix used.
 */
public interface NamespaceContext2 extends NamespaceContext
{
    /**
     * Declares namespaceUri and returns the prefix bound to it; preferedPrefix is a hint, and
     * requirePrefix asks for a non-empty prefix.
     */
    String declareNamespace( String namespaceUri, String preferedPrefix,
        boolean requirePrefix );
}
