/*
 * Builds HTML paging bars as strings. From a total item count, a page size and a block width
 * (navSize), it works out the last page, the first page of the block that holds currentPage, and
 * how many page numbers to show. It then writes first, previous-block, numbered, next-block and
 * last labels inside a center element. Each link is a GET URL made of baseUrl, the args/values
 * pairs and a trailing currentPage parameter. The overloads differ only in extra repeated option
 * parameters or, in the broker variant, in having no last-page label. getStartNum and getEndNum
 * give the zero-based item range of one page, using the same ceiling page count.
 */
package com.seldatix.frame.client.util;

import java.io.FileWriter;
import java.io.IOException;

public class PageNavigator {
	private static String HREF = "<a href=\"";
	private static String HREF_CLOSE = "\">";
	private static String A_CLOSE = "</a>";
	/**
	 * Public and ending in '=', so it is appended directly as the final query key in every link;
	 * reassigning it changes all later output.
	 */
	public static String CURRENT = "currentPage=";
	private static String NBSP = "&nbsp;";
	private static String B_OPEN = "<b>";
	private static String B_CLOSE = "</b>";
	
	
	/**
	 * The labels prev, next, first and end are written as given, as link text or as plain text
	 * when that link does not apply. perPage and navSize must be non-zero, or the integer
	 * divisions below throw ArithmeticException. args must be non-null, and values needs at least
	 * args.length entries.
	 */
	public static String printNavigation(String baseUrl, String[] args, String[] values, int totalSize, int currentPage, int perPage, int navSize, String prev, String next, String first, String end) {
		// Escaping fills a new array, so the caller's array is left as it was; the arg names and
		// baseUrl are appended verbatim.
		values = escapeAttributes(values);
		
		StringBuffer buf = new StringBuffer();
		
		// Ceiling division: 569 items at 10 per page is 56 full pages plus one partial page, so
		// pageEndNum is 57.
		int pageEndNum = (totalSize % perPage == 0) ? (totalSize/perPage):((totalSize/perPage)+1);
		// First page of the navSize-wide block holding currentPage: with navSize 10, page 16 gives
		// (15/10)*10+1 = 11, and page 20 also gives 11.
		int pageStartNum = (currentPage == 1) ? 1:(((currentPage-1)/navSize)*navSize)+1;
		// Draws a full block unless fewer than navSize pages remain from the block start, in which
		// case only pageEndNum % navSize numbers are drawn. With 57 pages, navSize 10 and page 55,
		// the block starts at 51 and 57-50 = 7 < 10, so pages 51 to 57 are shown.
		int realNavSize = (pageEndNum % navSize <= navSize && (pageEndNum -  (((pageStartNum-1)/navSize) * navSize) < navSize)) ? (pageEndNum % navSize):navSize;
		
		
		
		buf.append("<center>");
		
		// The first label is a link only when the current page is not page 1.
		if (currentPage != 1) {
			buf.append(HREF);
			buf.append(baseUrl);
			buf.append('?');
			// Every pair ends in '&' so CURRENT can follow directly; with no args the URL is
			// baseUrl?currentPage=N.
			for (int j=0; j<args.length; j++) {
				buf.append(args[j]);
				buf.append('=');
				buf.append(values[j]);
				buf.append('&');
			}
			buf.append(CURRENT);
			buf.append(1);
			buf.append(HREF_CLOSE);
			buf.append(first);
			buf.append(A_CLOSE);
			buf.append(NBSP);
		} else {
			buf.append(first);
			buf.append(NBSP);
		}
		
		// Previous jumps to the last page of the preceding block (11 - 1 = 10) and is a link only
		// when the current block is not the first.
		if (pageStartNum != 1) {
			buf.append(HREF);
			buf.append(baseUrl);
			buf.append('?');
			for (int j=0; j<args.length; j++) {
				buf.append(args[j]);
				buf.append('=');
				buf.append(values[j]);
				buf.append('&');
			}
			buf.append(CURRENT);
			buf.append(pageStartNum-1);
			buf.append(HREF_CLOSE);
			buf.append(prev);
			buf.append(A_CLOSE);
			buf.append(NBSP);
		} else {
			buf.append(prev);
			buf.append(NBSP);
		}
		
		for (int i=0; i<realNavSize; i++) {
			// An extra leading space pads single-digit page numbers.
			if (i+pageStartNum < 10) {
				buf.append(NBSP);
			}
			
			// The current page is printed in bold and is not linked.
			if (i+pageStartNum != currentPage) {
				buf.append(HREF);
				buf.append(baseUrl);
				buf.append('?');
				for (int j=0; j<args.length; j++) {
					buf.append(args[j]);
					buf.append('=');
					buf.append(values[j]);
					buf.append('&');
				}
				buf.append(CURRENT);
				buf.append(i+pageStartNum);
				buf.append(HREF_CLOSE);
				buf.append(i+pageStartNum);
				buf.append(A_CLOSE);	
			} else {
				buf.append(B_OPEN);
				buf.append(i+pageStartNum);
				buf.append(B_CLOSE);
			}
			
			buf.append(NBSP);
		}
		
		// Next is a link only when three things hold: a later block exists (for page 16, 10+10 =
		// 20 < 57), currentPage is not in the trailing partial block (16 <= 57 - 7 = 50), and
		// there is at least one full block. It jumps to the first page of the following block,
		// here 21.
		if ((navSize*(((currentPage-1)/navSize))) + navSize < pageEndNum && currentPage <= pageEndNum - pageEndNum % navSize && pageEndNum >= navSize) {
			buf.append(HREF);
			buf.append(baseUrl);
			buf.append('?');
			for (int j=0; j<args.length; j++) {
				buf.append(args[j]);
				buf.append('=');
				buf.append(values[j]);
				buf.append('&');
			}
			buf.append(CURRENT);
			buf.append(pageStartNum+navSize);
			buf.append(HREF_CLOSE);
			buf.append(next);
			buf.append(A_CLOSE);
			buf.append(NBSP);
		} else {
			buf.append(next);
			buf.append(NBSP);
		}
		
		// With totalSize 0, pageEndNum is 0 and no numbers are drawn, yet on page 1 this branch
		// still links the end label to currentPage=0.
		if (currentPage != pageEndNum) {
			buf.append(HREF);
			buf.append(baseUrl);
			buf.append('?');
			for (int j=0; j<args.length; j++) {
				buf.append(args[j]);
				buf.append('=');
				buf.append(values[j]);
				buf.append('&');
			}
			buf.append(CURRENT);
			buf.append(pageEndNum);
			buf.append(HREF_CLOSE);
			buf.append(end);
			buf.append(A_CLOSE);
			buf.append(NBSP);
		} else {
			buf.append(end);
			buf.append(NBSP);
		}
		
		buf.append("</center>");
		return buf.toString();
	}
	
