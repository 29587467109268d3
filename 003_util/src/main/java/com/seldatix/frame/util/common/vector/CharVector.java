/*
 * Wraps a slice of a char array as a string-like value that can be compared, hashed and searched.
 * The array-taking constructor, the copy constructor, getCopy and valueOf share the caller's
 * array, while toCharArray, getArray and getUpperCharVector copy the slice. The hash is cached in
 * a field after its first computation. The two search methods differ only in whether offsets and
 * results count from start or from the array's first element.
 */
package com.seldatix.frame.util.common.vector;

import com.seldatix.frame.util.common.CharUtil;

public class CharVector {

	public char[] vector;
	public int start;
	public int length;

	private int hash = 0;
	
	public CharVector() {
		vector = null;
		start = -1;
		length = -1;
	}
	
	public CharVector(String str) {
		// String.toCharArray returns a new array, so this vector shares no storage with the
		// string.
		char[] vector = str.toCharArray();
		init(vector, 0, vector.length);
	}

	public CharVector(char[] vector, int start, int length) {
		init(vector, start, length);
	}
		
	public CharVector(CharVector org) {
		// Shares org's array rather than copying it, so writes through either vector show in both;
		// getCopy relies on this too.
		this(org.vector, org.start, org.length);
	}

	public void init(char[] vector, int start, int length) {

		assert start >= 0 && start <= vector.length: "start=" + start + ",length=" + length + ",vlength=" + vector.length;
		assert length >= 0 : "start=" + start + ",length=" + length + ",vlength=" + vector.length;
		assert start + length <= vector.length: "start=" + start + ",length=" + length + ",vlength=" + vector.length;

		this.vector = vector;
		this.start = start;
		this.length = length;

	}

	public String toString() {
		return (new String(vector, start, length));
	}

	public char[] toCharArray() {
		char[] temp = new char[length];
		System.arraycopy(vector, start, temp, 0, length);
		return temp;
	}

	public boolean equals(Object obj) {
		if(obj == null) return false;

		CharVector casted = (CharVector)obj;
		if (this.length == casted.length) {
			int j = casted.start;
			for (int i = start; i < start + length;) {
				if (vector[i++] == casted.vector[j++]) {
					continue;
				} else {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	public boolean equalsIgnoreCase(CharVector casted) {
		if (this.length == casted.length) {
			int j = casted.start;
			for (int i = start; i < start + length;) {
				char c = casted.vector[j++];
				char d = vector[i++];
				if (c == d || Character.toUpperCase(c) == Character.toUpperCase(d) || Character.toLowerCase(c) == Character.toLowerCase(d)) {
					continue;
				} else {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	public int hashCode() {
		int hashCode = this.hash;
		// Zero marks the hash as not yet computed, so a slice whose hash works out to 0 is
		// recomputed on every call.
		if(hashCode == 0) {
			// only every other character is hashed
			for (int i = start; i < start + length; i++) {
				// (h << 5) - h is h * 31; with the extra i++, "abc" hashes 'a' then 'c': 97 * 31 +
				// 99 = 3106.
				hashCode = (hashCode << 5) - hashCode + vector[i++];
			}

			hashCode = (hashCode >= 0? hashCode : -hashCode);
			this.hash = hashCode;
			return hashCode;
		} else {
			return hashCode;
		}
	}

	public int relativeIndexOf(CharVector pattern, int offset) {

		// offset counts from start, and a negative one is treated as 0.
		if (offset < 0) {
			offset = 0;
		}

		if (pattern.length == 0) {
			// An empty pattern matches at offset, clamped to the slice length.
			if (offset <= length) {
				return offset;
			} else {
				return length;
			}
		}

		char first = pattern.vector[pattern.start];
		// max is the last array index where a full pattern can still begin inside the slice.
		int max = start + length - pattern.length;

		// Worked case: slice "abcab" at start 2 of "xxabcab", pattern "ab", offset 1: i begins at
		// 3, skips 'b' and 'c', finds 'a' at 5, matches 'b' at 6, and returns 5 - 2 = 3.
		for (int i = offset+start; i <= max; i++) {
			/* Look for first character. */
			while (i <= max && vector[i] != first)
				i++;

			/* Found first character, now look at the rest of the pattern */
			if (i <= max) {
				int j = i + 1;
				int end = j + pattern.length - 1;
				for (int k = pattern.start + 1; j < end && vector[j] == pattern.vector[k]; j++, k++)
					;

				if (j == end) {
					/* Found whole string. */
					return i - start;
				}
			}
		}
		return -1;

	}

        /**
         * Same search as relativeIndexOf, but offset and result are array indexes: in the case
         * above, offset 3 returns 5. Unlike relativeIndexOf, offset is not clamped and an empty
         * pattern is not special-cased.
         */
        public int indexOf(CharVector pattern, int offset) {


                char first = pattern.vector[pattern.start];
                int max = start + length - pattern.length;

                for (int i = offset; i <= max; i++) {
                // Look for first character.
                        while (i <= max && vector[i] != first)
                                i++;

                        // Found first character, now look at the rest of the pattern
                        if (i <= max) {
                                int j = i + 1;
                                int end = j + pattern.length - 1;
                                for (int k = pattern.start + 1; j < end && vector[j] == pattern.vector[k]; j++, k++)
                                        ;

                                if (j == end) {
                                        // Found whole string.
                                        return i;
                                }
                        }
                }
                return -1;

        }


	public CharVector getUpperCharVector() {
		char[] copy = new char[length];
		System.arraycopy(vector,start,copy,0,length);
		// Only the copy is passed to CharUtil, so this vector's own array is left unchanged.
		CharUtil.toUpperCase(copy);
		return new CharVector(copy, 0, copy.length);
	}

	public char[] getArray() {
                char[] copy = new char[length];
                System.arraycopy(vector,start,copy,0,length);
		return copy;
	}

	public CharVector getCopy() {
		return new CharVector(this);
	}

	public static CharVector valueOf(char[] vector) {
		// Wraps the whole array without copying it.
		return new CharVector(vector, 0, vector.length);
	}
}
