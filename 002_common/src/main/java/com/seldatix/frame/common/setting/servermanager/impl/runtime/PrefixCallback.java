package com.seldatix.frame.common.setting.servermanager.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Called when a prefix for a namespace URI is declared.
 */
public interface PrefixCallback
{
    /**
     * Reports one prefix-to-namespace binding; a SAXException from here stops the caller.
     */
    void onPrefixMapping( String prefix, String nsUri )
        throws SAXException;
}
