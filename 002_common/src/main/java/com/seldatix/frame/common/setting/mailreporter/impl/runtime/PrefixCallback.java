/*
 * Callback that receives one prefix mapping as two strings and may throw SAXException.
 */
package com.seldatix.frame.common.setting.mailreporter.impl.runtime;

import org.xml.sax.SAXException;

public interface PrefixCallback
{
    void onPrefixMapping(String p0, String p1) throws SAXException;
}
