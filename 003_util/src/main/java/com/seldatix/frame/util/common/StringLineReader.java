package com.seldatix.frame.util.common;

import java.io.IOException;

/**
 * <p/>
 * Title: String 을 한줄씩 Reading할 수 있는 Interface
 * <p/>
 * Description: LineReader를 만들때 이 인터페이스를 구현한다.
 */
public interface StringLineReader {

	/**
	 * A String을 읽는다.
	 * 
	 * @return A String을 리턴한다. A String이 없으면 null을 반환한다.
	 * @throws IOException
	 */
	public String readLine() throws IOException;

}
