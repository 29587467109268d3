package com.seldatix.commons.typebuffer;

import java.util.Arrays;

/**
 * A growing list of strings.
 */
public class MyStringBuffer {
	private String[] items;
	private int size;

	public MyStringBuffer(int capacity) {
		// At least 1, so doubling at append always grows; a capacity of 0 would double to 0.
		items = new String[Math.max(capacity, 1)];
	}

	public MyStringBuffer append(String item) {
		if (size == items.length) items = Arrays.copyOf(items, size * 2);
		items[size++] = item;
		return this;
	}

	/**
	 * The strings appended, in order.
	 */
	public String[] toArray() {
		// A copy of the used part, so later appends do not show in it.
		return Arrays.copyOf(items, size);
	}
}
