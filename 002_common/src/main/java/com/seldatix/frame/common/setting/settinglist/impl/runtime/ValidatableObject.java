/*
 * An XMLSerializable that also reports its primary interface and builds an MSV document
 * declaration.
 */
package com.seldatix.frame.common.setting.settinglist.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

public interface ValidatableObject extends XMLSerializable {
    public Class getPrimaryInterface();
    public DocumentDeclaration createRawValidator();
}
