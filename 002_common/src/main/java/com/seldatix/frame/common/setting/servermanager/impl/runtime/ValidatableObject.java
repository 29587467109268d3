package com.seldatix.frame.common.setting.servermanager.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * Serializable object that can also be validated.
 */
public interface ValidatableObject extends XMLSerializable
{
    /**
     * Creates a raw validator for this object.
     */
    DocumentDeclaration createRawValidator();
    
    /**
     * Returns the primary interface that this class implements.
     */
    Class getPrimaryInterface();
}
