package com.seldatix.frame.util.common;

import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.BitSet;

/**
 * Measures the encoded byte length of character ranges one char at a time, memoizing per-char
 * sizes in a BitSet-guarded array and optionally keeping a prefix-sum cache over one contiguous
 * range.
 */
public class EncodingSizeCalculator {

	private static final int DEFAULT_CHAR_ENCODING_SIZE = 1;

    int offset = 0;
	char[] input;
	int[] sizes;
	final CharsetEncoder encoder;
	final CharBuffer buffer;
	BitSet calculated;
	int cacheStart;
	int cacheEnd;
	int[] cache;
	boolean strict = false;

	public EncodingSizeCalculator(String encoding) {
        this(encoding, false);
    }

	/**
	 * When strict is false, characters the charset cannot encode count as
	 * DEFAULT_CHAR_ENCODING_SIZE bytes instead of throwing.
	 */
	public EncodingSizeCalculator(String encoding, boolean strict) {
		Charset charset = Charset.forName(encoding);
		encoder = charset.newEncoder();
		buffer = CharBuffer.allocate(1);
		calculated = new BitSet(1);
		clear();
		this.strict = strict;
	}

	public void setInput(char[] input) {
        setInput(input, 0, input.length);
    }

	/**
	 * 범위 커팅한 데이터만 input에 설정한다.
	 * @param input
	 * @param start
	 * @param count
	 */
	private void setInput(char[] input, int start, int count) {
        // Resets every per-input field first so sizes and the prefix cache from a previous input
        // are never reused.
        clear();
        offset = start;
		this.input = new char[count];
		System.arraycopy(input, start, this.input, 0, count);
		sizes = new int[count];
		// The BitSet is reallocated only when too small; clear() has already wiped it, so a larger
		// old one is reused.
		if (calculated.size() < count) {
			calculated = new BitSet(count);
		}
	}

	private void clear() {
		input = null;
		sizes = null;
		offset = -1;
		buffer.clear();
		calculated.clear();
		cacheStart = -1;
		cacheEnd = Integer.MAX_VALUE;
		cache = null;
	}

	/**
	 * 주어진 범위내의 실제 버퍼 사이즈를 반환한다. 내부적으로 캐쉬메커니즘을 사용하지 않기 때문에, 큰 Input의 특정범위를
	 * 자주 요청하는 경우 성능이 저하된다. (<tt>getByteSize(start, end, true)</tt> 추천)
	 *
	 * @param start 시작위치
	 * @param end 끝위치
	 * @return 버퍼사이즈
	 * @throws CharacterCodingException
	 */
	public int getByteSize(int start, int end) throws CharacterCodingException {
	    return getByteSize(start, end, false);
	}

	/**
     * 주어진 범위내의 실제 버퍼 사이즈를 반환한다.
     *
     * @param start 시작위치
     * @param end 끝위치
     * @param useCache 캐쉬시용여부
     * @return 버퍼사이즈
     * @throws CharacterCodingException
     */
	public int getByteSize(int start, int end, boolean useCache) throws CharacterCodingException {
		if (start == end)
			return 0;

		// Positions are absolute in the caller's array; shifting by offset turns them into indexes
		// into the copied input.
		start -= offset;
	    end -= offset;

		// todo 전체 사이즈에 초과하는 위치나,0보다 나가는 위치에 대한 에러처리 또는 Clamping
		fillSize(start, end);
		if (useCache) {
			caching(start, end);
		}

		int sum = 0;

		// With no cache, or a range that does not overlap it, the sizes are summed directly.
		if (cache == null || end <= cacheStart || cacheEnd <= start) {
			for (int i = start; i < end; ++i)
				sum += sizes[i];
			return sum;
		}

		// 캐쉬가 있는 경우 캐쉬를 이용하여 크기를 산정 (sum = head + pivot + tail)
		if (start <= cacheStart) {
			for (int i = start; i < cacheStart; ++i)
				sum += sizes[i];
		}
		// cache[k] holds the sum of sizes[cacheStart..cacheStart+k), so the overlap is a
		// difference of two entries; e.g. cacheStart=2, range 4..6 gives cache[4]-cache[2].
		sum += cache[Math.min(cacheEnd, end) - cacheStart] - cache[Math.max(cacheStart, start) - cacheStart];
		if (cacheEnd <= end) {
			for (int i = cacheEnd; i < end; ++i)
				sum += sizes[i];
		}
		return sum;
	}

	/**
	 * Keeps the cumulative size information of the given range as cache.
	 *
	 * @param start
	 * @param end
	 */
	private void caching(int start, int end) {
		// The requested range already lies inside the cache, so nothing is rebuilt.
		if (cache != null && cacheStart <= start && end <= cacheEnd)
	        return;

	    // 현재 cache 영역과 어느정도 겹치는 경우, double memory를 막기위해서 기존 캐쉬를 재활용한다.
	    if (cache != null && cacheStart <= start && start <= cacheEnd && cacheEnd <= end) {
            int tempStart = cacheStart;
            int tempEnd = end;
            // One extra slot holds the leading zero, so a cache covering n chars has n+1 entries.
            int[] tempCache = new int[tempEnd - tempStart + 1];

            // 이 범위가 새롭게 만들어질 캐쉬로 이동한다.
            System.arraycopy(cache, 0, tempCache, 0, cache.length);

            // tail 구간만 이동한다.
            for (int i = cacheEnd, j = cache.length; i < tempEnd; ++i, ++j) {
                // Extends the prefix sums past the old end; this relies on fillSize having already
                // filled sizes up to end.
                tempCache[j] = tempCache[j - 1] + sizes[i];
            }
            cacheStart = tempStart;
            cacheEnd = tempEnd;
            cache = tempCache;
	        return;
	    }

	    // 기존 범위가 캐쉬에 포함되지 않는 경우.
		cache = new int[end - start + 1];
		cacheStart = start;
		cacheEnd = end;
		for (int i = cacheStart, j = 1; i < cacheEnd; ++i, ++j) {
			cache[j] = cache[j - 1] + sizes[i];
		}
	}

	/**
	 * 주어진 문자열에 대한 Encoding기반의 Size를 계산한다.
	 * 변환에 사용되지 않는 문자인 경우 default 크기를 설정한다.
	 *
	 * @param start
	 * @param end
	 * @throws CharacterCodingException
	 */
	private void fillSize(int start, int end) throws CharacterCodingException {
		// nextClearBit skips characters already measured, so each character is encoded at most
		// once per input.
		for (int i = calculated.nextClearBit(start); i < end; i = calculated.nextClearBit(i + 1)) {
			this.buffer.put(input[i]); // 한글자씩 encoder에 넣어 size측정
			this.buffer.flip();
			try {
				// Encoding a single char means a surrogate pair half cannot be encoded and fails
				// like an unmappable character.
				sizes[i] = encoder.encode(this.buffer).remaining();
			} catch (CharacterCodingException e) {
			    if (strict)
			        throw e;
			    // 해당 문자가 변환시 지원되지 않는 문자인 경우 기본크기로 산정한다.
			    sizes[i] = DEFAULT_CHAR_ENCODING_SIZE;
			}
			// The one-char buffer must be cleared before the next put, or put overflows.
			this.buffer.clear();
			calculated.set(i);
		}
	}

}
