/*
 * Maps each id to a column name and an SQL type by pairing idSet and tuples by index, with lookups
 * done by linear search.
 */
package com.seldatix.frame.common.database.migrate.document;

public class DocumentSyntax {

	private String[] idSet;
	private String[][] tuples;
	
	public static final String VARCHAR = "VARCHAR";
	public static final String NUMBER = "NUMBER";
	public static final String INT = "INT";
	public static final String TIMESTAMP = "TIMESTAMP";
	public static final String DATE = "DATE";
	
	public DocumentSyntax(String[] idSet, String[][] tuples) {
		this.idSet = idSet;
		this.tuples = tuples;
	}

	public String[] getTuple(String id) {
		for (int i = 0; i < idSet.length; i++) {
			if (idSet[i].equals(id)) {
				return tuples[i];
			}

		}
		// An unknown id gives null, so getField and getType then throw NullPointerException; with
		// duplicate ids, the first match wins.
		return null;
	}

	public String[] keySet() {
		// Returns the internal array itself, so changes made by callers affect this syntax.
		return idSet;
	}

	public String[] fieldSet() {
		String[] fieldSet = new String[idSet.length];
		for (int i = 0 ; i < fieldSet.length ; i++) {
			fieldSet[i] = getField(idSet[i]);
		}
		return fieldSet;
	}
	
	
	public String getField(String id) {
		return getTuple(id)[0];
	}

	public String getType(String id) {
		return getTuple(id)[1];
	}
	
	public String[] get(int index) {
		return tuples[index];
	}

	public int size() {
		return idSet.length;
	}
}
