/*
 * Adds to the standard namespace context a way to declare a URI given a suggested prefix and
 * whether a prefix is required.
 */
package com.seldatix.frame.common.setting.settinglist.impl.runtime;

import javax.xml.namespace.NamespaceContext;

public interface NamespaceContext2 extends NamespaceContext {
    public String declareNamespace( String namespaceURI, String suggestionsPrefix, boolean requirePrefix );
}
