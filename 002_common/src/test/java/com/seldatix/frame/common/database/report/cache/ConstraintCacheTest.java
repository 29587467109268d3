package com.seldatix.frame.common.database.report.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConstraintCacheTest {

	/** One overlapping part is enough: the same server, or a shared time span; spans that only touch do not overlap. */
	@Test
	public void aNoticeInvalidatesTheEntriesItOverlaps() {
		Constraint ab = ServerLogDbConstraint.of(new String[] { "a", "b" }, 100, 200);
		// c shares no server but overlaps the time span. b only touches at 200 but is the same
		// server. c at 200 to 260 shares neither.
		assertTrue(ab.violates(ServerLogDbConstraint.of(new String[] { "c" }, 150, 160)));
		assertTrue(ab.violates(ServerLogDbConstraint.of(new String[] { "b" }, 200, 260)));
		assertFalse(ab.violates(ServerLogDbConstraint.of(new String[] { "c" }, 200, 260)));
		// a notice without servers (a delete over all of them) reaches every server
		assertTrue(ab.violates(ServerLogDbConstraint.of(null, 300, 360)));
		// merged notices cover every server and the whole span
		Constraint notice = ServerLogDbConstraint.of(new String[] { "c" }, 10, 20);
		// The merged notice covers servers c and a and the span 10 to 310, so it overlaps through
		// server a.
		notice.merge(ServerLogDbConstraint.of(new String[] { "a" }, 300, 310));
		assertTrue(ab.violates(notice));
		// Server order does not matter for equality, and checking violates leaves ab unchanged.
		assertEquals(ServerLogDbConstraint.of(new String[] { "b", "a" }, 100, 200), ab);
	}

	@Test
	public void leastRecentlyUsedEntriesGoFirst() {
		AbstractConstraintCache cache = new AbstractConstraintCache() {
		};
		cache.setMaxSize(2);
		Constraint one = new IntegerConstraint(1), two = new IntegerConstraint(2), three = new IntegerConstraint(3);
		cache.put(one, "1", 1);
		cache.put(two, "2", 2);
		// one is read after two was put, so two is the least recently used entry when three
		// exceeds the size of 2.
		cache.getTime(one);
		cache.get(one);
		cache.put(three, "3", 3);
		assertNull(cache.get(two));
		assertEquals(AbstractConstraintCache.EXPIRED, cache.getTime(two));
		// getTime returns the time given to put.
		assertEquals("1 3 3", cache.get(one) + " " + cache.get(three) + " " + cache.getTime(three));
		// A null notice drops every entry.
		cache.update(null, null);
		assertNull(cache.get(one));
	}

	/** The stand-in admin server only puts and reads times, so the two maps' access orders differ. */
	@Test
	public void aNoticeDropsTheTimeOfTheEntryItInvalidates() {
		AbstractConstraintCache cache = new AbstractConstraintCache() {
		};
		Constraint one = new IntegerConstraint(1), two = new IntegerConstraint(2);
		cache.put(one, "1", 1);
		cache.put(two, "2", 2);
		cache.getTime(one);
		// Only the entry equal to the notice goes; one keeps its value and time.
		cache.update(null, new IntegerConstraint(2));
		assertEquals(AbstractConstraintCache.EXPIRED, cache.getTime(two));
		assertEquals("1 1", cache.get(one) + " " + cache.getTime(one));
	}
}
