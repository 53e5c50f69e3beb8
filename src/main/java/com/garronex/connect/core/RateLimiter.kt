/*
 * Decides whether an inbound push may proceed, using past push times that the caller stores. check
 * tests the daily cap, then the hourly cap, then the minimum gap, and prune trims the list to one
 * day.
 */
package com.garronex.connect.core

/** Inbound push rate limiter. Pure functions. */
object RateLimiter {
    data class Verdict(val allowed: Boolean, val retryAfterSec: Long, val reason: String?)

    private const val DAY_MS = 86_400_000L
    private const val HOUR_MS = 3_600_000L

    /**
     * A cap or gap of zero or less turns that test off, and retryAfterSec is cut to whole seconds
     * with a minimum of 1.
     */
    fun check(timestamps: List<Long>, nowMs: Long, maxPerHour: Int, maxPerDay: Int, gapSec: Int): Verdict {
        val day = timestamps.filter { nowMs - it < DAY_MS }
        val hour = day.filter { nowMs - it < HOUR_MS }
        val last = day.maxOrNull()
        if (maxPerDay > 0 && day.size >= maxPerDay)
            // For example, maxPerDay 3 with the oldest stamp 23h59m30s old gives a retry of 30 s.
            return Verdict(false, ((day.min() + DAY_MS - nowMs) / 1000).coerceAtLeast(1), "rate_day")
        if (maxPerHour > 0 && hour.size >= maxPerHour)
            return Verdict(false, ((hour.min() + HOUR_MS - nowMs) / 1000).coerceAtLeast(1), "rate_hour")
        if (last != null && gapSec > 0 && nowMs - last < gapSec * 1000L)
            return Verdict(false, ((last + gapSec * 1000L - nowMs) / 1000).coerceAtLeast(1), "rate_gap")
        return Verdict(true, 0, null)
    }

    /** Drops timestamps older than a day; returns the new list (caller persists). */
    fun prune(timestamps: List<Long>, nowMs: Long) = timestamps.filter { nowMs - it < DAY_MS }
}
