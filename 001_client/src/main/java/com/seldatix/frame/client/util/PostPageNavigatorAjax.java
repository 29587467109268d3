/*
 * Builds an HTML pager string whose links call the JavaScript function named by formName with a
 * quoted page number, and converts a page number into zero-based first and last row indexes.
 * printNavigation derives the page count, the first page of the current block and how many
 * numbered links to show, then appends first, previous, numbered, next and last parts, each
 * followed by a non-breaking space.
 */
package com.seldatix.frame.client.util;

public class PostPageNavigatorAjax {
	private static String HREF = "<a href=";

	private static String HREF_CLOSE = ">";

	private static String A_CLOSE = "</a>";

	public static String CURRENT = "currentPage";

	private static String NBSP = "&nbsp;";
	
	/**
	 * <p>
	 * totalSize 1132 currentPage 내가있는 페이지 20 perPage 한 페이지에 몇개 10 navsize 숫자몇개
	 * 2 처음페이지 << 이전 prevblock 1 <b>2</b> 3 4 5 6 7 8 9 10 다음 nextblock 113
	 * 마지막페이지 >>
	 * </p>
	 */
	public static String printNavigation(String baseUrl, String formName, int totalSize, int currentPage,
			int perPage, int navSize, String prev, String next, String first, String end, String preTag,
			String postTag, String preCurrTag, String postCurrTag) {
		// With totalSize 1132, perPage 10, navSize 10 and currentPage 20, the values below come
		// out as 114 pages, a block starting at 11 and ten links (11 to 20); on page 112 the block
		// starts at 111 and shows only 114 % 10 = 4 links.
		StringBuffer buf = new StringBuffer();

		// 총 페이지 수
		int pageEndNum = totalSize % perPage == 0 ? totalSize / perPage : (totalSize / perPage + 1);

		// 현재 페이지 네비게이션의 시작 페이지
		int pageStartNum = (currentPage == 1 ? 1 : ((currentPage - 1) / navSize) * navSize + 1);
		// 실제 필요한 네비게이션의 길이(루프돌 길이)
		int realNavSize = (pageEndNum % navSize > navSize || pageEndNum - (((pageStartNum - 1) / navSize) * navSize) >= navSize) ? navSize
				: (pageEndNum % navSize);


		// 처음페이지
		if (currentPage == 1) { // 처음페이지이면 처음페이지버튼에 링트 없음
			buf.append(first);
			buf.append(NBSP);
		} else { // 아닌 경우 버튼에 링트를 걸어줌
			buf.append(HREF);
			buf.append("javascript:");
			buf.append(formName);
			buf.append("('1'");
			buf.append(");");
			buf.append(HREF_CLOSE);
			buf.append(first);
			buf.append(A_CLOSE);
			buf.append(NBSP);
		}
		// 이전페이지
		if (pageStartNum == 1) {
			buf.append(prev);
			buf.append(NBSP);
		} else {
			buf.append(HREF);
			buf.append("javascript:");
			buf.append(formName);
			buf.append("('");
			// Previous jumps to the last page of the preceding block, e.g. 10 when this block
			// starts at 11.
			buf.append(pageStartNum - 1);
			buf.append("'");
			buf.append(");");
			buf.append(HREF_CLOSE);
			buf.append(prev);
			buf.append(A_CLOSE);
			buf.append(NBSP);
		}

		// 숫자그룹
		for (int i = 0; i < realNavSize; i++) {
			// Page numbers below 10 get one extra leading space.
			if (i + pageStartNum < 10)
				buf.append(NBSP);
			// The current page gets preCurrTag/postCurrTag and no link; other pages get a link
			// wrapping preTag/postTag.
			if (i + pageStartNum == currentPage) {
				buf.append(preCurrTag); // 선택된 숫자
				buf.append(i + pageStartNum);
				buf.append(postCurrTag);
			} else {
				buf.append(HREF);
				buf.append("javascript:");
				buf.append(formName);
				buf.append("('");
				buf.append(i + pageStartNum);
				buf.append("'");
				buf.append(");");
				buf.append(HREF_CLOSE);
				buf.append(preTag);
				buf.append(i + pageStartNum);
				buf.append(postTag);
				buf.append(A_CLOSE);
			}
			buf.append(NBSP);
		}
		// 다음페이지
		if (((navSize * (((currentPage - 1) / navSize)) + navSize < pageEndNum
				&& currentPage <= pageEndNum - (pageEndNum % navSize) && pageEndNum >= navSize))) {
			// With 114 pages, page 20 passes (10 + 10 < 114 and 20 <= 110), but page 112 fails
			// (110 + 10 is not below 114), so next shows as plain text.
			buf.append(HREF);
			buf.append("javascript:");
			buf.append(formName);
			buf.append("('");
			// Points to the first page of the next block, e.g. 21.
			buf.append(pageStartNum + navSize);
			buf.append("'");
			buf.append(");");
			buf.append(HREF_CLOSE);
			buf.append(next);
			buf.append(A_CLOSE);
			buf.append(NBSP);
		} else {
			buf.append(next);
			buf.append(NBSP);
		}
		
		// 마지막페이지
		if (currentPage == pageEndNum) {
			buf.append(end);
			buf.append(NBSP);
		} else {
			buf.append(HREF);
			buf.append("javascript:");
			buf.append(formName);
			buf.append("('");
			buf.append(pageEndNum);
			buf.append("'");
			buf.append(");");
			buf.append(HREF_CLOSE);
			buf.append(end);
			buf.append(A_CLOSE);
			buf.append(NBSP);
		}

		return buf.toString();
	}

	/**
	 * Gives the zero-based index of the page's first row, or -1 for non-positive sizes or a page
	 * outside 1..last; e.g. total 25, perPage 10, page 3 gives 20.
	 */
	public static int getStartNum(int totalSize, int currentPage, int perPage) {
		if (totalSize <= 0 || currentPage < 1 || perPage <= 0)
			return -1;

		int maxPageNum = totalSize / perPage + (totalSize % perPage != 0 ? 1 : 0);
		if (maxPageNum < currentPage)
			return -1;

		return perPage * (currentPage - 1);
	}

	public static int getEndNum(int totalsize, int currentPage, int perPage) {
		if (totalsize <= 0 || currentPage < 1 || perPage <= 0)
			return -1;

		int maxPageNum = totalsize / perPage + (totalsize % perPage != 0 ? 1 : 0);
		if (maxPageNum < currentPage)
			return -1;

		int end = (perPage * currentPage) - 1;

		// Clamps to the last row, so total 25, page 3 yields 24 rather than 29.
		return (totalsize - 1 < end) ? totalsize - 1 : end;
	}
}
