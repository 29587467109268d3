package com.seldatix.frame.common.setting.serverlist.impl.runtime;

/**
 *
 * This interface is implemented by objects that needs custom unmarshaller.
 */
public interface UnmarshallableObject {
  /**
   * creates unmarshaller.
   *
   * The unmarshaller will immediately receive the start element event.
   *
   * @param context The unmarshalling context object that this unmarshaller can use.
   *       The method is allowed to use this object to find other unmarshaller,
   *       to access various unmarshalling services, and to construct an element tree.
   * @return The method can return an UnmarshallingEventHandler object to start unmarshalling.
   *       Or it can return null, in which case a default unmarshaller will be used.
   */
  UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
}
