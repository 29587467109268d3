/*
 * Reads and writes primitive values at a movable cursor in the inherited byte array, advancing
 * position by the bytes used. position is an absolute array index starting at start, and only read
 * methods add to readCount, which init and resetReadBytes clear. Fixed-width values are
 * big-endian, and variable-byte values store 7 bits per byte, low bits first, with the high bit
 * set only on the last byte. No method checks position against start + length; only the array's
 * own bounds stop it.
 */
package com.seldatix.frame.util.common.vector;

import com.seldatix.frame.util.common.URIModel;

import java.io.IOException;

/**
 * 위치를 설정할 수 있는 byte 배열 기반의 VectorWriter/VectorReader입니다.
 * 주요 함수는 write()와 read()입니다.
 * readCount 변수에 읽은 바이트 수를 기록합니다.
 *
 */

public class WritableByteVector extends ByteVector implements VectorWriter, VectorReader {

	/**
	 * Absolute index into vector of the next byte to read or write; the no-argument constructor
	 * leaves it at 0.
	 */
	public int position;

	public WritableByteVector() {
		super();
	}

	public WritableByteVector(byte[] vector, int start, int length) {
		super(vector, start, length);
		this.position = start;
	}

	public void init(byte[] vector, int start, int length) {
		super.init(vector, start, length);
		this.position = start;
		this.readCount = 0;

	}

	public void position(int pos) { this.position = pos; }
	public int  position()		  { return this.position; }
	/**
	 * Bytes left in the slice: with start 10, length 20 and position 15, left() is 20 - 5 = 15.
	 */
	public int  left()		  { return this.length - (this.position - this.start); }

	/**
	 * Returns how many bytes writeVbInt uses for n, one per started group of 7 bits: 127 needs 1,
	 * 300 needs 2.
	 */
	public int checkVbLength(int n) {
		assert n >= 0;
		int ret = 1;
		while ((n) >= 0x80) {
			n >>>= 7;
			ret++;
		}
		return ret;
	}


	/**
	 * Fully write the bytes in b
	 */
	public void write(byte[] b)
	{
		this.write(b,0,b.length);
	}

	public void write(byte[] b, int off,int len)
	{
		System.arraycopy(b, off, this.vector, this.position, len);
		this.position += len;
	}

	public void read(byte[] b)
	{
		this.read(b,0,b.length);
	}

	public void read(byte[] b, int off,int len)
	{
		System.arraycopy(this.vector,this.position,b,off,len);
		this.position += len;
		this.readCount += len;
	}

	/**
	 * Writes a single byte
	 */
	public void writeByte(byte b) {
		this.vector[this.position++] = b;
	}

	public int readByte() {
		++ this.readCount;
		return this.vector[this.position++] & 0xff;
	}

	/**
	 * Write vInt
	 */
	public void writeVbInt(int n) {

		assert n >= 0 : n;

            while ((n) >= 0x80) {
            	// Worked case: 300 writes 300 & 0x7F = 0x2C, shifts down to 2, then the last byte
            	// is 2 | 0x80 = 0x82.
            	this.vector[this.position++] = (byte) ((n) & 0x7F);
            	n >>>= 7;
            }
            this.vector[this.position++] = (byte) (n | 0x80);

	}

	/**
	 * Read vInt
	 */
	public int readVbInt() {

		int shift = 0;
        int n = 0;

        // A clear high bit means more bytes follow. Such bytes are non-negative as signed values,
        // so no mask is needed before shifting. Reading 0x2C, 0x82 gives 44 + (2 << 7) = 300.
        while ((this.vector[this.position] & 0x80) == 0) {
            
			n |= (this.vector[this.position++]) << shift;
            shift += 7;
            ++this.readCount;
        }

        // The final byte carries the flag bit, so it is masked off before its bits are added.
        n |= (this.vector[this.position++] & 0x7f) << shift;
        ++this.readCount;

        return n;

	}

	public void writeVbLong(long n) {

		assert n >= 0 : n;

		while ((n) >= 0x80) {
			this.vector[this.position++] = (byte) ((n) & 0x7F);
			n >>>= 7;
        }
        this.vector[this.position++] = (byte) (n | 0x80L);
	}


	public long readVbLong() {

        int shift = 0;
        long n = 0;

        while ((this.vector[this.position] & 0x80) == 0) {
			// The cast to long comes before the shift, so groups past bit 31 are not lost.
			n |= (long) (this.vector[this.position++]) << shift;
            shift += 7;
            ++this.readCount;
        }
        n |= (long) ((this.vector[this.position++] & 0x7f)) << shift;
        ++this.readCount;

        return n;

    }

    public void writeInt(int value)
    {
            this.vector[this.position++] =  (byte)((value & 0xFF000000) >>> 24);
            this.vector[this.position++] =  (byte)((value & 0x00FF0000) >>> 16);
            this.vector[this.position++] =  (byte)((value & 0x0000FF00) >>> 8);
            this.vector[this.position++] =  (byte)((value & 0x000000FF) >>> 0);
    }


        public void writeBoolean(boolean value) {
                  this.vector[this.position++] =  (byte)(value ? 1 : 0);
                }

