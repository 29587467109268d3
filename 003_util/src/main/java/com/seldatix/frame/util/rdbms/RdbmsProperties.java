/*
 * Holds the settings for one relational database connection: URL, user, password, a table prefix,
 * an optional charset name and a java.util.Properties bag handed to the driver. When no bag is
 * supplied, the constructors build one holding only "user" and "password". The encode and decode
 * methods re-read a string's bytes through the configured charset. With no charset set, they
 * return the input unchanged.
 */
package com.seldatix.frame.util.rdbms;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

public class RdbmsProperties implements Serializable {
	private static final long serialVersionUID = -4804810371090278095L;
	private final String url, user, password, prefix, encoding;
	private final boolean useSystemEncoding;
	private final Properties properties;

	/**
	 * With no charset given, encode and decode on this instance pass strings through untouched.
	 */
	public RdbmsProperties(String url, String user, String password, String prefix) {
		this(url, user, password, prefix, null);
	}

	public RdbmsProperties(String url, String user, String password) {
		// The prefix defaults to "IR", the same text as RdbmsPropertiesFactory.DEFAULT_PREFIX.
		this(url, user, password, "IR");
	}

	public RdbmsProperties(String url, String user, String password, String prefix, String encoding) {
		this(url, user, password, prefix, encoding, null);
	}
	
	/**
	 * A supplied Properties object is stored as it is, so the separate user and password arguments
	 * are not copied into it; the caller must already have put them there.
	 */
	public RdbmsProperties(String url, String user, String password, String prefix, String encoding, Properties properties) {
		this.url = url;
		this.user = user;
		this.password = password;
		this.prefix = prefix;
		this.encoding = encoding;
		this.useSystemEncoding = false;
		
		// Properties is a Hashtable, so a null user or password makes these put calls throw
		// NullPointerException.
		if (properties == null) {
			this.properties = new Properties();
			this.properties.put("user", user);
			this.properties.put("password", password);
		} else {
			this.properties = properties;
		}
	}
	
	public RdbmsProperties(String url, String user, String password, String prefix, String encoding, Properties properties, boolean useSystemEncoding) {
		this.url = url;
		this.user = user;
		this.password = password;
		this.prefix = prefix;
		this.encoding = encoding;
		this.useSystemEncoding = true;
		
		if (properties == null) {
			this.properties = new Properties();
			this.properties.put("user", user);
			this.properties.put("password", password);
		} else {
			this.properties = properties;
		}
	}

	public String getPassword() {
		return password;
	}
	public String getPrefix() {
		return prefix;
	}
	public String getUrl() {
		return url;
	}
	public String getUser() {
		return user;
	}
	public String getEncoding() {
		return encoding;
	}
	public Properties getProperties() {
		return properties;
	}
	public String getProperty(String key) {
		return properties.getProperty(key);
	}
	public boolean getUseSystemEncoding() {
		return useSystemEncoding;
	}
	
	/**
	 * The stored useSystemEncoding flag picks which side of encodeTo uses the platform default
	 * charset instead of UTF-8.
	 */
	public String encode(String term) {
		return (encoding==null) ? term : encodeTo(term, encoding, useSystemEncoding);
	}
	
	public String decode(String term) {
		return (encoding==null) ? term : decodeFrom(term, encoding, useSystemEncoding);
	}
	
	/**
	 * Without a charset, the bytes are read with the platform default charset; an unknown charset
	 * name throws rather than falling back.
	 */
	public String decode(byte[] term) throws UnsupportedEncodingException {
		return (encoding==null) ? new String(term) : new String(term, encoding);
	}


	/**
	 * Takes the string's bytes in UTF-8, or in the platform default when useSystemEncoding is set,
	 * and reads those same bytes as dstEnc. The result is the same byte sequence viewed under
	 * another charset. An unknown charset name returns src unchanged instead of throwing.
	 */
	private static String encodeTo(String src, String dstEnc, boolean useSystemEncoding) {
		if (src==null || dstEnc==null) return src;
		try {
			byte[] bytes;
			if(useSystemEncoding){
				bytes = src.getBytes();
			}else{
				bytes = src.getBytes("UTF-8");
			}
			return new String(bytes, dstEnc);
		} catch (UnsupportedEncodingException e) {
			return src;
		}
	}

	/**
	 * Reverses encodeTo: the bytes in srcEnc are read back as UTF-8 or as the platform default. An
	 * unknown charset also returns src unchanged.
	 */
	private static String decodeFrom(String src, String srcEnc, boolean useSystemEncoding) {
		if (src==null || srcEnc==null) return src;
		try {
			byte[] bytes = src.getBytes(srcEnc);
			if(useSystemEncoding){
				return new String(bytes);
			}else{
				return new String(bytes, "UTF-8");
			}
		} catch (UnsupportedEncodingException e) {
			return src;
		}
	}
}
