/*
 * Builds a paged SELECT with a LIMIT offset, count tail from either prebuilt clause strings or
 * arrays of parts. A non-blank clause string always wins over its array; the array form is
 * prefixed with its keyword and formatted by StringUtil.format with a comma separator. WHERE
 * conditions come from column parameters, whose kind decides whether a placeholder is written, and
 * the placeholders appear in whereSet order, which is the order values must be bound.
 */
package com.seldatix.frame.util.rdbms.protocol;

import com.seldatix.frame.util.common.StringUtil;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsJoinColumnParameter;
import com.seldatix.frame.util.rdbms.column.parameter.RdbmsRawParameter;

public class RdbmsPagingQuery {

	/**
	 * start is the row offset and scale the row count, so start 20 and scale 10 end the query with
	 * "LIMIT 20, 10", the 21st to 30th rows.
	 */
	private final int scale, start;

	private final String[] columns;

	private String[] fromSet;

	private String[] orderSet;

	private String[] groupSet;

	private final RdbmsColumnParameter[] whereSet;

	private final String primaryColumn;

	/**
	 * Optional override for the primary column, set after construction; when null the getter falls
	 * back to primaryColumn.
	 */
	private String primaryColumnExpression;

	private String fromStatement;

	private String whereStatement;

	private String groupStatement;

	private String orderStatement;

	/**
	 * Clause strings are returned verbatim, so each must carry its own keyword, such as "FROM t"
	 * or "WHERE a = ?"; the array fields stay null here.
	 */
	public RdbmsPagingQuery(String primaryColumn, int start, int scale, String[] columns, String from_statement, String whereStatement, String groupStatement, String orderStatement, RdbmsColumnParameter[] parameters) {
		this.primaryColumn = primaryColumn;
		this.start = start;
		this.scale = scale;
		this.columns = columns;
		this.fromStatement = from_statement;
		this.whereStatement = whereStatement;
		this.groupStatement = groupStatement;
		this.orderStatement = orderStatement;
		this.whereSet = parameters;
	}



	/**
	 * Leaves the clause strings null, so every clause is built from these arrays; a null array
	 * drops that clause.
	 */
	public RdbmsPagingQuery(String primaryColumn, int start, int scale, String[] columns, String[] fromSet, String[] orderSet, String[] groupSet, RdbmsColumnParameter[] whereSet) {
		this.primaryColumn = primaryColumn;
		this.start = start;
		this.scale = scale;
		this.columns = columns;
		this.fromSet = fromSet;
		this.orderSet = orderSet;
		this.groupSet = groupSet;
		this.whereSet = whereSet;
	}

	public String toString() {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");
		// Trimming each part removes the trailing newline of generated clauses; an empty clause
		// still leaves its separating space.
		sql.append(getSelectSet().trim()).append(' ');
		sql.append(getFromSet().trim()).append(' ');
		sql.append(getWhereString().trim()).append(' ');
		sql.append(getGroupString().trim()).append(' ');
		sql.append(getOrderString().trim()).append(' ');
		sql.append("LIMIT ").append(start).append(", ").append(scale);
		return sql.toString();
	}

	public String[] getColumns() {
		return columns;
	}

	/**
	 * Requires columns to be non-null, unlike getSelectSet, which yields an empty string for null.
	 */
	public int getColumnSize() {
		return columns.length;
	}

	public String getFromSet() {
		if(isNotNull(fromStatement)) return fromStatement;
		if(fromSet==null) return "";
		return new StringBuffer("FROM ").append(StringUtil.format(fromSet, ','))
		.append("\n").toString();
	}

	public String getGroupString() {
		if(isNotNull(groupStatement)) return groupStatement;
		if(groupSet==null) return "";
		return new StringBuffer("GROUP BY ").append(
				StringUtil.format(groupSet, ',')).append("\n")
				.toString();
	}

	public String getOrderString() {
		if(isNotNull(orderStatement)) return orderStatement;
		if(orderSet==null) return "";
		return new StringBuffer("ORDER BY ").append(StringUtil.format(orderSet, ',')).append("\n")
				.toString();
	}

	public String getPrimaryColumn() {
		return primaryColumn;
	}

	public String getPrimaryColumnExpression() {
		return primaryColumnExpression != null ? primaryColumnExpression
				: primaryColumn;
	}

	public int getScale() {
		return scale;
	}

	public String getSelectSet() {
		if(columns==null) return "";
		return StringUtil.format(columns, ',');
	}

	public int getStart() {
		return start;
	}

	public RdbmsColumnParameter[] getWhereSet() {
		return whereSet;
	}

	/**
	 * A non-join parameter contributes one ? each, while a join parameter inlines its value as SQL
	 * text and binds nothing.
	 */
	public String getWhereString() {
		if(isNotNull(whereStatement)) return whereStatement;
		StringBuffer where = new StringBuffer();
		if (whereSet != null && whereSet.length > 0) {
			where.append("WHERE ");
			for (int i = 0; i < whereSet.length; ++i) {
				String whereToken = whereSet[i].getName();
				// A raw parameter's name must carry its own operator, as "age >" becomes "age > ?
				// ".
				if(whereSet[i] instanceof RdbmsRawParameter){
					where.append(whereToken).append(" ? ");   
				}
				else if(whereSet[i] instanceof RdbmsJoinColumnParameter){
					// The join value goes in unquoted, so "b.x" with value "c.x" yields "b.x =
					// c.x", comparing two columns.
					String val = ((RdbmsJoinColumnParameter)whereSet[i]).getValue();
					where.append(whereToken).append(new StringBuffer(" = ").append(val).toString());   
				}
				else {
					// Any other name that contains LIKE in any case gets only a placeholder, so
					// "name LIKE" becomes "name LIKE ? " and "a.id" becomes "a.id = ? ".
					int likeIndex = whereToken.toUpperCase().indexOf("LIKE");
					if(likeIndex>-1){
						where.append(whereToken).append(" ? ");   
					}
					else {
						where.append(whereToken).append(" = ? ");
					}
				}
				// AND goes only between conditions, so names a.id and name LIKE give "WHERE a.id =
				// ?  AND name LIKE ? ".
				if (i != whereSet.length - 1)
					where.append(" AND ");
			}
			where.append("\n");
		}
		return where.toString();
	}

	/**
	 * Counts a null or whitespace-only string as absent, so a blank clause string falls back to
	 * the array form.
	 */
	public boolean isNotNull(String statement) {
		if(statement==null||"".equals(statement.trim())) return false;
		return true;
	}

	public final void setPrimaryColumnExpression(String primaryColumnExpression) {
		this.primaryColumnExpression = primaryColumnExpression;
	}

}
