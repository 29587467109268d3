package com.seldatix.frame.common.database.explorer;

import com.seldatix.frame.util.common.StringUtil;
import com.seldatix.frame.util.rdbms.driver.SqlServerDriver;

public class MetaQuerySqlServer extends SqlServerDriver implements MetaQuery {
	
	public MetaQuerySqlServer() { }
	
	/**
	 * Upper-casing and collapsing whitespace to single spaces let " ORDER BY " be matched in any
	 * case and spacing. This also upper-cases string literals inside the query.
	 */
	public String toString(String query) {
		query = query.toUpperCase();
		String header = "SELECT TOP 1 * FROM ( "; 
		
		query = StringUtil.replaceWhiteSpaceToSingleSpace(query);
		// ORDER BY is removed because the query becomes a derived table, which generally may not
		// carry ORDER BY without TOP. Text inside quotes is cut as well, as in the third sample in
		// main().
		query = cut(query," ORDER BY ");
		
		String footer = " ) DQ_M2_METAINFO_TEMP_ALIAS ";
		
		return new StringBuffer(header).append(query).append(footer).toString(); 
	}
	
	/**
	 * phrase 로 넘어온 문장이 발견되면 SQL에서 해당 구문을 잘라내는 로직
	 * <p>
	 * ex) "SELECT * FROM M WHERE C = 'TEXT'" 가 SQL로 넘어오고 phrase = " WHERE " 일때
	 *     return  "SELECT * FROM M"
	 * 
	 * @param sql
	 * @param phrase
	 * @return
	 */
	public static String cut(String sql, String phrase)
	{
		int from = sql.indexOf(phrase), end = 0;
		
		while(from != -1)
		{
			end = findRightParen(sql, from);
			
			if(end == -1) 
				end = sql.length();
			
			String header = sql.substring(0, from);
			String footer = sql.substring(end, sql.length());
			sql = new StringBuffer().append(header).append(footer).toString();
			
			from = sql.indexOf(phrase);
		}
		
		return sql;
	}
	
	/**
	 * 먼저 나오는 짝이 맞지 않는 오른쪽 괄호 ) 의 위치, 없으면 문자열 길이
	 * @param str
	 * @param offset
	 * @return
	 */
	private static int findRightParen(String str, int offset) 
	{
		int level = 0;
		final int len = str.length();
		char c;
		for (int i = offset; i < len; i++) 
		{
			c = str.charAt(i);
			if (c == '(') 
			{
				level++;
			}
			else if (c == ')')
			{
				if (--level == -1) {
					return i;
				}
			}
		}
		return len;
	}

	/**
	 * 테스트를 위한 메인 함수
	 * @param args
	 */
	public static void main(String[] args) 
	{
		System.out.println("  a\t\tb bc cafawe j alk fjlk jfal \t tea\n" +
							"\n\rtkl ");
		System.out.println(StringUtil.replaceWhiteSpaceToSingleSpace("  a\t\tb bc cafawe j alk fjlk jfal \t tea\n" +
						"\n\rtkl "));
		String q = "select orderOfTermInResearchArea from CategoryAreaOfTopicTerm";
		MetaQuerySqlServer a = new MetaQuerySqlServer();
		System.out.println(a.toString(q));
		
		q = "select orderOfTermInResearchArea from CategoryAreaOfTopicTerm order by abc";
				
		System.out.println(a.toString(q));
		
		q = "select orderOfTermInResearchArea from CategoryAreaOfTopicTerm where a=' order by ' order by abc";
		
		System.out.println(a.toString(q));
	}
}
