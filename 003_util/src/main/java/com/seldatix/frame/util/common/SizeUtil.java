package com.seldatix.frame.util.common;

/**(8bytes단위로 처리한다.)
 * <p/>
 * Title: 크기를 측정하는 기능을 제공한다.
 * <p/>
 * Description: 크기를 측정하는 기능을 제공한다.
 */
public class SizeUtil {

	/**
	 * Both fields are public and non-final, so reassigning ARRAY_BASE_LEN changes the result of
	 * every array overload that multiplies by it.
	 */
	static public int OBJECT_OVERHEAD = 12;
	static public int ARRAY_BASE_LEN = 8;

	public static int sizeOf(String _String) {
		if (_String == null)
			return 0;
		// Result is rounded down to a multiple of 8, e.g. a 10-char string gives 8 * ((45 + 20) /
		// 8) = 64.
		return 8 * ((45 + _String.length() * 2) / 8);
	}

	public static int sizeOf(String[] _StringArray) {
		// A null array throws NullPointerException here, unlike the char, int and byte overloads,
		// which return 0.
		if (_StringArray.length == 0)
			return 0;
		// Null elements add 0 through sizeOf(String), and the total is rounded up to a multiple of
		// 8, e.g. 12 + 64 = 76 becomes 80.
		int size_ = 12;
		for (int i = 0; i < _StringArray.length; i++) {
			size_ += sizeOf(_StringArray[i]);
		}
		return (size_ + 7) / 8 * 8;
	}

	public static int sizeOf(String[][] _StringArrayArray) {
		if (_StringArrayArray.length == 0)
			return 0;
		int size_ = 12;
		for (int i = 0; i < _StringArrayArray.length; i++) {
			size_ += sizeOf(_StringArrayArray[i]);
		}
		return (size_ + 7) / 8 * 8;
	}

	/**
	 * char형 배열 크기 측정
	 * 
	 * @param _charArray
	 * @return
	 */
	public static int sizeOf(char[] _charArray) {
		if (_charArray == null)
			return 0;
		//SlotSize = (char 개수 + 10) / 4
		return ((_charArray.length + 10) / 4 * ARRAY_BASE_LEN);
	}
	
	public static int sizeOf2(char[] _charArray) {
		// Unlike sizeOf(char[]), this has no null check and rounds bytes down to 8, e.g. 6 chars
		// gives 8 * (32 / 8) = 32.
		return 8 * ((20 + _charArray.length * 2) / 8);
	}
	
	/**
	 * char형 2차원 배열 크기 측정
	 * 
	 * @param _charArrayArray
	 * @return
	 */
	public static int sizeOf(char[][] _charArrayArray) {
		if (_charArrayArray == null)
			return 0;
		int size_ = 0;
		// 테이블 사이즈 1차원 배열 ((_charArrayArray.length + 4) / 2)
		// 2차원 배열 사이즈 ((_charArrayArray[i] + 10) / 4)
		for (int i = 0; i < _charArrayArray.length; i++) {
			if (_charArrayArray[i] != null) {
				// Slot counts are summed first and multiplied by ARRAY_BASE_LEN once at the end,
				// so rounding happens per row.
				size_ += ((_charArrayArray[i].length + 10) / 4);
			}
		}
		// The outer array costs (length + 4) / 2 slots whatever its rows hold, including null
		// rows.
		size_ += ((_charArrayArray.length + 4) / 2);
		return size_ * ARRAY_BASE_LEN;
	}

	/**
	 * char형 3차원 배열 크기 측정
	 * 
	 * @param _charArrayArrayArray
	 * @return
	 */
	public static int sizeOf(char[][][] _charArrayArrayArray) {
		if (_charArrayArrayArray == null)
			return 0;
		int size_ = 0;
		for (int i = 0; i < _charArrayArrayArray.length; i++) {
			if (_charArrayArrayArray[i] != null) {
				// Each middle array is charged like an outer array, and its rows like
				// sizeOf(char[]).
				size_ += ((_charArrayArrayArray[i].length + 4) / 2);
				for (int j = 0; j < _charArrayArrayArray[i].length; j++) {
					if (_charArrayArrayArray[i][j] != null) {
						size_ += ((_charArrayArrayArray[i][j].length + 10) / 4);
					}
				}
			}
		}
		size_ += ((_charArrayArrayArray.length + 4) / 2);
		return size_ * ARRAY_BASE_LEN;
	}
	
	/**
	 * int형 배열 크기 측정
	 * 
	 * @param _intArray
	 * @return
	 */
	public static int sizeOf(int[] _intArray) {
		if (_intArray == null)
			return 0;
		return ((_intArray.length + 4) / 2 * ARRAY_BASE_LEN);
	}
	
	public static int sizeOf2(int[] _intArray) {
		return 8 * ((20 + _intArray.length * 4) / 8);
	}

	/**
	 * float형 배열 크기 측정
	 * 
	 * @param _floatArray
	 * @return
	 */
	public static int sizeOf(float[] _floatArray) {
		if (_floatArray == null)
			return 0;
		return ((_floatArray.length + 4) / 2 * ARRAY_BASE_LEN);
	}

	/**
	 * long형 배열 크기 측정
	 * 
	 * @param _longArray
	 * @return
	 */
	public static int sizeOf(long[] _longArray) {
		if (_longArray == null)
			return 0;
		// A 3-element long array gives (3 + 2) * 8 = 40 bytes, with no rounding needed because
		// each element fills a whole slot.
		return (_longArray.length + 2) * ARRAY_BASE_LEN;
	}

	/**
	 * doube형 배열 크기 측정
	 * 
	 * @param _doubleArray
	 * @return
	 */
	public static int sizeOf(double[] _doubleArray) {
		if (_doubleArray == null)
			return 0;
		return (_doubleArray.length + 2) * ARRAY_BASE_LEN;
	}

	/**
	 * byte형 배열 크기 측정
	 * 
	 * @param _byteArray
	 * @return
	 */
	public static int sizeOf(byte[] _byteArray) {
		if (_byteArray == null)
			return 0;
		// Block Size = 8bytes
		return ((_byteArray.length + 20) / 8) * ARRAY_BASE_LEN;
	}

	/**
	 * byte형 2차원 배열 크기 측정
	 * 
	 * @param _byteArrayArray
	 * @return
	 */
	public static int sizeOf(byte[][] _byteArrayArray) {
		if (_byteArrayArray == null)
			return 0;
		int size_ = 0;
		for (int i = 0; i < _byteArrayArray.length; i++) {
			if (_byteArrayArray[i] != null) {
				size_ += ((_byteArrayArray[i].length + 20) / 8);
			}
		}
		size_ += ((_byteArrayArray.length + 4) / 2);
		return size_ * ARRAY_BASE_LEN;
	}
}
