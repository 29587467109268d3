/*
 * Empty marker type for suggestions attached to a failed filter result, such as PortProposal.
 */
package com.seldatix.frame.common.filter;

public interface IM2Proposal {
}