	/**
	 * Output matches the first overload, except that every link also carries option=value& once
	 * per optionValues entry, placed after the args pairs and before CURRENT. A null optionValues
	 * adds nothing, and option itself is appended unescaped.
	 */
	public static String printNavigation(String baseUrl, String[] args, String[] values, int totalSize, int currentPage, int perPage, int navSize, String prev, String next, String first, String end, String option, String[] optionValues) {
		values = escapeAttributes(values);
		optionValues = escapeAttributes(optionValues);
		
		StringBuffer buf = new StringBuffer();
		
		int pageEndNum = (totalSize % perPage == 0) ? (totalSize/perPage):((totalSize/perPage)+1);
		int pageStartNum = (currentPage == 1) ? 1:(((currentPage-1)/navSize)*navSize)+1;
		int realNavSize = (pageEndNum % navSize <= navSize && (pageEndNum -  (((pageStartNum-1)/navSize) * navSize) < navSize)) ? (pageEndNum % navSize):navSize;
		
		
		
		buf.append("<center>");
		
		if (currentPage != 1) {
			buf.append(HREF);
			buf.append(baseUrl);
			buf.append('?');
			for (int j=0; j<args.length; j++) {
				buf.append(args[j]);
				buf.append('=');
				buf.append(values[j]);
				buf.append('&');
			}
			
			// The same key is repeated for each value: option "t" with {"a","b"} adds t=a&t=b&.
			if (optionValues != null) {
				for (int j=0; j < optionValues.length; j++) {
					buf.append(option);
					buf.append('=');
					buf.append(optionValues[j]);
					buf.append('&');
				}
			}
			buf.append(CURRENT);
			buf.append(1);
			buf.append(HREF_CLOSE);
			buf.append(first);
			buf.append(A_CLOSE);
			buf.append(NBSP);
		} else {
			buf.append(first);
			buf.append(NBSP);
		}
		
		if (pageStartNum != 1) {
			buf.append(HREF);
			buf.append(baseUrl);
			buf.append('?');
			for (int j=0; j<args.length; j++) {
				buf.append(args[j]);
				buf.append('=');
				buf.append(values[j]);
				buf.append('&');
			}
			
			if (optionValues != null) {
				for (int j=0; j < optionValues.length; j++) {
					buf.append(option);
					buf.append('=');
					buf.append(optionValues[j]);
					buf.append('&');
				}
			}
			buf.append(CURRENT);
			buf.append(pageStartNum-1);
			buf.append(HREF_CLOSE);
			buf.append(prev);
			buf.append(A_CLOSE);
			buf.append(NBSP);
		} else {
			buf.append(prev);
			buf.append(NBSP);
		}
		
		for (int i=0; i<realNavSize; i++) {
			if (i+pageStartNum < 10) {
				buf.append(NBSP);
			}
			
			if (i+pageStartNum != currentPage) {
				buf.append(HREF);
				buf.append(baseUrl);
				buf.append('?');
				for (int j=0; j<args.length; j++) {
					buf.append(args[j]);
					buf.append('=');
					buf.append(values[j]);
					buf.append('&');
				}
				
				if (optionValues != null) {
					for (int j=0; j < optionValues.length; j++) {
						buf.append(option);
						buf.append('=');
						buf.append(optionValues[j]);
						buf.append('&');
					}
				}
				
				buf.append(CURRENT);
				buf.append(i+pageStartNum);
				buf.append(HREF_CLOSE);
				buf.append(i+pageStartNum);
				buf.append(A_CLOSE);	
			} else {
				buf.append(B_OPEN);
				buf.append(i+pageStartNum);
				buf.append(B_CLOSE);
			}
			
			buf.append(NBSP);
		}
		
		if ((navSize*(((currentPage-1)/navSize))) + navSize < pageEndNum && currentPage <= pageEndNum - pageEndNum % navSize && pageEndNum >= navSize) {
			buf.append(HREF);
			buf.append(baseUrl);
			buf.append('?');
			for (int j=0; j<args.length; j++) {
				buf.append(args[j]);
				buf.append('=');
				buf.append(values[j]);
				buf.append('&');
			}
			
			if (optionValues != null) {
				for (int j=0; j < optionValues.length; j++) {
					buf.append(option);
					buf.append('=');
					buf.append(optionValues[j]);
					buf.append('&');
				}
			}
			
			buf.append(CURRENT);
			buf.append(pageStartNum+navSize);
			buf.append(HREF_CLOSE);
			buf.append(next);
			buf.append(A_CLOSE);
			buf.append(NBSP);
		} else {
			buf.append(next);
			buf.append(NBSP);
		}
		
		if (currentPage != pageEndNum) {
			buf.append(HREF);
			buf.append(baseUrl);
			buf.append('?');
			for (int j=0; j<args.length; j++) {
				buf.append(args[j]);
				buf.append('=');
				buf.append(values[j]);
				buf.append('&');
			}
			
			if (optionValues != null) {
				for (int j=0; j < optionValues.length; j++) {
					buf.append(option);
					buf.append('=');
					buf.append(optionValues[j]);
					buf.append('&');
				}
			}
			
			buf.append(CURRENT);
			buf.append(pageEndNum);
			buf.append(HREF_CLOSE);
			buf.append(end);
			buf.append(A_CLOSE);
			buf.append(NBSP);
		} else {
			buf.append(end);
			buf.append(NBSP);
		}
		
		buf.append("</center>");
		return buf.toString();
	}
	
