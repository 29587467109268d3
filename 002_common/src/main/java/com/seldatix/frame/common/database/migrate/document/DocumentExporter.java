/*
 * Migrates a document dump into a database table. A fixed id-to-column syntax is shared by a
 * schema step and a data step, which main runs in that order against the same table name.
 */
package com.seldatix.frame.common.database.migrate.document;

import java.io.IOException;
import java.sql.SQLException;

public class DocumentExporter {
	/**
	 * Ids pair with tuples by position, so id DATE becomes column SDATE of type TIMESTAMP.
	 */
	static DocumentSyntax syntax = new DocumentSyntax(
			new String[] { "ID", "TITLE", "WRITER", "DATE", "PNAME", "PID", "CONTENT" },
			new String[][] { { "ID", "VARCHAR(2000)" }, { "TITLE", "VARCHAR(2000)" },
					{ "WRITER", "VARCHAR(200)" }, { "SDATE", "TIMESTAMP" }, { "PNAME", "VARCHAR(200)" },
					{ "PID", "int4" }, { "CONTENT", "VARCHAR(2000)" }, });

	public static void main(String[] args) throws IOException, SQLException {
		final String irt = args.length > 0 ? args[0] : "C:\\M2S\\servers\\adminServer\\collections\\news\\news.irt.ms949";
		final String database = args.length > 1 ? args[1] : "./data/database.properties";
		final String tableName = args.length > 2 ? args[2] : "NEWS";
		
		DocumentSchemaExporter exportor = new DocumentSchemaExporter(database, syntax, tableName);
		exportor.export();
		
		DocumentDBExporter dataExporter = new DocumentDBExporter(irt, database, tableName, syntax);
		dataExporter.run();
	}

}
