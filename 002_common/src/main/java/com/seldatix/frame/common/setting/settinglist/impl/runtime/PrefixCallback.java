/*
 * Declares one callback that receives each prefix-to-URI mapping and may throw SAXException.
 */
package com.seldatix.frame.common.setting.settinglist.impl.runtime;

import org.xml.sax.SAXException;

public interface PrefixCallback {
    public void onPrefixMapping( String prefix, String uri ) throws SAXException; 
}
