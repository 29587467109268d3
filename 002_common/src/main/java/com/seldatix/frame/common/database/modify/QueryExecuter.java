/*
 * Runs one SQL statement in a manual transaction on a database reached by URL, user and password,
 * committing on success and rolling back when the statement fails. Each call opens its own
 * connection through ConnectionFactory and closes it in the finally block. main reads url, user,
 * password, query and a class name from args in that order, echoes them with the password masked,
 * then prints whether execute threw an SQLException.
 */
package com.seldatix.frame.common.database.modify;

import com.seldatix.frame.util.rdbms.ConnectionFactory;
import com.seldatix.frame.util.rdbms.RdbmsProperties;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class QueryExecuter {

	private final String url;
	private final String user;
	private final String password;

	public QueryExecuter(String url, String user, String password,String jdbcClass) {
		
		this.url = url;
		this.user = user;
		this.password = password;
		
	}
	
	/**
	 * Returns the flag from Statement.execute: true when the first result is a ResultSet, false
	 * for an update count or no result; the commit runs in either case.
	 */
	public boolean execute(String sql) throws SQLException, ClassNotFoundException {

		Connection connection = null;

		boolean result = false;

		try {
			connection = ConnectionFactory.create(
					new RdbmsProperties(url, user, password, null));

			// Auto-commit is switched off so the commit and rollback below decide the statement's
			// outcome.
			connection.setAutoCommit(false);

			Statement stmt = connection.createStatement();

			result = stmt.execute(sql);

			connection.commit();

		} catch (SQLException e) {

			// A failed statement is rolled back and the exception is rethrown to the caller;
			// a failed connect is thrown directly.
			if (connection == null) throw e;
			try {

				connection.rollback();

			} catch (SQLException e1) {
				e.printStackTrace();
			} 
			throw e;
		} finally {

			if (connection != null) {

				try {

					// Closing in finally releases the connection on both paths; a failing close is
					// only printed, so it neither replaces the rethrown exception nor changes the
					// result.
					connection.close();

				} catch (SQLException e1) {

					e1.printStackTrace();
				}
			}
		}
		
		return result;
	}

	public static void main(String[] args) throws ClassNotFoundException {
		
		String url = args[0];
		String user = args[1];
		String password = args[2];
		String query = args[3];
		String jdbcClass = args[4];
		
		System.out.println("url \t\t: \t" + url);
		System.out.println("user \t\t: \t" + user);
		System.out.println("password \t: \t" + "******");
		System.out.println("query \t\t: \t" + query);
		System.out.println("jdbc class  : \t" + jdbcClass);
		
		QueryExecuter executer = new QueryExecuter(url, user, password, jdbcClass);
		
		boolean success = true;
		
		try {
			executer.execute(query);
		} catch (SQLException e) {
			e.printStackTrace();
			// Only an SQLException sets success to false; a ClassNotFoundException leaves main
			// through its throws clause.
			success = false;
		}
		
		System.out.println("success \t: \t" + success);
	}

}
