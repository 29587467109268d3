/*
 * Builds a paging bar that changes pages by form POST instead of query strings. It emits an inline
 * script function that writes the chosen page into a hidden field and submits a hidden form
 * posting to baseUrl. The form itself follows, with one hidden input per arg, then first,
 * previous-block, numbered, next-block and last links whose hrefs call that function. Page
 * arithmetic, block rules and the getStartNum/getEndNum helpers match PageNavigator. The function
 * name, form id and page field name default to the public fields and can be overridden per call.
 */
package com.seldatix.frame.client.util;

public class PostPageNavigator {
	private static String HREF = "<a href=\"";
	private static String HREF_CLOSE = "\">";
	private static String A_CLOSE = "</a>";
	/**
	 * Default script function name, form id and page field name; they are public and non-final, so
	 * reassigning them changes what the shorter overload emits.
	 */
	public static String FUNCTION_NAME = "fnClickPageNavigation";
	public static String FORM_NAME = "pageNavigationForm";
	public static String CURRENT = "currentPage";
	private static String NBSP = "&nbsp;";

	/**
	 * Delegates using the values FUNCTION_NAME, FORM_NAME and CURRENT hold at call time.
	 */
	public static String printNavigation(String baseUrl, String[] args, String[] values, int totalSize, int currentPage, int perPage, int navSize, String prev, String next, String first, String end, String preTag, String postTag, String preCurrTag, String postCurrTag) {
		return printNavigation(baseUrl, args, values, totalSize, currentPage, perPage, navSize, prev, next, first, end, preTag, postTag, preCurrTag, postCurrTag, 
				FUNCTION_NAME, FORM_NAME, CURRENT);		
	}
	
