/*
 * A serializable object that can create a raw MSV validator and report its primary interface.
 */
package com.seldatix.frame.common.setting.serversetting.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

public interface ValidatableObject extends XMLSerializable {

	DocumentDeclaration createRawValidator();

	Class getPrimaryInterface();

}
