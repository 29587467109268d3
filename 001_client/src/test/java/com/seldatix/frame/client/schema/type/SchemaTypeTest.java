/*
 * Checks that SchemaType constants print as their names in declaration order, that only VARCHAR
 * has isVariable set, and that CHAR and VARCHAR are indexing types while DATE is not.
 */
package com.seldatix.frame.client.schema.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SchemaTypeTest {
	@Test public void typesAreLabelledByNameAndOnlyVarcharIsVariable() {
		SchemaType[] all = {SchemaType.INTEGER, SchemaType.LONG, SchemaType.CHAR, SchemaType.VARCHAR, SchemaType.DATE, SchemaType.ENUM};
		StringBuilder names = new StringBuilder();
		for (SchemaType t : all) {
			names.append(t).append(' ');
			assertEquals(t == SchemaType.VARCHAR, t.isVariable);
		}
		assertEquals("INTEGER LONG CHAR VARCHAR DATE ENUM ", names.toString());
		assertTrue(SchemaType.CHAR.isIndexing && SchemaType.VARCHAR.isIndexing && !SchemaType.DATE.isIndexing);
	}
}
