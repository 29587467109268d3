/*
 * Adds to the JAXB unmarshaller handler one entry point for validation events, each marked as
 * recoverable or not.
 */
package com.seldatix.frame.common.setting.settinglist.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

public interface SAXUnmarshallerHandler extends UnmarshallerHandler {
    public void handleEvent( ValidationEvent evt, boolean canRecover ) throws SAXException;
}
