/*
 * Declares one factory method that returns an UnmarshallingEventHandler for a given
 * UnmarshallingContext.
 */
package com.seldatix.frame.common.setting.settinglist.impl.runtime;

public interface UnmarshallableObject {
    UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
}