	/**
	 * Same as the first overload, but no end/last-page label is written, so the bar stops after
	 * the next-block label.
	 */
	public static String printNavigationBroker(String baseUrl, String[] args, String[] values, int totalSize, int currentPage, int perPage, int navSize, String prev, String next, String first, String end) {
		values = escapeAttributes(values);
		
		StringBuffer buf = new StringBuffer();
		
		int pageEndNum = (totalSize % perPage == 0) ? (totalSize/perPage):((totalSize/perPage)+1);
		int pageStartNum = (currentPage == 1) ? 1:(((currentPage-1)/navSize)*navSize)+1;
		int realNavSize = (pageEndNum % navSize <= navSize && (pageEndNum -  (((pageStartNum-1)/navSize) * navSize) < navSize)) ? (pageEndNum % navSize):navSize;
		
		
		
		buf.append("<center>");
		
		if (currentPage != 1) {
			buf.append(HREF);
			buf.append(baseUrl);
			buf.append('?');
			for (int j=0; j<args.length; j++) {
				buf.append(args[j]);
				buf.append('=');
				buf.append(values[j]);
				buf.append('&');
			}
			buf.append(CURRENT);
			buf.append(1);
			buf.append(HREF_CLOSE);
			buf.append(first);
			buf.append(A_CLOSE);
			buf.append(NBSP);
		} else {
			buf.append(first);
			buf.append(NBSP);
		}
		
		if (pageStartNum != 1) {
			buf.append(HREF);
			buf.append(baseUrl);
			buf.append('?');
			for (int j=0; j<args.length; j++) {
				buf.append(args[j]);
				buf.append('=');
				buf.append(values[j]);
				buf.append('&');
			}
			buf.append(CURRENT);
			buf.append(pageStartNum-1);
			buf.append(HREF_CLOSE);
			buf.append(prev);
			buf.append(A_CLOSE);
			buf.append(NBSP);
		} else {
			buf.append(prev);
			buf.append(NBSP);
		}
		
		for (int i=0; i<realNavSize; i++) {
			if (i+pageStartNum < 10) {
				buf.append(NBSP);
			}
			
			if (i+pageStartNum != currentPage) {
				buf.append(HREF);
				buf.append(baseUrl);
				buf.append('?');
				for (int j=0; j<args.length; j++) {
					buf.append(args[j]);
					buf.append('=');
					buf.append(values[j]);
					buf.append('&');
				}
				buf.append(CURRENT);
				buf.append(i+pageStartNum);
				buf.append(HREF_CLOSE);
				buf.append(i+pageStartNum);
				buf.append(A_CLOSE);	
			} else {
				buf.append(B_OPEN);
				buf.append(i+pageStartNum);
				buf.append(B_CLOSE);
			}
			
			buf.append(NBSP);
		}
		
		if ((navSize*(((currentPage-1)/navSize))) + navSize < pageEndNum && currentPage <= pageEndNum - pageEndNum % navSize && pageEndNum >= navSize) {
			buf.append(HREF);
			buf.append(baseUrl);
			buf.append('?');
			for (int j=0; j<args.length; j++) {
				buf.append(args[j]);
				buf.append('=');
				buf.append(values[j]);
				buf.append('&');
			}
			buf.append(CURRENT);
			buf.append(pageStartNum+navSize);
			buf.append(HREF_CLOSE);
			buf.append(next);
			buf.append(A_CLOSE);
			buf.append(NBSP);
		} else {
			buf.append(next);
			buf.append(NBSP);
		}
		
		buf.append("</center>");
		return buf.toString();
	}
	
