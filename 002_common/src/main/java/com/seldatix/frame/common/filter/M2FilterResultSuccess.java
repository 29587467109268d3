package com.seldatix.frame.common.filter;

/**
 * M2FilterResult Filter 적용 결과 중 성공인 경우를 나타냄
 */
class M2FilterResultSuccess extends M2FilterResult
{
	/**
	 * Only reached through M2FilterResult.success(); starts accepted, with no message and no
	 * proposal.
	 */
	M2FilterResultSuccess() {
		super(true, null, null);
	}
}
