/*
 * Extends the JAXB UnmarshallerHandler with one method, handleEvent, so validation events reach
 * the same handler that receives the SAX stream.
 */
package com.seldatix.frame.common.setting.servermanager.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * Unmarshaller handler that also receives validation events.
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler
{
    void handleEvent( ValidationEvent event, boolean errorRecovery )
        throws SAXException;
}
