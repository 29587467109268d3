/*
 * Copies records from a DocumentReader into a database table using batched inserts. The
 * constructor ties the reader to the document file and loads connection properties from the
 * database file. run prepares one insert built from the same DocumentSyntax and binds each
 * record's fields according to their declared types. It sends the batch every 10,000 records and
 * once more at the end.
 */
package com.seldatix.frame.common.database.migrate.document;

import com.seldatix.frame.util.common.DateUtil;
import com.seldatix.frame.util.common.StringUtil;
import com.seldatix.frame.util.rdbms.ConnectionFactory;
import com.seldatix.frame.util.rdbms.RdbmsProperties;
import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Map;

public class DocumentDBExporter {
	private final DocumentReader reader;
	private final String targetTable;
	private final RdbmsProperties dbInfo;
	
	DocumentSyntax syntax;
	String sql = null;

	/**
	 * export irt file to database
	 * 
	 * @param documentUri        irt file path
	 * @param databaseUri        database properties file path
	 * @param targetTable        target table name
	 * @param syntax             datatype of table fields
	 */
	public DocumentDBExporter(String documentUri, String databaseUri, String targetTable, DocumentSyntax syntax) throws IOException {
		this.targetTable = targetTable;
		this.syntax = syntax;
				
		this.reader = new DocumentReader(syntax, new File(documentUri));
		try {
			this.dbInfo = RdbmsPropertiesFactory.load(new File(databaseUri));
		} catch (ClassNotFoundException e) {
			// A ClassNotFoundException from loading the properties is rethrown as an IOException
			// carrying only its message; the original cause is not attached.
			throw new IOException(e.getMessage());
		}
	}
	
	public int run() throws IOException, SQLException {
		Map document = null;
		PreparedStatement pstmt = null;
		int count = 0;
		Connection conn = ConnectionFactory.create(dbInfo);
		System.out.println(DocumentSchema.generateInsertSql(syntax, targetTable));
		// The statement is prepared from the encoded SQL, while the line above prints the
		// unencoded form.
		pstmt = conn.prepareStatement(dbInfo.encode(DocumentSchema.generateInsertSql(syntax, targetTable)));
		try {
			while ((document = reader.read()) != null) {
				String[] fields = syntax.keySet();
				String type;
				for (int i = 0; i < fields.length; i++) {
					type = syntax.getType(fields[i]);
					String value = (String) document.get(fields[i]);
					// JDBC parameters are 1-based, so field i binds to placeholder i+1; this
					// relies on the generated insert listing its columns in keySet order.
					int colIdx = i + 1;
					// The upper-cased type is tested in this order and the first substring match
					// wins; a type matching none leaves the parameter unbound. Integer.parseInt
					// throws on a null or non-numeric value.
					if ((type.toUpperCase().indexOf(DocumentSyntax.NUMBER) > -1) || (type.toUpperCase().indexOf(DocumentSyntax.INT) > -1)) {
						pstmt.setInt(colIdx, Integer.parseInt(value));
					} else if (type.toUpperCase().indexOf(DocumentSyntax.VARCHAR) > -1) {
						// Text is truncated with StringUtil.cut to 512 before encoding.
						String tempVal = StringUtil.cut(value, 512);
						pstmt.setString(colIdx, dbInfo.encode(tempVal));
					} else if (type.toUpperCase().indexOf(DocumentSyntax.TIMESTAMP) > -1) {
						pstmt.setTimestamp(colIdx, new Timestamp(DateUtil.getDate(value).getTime()));
					} else if (type.toUpperCase().indexOf(DocumentSyntax.DATE) > -1) {
						pstmt.setTimestamp(colIdx, new Timestamp(DateUtil.getDate(value).getTime()));
					}
				}
				pstmt.addBatch();
				
				// count is incremented before the test, so the batch goes out after the 10000th,
				// 20000th, and later multiples of 10000.
				if ((++count % 10000 == 0)&&(count!=0)) {
					pstmt.executeBatch();
					System.out.println(new StringBuffer().append(count).append(" documents are inserted.").toString());
				}
			}
			// Sends whatever is left, e.g. the last 2345 rows when 32345 records were read.
			pstmt.executeBatch();
		System.out.println(new StringBuffer().append(count).append(" documents are inserted.").toString());
		} catch (Exception e) {
			e.printStackTrace();
			// The stack trace is printed and the exception rethrown; the finally block still
			// closes the statement and connection.
			throw e;
		} finally {
			if (pstmt != null) pstmt.close();
			if (conn != null) conn.close();
		}
		return count;
	}

	

}
