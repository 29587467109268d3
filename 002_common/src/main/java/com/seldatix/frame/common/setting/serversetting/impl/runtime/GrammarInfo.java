/*
 * Describes one schema's grammar to the unmarshalling runtime: which root elements it recognizes
 * and their Java classes, handlers for child elements, default implementation classes, the
 * validating grammar, and casts to serialization and validation views.
 */
package com.seldatix.frame.common.setting.serversetting.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

public interface GrammarInfo {

	public abstract UnmarshallingEventHandler createUnmarshaller(String childUri,
			String childElement, UnmarshallingContext parentCtxt);

	public abstract Class getRootElement(String uri, String localName);

	public abstract String[] getProbePoints();

	public abstract boolean recognize(String uri, String localName);

	public abstract Class getDefaultImplementation(Class referent);

	public abstract Grammar getGrammar() throws JAXBException;

	public abstract XMLSerializable castToXMLSerializable(Object object);

	public abstract ValidatableObject castToValidatableObject(Object object);

}
