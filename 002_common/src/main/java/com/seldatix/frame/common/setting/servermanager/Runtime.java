/*
 * Binds the root runtime element: JAXB Element marker plus RuntimeType content.
 */
package com.seldatix.frame.common.setting.servermanager;

import javax.xml.bind.Element;

public interface Runtime
    extends Element, RuntimeType{

}
