/*
 * Objects that create their own unmarshalling event handler from a context.
 */
package com.seldatix.frame.common.setting.mailreporter.impl.runtime;

public interface UnmarshallableObject
{
    UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext p0);
}
