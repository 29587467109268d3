/*
 * Names setting XML files stored under one shared repository directory. init(String) must set that
 * directory before any key is built; until then constructors, init and toFile throw IRException.
 * Each key keeps a prefix relative to the repository and a file name, and the factory methods
 * create keys with fixed file names or one derived from a server name. Keys compare equal when
 * their slash-normalized prefix and file name strings match.
 */
package com.seldatix.frame.common.setting;

import com.seldatix.frame.common.exception.IRException;

import java.io.File;

public class SettingKey {
	static class Assert {
		public static void ready() throws IRException {
			if (SETTING_REPOSITORY == null) {
				throw new IRException(IRException.ERROR, "SettingKey is not initialized.");
			}
		}
	}

	/**
	 * Static and shared by every key; toFile and getParentFile resolve against its current value,
	 * so calling init again moves existing keys too.
	 */
	private static File SETTING_REPOSITORY = null;

	public static void init(String settingRepository) {
		SETTING_REPOSITORY = new File(settingRepository);
	}

	public static File getSettingRepository() {
		return SETTING_REPOSITORY;
	}

	private String prefix;
	private String fileName;

	public SettingKey(String prefix, String fileName) throws IRException {
		Assert.ready();
		// Turning null into "" avoids String.valueOf in init producing a directory literally named
		// "null".
		prefix = prefix == null ? "" : prefix;
		init(prefix, fileName);
	}

	public SettingKey(String fileName) throws IRException {
		Assert.ready();
		init("", fileName);
	}

	public static SettingKey createServerListKey() throws IRException {
		return new ServerListSettingKey();
	}

	public static SettingKey createExtensionListKey() throws IRException {
		return new ExtensionListKey();
	}

	public static SettingKey createServerSettingKey(String serverName) throws IRException {
		return new ServerSettingKey(serverName);
	}

	public static SettingKey createLogSettingKey() throws IRException {
		return new LogSettingKey();
	}

	public static SettingKey createMailReporterSettingKey() throws IRException {
		return new MailReporterSettingKey();
	}

	static class ServerListSettingKey extends SettingKey {
		public ServerListSettingKey() throws IRException {
			super("serverList.xml");
		}
	}

	static class ExtensionListKey extends SettingKey {
		public ExtensionListKey() throws IRException {
			super("extensionList.xml");
		}
	}
	
	static class ServerSettingKey extends SettingKey {
		public ServerSettingKey(String serverName) throws IRException {
			// String.valueOf makes a null server name give "null.xml" instead of throwing.
			super(new StringBuffer(String.valueOf(serverName)).append(".xml").toString());
		}
	}

	static class LogSettingKey extends SettingKey {
		public LogSettingKey() throws IRException {
			super("logSetting.xml");
		}
	}
	
	static class MailReporterSettingKey extends SettingKey {
		public MailReporterSettingKey() throws IRException {
			super("mailReporter.xml");
		}
	}	

	public void init(String prefix, String fileName) throws IRException {
		Assert.ready();
		// Example: prefix "a" and file name "b/c.xml" resolve to repository/a/b/c.xml, so any
		// directories in the file name move into the prefix.
		File settingFile = new File(SETTING_REPOSITORY, new StringBuffer(String.valueOf(prefix)).append("/").append(fileName).toString());
		File fullPrefix = settingFile.getParentFile();
		// The prefix keeps the separator after the repository path, so the example stores prefix
		// "/a/b" and file name "c.xml", while an empty prefix stays "".
		this.prefix = fullPrefix.getAbsolutePath().substring(SETTING_REPOSITORY.getAbsolutePath().length());
		this.fileName = settingFile.getName();
	}

	public File toFile() throws IRException {
		Assert.ready();
		// Rebuilt from the stored prefix and file name, so it matches the file resolved in init.
		return new File(SETTING_REPOSITORY, new StringBuffer(String.valueOf(prefix)).append("/").append(fileName).toString());
	}

	public String getUri() throws IRException {
		return toFile().getAbsolutePath();
	}

	public String getAbsolutePrefix() {
		return getParentFile().getAbsolutePath();
	}

	public File getParentFile() {
		return new File(SETTING_REPOSITORY, prefix);
	}

	public String getPrefix() {
		return prefix;
	}

	public String getFileName() {
		return fileName;
	}

	public String toString() {
		// Backslashes become slashes so keys built with either separator give the same text, e.g.
		// prefix "\a" and "b.xml" give "/a/b.xml".
		return new StringBuffer(prefix.replace('\\', '/')).append("/").append(fileName).toString();
	}

	public boolean equals(Object o) {
		SettingKey castedObj = (SettingKey) o;
		return this.toString().equals(castedObj.toString());
	}

	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((prefix == null) ? 0 : prefix.hashCode());
		result = PRIME * result + ((fileName == null) ? 0 : fileName.hashCode());
		return result;
	}
}
