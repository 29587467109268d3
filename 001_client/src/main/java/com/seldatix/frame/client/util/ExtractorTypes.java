/*
 * Maps extractor and option codes to Korean display labels through two static tables. Each lookup
 * upper-cases the code first, returns an empty string for input StringUtil.isEmpty accepts, and
 * returns the text UNKNOWN for a code not in its table.
 */
package com.seldatix.frame.client.util;

import com.seldatix.frame.util.common.StringUtil;

import java.util.HashMap;

public class ExtractorTypes {
	private static final String UNKNOWN = "UNKNOWN";
	private static final String EMPTY = "";

	/**
	 * Raw maps filled once in the static block; values are read back with a String cast.
	 */
	private static HashMap extractorMap = new HashMap();
	private static HashMap optionMap = new HashMap();
	static {
		extractorMap.put("WHITE_SPACE", "어절분석");
		extractorMap.put("FIELD", "FIELD");
		extractorMap.put("KOREAN", "한국어 형태소 분석");
		extractorMap.put("BIGRAM", "BIGRAM");
		extractorMap.put("TRIGRAM", "TRIGRAM");
		extractorMap.put("QUADGRAM", "QUADGRAM");
		extractorMap.put("KOREAN_EXTEND", "확장 한국어 형태소 분석");
		extractorMap.put("KOREAN_NOUN", "한국어 명사 분석");
		extractorMap.put("ENGLISH", "영어 행태소 분석");
		extractorMap.put("JAPANESE", "일본어 형태소 분석");
		extractorMap.put("CHINESE", "중국어 형태소 분석");
		
		optionMap.put("STEM", "영문 STEMMIMG");
		optionMap.put("ENG", "영문 BIGRAM");
		optionMap.put("MODEL", "모델명추출");
	}

	public static String getExtractor(String extractor) {
		if(StringUtil.isEmpty(extractor)) return EMPTY;

		// Upper-casing makes lookups case-insensitive, so "Korean" finds the KOREAN entry.
		extractor = extractor.toUpperCase();

		String extr = (String)extractorMap.get(extractor);

		if(extr == null) return UNKNOWN;

		return extr;
	}

	public static String getOption(String option) {
		if(StringUtil.isEmpty(option)) return EMPTY;

		option = option.toUpperCase();

		String opt = (String)optionMap.get(option);

		if(opt == null) return UNKNOWN;

		return opt;
	}


	public static void main(String[] args) {
		System.out.println(getExtractor("Korean"));
		// Matching is exact after upper-casing, so the partial code "ste" yields UNKNOWN rather
		// than the STEM label.
		System.out.println(getOption("ste"));

	}
}
