/*
 * Looks up extractor labels by code in ExtractorTypes and Extractors: codes match in any case, and
 * the aliases BIGRAM and 2gram share one English label. An unknown code gives "UNKNOWN", a code
 * that is only a prefix ("ste") counts as unknown, and empty or null codes, or NONE, give "".
 */
package com.seldatix.frame.client.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExtractorsTest {
	@Test public void labelsMatchCodesInAnyCase() {
		assertEquals("한국어 형태소 분석", ExtractorTypes.getExtractor("Korean"));
		assertEquals("영문 STEMMIMG", ExtractorTypes.getOption("stem"));
		assertEquals("Korean Noun", Extractors.getEnName("korean_noun"));
		assertEquals("한국어", Extractors.getName("KOREAN"));
	}

	@Test public void aliasesShareLabelsAndUnknownOrEmptyCodesGiveTheirMarks() {
		assertEquals(Extractors.getEnName("BIGRAM"), Extractors.getEnName("2gram"));
		assertEquals("", Extractors.getName("NONE"));
		assertEquals("UNKNOWN", ExtractorTypes.getExtractor("none"));
		assertEquals("UNKNOWN", ExtractorTypes.getOption("ste"));
		assertEquals("", ExtractorTypes.getExtractor(""));
		assertEquals("", ExtractorTypes.getOption(null));
	}
}
