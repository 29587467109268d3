/*
 * Limits a query to one row by appending FETCH FIRST 1 ROW ONLY, and returns it unchanged when its
 * upper-cased text already holds a FETCH FIRST ... ONLY clause; main prints the rewrite of sample
 * strings.
 */
package com.seldatix.frame.common.database.explorer;

import com.seldatix.frame.util.rdbms.driver.DB2Driver;

import java.util.regex.Pattern;

public class MetaQueryDB2 extends DB2Driver implements MetaQuery {

	/*
	 * 이미 FETCH FIRST이 포함될 때 추가적으로 붙이면 안됨.
	 * 만약에 추가적으로 붙이면 에러 발생
	 */
	private static final String regex = ".*FETCH\\p{Space}+FIRST\\p{Space}+(\\p{Digit}+\\p{Space}+)?ROWS?\\p{Space}+ONLY.*";
	/**
	 * DOTALL lets .* span line breaks, so a clause on a later line of a multi-line query still
	 * matches.
	 */
	private static final Pattern fetchPatternMatcher = Pattern.compile(regex, Pattern.DOTALL);
	
	public String toString(String query) {
		// Only this copy is upper-cased for matching; the returned query keeps its original case.
		String upSQL = new String(query).toUpperCase();
		if(fetchPatternMatcher.matcher(upSQL).matches())
			return query;
		return new StringBuffer(query).append(" FETCH FIRST 1 ROW ONLY").toString();
	}
	
	/*
	 * 테스트를 위한 main
	 */
	public static void main(String[] args)
	{
		String[] test = {"FETCH FIRST 1 ROW ONLY", "FETCH  FIRST 1 ROWS ONLY", "FETCH FIRST  1234 ROWS ONLY", 
						"FETCH FIRST 1234  ROW  ONLY","FETCH FIRST ROW  ONLY"
						,"SELECT FETCH FIRST ROW ONLY WITH UR","SELECT FIRST ROW ONLY WITH UR"
						,"SELECT FETCHFIRST ROW ONLY WITH UR","SELECT * FROM MARINER2 FETCH FIRST ROW ONLY WITH UR"};
		for(int i = 0 ; i < test.length ; i++)
		{
			System.out.println(new MetaQueryDB2().toString(test[i])); 
		}
	}
}
