/*
 * Checks that Encoder.encodeAuto repairs text whose bytes were decoded one char per byte, and that
 * HexaEncoder turns each char into four hex digits and back.
 */
package com.seldatix.frame.util.encode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class EncoderTest {
	/** Text whose bytes were read as ISO-8859-1 is repaired as UTF-8 when they form UTF-8, else read in the given charset. */
	@Test
	public void repairsMisdecodedText() {
		String utf8AsLatin1 = new String("한글 ok".getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
		String eucKrAsLatin1 = new String("한글 ok".getBytes(Charset.forName("EUC-KR")), StandardCharsets.ISO_8859_1);
		assertEquals("한글 ok", Encoder.encodeAuto(utf8AsLatin1));
		assertEquals("한글 ok", Encoder.encodeAuto(eucKrAsLatin1));
		assertEquals("한글 ok", Encoder.encodeAuto("한글 ok"));
		assertEquals("plain", Encoder.encodeAuto("plain"));
		// U+0080 stands for byte 0x80, which cannot start UTF-8, so it is read as windows-1252,
		// where 0x80 is the euro sign.
		assertEquals("\u20ac 1", Encoder.encodeAuto("\u0080 1", "windows-1252"));
		assertEquals("", Encoder.encodeAuto(null));
		assertNull(Encoder.encodeAuto(null, true));

		assertEquals("0041AC00", HexaEncoder.encodeString("A가"));
		assertEquals("A가", HexaEncoder.decodeString("0041AC00"));
		// Three hex digits do not make a whole char, so decoding gives null.
		assertNull(HexaEncoder.decodeString("004"));
	}
}
