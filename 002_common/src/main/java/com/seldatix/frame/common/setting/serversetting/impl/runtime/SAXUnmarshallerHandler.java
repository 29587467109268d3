/*
 * A JAXB UnmarshallerHandler that also accepts validation events, is told whether parsing can
 * recover, and may abort by throwing.
 */
package com.seldatix.frame.common.setting.serversetting.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

public interface SAXUnmarshallerHandler extends UnmarshallerHandler {

	void handleEvent(ValidationEvent event, boolean canRecover) throws SAXException;

}
