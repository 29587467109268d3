/*
 * Binds the root network element: JAXB Element marker plus NetworkType content.
 */
package com.seldatix.frame.common.setting.servermanager;

import javax.xml.bind.Element;

public interface Network
    extends Element, NetworkType{

}
