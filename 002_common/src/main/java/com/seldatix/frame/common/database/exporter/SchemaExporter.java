/*
 * Command-line tool that rebuilds the RDBMS tables from a schema script, or drops them with
 * "-clean". main picks the script by the supporter chosen for the open connection, splits it into
 * statements with nextCommand, substitutes the table prefix with transform and executes each one.
 * After a full initialization it seeds a default member, a trusted local client and the default
 * web manager properties on the same connection.
 */
package com.seldatix.frame.common.database.exporter;

import com.seldatix.frame.util.common.StringUtil;
import com.seldatix.frame.common.database.handler.AuthorityDB;
import com.seldatix.frame.common.database.handler.WebManagerPropertyDB;
import com.seldatix.frame.util.common.IrProperties;
import com.seldatix.frame.util.rdbms.ConnectionFactory;
import com.seldatix.frame.util.rdbms.RdbmsProperties;
import com.seldatix.frame.util.rdbms.RdbmsPropertiesFactory;
import com.seldatix.frame.util.rdbms.supporter.RdbmsSupporter;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * RDBMS에 schema 스크립트를 적용하여 테이블을 초기화한다.
 * <p />
 *
 */

public class SchemaExporter {
	/**
	 * default 생성자.
	 */
	public SchemaExporter() {
		super();
	}

	/**
	 * The first argument, if any and not "-clean", names the system property or environment
	 * variable that holds the home directory (DQ_HOME by default), and any argument equal to
	 * "-clean" keeps only drop statements.
	 */
	public static void main(String[] args) throws IOException {
		boolean cleanOnly = false;

		if (args.length > 0 && !args[0].equals("-clean"))
			IrProperties.setHomeEnv(args[0]);

		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("-clean")) {
				cleanOnly = true;
				break;
			}
		}

		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			final RdbmsProperties rdbmsProperties = RdbmsPropertiesFactory.load();
			final RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
			System.out.print(supporter.getClass().getName() + ": ");
			// The banner goes out before the script is opened, so it is printed even if the script
			// file is missing.
			System.out.println((cleanOnly) ? "Drop RDBMS tables." : "Initialize RDBMS tables.");
			System.out.println();

			String scriptUrl = IrProperties.getHome() + "/rdbms/" + supporter.toString() + ".schema.export.sql";
			BufferedReader br = new BufferedReader(new FileReader(scriptUrl));
			try {
				String sql = nextCommand(br);
				while (sql != null) {
					sql = transform(rdbmsProperties, sql);
					// The drop test runs after prefix substitution and is case-insensitive on the
					// trimmed text, so "  DROP TABLE x" qualifies.
					if (!cleanOnly || sql.trim().regionMatches(true, 0, "drop", 0, "drop".length())) {
						System.out.println(sql);

						try {
							// A failing statement only prints its message, so later statements
							// still run.
							int result = supporter.executeUpdate(conn, sql);
							System.out.println("Return Value=" + result);
						} catch (SQLException e) {
							System.out.println(e.getMessage());
						}
					}
					sql = nextCommand(br);
				}
			} finally {
				br.close();
			}

			// Seeding happens only after the whole script has run, so the tables it writes to must
			// be created by that script.
			if (cleanOnly == false) {
				// 시스템 사용자 Member를 디폴트로 추가한다.
				AuthorityDB authDB = new AuthorityDB();
				long current = System.currentTimeMillis();
				authDB.pushMember(conn, "super", "super", "1111", 'A', 'W', 'W', 'W', 'W', 'W', 'W', 'W', 'W', 'W', "Ir Administrator", current,
						current);
				authDB.pushTrustedClient(conn, "127.0.0.1", "localhost", "super", current);

				// WebManager Property 기본값을 설정한다.
				WebManagerPropertyDB.init(conn);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			// The connection is released even when an IOException escapes main.
			ConnectionFactory.release(conn);
		}
	}

	/**
	 * 템플릿 변수를 삽입한다.
	 */
	private static String transform(RdbmsProperties rdbmsProperties, String sql) {
		return StringUtil.replace(sql, "$PREFIX", rdbmsProperties.getPrefix());
	}

	private static String nextCommand(BufferedReader reader) throws IOException {
		int comment;
		int end;

		StringBuffer buf = new StringBuffer();

		String line = null;
		while ((line = reader.readLine()) != null) {
			comment = line.indexOf("--");
			end = line.indexOf(';');
			// A ';' that appears at or after "--" belongs to a comment, so the line is kept whole
			// and reading continues; comment text is not removed from the statement.
			if (end == -1 || (comment != -1 && end >= comment)) {
				buf.append(line).append('\n');
			} else {
				// Anything after the ';' on the same line is discarded; "create table T (" then
				// "id int); -- x" yields "create table T (\nid int)".
				buf.append(line.substring(0, line.indexOf(';')));
				return buf.toString().trim();
			}
		}

		// Text left without a closing ';' at end of file is dropped.
		return null;
	}
}
