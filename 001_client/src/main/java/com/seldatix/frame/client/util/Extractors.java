/*
 * Gives Korean-language and English display names for extractor codes from two static tables that
 * hold the same fifteen keys. Both lookups upper-case the key and return an empty string when it
 * is not found.
 */
package com.seldatix.frame.client.util;

import java.util.HashMap;

public class Extractors {
    private static final String empty = "";
	
    private static final HashMap koMap;
	private static final HashMap enMap;
	static {
	
	    koMap = new HashMap();
	    koMap.put("WHITE_SPACE", "어절");
	    koMap.put("BIGRAM", "Bigram");
	    // Numeric aliases such as 2GRAM map to the same name as their spelled-out form.
	    koMap.put("2GRAM", "Bigram");
	    koMap.put("TRIGRAM", "Trigram");
	    koMap.put("3GRAM", "Trigram");
	    koMap.put("QUADGRAM", "Quadgram");
	    koMap.put("4GRAM", "Quadgram");
	    koMap.put("PHRASE", "한국어 구");
	    koMap.put("FIELD", "필드");
	    koMap.put("KOREAN", "한국어");
	    koMap.put("KOREAN_NOUN", "한국어 명사");
	    koMap.put("KOREAN_EXTEND", "한국어 확장");
	    koMap.put("ENGLISH", "영어");
	    koMap.put("JAPANESE", "일본어");
	    koMap.put("CHINESE", "중국어");
	    
	    // Each key added here must also go into koMap, or getName and getEnName disagree on which
	    // codes exist.
	    enMap = new HashMap();
	    enMap.put("WHITE_SPACE", "WhiteSpace");
	    enMap.put("BIGRAM", "Bigram");
	    enMap.put("2GRAM", "Bigram");
	    enMap.put("TRIGRAM", "Trigram");
	    enMap.put("3GRAM", "Trigram");
	    enMap.put("QUADGRAM", "Quadgram");
	    enMap.put("4GRAM", "Quadgram");
	    enMap.put("PHRASE", "KoreanPhrase");
	    enMap.put("FIELD", "Field");
	    enMap.put("KOREAN", "Korean");
	    enMap.put("KOREAN_NOUN", "Korean Noun");
	    enMap.put("KOREAN_EXTEND", "Korean Extend");
	    enMap.put("ENGLISH", "English");
	    enMap.put("JAPANESE", "Japanese");
	    enMap.put("CHINESE", "Chinese");
	}
	
	public static final String getName(String key) {
		// A null key throws NullPointerException here because there is no empty check, and an
		// unknown key yields an empty string rather than UNKNOWN.
		key = key.toUpperCase();
		String value = (String)koMap.get(key);
		if(value == null) return empty;
		return value;
	}

	public static final String getEnName(String key) {
		// Lookups ignore the key's case, so "korean_noun" gives Korean Noun.
		key = key.toUpperCase();
		String value = (String)enMap.get(key);
		if(value == null) return empty;
		return value;
	}
}