	/**
	 * The script, the hidden field and each link must agree on names. functionName must be a valid
	 * script identifier, and currentVariable is both the function parameter and the hidden field's
	 * name. getElementById finds the form by formName, so that id should occur once on the page.
	 * Only values are escaped; all other arguments, including the tag strings, are written as
	 * given.
	 */
	public static String printNavigation(String baseUrl, String[] args, String[] values, int totalSize, int currentPage, int perPage, int navSize, String prev, String next, String first, String end, String preTag, String postTag, String preCurrTag, String postCurrTag, String functionName, String formName, String currentVariable) {
		values = escapeAttributes(values);

		StringBuffer buf = new StringBuffer();

		int pageEndNum = (totalSize % perPage == 0) ? (totalSize/perPage):((totalSize/perPage)+1);
		int pageStartNum = (currentPage == 1) ? 1:(((currentPage-1)/navSize)*navSize)+1;
		int realNavSize = (pageEndNum % navSize <= navSize && (pageEndNum -  (((pageStartNum-1)/navSize) * navSize) < navSize)) ? (pageEndNum % navSize):navSize; 

		//JavaScript function
		buf.append("<center>");
		// The function sets form.<currentVariable>.value from its argument, which relies on form
		// fields being reachable by name as properties, then submits. With the defaults it reads
		// document.getElementById("pageNavigationForm").currentPage.value=currentPage.
		buf.append("\n<script language=\"JavaScript\">\n");
		buf.append("<!--\n");
		buf.append("function ");
		buf.append(functionName);
		buf.append("(");
		buf.append(currentVariable);
		buf.append("){\n");
		buf.append("document.getElementById(\"");
		buf.append(formName);
		buf.append("\").");
		buf.append(currentVariable);
		buf.append(".value=");
		buf.append(currentVariable);
		buf.append(";\n");
		buf.append("document.getElementById(\"");
		buf.append(formName);
		buf.append("\").submit();\n}\n");
		buf.append("//-->\n");
		buf.append("</script>\n");
		
		//Form
		buf.append("<form id=\"");
		buf.append(formName);
		buf.append(new StringBuffer("\" method=\"post\" action=\"").append(baseUrl).append("\">\n").toString());
		// Starts empty; a link's function call fills it just before submit, so the page number is
		// posted with the arg fields.
		buf.append(new StringBuffer("<input type=\"hidden\" name=\"").append(currentVariable).append("\" value=\"\">\n").toString());
		
		// values needs at least args.length entries; each arg becomes a hidden input that is
		// posted on every page change.
		for (int j=0; j<args.length; j++) {
			buf.append(new StringBuffer("<input type=\"hidden\" name=\"").append(args[j]).append(new StringBuffer("\" value=\"").append(values[j]).append("\">\n").toString()).toString());
		}
		buf.append("</form>\n");
		
		if (currentPage == 1) {
			buf.append(first);
			buf.append(NBSP);
		} else {
			// Page numbers are passed as quoted string literals, e.g. fnClickPageNavigation('1');.
			buf.append(HREF);
			buf.append("javascript:");
			buf.append(functionName);
			buf.append("('1'");
			buf.append(");");			
			buf.append(HREF_CLOSE);
			buf.append(first);
			buf.append(A_CLOSE);
			buf.append(NBSP);
		}
		
		if (pageStartNum == 1) {
			buf.append(prev);
			buf.append(NBSP);
		} else {
			buf.append(HREF);
			buf.append("javascript:");
			buf.append(functionName);
			buf.append("('");
			buf.append(pageStartNum-1);
			buf.append("'");
			buf.append(");");			
			buf.append(HREF_CLOSE);
			buf.append(prev);
			buf.append(A_CLOSE);
			buf.append(NBSP);
		}

		for (int i=0; i<realNavSize; i++) {
			if (i+pageStartNum < 10) {
				buf.append(NBSP);
			}

			// The current page is wrapped in preCurrTag/postCurrTag with no link; other pages put
			// preTag/postTag inside the anchor around the number.
			if (i+pageStartNum == currentPage) {
				buf.append(preCurrTag);
				buf.append(i+pageStartNum);
				buf.append(postCurrTag);
			} else {
				buf.append(HREF);
				buf.append("javascript:");
				buf.append(functionName);
				buf.append("('");
				buf.append(i+pageStartNum);
				buf.append("'");
				buf.append(");");
				buf.append(HREF_CLOSE);
				buf.append(preTag);
				buf.append(i+pageStartNum);
				buf.append(postTag);
				buf.append(A_CLOSE);	
			}

			buf.append(NBSP);
		}

		// Same next-block rule as PageNavigator. 569 items at 15 per page give 38 pages, so on
		// page 16 with navSize 10 the block 11-20 ends before 38 and 16 <= 38 - 8 = 30; next then
		// calls the function with 21.
		if ((navSize*(((currentPage-1)/navSize))) + navSize < pageEndNum && currentPage <= pageEndNum - pageEndNum % navSize && pageEndNum >= navSize) {
			buf.append(HREF);
			buf.append("javascript:");
			buf.append(functionName);
			buf.append("('");
			buf.append(pageStartNum+navSize);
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

		if (currentPage == pageEndNum) {
			buf.append(end);
			buf.append(NBSP);
		} else {
			buf.append(HREF);
			buf.append("javascript:");
			buf.append(functionName);
			buf.append("('");
			buf.append(pageEndNum);
			buf.append("'");
			buf.append(");");			
			buf.append(HREF_CLOSE);
			buf.append(end);
			buf.append(A_CLOSE);
			buf.append(NBSP);
		}
		
		buf.append("</center>");
		return buf.toString();
	}
	
	private static String[] escapeAttributes(String[] src) {
		if (src == null) { return null; }
		String[] out = new String[src.length];
		for (int i = 0; i < src.length; i++) {
			out[i] = escapeAttribute(src[i]);
		}
		return out;
	}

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
	 * Same range helpers as PageNavigator: 569 items at 15 per page, page 16, gives start 225 and
	 * end 239.
	 */
	public static int getStartNum(int totalSize, int currentPage, int perPage) {
		if (totalSize <= 0 || currentPage < 1 || perPage <= 0 ) { return -1; }

		int maxPageNum = (totalSize / perPage) + (((totalSize % perPage) != 0) ? 1:0);
		if (maxPageNum < currentPage) { return -1; }

		return perPage*(currentPage-1);
	}

	public static int getEndNum(int totalsize, int currentPage, int perPage) {
		if (totalsize <= 0 || currentPage < 1 || perPage <= 0) { return -1; }

		int maxPageNum = (totalsize / perPage) + (((totalsize % perPage) != 0) ? 1:0);
		if (maxPageNum < currentPage) { return -1; }

		int end = (perPage*(currentPage))-1;
		if ((totalsize - 1) < end) { return totalsize - 1; }
		return end;
	}
	
	/**
	 * Manual check: the first call's result is discarded, and the second, with the names fnNavi,
	 * form1 and curPage, is printed. The values include a non-ASCII string, which escapeAttribute
	 * passes through unchanged.
	 */
	public static void main(String[] args) {

		int totalSize = 569;
		int currentPage = 16;
		int perPage = 15;
		int navSize = 10;
		PostPageNavigator.printNavigation("b.jsp", new String[]{"a","b","c"}, new String[]{"1","2","사람"}, totalSize, currentPage, perPage, navSize, "＜","＞", "≪","≫",
				"<font color='blue'>","</font>","<b><font color='red'>","</font></b>");
		String html = PostPageNavigator.printNavigation("b.jsp", new String[]{"a","b","c"}, new String[]{"1","2","사람"}, totalSize, currentPage, perPage, navSize, "＜","＞", "≪","≫",
				"<font color='blue'>","</font>","<b><font color='red'>","</font></b>", "fnNavi", "form1", "curPage" );
		System.out.println(html);

	}
	
}
