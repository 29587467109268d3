/*
 * Byte codes that tag column value types in a select set: string, long, integer, date, timestamp
 * and char, numbered 1 to 6.
 */
package com.seldatix.frame.util.rdbms;

public class Protocol {
	
	public static class SelectSet {
		
		public final static Byte STRING_TYPE = new Byte((byte)1);
		public final static Byte LONG_TYPE = new Byte((byte)2);
		public final static Byte INTEGER_TYPE = new Byte((byte)3);
		public final static Byte DATE_TYPE = new Byte((byte)4);
		public final static Byte TIMESTAMP_TYPE = new Byte((byte)5);
		public final static Byte CHAR_TYPE = new Byte((byte)6);
		
	}
}
