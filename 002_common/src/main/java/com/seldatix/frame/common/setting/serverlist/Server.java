/*
 * Element interface for servers, bound by ObjectFactory to the unqualified server tag.
 */
package com.seldatix.frame.common.setting.serverlist;

import javax.xml.bind.Element;

public interface Server extends Element, ServerType
{
}
