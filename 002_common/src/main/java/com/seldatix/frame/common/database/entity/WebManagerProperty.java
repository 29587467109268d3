package com.seldatix.frame.common.database.entity;

/**
 * One key and value row of the web-manager property table.
 */
public class WebManagerProperty {
	/**
	 * Fields are stored exactly as given, and null is accepted for either one.
	 */
	private String key;
	private String value;

	/**
	 * The no-argument constructor leaves both key and value null.
	 */
	public WebManagerProperty() {
	}

	public WebManagerProperty(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
