package com.seldatix.frame.common.setting.servermanager.impl.runtime;

/**
 * Object that supplies its own unmarshalling event handler.
 */
public interface UnmarshallableObject {
	/**
	 * Returns a handler that fills this object from SAX events under the given context.
	 */
	public UnmarshallingEventHandler createUnmarshaller(
			UnmarshallingContext context);
}
