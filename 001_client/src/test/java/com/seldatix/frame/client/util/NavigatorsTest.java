/*
 * Checks the HTML page bars that PageNavigator, PostPageNavigator and PostPageNavigatorAjax print
 * for the first, middle and last page and for a single page. Pages in a block of navSize are links
 * around the current page shown bold; F and P lead to page 1 and the end of the previous block, N
 * and E to the start of the next block and the last page. At either end these labels appear as
 * plain text. The tests also cover option parameters, the broker bar and the 0-based row range of
 * a page.
 */
package com.seldatix.frame.client.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NavigatorsTest {
	/**
	 * One query argument whose value contains "&", to show that it is escaped in the links.
	 */
	private static final String[] ARGS = {"q"}, VALS = {"a&b"};

	private static String get(int total, int page, int navSize) {
		// 10 rows per page; navSize sets how many page numbers one block shows.
		return PageNavigator.printNavigation("list.jsp", ARGS, VALS, total, page, 10, navSize, "P", "N", "F", "E");
	}

	private static String post(int total, int page) {
		return PostPageNavigator.printNavigation("list.jsp", ARGS, VALS, total, page, 10, 10, "P", "N", "F", "E", "", "", "<b>", "</b>");
	}

	private static String ajax(int total, int page) {
		return PostPageNavigatorAjax.printNavigation("list.jsp", "go", total, page, 10, 10, "P", "N", "F", "E", "", "", "<b>", "</b>");
	}

	@Test public void getLinksForFirstMiddleLastAndSinglePage() {
		String link = "<a href=\"list.jsp?q=a&amp;b&currentPage=";
		// 25 rows make 3 pages, and a navSize of 2 shows 1 and 2. N and E both lead to page 3, the
		// start of the next block and the last page.
		assertEquals("<center>F&nbsp;P&nbsp;&nbsp;<b>1</b>&nbsp;&nbsp;" + link + "2\">2</a>&nbsp;"
				+ link + "3\">N</a>&nbsp;" + link + "3\">E</a>&nbsp;</center>", get(25, 1, 2));
		// 569 rows make 57 pages. Page 16 sits in block 11 to 20, so P leads to 10, N to 21 and E
		// to 57.
		String middle = get(569, 16, 10);
		assertTrue(middle.startsWith("<center>" + link + "1\">F</a>&nbsp;" + link + "10\">P</a>&nbsp;" + link + "11\">11</a>"));
		assertTrue(middle.endsWith(link + "20\">20</a>&nbsp;" + link + "21\">N</a>&nbsp;" + link + "57\">E</a>&nbsp;</center>"));
		assertTrue(middle.contains("<b>16</b>"));
		String last = get(569, 57, 10);
		assertTrue(last.contains(link + "51\">51</a>") && last.endsWith("<b>57</b>&nbsp;N&nbsp;E&nbsp;</center>"));
		// 7 rows fit on one page, so every label is plain text.
		assertEquals("<center>F&nbsp;P&nbsp;&nbsp;<b>1</b>&nbsp;N&nbsp;E&nbsp;</center>", get(7, 1, 10));
	}

	@Test public void postFormAndScriptLinksForFirstMiddleLastAndSinglePage() {
		// The POST bar carries the arguments as hidden inputs of pageNavigationForm, with the
		// value escaped, and its links call fnClickPageNavigation with the page number.
		String first = post(569, 1);
		assertTrue(first.contains("<form id=\"pageNavigationForm\" method=\"post\" action=\"list.jsp\">"));
		assertTrue(first.contains("<input type=\"hidden\" name=\"q\" value=\"a&amp;b\">"));
		assertTrue(first.contains("</form>\nF&nbsp;P&nbsp;&nbsp;<b>1</b>&nbsp;&nbsp;<a href=\"javascript:fnClickPageNavigation('2');\">2</a>"));
		assertTrue(first.endsWith("fnClickPageNavigation('11');\">N</a>&nbsp;<a href=\"javascript:fnClickPageNavigation('57');\">E</a>&nbsp;</center>"));
		String middle = post(569, 16);
		assertTrue(middle.contains("('1');\">F</a>&nbsp;<a href=\"javascript:fnClickPageNavigation('10');\">P</a>") && middle.contains("<b>16</b>"));
		assertTrue(post(569, 57).endsWith("<b>57</b>&nbsp;N&nbsp;E&nbsp;</center>"));
		assertTrue(post(3, 1).endsWith("</form>\nF&nbsp;P&nbsp;&nbsp;<b>1</b>&nbsp;N&nbsp;E&nbsp;</center>"));
	}

	@Test public void ajaxLinksForFirstMiddleLastAndSinglePage() {
		assertTrue(ajax(569, 1).startsWith("F&nbsp;P&nbsp;&nbsp;<b>1</b>&nbsp;&nbsp;<a href=javascript:go('2');>2</a>"));
		String middle = ajax(569, 16);
		assertTrue(middle.startsWith("<a href=javascript:go('1');>F</a>&nbsp;<a href=javascript:go('10');>P</a>&nbsp;<a href=javascript:go('11');>11</a>"));
		assertTrue(middle.endsWith("<a href=javascript:go('21');>N</a>&nbsp;<a href=javascript:go('57');>E</a>&nbsp;"));
		assertTrue(ajax(569, 57).endsWith("<b>57</b>&nbsp;N&nbsp;E&nbsp;"));
		// The Ajax bar calls the given script function and has no center wrapper.
		assertEquals("F&nbsp;P&nbsp;&nbsp;<b>1</b>&nbsp;N&nbsp;E&nbsp;", ajax(10, 1));
	}

	@Test public void lastPageStaysInBarWhenBlockIsOnePage() {
		// With 30 rows and blocks of one page, the last page 3 forms its own block and must still
		// be printed.
		assertTrue(get(30, 3, 1).contains("<b>3</b>"));
		assertTrue(PostPageNavigator.printNavigation("l", new String[0], new String[0], 30, 3, 10, 1, "P", "N", "F", "E", "", "", "<b>", "</b>").contains("<b>3</b>"));
		assertTrue(PostPageNavigatorAjax.printNavigation("l", "go", 30, 3, 10, 1, "P", "N", "F", "E", "", "", "<b>", "</b>").contains("<b>3</b>"));
	}

	@Test public void optionPairsRepeatAndBrokerBarHasNoEndLink() {
		// Every option value is appended under the same name "o", escaped, before currentPage.
		String withOption = PageNavigator.printNavigation("l", ARGS, VALS, 30, 2, 10, 10, "P", "N", "F", "E", "o", new String[] {"x", "<y>"});
		assertTrue(withOption.contains("<a href=\"l?q=a&amp;b&o=x&o=&lt;y&gt;&currentPage=3\">E</a>"));
		// The broker bar stops after N and prints no E link.
		String broker = PageNavigator.printNavigationBroker("l", ARGS, VALS, 30, 2, 10, 10, "P", "N", "F", "E");
		assertTrue(broker.endsWith("N&nbsp;</center>"));
		assertFalse(broker.contains(">E<"));
	}

	@Test public void rowRangeOfPageIsZeroBasedAndCappedOrMinusOne() {
		// Page 16 covers rows (16-1)*10 = 150 through 159. The last page 57 ends at row 568, one
		// less than the total of 569. Page 58, a total of 0 and page 0 all give -1.
		assertEquals(150, PageNavigator.getStartNum(569, 16, 10));
		assertEquals(159, PageNavigator.getEndNum(569, 16, 10));
		assertEquals(560, PostPageNavigator.getStartNum(569, 57, 10));
		assertEquals(568, PostPageNavigator.getEndNum(569, 57, 10));
		assertEquals(-1, PageNavigator.getStartNum(569, 58, 10));
		assertEquals(-1, PageNavigator.getEndNum(0, 1, 10));
		assertEquals(-1, PostPageNavigatorAjax.getStartNum(10, 0, 10));
	}
}
