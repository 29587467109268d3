/*
 * An XMLSerializable that also supplies a raw MSV validator and its primary interface class.
 */
package com.seldatix.frame.common.setting.mailreporter.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

public interface ValidatableObject extends XMLSerializable
{
    DocumentDeclaration createRawValidator();

    Class getPrimaryInterface();
}
