/*
 * Builds SQL text from a DocumentSyntax: a CREATE TABLE with one column per id, and an INSERT
 * whose columns follow the same id order.
 */
package com.seldatix.frame.common.database.migrate.document;

import com.seldatix.frame.util.common.StringUtil;

public class DocumentSchema {
	
	static final String header = "CREATE TABLE ";

	public static String generateCreateSql(DocumentSyntax irtSyntax, String tableName) {
		String ddl = new StringBuffer().append(header).append(tableName).append(" (\r\n").toString();

		String[] idSet = irtSyntax.keySet();
		for (int i = 0; i < idSet.length; i++) {
			String id = idSet[i];
			String field = irtSyntax.getField(id);
			String schema = irtSyntax.getType(id);
			ddl += "\t" + field;
			ddl += " " + schema;
			// Every column but the last gets a comma, so ids mapping to X INT and Y DATE give the
			// tab-indented lines "X INT," and "Y DATE" before the closing parenthesis.
			if (i < idSet.length - 1) {
				ddl += ",\r\n";
			} else {
				ddl += "\r\n";
			}
		}
		ddl += ")";
		return ddl;
	}

	public static String generateInsertSql(DocumentSyntax syntax, String targetTable) {
		String sql = new StringBuffer().append("INSERT INTO ").append(targetTable).append(" (").toString();
		// Field order matches keySet order, so statement parameters bind by id position.
		String[] fields = syntax.fieldSet();
		sql += StringUtil.format(fields, ',');
		sql += ") values (";
		sql += StringUtil.format(StringUtil.rolling("?", syntax.size()), ',');
		sql += ")";

		return sql;
	}
	

}
