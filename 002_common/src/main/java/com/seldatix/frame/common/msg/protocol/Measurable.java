package com.seldatix.frame.common.msg.protocol;

/**
 * <pre>
 * 각각의 객체들의 byte size를 알 수 있게 한다.
 * </pre>
 * 
 */
public interface Measurable
{
	/**
	 * <pre>
	 *  - 저장된 값의 byte size를 알려준다.
	 *  - 여기서 byte size는 값 뿐만 아니라 객체의 크기를 감안하여 전달한다.
	 * </pre>
	 * @return
	 */
	int size();
}