	/**
	 * Returns a new array of escaped copies and keeps null for a null array or a null element;
	 * StringBuffer later appends a null element as the text "null".
	 */
	private static String[] escapeAttributes(String[] src) {
		if (src == null) { return null; }
		String[] out = new String[src.length];
		for (int i = 0; i < src.length; i++) {
			out[i] = escapeAttribute(src[i]);
		}
		return out;
	}
	
	/**
	 * Replaces the five HTML-special characters with entities, so a quote in a value is written as
	 * &quot; inside the href attribute. It does not URL-encode, so spaces and non-ASCII text stay
	 * as they are.
	 */
	private static String escapeAttribute(String s) {
		if (s == null) { return null; }
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Zero-based index of the first item on currentPage, or -1 when an input is out of range or
	 * the page is past the last one. For 569 items at 10 per page, page 16 gives 150 and page 58
	 * gives -1.
	 */
	public static int getStartNum(int totalSize, int currentPage, int perPage) {
		if (totalSize <= 0 || currentPage < 1 || perPage <= 0 ) { return -1; }
		
		int maxPageNum = (totalSize / perPage) + (((totalSize % perPage) != 0) ? 1:0);
		if (maxPageNum < currentPage) { return -1; }
		
		return perPage*(currentPage-1);
	}
	
	/**
	 * Zero-based index of the last item on currentPage, clipped to the last item overall. Page 16
	 * of 569 items at 10 per page gives 159; page 57 computes 569, which is cut to 568.
	 */
	public static int getEndNum(int totalsize, int currentPage, int perPage) {
		if (totalsize <= 0 || currentPage < 1 || perPage <= 0) { return -1; }
		
		int maxPageNum = (totalsize / perPage) + (((totalsize % perPage) != 0) ? 1:0);
		if (maxPageNum < currentPage) { return -1; }
		
		int end = (perPage*(currentPage))-1;
		if ((totalsize - 1) < end) { return totalsize - 1; }
		return end;
	}
	
	/**
	 * Manual check: writes the bar for page 16 of 569 items with navSize 1 to a fixed local file,
	 * then prints 150 and 159. With navSize 1, only page 16 is numbered, previous points to 15 and
	 * next points to 17.
	 */
	public static void main(String[] args) throws IOException {
		int totalSize = 569;
		int currentPage = 16;
		int perPage = 10;
		int navSize = 1;
		FileWriter fw = new FileWriter("c:\\m2s\\navTest.html");
		fw.write(PageNavigator.printNavigation("http://localhost/jsp/test.jsp", new String[0], new String[0], totalSize, currentPage, perPage, navSize, "＜","＞", "≪","≫"));
		fw.close();
		System.out.println(getStartNum(totalSize, currentPage, perPage));
		System.out.println(getEndNum(totalSize, currentPage, perPage));
	}

}
