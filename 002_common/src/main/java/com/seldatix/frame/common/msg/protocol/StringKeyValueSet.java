/*
 * Stores string key/value pairs as two parallel char-array tables in insertion order. put replaces
 * the value of an existing key with equal content and otherwise appends, doubling both tables when
 * they are full. get and getKeys scan from a cursor that keeps its place between calls. serialize
 * writes the count followed by each key and value, and deserialize feeds the pairs back through
 * put. size returns a rough byte estimate for Measurable.
 */
package com.seldatix.frame.common.msg.protocol;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.common.SizeUtil;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.type.DataT;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StringKeyValueSet implements Measurable
{
	private static final int DEFAULT_CAPACITY = 8;

	/**
	 * key[i] pairs with value[i]; only indices below length hold entries.
	 */
	private char[][] key;

	private char[][] value;

	private int length = 0;
	
	/**
	 * Read cursor shared by get and getKeys; each advances it modulo length and leaves it where it
	 * stopped.
	 */
	private int position = 0;

	public StringKeyValueSet() {
		this(DEFAULT_CAPACITY);
	}

	public StringKeyValueSet(int capacity) {
		key = new char[capacity][];
		value = new char[capacity][];
	}

	/**
	 * Doubles both tables together when they are full: with 8 slots, adding a 9th entry grows them
	 * to 16 and copies the first 8 across.
	 */
	private void ensureCapacity() {
		if (length >= key.length) {
			char[][] temp = new char[length * 2][];
			System.arraycopy(key, 0, temp, 0, length);
			key = temp;

			temp = new char[length * 2][];
			System.arraycopy(value, 0, temp, 0, length);
			value = temp;
		}
	}

	public void put(String key, String value) {
		put(key.toCharArray(), value.toCharArray());
	}

	public void put(char[] k, char[] v) {
		// Matches by content, so a repeated key overwrites its value in place, keeps its original
		// index and does not increase length.
		for (int i = 0; i < length; i++) {
			if (compareChars(key[i], k)) {
				value[i] = v;
				return;
			}
		}

		// Growth has to happen before the write at index length, which would otherwise fall
		// outside a full table.
		ensureCapacity();
		key[length] = k;
		value[length++] = v;
	}

	public String get(String k)
	{
		if (position > length)
			position = 0;
		
		// Checks at most length entries, starting at the cursor and wrapping, so with length 3 and
		// position 2 it tests indices 2, 0, 1. A hit moves the cursor one past the match, so
		// looking up the next key in order then succeeds on its first comparison.
		for (int i = 0; i < length; i++) {			
			if (compareCharAndString(key[position], k)) {				
				if (value == null || value.length == 0) { return null; }
				String v = new String(value[position]);
				position = (position + 1) % length; 
				return v;
			}
			position = (position + 1) % length; 
		}
		return null;
	}
	
	public String[] getKeys()
	{
		if (position > length)
			position = 0;
		
		String[] keys = new String[length];
		// Keys come out in cursor order rather than insertion order: with 3 keys and position 1
		// the result is key[1], key[2], key[0]. After a full pass the cursor is back where it
		// started.
		for (int i = 0; i < length; i++) {	
			keys[i] = String.valueOf(key[position]);
			position = (position + 1) % length; 
		}
		return keys;
	}

	private boolean compareCharAndString(char[] ch, String str) {
		if (ch == null || str == null) {
			return false;
		}
		if (ch.length != str.length()) {
			return false;
		}

		for (int i = 0; i < ch.length; i++) {
			if (ch[i] != str.charAt(i)) { return false; }
		}
		return true;
	}

	/**
	 * Two nulls count as equal, while a null compared with a non-null array does not.
	 */
	private boolean compareChars(char[] ch1, char[] ch2) {
		if (ch1 == null && ch2 == null) {
			return true;
		}
		if ((ch1 == null) || (ch2 == null)) {
			return false;
		}
		if (ch1.length != ch2.length) {
			return false;
		}

		for (int i = 0; i < ch1.length; i++) {
			if (ch1[i] != ch2[i]) { return false; }
		}
		return true;
	}

	public void serialize(OutputStream out) throws IOException {
		ByteUtil.writeVbInt(out, length);

		for (int i = 0; i < length; i++) {
			ByteUtil.writeChars(out, key[i]);
			ByteUtil.writeChars(out, value[i]);
		}
	}

	public void deserialize(InputStream in) throws IOException {
		int inSize = ByteUtil.readVbInt(in);

		// Each pair goes through put, so a key repeated in the stream ends up as one entry holding
		// the later value.
		for (int i = 0; i < inSize; i++) {
			char[] key = ByteUtil.readChars(in);
			char[] value = ByteUtil.readChars(in);
			this.put(key, value);
		}
		length = inSize;
	}

	public Transmitable getInstance() {
		return new DataT();
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(new StringBuffer("[StringKeyValueSet length[").append(length).append("]: ").toString());
		for (int i=0;i<length;i++)
		{
			if (key[i] != null) {
				buffer.append(new StringBuffer("(").append(i).append("th key: ").append(new String(key[i])).toString());
				buffer.append(new StringBuffer(" value: ").append(new String(value[i])).append("), ").toString());
			}
		}
		buffer.append(" ]");
		return buffer.toString();
	}

	public int hashCode() {
		return (value == null ? 0 : 1575 + length);
	}

	public boolean equals(Object arg) {
		if (this == arg) { return true; }

		if (arg == null) { return false; }

		if (arg.getClass() != this.getClass()) {
			return false;
		}
		StringKeyValueSet castedObj = (StringKeyValueSet) arg;

		// Pairs are compared index by index, so two sets holding the same pairs in a different
		// insertion order are not equal.
		if (this.length != castedObj.length) { return false; }

		//모든 key와 value가 일치해야 한다.
		for (int i = 0; i < length; i++) {
			if (!compareChars(key[i],castedObj.key[i])) { return false; }
			if (!compareChars(value[i], castedObj.value[i])) { return false; }
		}
		return true;
	}

	/**
	 * <pre>
	 * 대략 계산
	 * char 배열의 경우에는 heap영역의 4byte 길이 + SizeUtil.sizeOf(char배열)
	 * </pre>
	 */
	public int size()
	{
		int size = 0;

		for (int i=0; i < length; i++)
		{
			size += SizeUtil.sizeOf(key[i]);
			size += SizeUtil.sizeOf(value[i]);
		}
		
		//공간 전부를 잡을 수 있으므로
		size += key.length*4;
		
		//이미 있는 변수들의 내용을 위해서 일단 대략 계산
		size += 84;
		
		return size;
	}
}
