package com.seldatix.frame.common.setting.serverlist.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 *
 * This interface is implemented by the content interface object
 * that wraps an interface and acts as a validator provider.
 */
public interface ValidatableObject extends XMLSerializable {
  /** creates a raw validator. */
  DocumentDeclaration createRawValidator();

  /** gets an interface object wrapped by this wrapper. */
  Class getPrimaryInterface();
}
