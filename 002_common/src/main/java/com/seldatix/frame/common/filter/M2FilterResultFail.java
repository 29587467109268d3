package com.seldatix.frame.common.filter;

/**
 * M2FilterResult Filter 적용 결과 중 실패인 경우를 나타냄
 */
public class M2FilterResultFail extends M2FilterResult
{
	/**
	 * Package-private; the flag is always false at creation, and the proposal may be null.
	 */
	M2FilterResultFail(String errorMsg, IM2Proposal proposal) {
		super( false, errorMsg, proposal );
	}
	
	M2FilterResultFail(String errorMsg) {
		super(false, errorMsg, null );
	}
}
