package com.seldatix.frame.common.setting.serverlist.impl.runtime;

import org.xml.sax.SAXException;

/**
 *
 * Callback implemented by any interested parties to be notified when
 * <code>startPrefixMapping</code> is invoked.
 */
public interface PrefixCallback {
  /**
   * Notification for when a prefix is assigned.
   *
   * @param uri
   *            The namespace URI being declared. Though unlikely, it can be ""
   *            when input namespace support is turned off.
   * @param prefix
   *            The prefix being assigned.
   * 
   * @exception SAXException
   *            when a decision is made to refuse the assignment because it is
   *            illegal.
   */
  void onPrefixMapping( String uri, String prefix ) throws SAXException;
}
