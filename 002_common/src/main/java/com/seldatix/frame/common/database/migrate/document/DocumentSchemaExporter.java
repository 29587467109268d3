package com.seldatix.frame.common.database.migrate.document;

import com.seldatix.frame.util.rdbms.ConnectionFactory;
import com.seldatix.frame.util.rdbms.RdbmsProperties;
import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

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
		
		Properties props = new Properties();
		props.load(new FileInputStream(database));
				
		this.dbInfo = RdbmsPropertiesFactory.load();
	}

	/**
	 * Drops the table and creates it again from the syntax, so any rows already in it are lost.
	 */
	public boolean export() throws SQLException {
		boolean result = false;
		Connection conn = ConnectionFactory.create(dbInfo);
		String sql = DocumentSchema.generateCreateSql(this.syntax, this.tablename);
		sql = dbInfo.encode(sql);
		
		Statement stmt = conn.createStatement();

		System.out.println(new StringBuffer().append("DROP TABLE ").append(this.tablename).append(";").toString());
		
		// A failed DROP is taken to mean the table does not exist yet, and creation goes on.
		try {
			stmt.execute(new StringBuffer().append("DROP TABLE ").append(this.tablename).toString());
		} catch(SQLException e) {
			System.out.println(new StringBuffer().append("Table does not exist : ").append(this.tablename).toString());
		}

		System.out.println(sql);
		
		// Per JDBC, execute returns true only when a result set comes back, so a CREATE normally
		// takes the else branch. Both branches report completion.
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
