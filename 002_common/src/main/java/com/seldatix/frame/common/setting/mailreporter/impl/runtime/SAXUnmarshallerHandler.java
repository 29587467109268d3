/*
 * A JAXB UnmarshallerHandler that also accepts validation events, each with a boolean flag, and
 * may throw SAXException.
 */
package com.seldatix.frame.common.setting.mailreporter.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

public interface SAXUnmarshallerHandler extends UnmarshallerHandler
{
    void handleEvent(ValidationEvent p0, boolean p1) throws SAXException;
}
