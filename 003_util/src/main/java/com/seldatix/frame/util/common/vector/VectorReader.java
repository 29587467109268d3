package com.seldatix.frame.util.common.vector;

import com.seldatix.frame.util.common.URIModel;

import java.io.IOException;

/**
 * 이 파일은 인터페이스 파일로 더이상 변경하지 마세요.
 *
 */

public interface VectorReader {

	/**
	 * Fully read the bytes in b
	 */
	public void read(byte[] b)
	throws IOException;

	/**
	 * Reads exactly len bytes into b, starting at off.
	 */
	public void read(byte[] b, int off,int len)
	throws IOException;

	/**
	 * Read a byte and increase the position
	 */
	public int readByte()
	throws IOException;

	/**
	 * Read variable-byte int
	 */
    
	public int readVbInt()
	throws IOException;
	
	public URIModel readVbUriModel()
	throws IOException;


	public URIModel readUriModel()
	throws IOException;

	/**
	 * Read variable-byte long
	 */
	public long readVbLong()
	throws IOException;

        public int readInt()
        throws IOException;

        public float readFloat()
        throws IOException;

	public long readLong()
	throws IOException;

	/**
	 * Read bytes are counted so that callers can measure how long a record is.
	 */
	public void resetReadBytes();
	public int getReadBytes();
	public boolean readBoolean() throws IOException;
	public double readDouble() throws IOException;
	public short readShort() throws IOException;




}
