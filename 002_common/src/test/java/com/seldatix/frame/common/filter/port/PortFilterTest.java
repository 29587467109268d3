/*
 * Checks that PortFilter refuses a port too close to one already used on the same address and
 * proposes the free ranges around the used ones. With the default gap a used port blocks those
 * less than 5 away: 8000, 8007 and 8020 leave ..~7995, 8012~8015 and 8025~.. free.
 */
package com.seldatix.frame.common.filter.port;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seldatix.frame.common.filter.M2FilterResult;

import org.junit.Test;

public class PortFilterTest {

	@Test
	public void proposesTheFreeRangesAroundUsedPorts() throws Exception {
		PortFilter filter = new PortFilter(new String[] { "127.0.0.1", "127.0.0.1", "127.0.0.1", "10.0.0.9" },
			new int[] { 8000, 8020, 8007, 9000 });
		M2FilterResult result = filter.accept("127.0.0.1", 8003);
		assertFalse(result.isAccept());
		assertEquals("..~7995 8012~8015 8025~.. ", result.propose().toString());
		// exactly one gap away, another address, or a port nobody is near
		for (Object[] free : new Object[][] { { "127.0.0.1", 7995 }, { "127.0.0.1", 8012 }, { "10.0.0.8", 8000 }, { "10.0.0.9", 8000 } }) {
			result = filter.accept((String) free[0], (Integer) free[1]);
			assertTrue(free[0] + ":" + free[1], result.isAccept());
			assertNull(result.propose());
		}
		// The third argument widens the gap to 10, so ports 8991..9009 around 9000 are blocked.
		assertEquals("..~8990 9010~.. ", new PortFilter(new String[] { "10.0.0.9" }, new int[] { 9000 }, 10)
			.accept("10.0.0.9", 9009).propose().toString());
	}
}
