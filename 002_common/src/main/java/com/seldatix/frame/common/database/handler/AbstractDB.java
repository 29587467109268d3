package com.seldatix.frame.common.database.handler;

import com.seldatix.frame.util.msg.Transmitable;

/**
 * 문자 데이터베이스 클래스의 부모 클래스.
 * <p />
 *
 */

public abstract class AbstractDB extends Transmitable {
	/**
	 * 기본 생성자.
	 */
	public AbstractDB() {
		super();
	}
}
