/*
 * Callback that receives one prefix-to-URI mapping at a time and may throw SAXException.
 */
package com.seldatix.frame.common.setting.serversetting.impl.runtime;

import org.xml.sax.SAXException;

public interface PrefixCallback {

	void onPrefixMapping(String prefix, String uri) throws SAXException;

}
