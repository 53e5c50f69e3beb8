/*
 * Tests RateLimiter.check. Its inputs are past send times, the current time, an hourly cap, a
 * daily cap and a minimum gap in seconds, and it returns a Verdict of allowed, seconds to wait and
 * a reason. A 0 turns a limit off.
 */
package com.garronex.connect.core

import org.junit.Assert.assertEquals
import org.junit.Test

class RateLimiterTest {
    private val now = 100_000_000L
    private val min = 60_000L

    @Test fun dayLimitFreesWhenItsOldestEntryLeaves() {
        val ts = listOf(now - 23 * 60 * min, now - 2 * 60 * min, now - 90 * min)
        // Three sends in the day meet the cap of 3, and the oldest, 23 hours back, leaves in one
        // hour, so the wait is 3600.
        assertEquals(RateLimiter.Verdict(false, 3600, "rate_day"), RateLimiter.check(ts, now, 0, 3, 0))
        // Reversed input gives the same verdict, so check doesn't need sorted times.
        assertEquals(RateLimiter.Verdict(false, 3600, "rate_day"), RateLimiter.check(ts.reversed(), now, 0, 3, 0))
    }

    @Test fun hourLimitFreesWhenItsOldestEntryLeaves() {
        val ts = listOf(now - 50 * min, now - 5 * min)
        // Two sends in the hour meet the cap of 2, and the one 50 minutes back leaves in 600
        // seconds.
        assertEquals(RateLimiter.Verdict(false, 600, "rate_hour"), RateLimiter.check(ts, now, 2, 0, 0))
        assertEquals(RateLimiter.Verdict(false, 600, "rate_hour"), RateLimiter.check(ts.reversed(), now, 2, 0, 0))
    }

    @Test fun gapAndAllowed() {
        val ts = listOf(now - 2 * 60 * min, now - 10_000)
        // The last send was 10 s ago against a 30 s gap, leaving 20 s; a 5 s gap is already met.
        assertEquals(RateLimiter.Verdict(false, 20, "rate_gap"), RateLimiter.check(ts, now, 5, 5, 30))
        assertEquals(RateLimiter.Verdict(true, 0, null), RateLimiter.check(ts, now, 5, 5, 5))
        assertEquals(RateLimiter.Verdict(true, 0, null), RateLimiter.check(ts, now, 0, 0, 0))
    }

    @Test fun pruneDropsWhatIsADayOld() {
        // An entry exactly 24 hours old is dropped.
        assertEquals(listOf(now - 1), RateLimiter.prune(listOf(now - 24 * 60 * min, now - 1), now))
    }
}
