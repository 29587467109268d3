package com.seldatix.commons.db;

/**
 * Builds SQL text with '?' placeholders; values are always bound as parameters.
 */
public class SqlUtil {
	public static final class Connectives {
		/**
		 * "and" for true, "or" for false.
		 */
		public static String toString(boolean and) {
			return and ? "and" : "or";
		}
	}

	public static final class Order {
		/**
		 * "asc" for true, "desc" for false.
		 */
		public static String toString(boolean ascending) {
			return ascending ? "asc" : "desc";
		}
	}

	/**
	 * "select C1, C2 from TABLE"; table may be a parenthesized subquery with its alias.
	 */
	public static String generateSelectSql(String table, String[] columns) {
		// Columns go in unchanged; an empty array gives "select  from TABLE".
		return new StringBuffer("select ").append(join(columns, ", ", "")).append(" from ").append(table).toString();
	}

	/**
	 * "insert into TABLE (C1, C2) values (?, ?)".
	 */
	public static String generateInsertSql(String table, String[] columns) {
		StringBuffer buf = new StringBuffer("insert into ").append(table).append(" (").append(join(columns, ", ", ""))
			.append(") values (");
		// One placeholder per column, in column order, so values bind in the same order as the
		// columns.
		for (int i = 0; i < columns.length; i++) {
			buf.append(i == 0 ? "?" : ", ?");
		}
		return buf.append(")").toString();
	}

	/**
	 * "update TABLE set S1 = ?, S2 = ? where W1 = ? and W2 = ?", the set values bound before the
	 * where values.
	 */
	public static String generateUpdateSql(String table, String[] setColumns, String[] whereColumns) {
		// Set placeholders come first, e.g. two set and two where columns bind the where values at
		// indices 3 and 4.
		StringBuffer buf = new StringBuffer("update ").append(table).append(" set ").append(join(setColumns, ", ", " = ?"));
		// With null or no where columns the statement updates every row.
		if (whereColumns != null && whereColumns.length > 0) {
			buf.append(" where ").append(join(whereColumns, " and ", " = ?"));
		}
		return buf.toString();
	}

	/**
	 * Appends "COLUMN = ?".
	 */
	public static void appendStringEquals(StringBuffer buf, String column) {
		buf.append(column).append(" = ?");
	}

	/**
	 * Appends "(C1 = ? and C2 = ?)", joined by "or" when and is false.
	 */
	public static void appendStringEquals(StringBuffer buf, String[] columns, boolean and) {
		// E.g. {"A", "B"} with and false gives "(A = ? or B = ?)".
		buf.append("(").append(join(columns, " " + Connectives.toString(and) + " ", " = ?")).append(")");
	}

	/**
	 * Appends count conditions on one column, "(C = ? or C = ?)" when and is false.
	 */
	public static void appendStringEquals(StringBuffer buf, String column, int count, boolean and) {
		// E.g. count 3 with and false gives "(C = ? or C = ? or C = ?)", which needs 3 values
		// bound.
		String[] columns = new String[count];
		java.util.Arrays.fill(columns, column);
		appendStringEquals(buf, columns, and);
	}

	/**
	 * Appends "COLUMN like ?".
	 */
	public static void appendStringLike(StringBuffer buf, String column) {
		buf.append(column).append(" like ?");
	}

	/**
	 * Appends the column, the operator as given (e.g. " >= ") and "?".
	 */
	public static void appendOperation(StringBuffer buf, String column, String operator) {
		// The operator must carry its own spaces; none are added.
		buf.append(column).append(operator).append("?");
	}

	/**
	 * Appends "COLUMN >= ? and COLUMN < ?": from inclusive, to exclusive.
	 */
	public static void appendInclusiveExclusiveBetween(StringBuffer buf, String column) {
		// Bind the lower bound first, then the upper.
		buf.append(column).append(" >= ? and ").append(column).append(" < ?");
	}

	/**
	 * The suffix follows every item, the last one too; the separator goes only between items.
	 */
	private static String join(String[] items, String separator, String suffix) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < items.length; i++) {
			if (i > 0) buf.append(separator);
			buf.append(items[i]).append(suffix);
		}
		return buf.toString();
	}
}
