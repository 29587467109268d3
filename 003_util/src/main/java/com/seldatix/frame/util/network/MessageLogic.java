/*
 * Frames socket messages as a 4-byte marker, a 4-byte length, then the body. makePacket writes the
 * body after an 8-byte gap and then fills in the marker and length in front of it. readPacket
 * reads a marker and classifies it with headerCheck; only a message marker is followed by a length
 * and a body, which it loads into the input stream's buffer. Every read goes through
 * readFromSocket, which blocks until the requested count has arrived.
 */
package com.seldatix.frame.util.network;

import com.seldatix.frame.util.common.VectorUtil;
import com.seldatix.frame.util.io.FastByteArrayInputStream;
import com.seldatix.frame.util.io.FastByteArrayOutputStream;
import com.seldatix.frame.util.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * 소켓 통신용 로직이 모여있는 클래스 
 * 
 *
 */
public class MessageLogic {
	/**
	 * 헤더의 길이 (4바이트)
	 */
	public final static int HEADER_SIZE = 4;
	/**
	 * 정수형 4바이트
	 */
	public final static int INTEGER_SIZE = 4;
	
	/**
	 * 헤더 패킷
	 */
	public final static byte[] HEADER_PACKET = {0x61, 0x65, 0x63, 0x35}; //ascii
	/**
	 * 시작 패킷
	 */
	public final static byte[] START_PACKET = {0x64, 0x71, 0x6d, 0x32}; //ascii
	/**
	 * 클로즈 패킷
	 */
	//닫는다
	public final static byte[] CLOSE_PACKET = {0x32, 0x6d, 0x71, 0x64}; //ascii
	
	/**
	 * 없음
	 */
	public final static int NO_HEADER = 0;
	/**
	 * 메시지 헤더
	 */
	public final static int MSG_HEADER = 1;
	/**
	 * 시작 헤더
	 */
	public final static int START_HEADER = 2;
	/**
	 * 닫기 헤더
	 */
	public final static int CLOSE_HEADER = 3;

	/**
	 * Only the first four bytes are compared, so a longer buffer can be passed; null or shorter
	 * input gives NO_HEADER.
	 */
	public static int headerCheck(byte[] header) {
		if( header == null || header.length < HEADER_SIZE ) return NO_HEADER;
		if( oneHeaderCheck(header, HEADER_PACKET) ) {
			return MSG_HEADER;
		} else if( oneHeaderCheck(header, CLOSE_PACKET) ) {
			return CLOSE_HEADER;
		} else if( oneHeaderCheck(header, START_PACKET) ) {
			return START_HEADER;
		}
		return NO_HEADER;
	}

	private static boolean oneHeaderCheck(byte[] header, byte[] want) {
		assert (header.length >= HEADER_SIZE && want.length == HEADER_SIZE) : "header.length="+header.length+",want.length="+want.length;
		for( int i=0; i<HEADER_SIZE; i++ ) {
			if( header[i] != want[i] ) {
				return false;
			}
		}
		return true;
	}

	public static void makePacket(FastByteArrayOutputStream baos, Transmitable msg) throws IOException {
		// Reserves offsets 0 to 7 for the marker and length, so the body starts at offset 8.
		baos.position(HEADER_SIZE+INTEGER_SIZE);
		msg.writeTo(baos);
		byte[] array=baos.array();
		// The position after writing is the end of the body: a 20-byte body leaves it at 28, so
		// the length field gets 28-4-4 = 20.
		int length = baos.position();

		VectorUtil.write(array, 0, HEADER_PACKET);
		VectorUtil.writeInt(array, HEADER_SIZE, length-HEADER_SIZE-INTEGER_SIZE);
	}	
	
	/**
	 * socket으로부터 읽는다..
	 * @param is
	 * @param buf
	 * @param start
	 * @param length
	 * @throws IOException
	 */
	public static void readFromSocket(InputStream is, byte[] buf, int start, int length) throws IOException {
		// A single read may return fewer bytes than asked for, so the loop continues until the
		// count is met; a result of 0 or -1 throws, so callers get exactly length bytes or an
		// exception.
		while( length > 0 ) {
			int readed = is.read(buf, start, length);
			if( readed <= 0 ) throw new IOException("Cannot read from socket : "+readed);
			length-=readed;
			start+=readed;
		}
	}
	
	/**
	 * 패킷 하나를 읽는다. 
	 * @param bais
	 * @param is
	 * @return
	 * @throws IOException
	 */
	public static int readPacket(FastByteArrayInputStream bais, InputStream is) throws IOException {
		byte[] buf = bais.array;
		// An 8-byte scratch buffer is enough for the marker and the length when the stream has no
		// buffer yet.
		if( buf==null ) buf=new byte[HEADER_SIZE+INTEGER_SIZE];
		//헤더를 읽는다.
		readFromSocket(is, buf, 0, HEADER_SIZE);
		int result = MessageLogic.headerCheck(buf);
		if( result == MessageLogic.MSG_HEADER ) {
			//읽은 길이를 확인한다. 
			readFromSocket(is, buf, 0, INTEGER_SIZE);
			
			int readed;
			// The length is read into offsets 0 to 3 over the marker bytes, which have already
			// been checked.
			readed = VectorUtil.readInt(buf, 0);
			// A zero or negative length returns before bais is touched.
			if( readed <= 0 ) {
				return NO_HEADER;
			}
			
			//메시지를 읽는다. 내부 버퍼가 작으면 읽은 만큼 늘려 가며 새롭게 할당한다.
			buf = readMessage(is, buf, readed);
			
			//버퍼를 할당한다.
			bais.init(buf, 0, readed);
		}
		// For start and close markers nothing more is read and bais keeps its old contents.
		return result;
	}

	/**
	 * Fills buf[0..length), doubling the buffer (at least to 8) but never past length. For
	 * example, with an 8-byte buffer and length 30 it fills 8, grows to 16 and fills 8, then grows
	 * to 30 and fills 14.
	 */
	private static byte[] readMessage(InputStream is, byte[] buf, int length) throws IOException {
		int filled = 0;
		while( filled < length ) {
			if( filled == buf.length ) {
				buf = Arrays.copyOf(buf, (int)Math.min((long)length, Math.max(buf.length*2L, 8L)));
			}
			// Each chunk stops at the end of the current buffer or the end of the message,
			// whichever comes first.
			int chunk = Math.min(length-filled, buf.length-filled);
			readFromSocket(is, buf, filled, chunk);
			filled += chunk;
		}
		return buf;
	}
}
