/*
 * Empty marker interface; IRWarning implements it to tag warning exceptions by type.
 */
package com.seldatix.frame.common.exception;

public interface NxWarningType {
}
