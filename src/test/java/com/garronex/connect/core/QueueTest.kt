/*
 * Tests the SQLite-backed queue from AppTest. add skips a repeated uid, and peek filters by a kind
 * flag and returns the oldest at_ms first. Stored payloads do not contain the plain JSON, and
 * unreadable rows are deleted when read. The log keeps only the newest 300 entries. claimJob and
 * firstSeen succeed once per key, and prune and wipe clear old rows and all rows.
 */
package com.garronex.connect.core

import android.content.ContentValues
import com.garronex.connect.AppTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class QueueTest : AppTest() {
    private fun json(v: String) = JSONObject().put("v", v)

    @Test fun addDedupsByUidAndPeeksEachKindOldestFirst() {
        assertTrue(queue.add("r2", "_result", 20, json("b")))
        assertTrue(queue.add("r1", "_result", 10, json("a")))
        assertFalse(queue.add("r1", "_result", 30, json("again")))
        assertTrue(queue.add("e1", "call", 5, json("c")))
        // true selects the _result rows ordered by at_ms, so r1 (10) comes before r2 (20) even
        // though it was added second.
        assertEquals(listOf("r1", "r2"), queue.peek(10, true).map { it.uid })
        // With a limit of 1 only the oldest row comes back, and its payload is the first "a", not
        // the rejected "again".
        assertEquals("a", queue.peek(1, true).single().data.getString("v"))
        assertEquals(listOf("e1"), queue.peek(10, false).map { it.uid })
        // depth counts both kinds: two _result rows plus one call.
        assertEquals(3, queue.depth())
    }

    @Test fun removeAndBumpTries() {
        queue.add("a", "x", 1, json("1")); queue.add("b", "x", 2, json("2"))
        // Each listed uid is bumped once, so a, listed twice, ends with 2 tries.
        queue.bumpTries(listOf("a", "a"))
        queue.remove(listOf("b"))
        assertEquals(listOf("a" to 2), queue.peek(10, false).map { it.uid to it.tries })
    }

    @Test fun payloadIsSealedAndAnUnreadableRowIsDropped() {
        queue.add("a", "x", 1, json("secret-payload"))
        val blob = queue.readableDatabase.rawQuery("SELECT data FROM events", null)
            .use { it.moveToFirst(); it.getBlob(0) }
        // ISO_8859_1 maps every byte to one char, so any plain copy of the text would appear in
        // this string.
        assertFalse(String(blob, Charsets.ISO_8859_1).contains("secret-payload"))
        // A raw row whose three junk bytes cannot be read back as a payload.
        queue.writableDatabase.insert("events", null, ContentValues().apply {
            put("uid", "bad"); put("type", "x"); put("at_ms", 0); put("data", byteArrayOf(1, 2, 3))
            put("created_ms", 0)
        })
        assertEquals(listOf("a"), queue.peek(10, false).map { it.uid })
        // depth falls to 1 after the peek, so the bad row was deleted, not just skipped.
        assertEquals(1, queue.depth())
    }

    @Test fun logKeepsTheNewest300() {
        repeat(305) { queue.log("k", "t$it") }
        val log = queue.recentLog(500)
        assertEquals(300, log.size)
        // Newest first: 305 entries t0 to t304 leave t304 at the head and t5 at the tail, with t0
        // to t4 gone.
        assertEquals("t304", log.first()["title"])
        assertEquals("t5", log.last()["title"])
    }

    @Test fun jobsAndFirstSeenClaimOnce() {
        assertTrue(queue.claimJob("j1", "dial", null))
        // A second claim of the same job id fails, so a job runs once.
        assertFalse(queue.claimJob("j1", "dial", null))
        queue.setJobStatus("j1", "dialed")
        assertEquals("dialed", queue.recentJobs().single()["status"])
        assertTrue(queue.firstSeen("k"))
        assertFalse(queue.firstSeen("k"))
    }

    @Test fun pruneDropsOldRowsAndWipeEmptiesAll() {
        // Eight days back, which prune treats as old while rows stamped now survive.
        val old = System.currentTimeMillis() - 8 * 86_400_000L
        queue.add("new", "x", 1, json("1")); queue.add("old", "x", 1, json("1"))
        queue.claimJob("j-old", "dial", null); queue.firstSeen("k-old"); queue.firstSeen("k-new")
        val db = queue.writableDatabase
        db.execSQL("UPDATE events SET created_ms = ? WHERE uid = 'old'", arrayOf<Any>(old))
        db.execSQL("UPDATE jobs SET at_ms = ?", arrayOf<Any>(old))
        db.execSQL("UPDATE seen SET at_ms = ? WHERE k = 'k-old'", arrayOf<Any>(old))
        queue.prune()
        assertEquals(listOf("new"), queue.peek(10, false).map { it.uid })
        assertTrue(queue.recentJobs().isEmpty())
        // k-old was pruned, so it counts as first seen again, while k-new survived.
        assertTrue(queue.firstSeen("k-old"))
        assertFalse(queue.firstSeen("k-new"))
        queue.log("k", "t")
        queue.wipe()
        assertEquals(0, queue.depth())
        assertTrue(queue.recentLog().isEmpty())
        // wipe clears the seen keys as well.
        assertTrue(queue.firstSeen("k-new"))
    }
}
