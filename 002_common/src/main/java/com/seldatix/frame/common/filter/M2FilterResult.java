package com.seldatix.frame.common.filter;

/**
 * M2FilterResult Filter 적용 결과를 담은 클래스<br>
 * Proposal 기능을 지원한다.  result가 false 면 제시안은 필수적이다.<br>
 * result가 true 이면 proposal 을 null 인채로 며, proposal을 가질 필요없이<br>
 * 가볍게 사용할 수 있다.
 */
public class M2FilterResult {
	
	private boolean resultFlag;
	private IM2Proposal proposal;
	private String errorMsg;

	/**
	 * Protected so instances come from success() or fail(), which fix the initial flag.
	 */
	protected M2FilterResult(boolean resultFlag, String errorMsg, IM2Proposal proposal) {
		this.resultFlag = resultFlag;
		this.proposal = proposal;
		this.errorMsg = errorMsg;
	}
	
	/**
	 * 실패한 필터의 이유를 명시한다.  
	 * @param proposal : 실패한 필터에 대한 제시안
	 * @return
	 */
	public static M2FilterResult fail(String errorMsg, IM2Proposal proposal) {
		return new M2FilterResultFail(errorMsg, proposal);
	}
	
	/**
	 * 실패한 필터의 이유를 명시한다.  
	 * @return
	 */
	public static M2FilterResult fail(String errorMsg) {
		// Leaves the proposal null, so a false isAccept() does not guarantee that propose() is
		// non-null.
		return new M2FilterResultFail(errorMsg);
	}
	
	/**
	 * M2FilterResult에 성공함을 나타난다
	 */
	public static M2FilterResult success() {
		return new M2FilterResultSuccess();
	}
	
	/**
	 * validation에 대한 
	 * @return true - valiation 성공 <br>false - valiation 실패 및 proposal을 참조해야함.
	 */
	public boolean isAccept() {
		return resultFlag;
	}
	
	/**
	 * errorMsg 를 반환
	 * @return
	 */
	public String getErrorMsg() {
		return errorMsg;
	}
	
	/**
	 * errorMsg 를 설정
	 */
	public void setErrorMsg(String errorMsg) {
		// These setters change a result after creation, so a success() instance can later report
		// false or carry a proposal.
		this.errorMsg = errorMsg;
	}
	
	/**
	 * proposal 을 설정
	 */
	public void setProposal(IM2Proposal proposal) {
		this.proposal = proposal;
	}

	/**
	 * resultFlag 을 설정
	 */
	public void setIsAccept(boolean resultFlag) {
		this.resultFlag = resultFlag;
	}

	/**
	 * Validation에 대한 제시안을 받을 수 있다.
	 * @return Validation에 대한 제시안을 IM2Proposal 형태로 돌려준다. success인 경우엔 null 이다.
	 */
	public IM2Proposal propose() {
		return proposal;
	}
}
