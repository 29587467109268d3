/*
 * Declares the lookups an unmarshalling runtime can call: handlers and root classes keyed by two
 * strings, probe points, recognition, default implementation classes, an MSV grammar that may
 * throw JAXBException, and casts.
 */
package com.seldatix.frame.common.setting.mailreporter.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

public interface GrammarInfo
{
    UnmarshallingEventHandler createUnmarshaller(String p0, String p1, UnmarshallingContext p2);

    Class getRootElement(String p0, String p1);

    String[] getProbePoints();

    boolean recognize(String p0, String p1);

    Class getDefaultImplementation(Class p0);

    Grammar getGrammar() throws JAXBException;

    XMLSerializable castToXMLSerializable(Object p0);

    ValidatableObject castToValidatableObject(Object p0);
}
