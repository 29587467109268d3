/*
 * Builds RdbmsProperties from a key/value file and keeps the last instance built in a static
 * field, which the no-argument load returns. The class initializer reads the file named by
 * IR_RDBMS_PROPERTIES under the rdbms directory of IrProperties.getHome(). If that fails, the
 * error is printed and the field stays null until a load call with arguments succeeds. Every load
 * overload with arguments replaces the shared instance.
 */
package com.seldatix.frame.util.rdbms;

import com.seldatix.frame.util.common.IrProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class RdbmsPropertiesFactory {
	private static final String IR_DB_ENCODING = "ir.db.encoding"; // optional
	private static final String IR_JDBC_DRIVER_CLASS = "ir.jdbc.driver.class";
	private static final String IR_TABLE_PREFIX = "ir.table.prefix"; // optional
	private static final String IR_JDBC_PASSWORD = "ir.jdbc.password";
	private static final String IR_JDBC_USERNAME = "ir.jdbc.username";
	private static final String IR_JDBC_URL = "ir.jdbc.url";
	private static final String IR_RDBMS_PROPERTIES = "ir.rdbms.properties";
	public static final String DEFAULT_PREFIX = "IR";
	
	/**
	 * Package-private and unsynchronized; written by each argument-taking load and read by the
	 * no-argument load.
	 */
	static RdbmsProperties properties;
	
	static {
		File file = new File(IrProperties.getHome()+"/rdbms", IR_RDBMS_PROPERTIES);
		try {
			properties = load(file);
		} catch (Exception e) {// including ClassNotFoundException
			System.err.println("RdbmsPropertiesFactory loading: Fail to initialize with ["+file.getAbsolutePath()+"].");
			e.printStackTrace();
		}
	}
	
	/**
	 * The file must name a driver class: a missing key throws NullPointerException carrying the
	 * key name, and Class.forName loads that class. The username and password are added to the
	 * same bag under "user" and "password", so every key in the file, including the ir.* ones, is
	 * passed on as driver properties. A missing or empty prefix becomes "IR".
	 */
	public static RdbmsProperties load(File file) throws IOException, ClassNotFoundException {
		FileInputStream fis = new FileInputStream(file);
		try {
			Properties props = new Properties();
			props.load(fis);

			String url = props.getProperty(IR_JDBC_URL);
			String username = props.getProperty(IR_JDBC_USERNAME);
			String password = props.getProperty(IR_JDBC_PASSWORD);
			String prefix = props.getProperty(IR_TABLE_PREFIX);
			String jdbcDriver = props.getProperty(IR_JDBC_DRIVER_CLASS);
			String encoding = props.getProperty(IR_DB_ENCODING);

			if (jdbcDriver==null) throw new NullPointerException(IR_JDBC_DRIVER_CLASS);
			Class.forName(jdbcDriver);
			
			if (username!=null) props.put("user", username);
			if (password!=null) props.put("password", password);

			return load(url, username, password, isEmpty(prefix)?DEFAULT_PREFIX:prefix, encoding,props);
		} finally {
			// The stream is closed even when parsing or driver loading throws.
			fis.close();
		}
	}

	private static boolean isEmpty(String prefix) {
		return prefix==null || prefix.length()==0;
	}
	public static RdbmsProperties load(String url, String username,  String password, String tablePrefix) {
		return properties = new RdbmsProperties(url, username, password, tablePrefix);
	}
	public static RdbmsProperties load(String url, String username,  String password, String tablePrefix, String encoding) {
		return properties = new RdbmsProperties(url, username, password, tablePrefix, encoding);
	}
	public static RdbmsProperties load(String url, String username,  String password, String tablePrefix, String encoding, Properties props) {
		return properties = new RdbmsProperties(url, username, password, tablePrefix, encoding, props);
	}
	/**
	 * Reads no file and returns the cached instance, which is null if the initializer failed and
	 * nothing has been loaded since.
	 */
	public static RdbmsProperties load() {
		return properties;
	}
}
