package com.garronex.connect.core

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.json.JSONObject

/**
 * The queue + audit store, backed by the SQLite file `connect.db`.
 *
 * `uid` IS the idempotency key, so repeated adds of the same event collapse into
 * one row (INSERT OR IGNORE).
 *
 * Encrypted at rest: the JSON payload is stored as a blob sealed by [Crypto].
 * uid, type and the timestamps stay in the clear so ordering, dedup and the
 * status UI never need a decrypt.
 */
class Queue private constructor(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    companion object {
        private const val DB_NAME = "connect.db"
        private const val DB_VERSION = 1
        private const val LOG_KEEP = 300
        private const val DAY = 86_400_000L

        @Volatile private var inst: Queue? = null
        /**
         * Double-checked locking: the volatile read skips the lock once set, and the second check
         * inside the lock stops two threads building two helpers.
         */
        fun get(context: Context): Queue =
            inst ?: synchronized(this) {
                // The application context is held so the singleton does not keep an Activity
                // alive.
                inst ?: Queue(context.applicationContext).also { inst = it }
            }
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("""
            CREATE TABLE events(
              uid TEXT PRIMARY KEY, type TEXT NOT NULL, at_ms INTEGER NOT NULL,
              data BLOB NOT NULL, tries INTEGER NOT NULL DEFAULT 0, created_ms INTEGER NOT NULL
            )""".trimIndent())
        // Audit log: persisted so the history survives app death; trimmed to the newest rows.
        db.execSQL("""
            CREATE TABLE log(
              id INTEGER PRIMARY KEY AUTOINCREMENT, at_ms INTEGER NOT NULL,
              kind TEXT NOT NULL, title TEXT NOT NULL, detail TEXT, ok INTEGER NOT NULL DEFAULT 1
            )""".trimIndent())
        // Inbound-command journal.
        db.execSQL("""
            CREATE TABLE jobs(
              id TEXT PRIMARY KEY, type TEXT NOT NULL, status TEXT NOT NULL,
              at_ms INTEGER NOT NULL, detail TEXT
            )""".trimIndent())
        // Dedup memory (first-seen tracking; 72h window, see prune()).
        db.execSQL("CREATE TABLE seen(k TEXT PRIMARY KEY, at_ms INTEGER NOT NULL)")
    }

    /**
     * Only version 1 exists, so there is no schema to migrate yet.
     */
    override fun onUpgrade(db: SQLiteDatabase, old: Int, new: Int) { /* v1 only */ }

    /** INSERT OR IGNORE by uid. Returns true if newly added (false = already queued). */
    fun add(uid: String, type: String, atMs: Long, data: JSONObject): Boolean {
        val cv = ContentValues().apply {
            put("uid", uid); put("type", type); put("at_ms", atMs)
            // Only the payload is encrypted; the columns used for ordering and filtering stay
            // readable.
            put("data", Crypto.encrypt(data.toString().toByteArray(Charsets.UTF_8)))
            put("created_ms", System.currentTimeMillis())
        }
        val row = writableDatabase.insertWithOnConflict(
            "events", null, cv, SQLiteDatabase.CONFLICT_IGNORE)
        // insertWithOnConflict returns -1 when IGNORE skips a duplicate uid, so false means the
        // row already existed and was not overwritten.
        return row != -1L
    }

    /**
     * Oldest-first batch. [resultsOnly] selects the kind: `_result` rows only,
     * or every other row.
     */
    fun peek(limit: Int, resultsOnly: Boolean): List<QueuedEvent> {
        val out = ArrayList<QueuedEvent>()
        // The predicate is a fixed literal chosen by a Boolean, never caller text, so building it
        // into the SQL string is fixed in shape.
        val pred = if (resultsOnly) "type = '_result'" else "type != '_result'"
        readableDatabase.rawQuery(
            "SELECT uid, type, at_ms, data, tries FROM events WHERE $pred " +
                "ORDER BY at_ms, created_ms LIMIT $limit", null,
        ).use { c ->
            while (c.moveToNext()) {
                // A row that cannot be decrypted or parsed is unrecoverable and
                // would block its drain kind forever: drop it and keep reading
                // the rest of the batch.
                val obj = try {
                    JSONObject(String(Crypto.decrypt(c.getBlob(3)), Charsets.UTF_8))
                } catch (_: Exception) {
                    null
                }
                // Deleting here works while the cursor is open because the row was already read;
                // the loop then moves on to the next row.
                if (obj == null) { remove(listOf(c.getString(0))); continue }
                out.add(QueuedEvent(c.getString(0), c.getString(1), c.getLong(2), obj, c.getInt(4)))
            }
        }
        return out
    }

    /** Bump tries for each given uid. */
    fun bumpTries(uids: Collection<String>) {
        // Each uid is updated on its own with no transaction, so a failure partway leaves earlier
        // uids bumped.
        for (uid in uids) writableDatabase.execSQL(
            "UPDATE events SET tries = tries + 1 WHERE uid = ?", arrayOf(uid as Any))
    }

    /** Delete the given rows in one transaction. */
    fun remove(uids: Collection<String>) {
        if (uids.isEmpty()) return
        val db = writableDatabase
        // A single transaction means a batch is either fully deleted or left intact, and it avoids
        // one commit per row.
        db.beginTransaction()
        try {
            for (uid in uids) db.delete("events", "uid = ?", arrayOf(uid))
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun depth(): Int = readableDatabase.rawQuery("SELECT COUNT(*) FROM events", null)
        .use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /** Inbound job ledger: records a newly received job with status "received". */
    fun claimJob(id: String, type: String, detail: String?): Boolean {
        val cv = ContentValues().apply {
            put("id", id); put("type", type); put("status", "received")
            put("at_ms", System.currentTimeMillis()); put("detail", detail)
        }
        // IGNORE on PK conflict: the INSERT doubles as an atomic first-seen claim.
        return writableDatabase.insertWithOnConflict(
            "jobs", null, cv, SQLiteDatabase.CONFLICT_IGNORE) != -1L
    }

    fun setJobStatus(id: String, status: String) {
        // at_ms is refreshed on every status change, so recentJobs orders by last update and prune
        // ages jobs from their last update.
        val cv = ContentValues().apply { put("status", status); put("at_ms", System.currentTimeMillis()) }
        writableDatabase.update("jobs", cv, "id = ?", arrayOf(id))
    }

    fun recentJobs(limit: Int = 50): List<Map<String, Any?>> {
        val out = mutableListOf<Map<String, Any?>>()
        readableDatabase.rawQuery(
            "SELECT id, type, status, at_ms, detail FROM jobs ORDER BY at_ms DESC LIMIT $limit", null,
        ).use { c -> while (c.moveToNext()) out.add(mapOf(
            "id" to c.getString(0), "type" to c.getString(1), "status" to c.getString(2),
            "at_ms" to c.getLong(3), "detail" to c.getString(4),
        )) }
        return out
    }

    /** ── audit log ──────────────────────────────────────────────────────────── */
    fun log(kind: String, title: String, detail: String? = null, ok: Boolean = true) {
        val db = writableDatabase
        db.insert("log", null, ContentValues().apply {
            put("at_ms", System.currentTimeMillis()); put("kind", kind)
            put("title", title); put("detail", detail); put("ok", if (ok) 1 else 0)
        })
        // Keeps only the newest LOG_KEEP ids: with MAX(id) 1000 and LOG_KEEP 300, ids up to 700
        // are deleted and 701 to 1000 remain.
        db.execSQL("DELETE FROM log WHERE id <= (SELECT MAX(id) FROM log) - $LOG_KEEP")
    }

    fun recentLog(limit: Int = 100): List<Map<String, Any?>> {
        val out = mutableListOf<Map<String, Any?>>()
        readableDatabase.rawQuery(
            "SELECT at_ms, kind, title, detail, ok FROM log ORDER BY id DESC LIMIT $limit", null,
        ).use { c -> while (c.moveToNext()) out.add(mapOf(
            "at_ms" to c.getLong(0), "kind" to c.getString(1),
            "title" to c.getString(2), "detail" to c.getString(3), "ok" to (c.getInt(4) == 1),
        )) }
        return out
    }

    /** ── dedup seen-memory ──────────────────────────────────────────────────── */
    /** First-seen claim: true only the first time [k] is observed (72h window, pruned). */
    fun firstSeen(k: String): Boolean {
        val cv = ContentValues().apply { put("k", k); put("at_ms", System.currentTimeMillis()) }
        // Like claimJob, the ignored insert makes check-and-record one atomic step, so two callers
        // with the same key cannot both get true.
        return writableDatabase.insertWithOnConflict(
            "seen", null, cv, SQLiteDatabase.CONFLICT_IGNORE) != -1L
    }

    /** Drop stale dedup memory, old jobs and old queued events. */
    fun prune() {
        val db = writableDatabase
        val now = System.currentTimeMillis()
        // 3 * DAY matches the 72h dedup window; a key seen again after pruning counts as first
        // seen again.
        db.delete("seen", "at_ms < ?", arrayOf((now - 3 * DAY).toString()))
        // 7 days, applied to both jobs and the event queue.
        val oneWeek = (now - 7 * DAY).toString()
        db.delete("jobs", "at_ms < ?", arrayOf(oneWeek))
        // Events are aged by created_ms, not at_ms, so an event with an old at_ms still gets a
        // full week in the queue from when it was added.
        db.delete("events", "created_ms < ?", arrayOf(oneWeek))
    }

    /** Wipe every table. */
    fun wipe() {
        val db = writableDatabase
        // Rows are deleted but tables remain, so the schema stays usable with no re-creation.
        for (t in listOf("events", "log", "jobs", "seen")) db.delete(t, null, null)
    }
}
