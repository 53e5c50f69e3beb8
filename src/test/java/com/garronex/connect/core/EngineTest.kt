package com.garronex.connect.core

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.garronex.connect.AppTest
import com.garronex.connect.R
import java.nio.file.Files
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.CommandTask

class EngineTest : AppTest() {
    private fun job(id: String, type: String, to: String) =
        JSONObject().put("id", id).put("type", type).put("payload", JSONObject().put("to", to))

    private val jobs = JSONObject().put("jobs", JSONArray()
        .put(job("j1", "dial", "+15551234567")).put(job("j2", "dial", "")).put(job("j3", "fax", "1")))

    @Before fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        UiState.foreground = true
        Prefs.blocked = null
        Prefs.lastError = null
    }

    private fun sync() {
        Engine.post(CommandTask(13))
        drainEngine()
    }

    @Test fun syncRunsTheJobsAndTheConsoleGetsTheirResults() {
        val console = startConsole(jobs)
        sync()
        assertEquals(Intent.ACTION_CALL, shadowOf(app).nextStartedActivity.action)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(mapOf("j1" to "dialed/null", "j2" to "failed/invalid_number", "j3" to "failed/unsupported"),
            console.results.associate { it.getString("job_id") to "${it.getString("status")}/${it.opt("detail")}" })
        assertEquals(0, queue.depth())
        assertEquals(1, console.heartbeats.size)
    }

    @Test fun aJobOfferedTwiceRunsOnce() {
        startConsole(jobs)
        sync()
        val console = startConsole(null) // a fresh console offers the same jobs again
        sync()
        assertEquals(1, console.lines.count { it.startsWith("GET /jobs -> 3") })
        assertEquals(0, console.results.size)
    }

    @Test fun resultsWaitWhileTheConsoleIsDownAndGoOutLater() {
        ConnectServiceState.running = true
        startConsole().stop()
        Engine.reportJob("j9", "failed", "dismissed")
        drainEngine()
        assertEquals(1, queue.peek(10, true).single().tries)
        assertNotNull(Prefs.lastError)
        val nm = app.getSystemService(NotificationManager::class.java)!!
        assertEquals(app.getString(R.string.svc_offline, 1), shadowOf(nm).getNotification(Notifier.ID_SERVICE)
            .extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val console = startConsole(null)
        Engine.post(CommandTask(8))
        drainEngine()
        assertEquals("j9", console.results.single().getString("job_id"))
        assertEquals(0, queue.depth())
        assertNull(Prefs.lastError)
        ConnectServiceState.running = false
    }

    @Test fun aBlockedInstallIsToldSoAndFreedOnTheNextAnswer() {
        startConsole(JSONObject().put("blocked", "unpaid").put("jobs", JSONArray()))
        CommandTask(6).run()
        assertEquals("unpaid", Prefs.blocked)
        Files.writeString(jobsFile, JSONObject().put("jobs", JSONArray()).toString())
        CommandTask(6).run()
        assertNull(Prefs.blocked)
    }

    @Test fun heartbeatReachesTheConsole() {
        val console = startConsole()
        CommandTask(4).run()
        val hb = console.heartbeats.single()
        for (key in listOf("battery_pct", "charging", "network", "service_running", "queue_depth", "permissions",
                "app_version", "app_build", "android_sdk", "last_error")) assertEquals(key, true, hb.has(key))
        assertEquals(35, hb.getInt("android_sdk"))
    }
}
