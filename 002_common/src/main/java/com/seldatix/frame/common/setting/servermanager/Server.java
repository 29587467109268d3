/*
 * Binds the root server element: JAXB Element marker plus ServerType content.
 */
package com.seldatix.frame.common.setting.servermanager;

import javax.xml.bind.Element;

public interface Server
    extends Element, ServerType{

}
