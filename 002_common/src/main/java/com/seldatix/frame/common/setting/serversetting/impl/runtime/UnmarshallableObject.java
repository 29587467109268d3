/*
 * Objects that supply their own event handler for a given unmarshalling context.
 */
package com.seldatix.frame.common.setting.serversetting.impl.runtime;

public interface UnmarshallableObject {

	UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context);

}
