package com.seldatix.frame.common.database.explorer;

import com.seldatix.frame.util.common.StringUtil;
import com.seldatix.frame.util.rdbms.driver.SybaseDriver;

/**
 * ROWCOUNT을 변경해서 메타 정보 쿼리를 한다.
 *
 */
public class MetaQuerySybase extends SybaseDriver implements MetaQuery {
	
	public MetaQuerySybase() { 
	}
	
	public String toString(String query) 
	{
		// The query is kept as written, identifiers and literals alike; unlike the SQL Server
		// version, ORDER BY is not removed.
		String header = "SET ROWCOUNT 1;"; 
		
		String footer = "SET ROWCOUNT 0;";
		
		return new StringBuffer().append(header).append(query).append(";").append(footer).toString(); 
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
		MetaQuerySybase a = new MetaQuerySybase();
		System.out.println(a.toString(q));
		
		q = "select orderOfTermInResearchArea from CategoryAreaOfTopicTerm order by abc";
				
		System.out.println(a.toString(q));
		
		q = "select orderOfTermInResearchArea from CategoryAreaOfTopicTerm where a=' order by ' order by abc";
		
		System.out.println(a.toString(q));
	}
}
