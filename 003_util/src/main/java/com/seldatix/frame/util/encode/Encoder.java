package com.seldatix.frame.util.encode;

import java.io.UnsupportedEncodingException;

/**
 * Repairs strings whose bytes were read as ISO-8859-1 by reinterpreting them as UTF-8 or a given
 * charset.
 */
public class Encoder {
	private static final String DEFAULT_CHARSET = "EUC_KR";

	/**
	 * String의 인코딩을 일정 규칙에 의해 자동으로 EUC_KR로 변환한다.
	 * <code>null</code>의 경우 ""를 리턴한다.
	 * 
	 * @param value
	 *            입력값
	 * @return 인코딩된 결과값
	 */
	public static String encodeAuto(String value) {
		return encodeAuto(value, DEFAULT_CHARSET);
	}

	/**
	 * String의 인코딩을 일정 규칙에 의해 자동으로 입력된 인코딩으로 변환한다.
	 * <code>null</code>의 경우 ""를 리턴한다.
	 * 
	 * @param value
	 *            입력값
	 * @param encoding
	 *            출력 인코딩 (Ex : "EUC_KR", "MS949");
	 * @return 인코딩된 결과값
	 */
	public static String encodeAuto(String value, String encoding) {
		return encodeAuto(value, encoding, false);
	}
	
	/**
	 * String의 인코딩을 일정 규칙에 의해 자동으로 EUC_KR로 변환한다.
	 * <code>null</code>의 경우 설정값에 따라 ""를 리턴한다.
	 * 
	 * @param value
	 *            입력값
	 * @param asItIs
	 *            <code>null</code>값에 대한 리턴값 지정 ("" , <code>null</code>)
	 * @return 인코딩된 결과값
	 */
	public static String encodeAuto(String value, boolean asItIs) {
		return encodeAuto(value, DEFAULT_CHARSET, asItIs);
	}
	
	/**
	 * String의 인코딩을 일정 규칙에 의해 자동으로 입력된 인코딩으로 변환한다.
	 * <code>null</code>의 경우 설정값에 따라 ""를 리턴한다.
	 * 
	 * @param value
	 *            입력값
	 * @param encoding
	 *            출력 인코딩 (Ex : "EUC_KR", "MS949");
	 * @param asItIs
	 *            <code>null</code>값에 대한 리턴값 지정 ("" , <code>null</code>)
	 * @return 인코딩된 결과값
	 */
	public static String encodeAuto(String value, String encoding, boolean asItIs) {

		if (value == null) {
			if (asItIs) {
				return null;
			} else {
				return "";
			}
		}

		boolean is8859_1 = false;

		int valueLength = value.length();
		int asciiLength = 0;
		for (int i = 0; i < valueLength; i++) {
			char c = value.charAt(i);
			// Any char above 255 means the string was not decoded as 8859_1, so it is returned
			// unchanged.
			if (c > 255) {
				is8859_1 = false;
				break;
			} else if (c > 127) {
				is8859_1 = true;
			} else {
				asciiLength++;
			}
		}

		if (is8859_1) {
			try {
				// Every char is at most 255 here, so 8859_1 gives back one byte per char, the
				// original raw bytes.
				byte[] bytes = value.getBytes("8859_1");
				String utfString = checkUTF8Bytes(bytes);
				// Bytes that are not well-formed UTF-8 are decoded with the requested charset
				// instead.
				if (utfString == null) {
					value = new String(bytes, encoding);
				} else {
					value = utfString;
				}
			} catch (UnsupportedEncodingException uee) {
				uee.printStackTrace();
			}
		}

		return value;
	}

	/**
	 * Decodes 1- to 3-byte UTF-8 sequences, returning null for any malformed, overlong or 4-byte
	 * form.
	 */
	private static String checkUTF8Bytes(byte[] bytes) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			if ((bytes[i] & 0x80) == 0x0) {
				buffer.append((char) bytes[i]);
				// A zero byte is rejected in single-byte form.
				if (bytes[i] < 0x01 || bytes[i] > 0x7F) {
					return null;
				}
			} else if ((bytes[i] & 0x40) != 0x40) {
				return null;
			} else if ((bytes[i] & 0x20) == 0x0) {
				i++;
				if (i >= bytes.length || (bytes[i] & 0xC0) != 0x80) {
					return null;
				}
				char c = (char) ((((bytes[i - 1]) & 0x1F) << 6) + ((bytes[i]) & 0x3F));
				buffer.append(c);
				// Two-byte results below 0x80 are overlong and rejected, except 0 (the C0 80
				// form), which is allowed.
				if (c != 0x0 && (c < 0x80 || c > 0x7FF)) {
					return null;
				}
			} else if ((bytes[i] & 0xF0) == 0xE0) {
				i++;
				if (i >= bytes.length || (bytes[i] & 0xC0) != 0x80) {
					return null;
				}
				i++;
				if (i >= bytes.length || (bytes[i] & 0xC0) != 0x80) {
					return null;
				}
				// Three bytes carry 4+6+6 bits, e.g. EA B0 80 gives 0xAC00.
				char c = (char) ((((bytes[i - 2]) & 0xF) << 12) + (((bytes[i - 1]) & 0x3F) << 6) + ((bytes[i]) & 0x3F));
				buffer.append(c);
				if (c < 0x800 || c > 0xFFFF) {
					return null;
				}
			} else {
				return null;
			}
		}
		return new String(buffer);
	}
}
