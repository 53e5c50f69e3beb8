package com.garronex.connect.core

import android.content.Context
import com.garronex.connect.calls.Dialer
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CommandTask

/** Polls the console for jobs, hands them on, reports results and sends heartbeats.
 *  All of its work runs on one thread, posted as [CommandTask]s. */
object Engine {
    private const val POLL_SEC = 15L
    private const val HEARTBEAT_SEC = 15 * 60L
    private const val PRUNE_SEC = 6 * 3600L
    private const val BATCH = 50

    private lateinit var app: Context
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private val scheduled = ArrayList<ScheduledFuture<*>>()

    fun init(context: Context) {
        app = context.applicationContext
    }

    @JvmStatic fun post(task: Runnable) = executor.execute(task)

    @JvmStatic fun startEngine() {
        stopEngine()
        scheduled += executor.scheduleWithFixedDelay(CommandTask(6), 0, POLL_SEC, TimeUnit.SECONDS)
        scheduled += executor.scheduleWithFixedDelay(CommandTask(4), HEARTBEAT_SEC, HEARTBEAT_SEC, TimeUnit.SECONDS)
        scheduled += executor.scheduleWithFixedDelay(CommandTask(10), PRUNE_SEC, PRUNE_SEC, TimeUnit.SECONDS)
        post(CommandTask(9))
    }

    @JvmStatic fun stopEngine() {
        scheduled.forEach { it.cancel(false) }
        scheduled.clear()
    }

    /** GET /jobs; each job not claimed before is handed on by its type. */
    @JvmStatic fun pollNow() {
        val res = exchange("GET", "/jobs", null) ?: return
        if (res.code !in 200..299) return
        val jobs = JSONObject(res.body).optJSONArray("jobs") ?: return
        val queue = Queue.get(app)
        for (i in 0 until jobs.length()) {
            val job = jobs.getJSONObject(i)
            val id = job.getString("id")
            val type = job.optString("type")
            if (!queue.claimJob(id, type, null)) continue
            when (type) {
                "dial" -> Dialer.handle(app, id, job.optJSONObject("payload") ?: JSONObject())
                else -> reportJob(id, "failed", "unsupported")
            }
        }
    }

    /** Records the job's status and queues its result for the console. */
    @JvmStatic @JvmOverloads fun reportJob(jobId: String, status: String, detail: String? = null) {
        val queue = Queue.get(app)
        queue.setJobStatus(jobId, status)
        val now = System.currentTimeMillis()
        queue.add(UUID.randomUUID().toString(), "_result", now, JSONObject()
            .put("job_id", jobId).put("status", status).put("detail", detail ?: JSONObject.NULL))
        post(CommandTask(8))
    }

    /** Sends queued results first, then other events, a batch at a time, until the queue is
     *  empty or the console does not take a batch. */
    @JvmStatic fun flushImmediately() {
        if (!drain(true)) return
        drain(false)
    }

    private fun drain(results: Boolean): Boolean {
        val queue = Queue.get(app)
        while (true) {
            val batch = queue.peek(BATCH, results)
            if (batch.isEmpty()) return true
            val items = JSONArray()
            for (e in batch) items.put(
                if (results) JSONObject().put("uid", e.uid).put("job_id", e.data.optString("job_id"))
                    .put("status", e.data.optString("status")).put("detail", e.data.opt("detail"))
                    .put("at_ms", e.atMs)
                else JSONObject().put("uid", e.uid).put("type", e.type).put("at_ms", e.atMs).put("data", e.data))
            val res = if (results) exchange("POST", "/results", JSONObject().put("results", items))
                else exchange("POST", "/events", JSONObject().put("events", items))
            val uids = batch.map { it.uid }
            if (res == null || res.code !in 200..299) {
                queue.bumpTries(uids)
                return false
            }
            queue.remove(uids)
        }
    }

    @JvmStatic fun runHeartbeat() = heartbeat()
    @JvmStatic fun heartbeatOnStart() = heartbeat()
    @JvmStatic fun heartbeatOnSync() = heartbeat()
    @JvmStatic fun onSimsChanged() = heartbeat()

    private fun heartbeat() {
        exchange("POST", "/heartbeat", Health.INSTANCE.heartbeat(app))
    }

    @JvmStatic fun runSyncNow() {
        pollNow()
        flushImmediately()
        post(CommandTask(11))
    }

    @JvmStatic fun pruneQueue() = Queue.get(app).prune()

    /** One console call; records its outcome in [Prefs] and refreshes the service notification.
     *  Null when the console could not be reached. */
    private fun exchange(method: String, path: String, json: JSONObject?): ApiResponse? {
        val res = try {
            Api.call(method, path, json)
        } catch (e: Exception) {
            null.also { Prefs.lastError = e.toString() }
        }
        when {
            res == null -> {}
            res.code in 200..299 -> { Prefs.lastError = null; Prefs.blocked = null }
            res.code == 403 -> Prefs.blocked = try {
                JSONObject(res.body).optString("error", "blocked")
            } catch (e: Exception) {
                "blocked"
            }
            else -> Prefs.lastError = "HTTP ${res.code}"
        }
        Notifier.INSTANCE.refreshService(app)
        return res
    }
}
