package com.seldatix.frame.common.database.explorer;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Meta Info를 얻는 MetaQuery을 상속 받은 Driver를 Driver를 관리한다.
 * 
 * <ul> 
 * <li> String generate(Connection, sql) : sql과 대응하는 Meta 정보을 가져오는 sql을 반환한다. </li>
 * <li> String cut(String sql, String phrase) : phrase가 sql에 있을 때 phrase부터 phrase를 포함하는 SQL 안에 있는 Parenthese(괄호)까지 잘라 낸다. </li>
 * </ul>
 * 
 *
 */
public class MetaQueryGenerator 
{
	/**
	 * The order matters, because generate() takes the first entry whose match() returns true.
	 */
	static MetaQuery[] queries = null;
	static 
	{
		queries = new MetaQuery[]{ 
					new MetaQueryOracle(),
					new MetaQuerySqlServer(),
					new MetaQueryPostgres(),
					new MetaQueryInformix(),
					new MetaQueryMysql(),
					new MetaQueryDB2(),
					new MetaQueryTibero(),
					new MetaQueryCubrid(),
					new MetaQuerySybase()
				};
		
	}
	
	/**
	 * Returns null when no rewriter matches the connection, so callers must handle null.
	 */
	public static String generate(Connection conn, String query) throws SQLException {
		
		for(int i = 0 ; i < queries.length ; i++) 
		{
			boolean result = queries[i].match(conn);
			if(result) {
				return queries[i].toString(query);
			}
			
		}
		return null;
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
		int from = 0, end = 0;
		
		while(from != -1)
		{
			from = sql.indexOf(phrase);
			if(from == -1) break;
			// Returns the string length when there is no unbalanced ')', so the cut then reaches
			// the end of the string.
			end = findRightParen(sql, from);
			
			if(end == -1) 
				end = sql.length();
			
			String header = sql.substring(0, from);
			String footer = sql.substring(end, sql.length());
			sql = new StringBuffer().append(header).append(footer).toString();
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

}
