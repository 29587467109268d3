package com.seldatix.frame.util.common.vector;

import com.seldatix.frame.util.common.URIModel;

import java.io.IOException;

/**
 * 이 파일은 인터페이스 파일로 더이상 변경하지 마세요.
 *
 */

public interface VectorWriter {

	/**
	 * Fully write the bytes in b
	 */
	public void write(byte[] b)
	throws IOException;

	/**
	 * Writes len bytes of b, starting at off.
	 */
	public void write(byte[] b, int off,int len)
	throws IOException;

	public void writeByte(byte value)
	throws IOException;

	/**
	 * Writes variable-byte int
	 */
	public void writeVbInt(int value)
	throws IOException;

	/**
	 * Written as one byte, 1 or 0.
	 */
	public void writeBoolean(boolean value) throws IOException;

	/**
	 * Writes variable-byte long
	 */
	public void writeVbLong(long value)
	throws IOException;

	public void writeVbUriModel(URIModel n)
	throws IOException;

        public void writeInt(int value)
        throws IOException;

	public void writeLong(long value)
	throws IOException;

	/**
	 * A null value must still be readable as null.
	 */
	public void writeString(String value) throws IOException;

}
