package com.seldatix.frame.util.rdbms;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

public class ConnectionFactory {

	private final static int DEFAULT_TIMEOUT = 30;

	protected static RdbmsProperties rdbms_properties;

	static {
		// Loaded once at class init; setRdbmsProperties may replace it later and getConnection
		// reads whatever is current.
		rdbms_properties = RdbmsPropertiesFactory.load();
	}

	/**
	 * default - 30초
	 */
	public static Connection getConnection() throws SQLException {
		return getConnection(DEFAULT_TIMEOUT);
	}

	/**
	 * @param file rdbms.properties file Path
	 */
	public static void setRdbmsProperties(File file) {
		// On load failure the previous properties stay in place and only a stack trace is printed.
		try {
			rdbms_properties = RdbmsPropertiesFactory.load(file);
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (ClassNotFoundException cnfe) {
			cnfe.printStackTrace();
		}
	}

	/**
	 * Connection을 생성하고 반환한다.
	 *
	 * @param driver		채용될 JDBC 드라이버 클래스 이름.
	 * @param rdbmsProperties
	 * @return				접속 정보를 사용해 생성한 Connection.
	 */
	public static Connection create( String driver, RdbmsProperties rdbmsProperties ) throws SQLException {
		try {
			Class.forName(driver);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();

			// A missing driver class yields null rather than an exception, so callers must check
			// for null.
			return null;
		}

		return create(rdbmsProperties);
	}
	
	/**
	 * Connection을 생성하고 반환한다.
	 * @param rdbmsProperties
	 * @return
	 * @throws SQLException
	 */
	public synchronized static Connection create(RdbmsProperties rdbmsProperties) throws SQLException {
		return DriverManager.getConnection(rdbmsProperties.getUrl(), rdbmsProperties.getProperties());
	}

	/**
	 * Connection을 생성하고 반환한다. 이 때 접속이 되지 않는 경우 timeout 시간
	 * 만큼 기다린 후 실패를 반환한다.
	 *
	 * @param rdbmsProperties
	 * @param timeout		접속 시도 시간, 단위는 초(sec).
	 * @return
	 */
	public synchronized static Connection create(RdbmsProperties rdbmsProperties, int timeout) throws SQLException {
		// Login timeout is global to DriverManager, so this affects every other connection attempt
		// in the JVM; the method is synchronized across creates.
		DriverManager.setLoginTimeout(timeout);
		return DriverManager.getConnection(rdbmsProperties.getUrl(), rdbmsProperties.getProperties());
	}

	/**
	 * 자원을 해제한다.
	 *
	 * @param rs,stmt,conn
	 * @return 정상 해제하면 true
	 */
	public static boolean release(ResultSet rs, Statement stmt, Connection conn) {
		// Nested finally blocks make sure stmt and conn are still closed when an earlier close
		// throws; only the last SQLException reaches the catch.
		try {
			try {
				if(rs != null) rs.close();
			} finally {
				try {
					if(stmt != null) stmt.close();
				} finally {
					if(conn != null) conn.close();
				}
			}
			return true;
		} catch(SQLException se) {
			se.printStackTrace();
			return false;
		}
	}
	
	/**
	 * 자원을 해제한다.
	 * 
	 * @param conn
	 * @return 정상 해제하면 true
	 */
	public static boolean release(Connection conn) {
		return release(null, null, conn);
	}
	
	/**
	 * 자원을 해제한다.
	 * 
	 * @param pstmt,conn
	 * @return 정상 해제하면 true
	 */
	public static boolean release(PreparedStatement pstmt, Connection conn) {
		return release(null, pstmt, conn);
	}
	
	/**
	 * 자원을 해제한다.
	 *
	 * @param pstmt
	 * @return 정상 해제하면 true
	 */
	public static boolean release(PreparedStatement pstmt) {
		return release(null, pstmt, null);
	}
	
	/**
	 * 자원을 해제한다.
	 * 
	 * @param rs,pstmt
	 * @return 정상 해제하면 true
	 */
	public static boolean release(ResultSet rs, PreparedStatement pstmt) {
		return release(rs, pstmt, null);
	}

	/**
	 * <p>Auto commit이 해제된 Connection의 트랜잭션을 마무리하고 Auto commit 설정을 복원한 뒤 Connection을 닫는다.
	 * <p>명시적으로 Connection을 닫아 주는 용도로만 사용하고, Pstmt나 Rset등은 별도로 해제해야 한다.
	 * <pre>{@code
	 * if( error == true ) {
	 *     conn.rollback();
	 * } else {
	 *     conn.commit();
	 * }
	 * }</pre>
	 * <p>
	 *
	 * @param conn			JDBC 접속
	 * @param error			쿼리 실패 여부. true이면 rollback, false이면 commit 한다.
	 */
	public static boolean release(Connection conn, boolean error) {

		// Ends the transaction before closing; a failed commit or rollback is printed and the
		// connection is still closed.
		if( conn == null ) return true;

		try {
			if( conn.getAutoCommit() == false ) {
				if( error == true ) {
					conn.rollback();
				} else {
					conn.commit();
				}
				conn.setAutoCommit(true);
			}
		} catch( SQLException se ) {
			se.printStackTrace();
			release(conn);
			return false;
		}
		
		return release(conn);
	}

	/**
	 * 새 Connection 생성을 시도할 수 있는지 여부
	 */
	private static volatile boolean available = true;
	
	/**
	 * Connection을 생성하고 반환한다. 이 때 접속이 되지 않는 경우 timeout 시간
	 * 만큼 기다린 후 실패를 반환한다.
	 * 
	 * @param timeout	접속 시도 시간, 단위는 초(sec).
	 * @return
	 */
	public static Connection getConnection(int timeout) throws SQLException {
		// The connect runs on a daemon thread so the caller waits at most timeout seconds even if
		// the driver hangs past its login timeout.
		final Object TIMEOUT = new Object();
		final Container box = new Container();
		Thread t;
		t = new Thread() {

			public void run() {
				// Absolute deadline for waiting on the available gate, in milliseconds.
				long deadline = System.currentTimeMillis() + timeout*1000;
				synchronized(ConnectionFactory.class) {
					// Only one connect attempt runs at a time; others wait until it finishes or
					// their deadline passes.
					while( !available ) {
						try {
							long remains = deadline - System.currentTimeMillis();
							if( remains > 0 )
								ConnectionFactory.class.wait(remains);
							else return;
						} catch(InterruptedException e) {}
					}
					available = false;
				}
				Connection con = null;
				try {
					con = create(rdbms_properties, timeout);
					synchronized(box) {
						// TIMEOUT in box means the caller already gave up, so the late connection
						// is closed instead of leaked.
						if(box.value == TIMEOUT)
							release(con);
						else
							box.value = con;
					}
				} catch(SQLException se) {
					synchronized(box) {
						if(box.value == TIMEOUT)
							se.printStackTrace();
						else
							box.value = se;
					}
				} finally {
					synchronized(ConnectionFactory.class) {
						// The gate reopens whether the attempt succeeded or failed.
						available = true;
						ConnectionFactory.class.notifyAll();
					}
				}
			}
		};
		t.setName("Create Connection - "+new Date());
		t.setDaemon(true);
		t.start();
		try {
			t.join(timeout*1000L);
		} catch(InterruptedException e) {
			e.printStackTrace();
		}
		t.interrupt();
		synchronized(box) {
			try {
				if(box.value == Container.NULL) 
					throw new SQLException("Fail to connect in "+timeout+"sec");
				else if(box.value instanceof Connection)
					return (Connection) box.value;
				else if(box.value instanceof SQLException)
					throw (SQLException)box.value;
				else
					throw new SQLException("An unexpected object handling while server is connecting to the DBMS.");
			} finally {
				// Marks the box abandoned so a connect that finishes after this point knows nobody
				// will take its result.
				box.value = TIMEOUT;
			}
		}
	}



}
