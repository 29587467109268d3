/*
 * Pins the outputs of the common string, number, URI, print, matching, unit, time and
 * byte-encoding helpers. The byte test writes many values to one stream and reads them back in the
 * same order. It then expects the end of the stream, so each reader must take exactly the bytes
 * its writer put down.
 */
package com.seldatix.frame.util.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldatix.frame.util.common.vector.CharVector;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

public class CommonUtilTest {

	@Test
	public void stringRules() {
		// replaceWhiteSpaceToSingleSpace keeps one leading space, while compactWhitespace drops
		// leading and trailing white space and turns all white space into "".
		assertEquals(" a b c", StringUtil.replaceWhiteSpaceToSingleSpace("  a\t\tb \n c"));
		assertEquals("a b", StringUtil.compactWhitespace(" a  \tb "));
		assertEquals("", StringUtil.compactWhitespace("   "));
		// rolling repeats "?" three times; format joins the copies with ','.
		assertEquals("?,?,?", StringUtil.format(StringUtil.rolling("?", 3), ','));
		assertEquals("abc", StringUtil.cut("abcdef", 3));
		// Uppercasing leaves the Hangul character as it is, since it has no case.
		assertArrayEquals("ABC가".toCharArray(), CharVector.valueOf("aBc가".toCharArray()).getUpperCharVector().getArray());
	}

	/** An empty range is no number wherever it starts; a model packed into a long comes back whole; print prints the array. */
	@Test
	public void numberUriAndPrintRules() {
		// Reads three chars starting at index 1, "-12", in radix 10; the third argument is a
		// count, since an end index of 3 would read only "-1".
		assertEquals(-12, NumberUtil.parseInt("a-12".toCharArray(), 1, 3, 10));
		try {
			NumberUtil.parseInt("12,".toCharArray(), 3, 0, 10);
			fail();
		} catch (NumberFormatException expected) {
		}
		// The path shows both parts joined by '_', the negative second part intact after packing
		// into a long.
		assertEquals("3_-1", URIModel.toUriModel(new URIModel(3, -1).toLong()).getPath());
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Swaps System.out to capture what print writes; the finally restores it even if print
		// throws.
		System.setOut(new PrintStream(printed, true));
		try {
			StringUtil.print(new Object[] { "a", Integer.valueOf(1) });
		} finally {
			System.setOut(stdout);
		}
		// trim drops the line separator that print adds.
		assertEquals("[a,1]", printed.toString().trim());
	}

	@Test
	public void smartMatcherPrefersExactThenClosest() {
		String[] to = { "aeajhdak", "4ltjwtnsf", "3rwei", "wtlnedslgk" };
		// Entry i is the index in to chosen for the i-th name: the exact names map to 2 and 3,
		// "wtnsf" to 1 as the ending of "4ltjwtnsf", and "asjhdak" to 0; no candidates give -1.
		assertArrayEquals(new int[] { 2, 1, 0, 3 }, SmartMatcher.match(new String[] { "3rwei", "wtnsf", "asjhdak", "wtlnedslgk" }, to));
		assertEquals(-1, SmartMatcher.match("x", new String[0]));
		assertEquals("only the common ending counts as suffix", 1, SmartMatcher.match("abcd", new String[] { "aXcY", "ZZcd" }));
	}

	@Test
	public void unitsAndDurations() {
		assertEquals(4096, UnitUtil.toInt("4K"));
		// Suffixes are case-insensitive and binary: 3m is 3 * 1024 * 1024.
		assertEquals(3 * 1024 * 1024, UnitUtil.toInt("3m"));
		assertEquals(10, UnitUtil.toInt("10B"));
		// 2G is 2147483648, one past Integer.MAX_VALUE, so it needs toLong.
		assertEquals(2147483648L, UnitUtil.toLong("2G"));
		assertEquals(8, UnitUtil.toInt("8"));
		assertEquals(8, UnitUtil.toLong("8"));
		try {
			UnitUtil.toInt("5X");
			fail();
		} catch (NumberFormatException expected) {
		}
		assertTrue(UnitUtil.assertLargeFileChunksize("1M"));
		// Both checks return false, "0K" for a zero size and "abc" for text that is not a size,
		// without throwing.
		assertFalse(UnitUtil.assertLargeFileChunksize("0K") || UnitUtil.assertBTreePageSize("abc"));

		// 90061000 ms is one day, 1 h, 1 min and 1 s; the whole day drops out of the string.
		assertEquals("01:01:01", TimeUtil.getTimeString(90061000L));
	}

	@Test
	public void byteUtilRoundTrip() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// null is written so that it reads back as null, not as "".
		ByteUtil.writeString(out, null);
		ByteUtil.writeString(out, "한글 a");
		ByteUtil.writeVbInt(out, 0);
		ByteUtil.writeVbInt(out, Integer.MAX_VALUE);
		ByteUtil.writeVbLong(out, -1L);
		ByteUtil.writeVbLong(out, 300L);
		ByteUtil.writeInt(out, -7);
		ByteUtil.writeLong(out, Long.MIN_VALUE);
		ByteUtil.writeDouble(out, -0.5);
		ByteUtil.writeBoolean(out, true);
		ByteUtil.writeBoolean(out, false);
		ByteUtil.writeChar(out, '가');
		ByteUtil.writeChars(out, null);
		ByteUtil.writeChars(out, "xy".toCharArray());
		ByteUtil.writeBytes(out, new byte[] { -128, 0, 127 });
		ByteUtil.writeUriModel(out, null);
		ByteUtil.writeVbFloat(out, -1.5f);

		InputStream in = new ByteArrayInputStream(out.toByteArray());
		assertNull(ByteUtil.readString(in));
		assertEquals("한글 a", ByteUtil.readString(in));
		assertEquals(0, ByteUtil.readVbInt(in));
		assertEquals(Integer.MAX_VALUE, ByteUtil.readVbInt(in));
		assertEquals(-1L, ByteUtil.readVbLong(in));
		assertEquals(300L, ByteUtil.readVbLong(in));
		assertEquals(-7, ByteUtil.readInt(in));
		assertEquals(Long.MIN_VALUE, ByteUtil.readLong(in));
		assertEquals(-0.5, ByteUtil.readDouble(in), 0);
		assertTrue(ByteUtil.readBoolean(in));
		assertFalse(ByteUtil.readBoolean(in));
		assertEquals('가', ByteUtil.readChar(in));
		assertNull(ByteUtil.readChars(in));
		assertArrayEquals("xy".toCharArray(), ByteUtil.readChars(in));
		assertArrayEquals(new byte[] { -128, 0, 127 }, ByteUtil.readBytes(in));
		assertNull(ByteUtil.readUriModel(in));
		assertEquals(-1.5f, ByteUtil.readVbFloat(in), 0);
		assertEquals(-1, in.read());
		// The array form writes a null model into 8 bytes, and the read at offset 0 returns null.
		byte[] nullModel = new byte[8];
		ByteUtil.writeUriModel(null, nullModel, 0);
		assertNull(ByteUtil.readUriModel(nullModel, 0));
		// The CharVector covers 2 chars from offset 1, so only "bc" is written and read back from
		// offset 0.
		assertArrayEquals("bc".toCharArray(), ByteUtil.readChars(ByteUtil.writeChars(new CharVector("abc".toCharArray(), 1, 2)), 0));
	}
}
