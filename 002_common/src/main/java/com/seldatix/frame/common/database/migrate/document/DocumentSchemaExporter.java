/*
 * Recreates a database table from a DocumentSyntax. The constructors load connection properties
 * from a file, and export drops the named table and then runs the generated CREATE statement on a
 * single connection.
 */
package com.seldatix.frame.common.database.migrate.document;

import com.seldatix.frame.util.rdbms.ConnectionFactory;
import com.seldatix.frame.util.rdbms.RdbmsProperties;
import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class DocumentSchemaExporter {
	RdbmsProperties dbInfo;
	private final DocumentSyntax syntax;
	private final String tablename;
	
	public DocumentSchemaExporter(String database, DocumentSyntax syntax, String tableName) throws FileNotFoundException, IOException, SQLException {
		this(new File(database), syntax, tableName);
	}

	public DocumentSchemaExporter(File database, DocumentSyntax syntax, String tableName) throws FileNotFoundException, IOException, SQLException {
		this.syntax = syntax;
		this.tablename = tableName;
		
		try {
			this.dbInfo = RdbmsPropertiesFactory.load(database);
		} catch (ClassNotFoundException e) {
			// A ClassNotFoundException while loading properties is rethrown as an IOException
			// holding only its message.
			throw new IOException(e.getMessage());
		}
	}

	public boolean export() throws SQLException {
		boolean result = false;
		Connection conn = ConnectionFactory.create(dbInfo);
		String sql = DocumentSchema.generateCreateSql(this.syntax, this.tablename);
		// The CREATE text is encoded with the connection properties, but the DROP below is not.
		sql = dbInfo.encode(sql);
		
		Statement stmt = conn.createStatement();

		System.out.println(new StringBuffer().append("DROP TABLE ").append(this.tablename).append(";").toString());
		
		try {
			// A failing DROP is taken to mean the table is absent and is only logged, so the
			// CREATE runs either way.
			stmt.execute(new StringBuffer().append("DROP TABLE ").append(this.tablename).toString());
		} catch(SQLException e) {
			System.out.println(new StringBuffer().append("Table does not exist : ").append(this.tablename).toString());
		}

		System.out.println(sql);
		
		// Statement.execute returns true only when the first result is a ResultSet, so a CREATE
		// normally gives false. Both branches print the statement and a completion line, and this
		// flag is what export returns.
		result = stmt.execute(sql);
		
		if (result) {
			System.out.println(new StringBuffer().append(sql).append(";").toString());
			System.out.println("complete");
		} else {
			System.out.println(new StringBuffer().append(sql).append(";").toString());
			System.out.println("status : complete");
		}

		conn.close();
		return result;
	}

}