	public int readInt()
	{
		this.readCount += 4;
		// Bytes are masked to 0..255 before shifting so sign extension cannot set high bits: 0x00
		// 0x00 0x01 0x2C reads as 300.
		return ((this.vector[this.position++] & 0xff) << 24) | ((this.vector[this.position++] & 0xff) << 16) | ((this.vector[this.position++] & 0xff) << 8) | ((this.vector[this.position++] & 0xff) << 0) ;

	}

    public void writeShortInt(int value)
    {
    	// Stores two big-endian bytes for 0..65535; readShortInt returns them unsigned, while
    	// readShort returns them signed.
    	assert value >= 0 && value <= 0xffff : value;
        this.vector[this.position++] =  (byte)((value & 0xFF00) >>> 8);
        this.vector[this.position++] =  (byte)((value & 0x00FF) >>> 0);
    }

	public int readShortInt()
	{
		this.readCount += 2;
		return ((this.vector[this.position++] & 0xff) << 8) | ((this.vector[this.position++] & 0xff) << 0) ;

	}

    public void writeLong(long value)
    {
            this.vector[this.position++] =  (byte)((value & 0xFF00000000000000L) >>> 56);
            this.vector[this.position++] =  (byte)((value & 0x00FF000000000000L) >>> 48);
            this.vector[this.position++] =  (byte)((value & 0x0000FF0000000000L) >>> 40);
            this.vector[this.position++] =  (byte)((value & 0x000000FF00000000L) >>> 32);
            this.vector[this.position++] =  (byte)((value & 0x00000000FF000000L) >>> 24);
            this.vector[this.position++] =  (byte)((value & 0x0000000000FF0000L) >>> 16);
            this.vector[this.position++] =  (byte)((value & 0x000000000000FF00L) >>> 8);
            this.vector[this.position++] =  (byte)((value & 0x00000000000000FFL) >>> 0);
    }

	public long readLong()
	{
		this.readCount += 8;
		return (((long) (this.vector[this.position++] & 0xff)) << 56) | (((long) (this.vector[this.position++] & 0xff)) << 48) | (((long) (this.vector[this.position++] & 0xff)) << 40) | (((long) (this.vector[this.position++] & 0xff)) << 32) |(((long) (this.vector[this.position++] & 0xff)) << 24) | (((long) (this.vector[this.position++] & 0xff)) << 16) | (((long) (this.vector[this.position++] & 0xff)) << 8) | (((long) (this.vector[this.position++] & 0xff)) << 0) ;

	}

	/**
	 * Writes a null flag, then the length and each char as two bytes
	 */
	public void writeString(String value) throws IOException {
		// Layout is flag byte 1, the char count as a variable-byte int, then each char as two
		// big-endian bytes, so "ab" becomes 0x01 0x82 0x00 0x61 0x00 0x62. A null string is the
		// single byte 0.
		if (value != null) {
			this.vector[this.position++] = (byte) 1;
			int length = value.length();
			this.writeVbInt(length);
			for (int i = 0; i < length; i++) {
				final char c = value.charAt(i);
				this.vector[this.position++] =  (byte)((c & 0xFF00) >>> 8);
				this.vector[this.position++] =  (byte)((c & 0x00FF) >>> 0);
			}
		} else {
			this.vector[this.position++] = (byte) 0;
		}
	}






	private int readCount=0;

	public int getReadBytes() {
		return this.readCount;
	}

	public void resetReadBytes() {
		this.readCount=0;
	}

        public float readFloat() throws IOException
        {
                int intValue = readInt();
                return Float.intBitsToFloat(intValue);
        }

	/**
	 * Read boolean data
	 */
	public boolean readBoolean() throws IOException {
		// Only a byte equal to 1 is true; any other value reads as false.
		if (this.readByte() == 1) {
			return true;
		} else {
			return false;
		}
	}

	public double readDouble() throws IOException {
		long l = this.readLong();
		return Double.longBitsToDouble(l);
	}

	public short readShort() throws IOException {
		// Java evaluates operands left to right, so the high byte is read first. readByte returns
		// 0..255, and the cast to short restores the sign: 0xFF 0xFE gives 0xFFFE, which is -2.
		return ((short) ((this.readByte() << 8) | (this.readByte() << 0)));
	}

	/**
	 * Read prefix and suffix as variable-byte ints
	 */
public URIModel readVbUriModel()
	throws IOException
	{
		// Pairs with writeVbUriModel: prefix then suffix, each as a variable-byte int.
		URIModel ret = new URIModel();
		ret.setPrefix(readVbInt());
		ret.setSuffix(readVbInt());
		return ret;
	}

	/**
	 * Write prefix and suffix as variable-byte ints
	 */
public void writeVbUriModel(URIModel n)
	throws IOException
	{
		writeVbInt(n.getPrefix());
		writeVbInt(n.getSuffix());
	}

	public URIModel readUriModel()
	throws IOException
	{
		// Reads prefix and suffix as fixed four-byte ints, so it matches data written with
		// writeInt, not with writeVbUriModel.
		URIModel ret = new URIModel();
		ret.setPrefix(readInt());
		ret.setSuffix(readInt());
		return ret;
	}

}
