/*
 * Maps each string in one array to an index in another. An exactly equal entry wins outright.
 * Otherwise the entry with the highest similarity score wins: the LCS length, common prefix length
 * and common suffix length are added, then divided by the candidate's length. Several sources may
 * get the same index, and -1 means no candidate existed.
 */
package com.seldatix.frame.util.common;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SmartMatcher {

	/**
	 * Wraps from in a one-element array and returns its only result, which is -1 when to is empty.
	 */
	public static int match(String from, String[] to) {
		return match(new String[] { from }, to)[0];
	}

	public static int[] match(String[] from, String[] to) {
		final int UNDEFINED = -1;
		int[] direction = new int[from.length];
		Arrays.fill(direction, UNDEFINED);

		Set fromSet = new HashSet(from.length, 1.0f);
		// Maps each to string to its position; if to repeats a string, the later index overwrites
		// the earlier, so exact hits point at the last copy.
		Map toMap = new HashMap(to.length, 1.0f);
		Set toSet = toMap.keySet();

		addAll(fromSet, from);
		putAll(toMap, to);

		for (int i = 0; i < from.length; i++) {
			if (toSet.contains(from[i])) {
				Integer index = (Integer) toMap.get(from[i]);
				direction[i] = index.intValue();
			}
		}

		// The second pass scores only the unresolved entries against every candidate; strict <
		// keeps the first of equally scored candidates.
		for (int i = 0; i < from.length; i++) {
			if (direction[i] == UNDEFINED) {
				double max = -1;
				int maxIdx = UNDEFINED;

				for (int j = 0; j < to.length; j++) {
					double matchScore = getMatchScore(from[i], to[j]);

					if (max < matchScore) {
						maxIdx = j;
						max = matchScore;
					}
				}

				direction[i] = maxIdx;
			}
		}

		return direction;
	}

	private static void addAll(Collection col, String[] list) {
		for (int i = 0; i < list.length; i++) {
			col.add(list[i]);
		}
	}

	private static void putAll(Map map, String[] list) {
		for (int i = 0; i < list.length; i++) {
			map.put(list[i], PrimitiveCache.valueOf(i));
		}
	}

	/*
	 *                  Longest Common Subsequence
	 * Longest Common Prefix + Longest Common Suffix 
	 */
	private static double getMatchScore(String src, String dst) {
		char[] srcArr = src.toCharArray();
		char[] dstArr = dst.toCharArray();

		int lcs = getLcsScore(srcArr, dstArr);
		int prefix = getPrefixScore(srcArr, dstArr);
		int suffix = getSuffixScore(srcArr, dstArr);

		// E.g. src "abc", dst "abd": LCS 2, prefix 2, suffix 0, so 4/3; scores can exceed 1. An
		// empty dst gives NaN, which never beats max in match.
		return (double) (prefix + suffix + lcs) / dst.length();
	}

	public static int getSuffixScore(char[] src, char[] dst) {
		int suffix = 0;

		int s = src.length;
		int d = dst.length;

		// Counts equal chars from the end up to the first mismatch, e.g. "abXd" vs "aYcd" gives 1.
		while (s > 0 && d > 0 && src[--s] == dst[--d]) {
			suffix++;
		}

		return suffix;
	}

	public static int getPrefixScore(char[] src, char[] dst) {
		int prefix = 0;

		for (int i = 0; (i < src.length && i < dst.length)
				&& (src[i] == dst[i]); i++) {
			prefix++;
		}

		return prefix;
	}

	public static int getLcsScore(char[] src, char[] dst) {
		// Only two rows are kept, the one being filled and the previous one. flag flips for each
		// src char and ends up marking the last written row; when src is empty that is row 1,
		// still all zeros.
		int score[][] = new int[2][dst.length + 1];

		boolean flag = true;

		for (int s = 1; s <= src.length; s++) {
			flag = !flag;
			int current = flag ? 1 : 0;
			int previous = flag ? 0 : 1;

			for (int d = 1; d <= dst.length; d++) {
				int same = (src[s - 1] == dst[d - 1]) ? 1 : 0;

				score[current][d] = max(score[previous][d - 1] + same,
						score[previous][d], score[current][d - 1]);
			}
		}

		return score[flag ? 1 : 0][dst.length];
	}

	public static int max(int a, int b, int c) {
		return a > b ? (a > c ? a : c) : (b > c ? b : c);
	}

	public static void main(String args[]) {
		/* Temporary Test Code */

		double matchScore = getMatchScore("prAefixteAst", "pAreftest");
		System.out.println(matchScore);

		/* SmartMatcher AdjustTest */

		String[] a = { "asjhdak", "edfjsjkl", "aerfnakne", "3rwei", "wtnsf",
				"mekflsfkm", "wtlnedslgk", "mefn;sone", "shrhgnos4" };

		String[] b = { "aeajhdak", "4ltjwtnsf", "eiougshrhgno4", "e5edfsjkl",
				"mkflsfko9shm", "wtlnedslgk", "mefnodsne", "erf4efnakne",
				"3rwei" };

		int[] is = match(a, b);

		for (int i = 0; i < is.length; i++) {
			// Prints each source next to the candidate it was matched to.
			System.out.println(a[i] + "\t" + b[is[i]]);
		}
	}
}
