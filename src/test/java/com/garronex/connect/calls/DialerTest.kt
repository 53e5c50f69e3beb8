package com.garronex.connect.calls

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import com.garronex.connect.AppTest
import com.garronex.connect.core.UiState
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

class DialerTest : AppTest() {
    private val nm get() = app.getSystemService(NotificationManager::class.java)!!

    @Before fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        ShadowSettings.setCanDrawOverlays(false)
        UiState.foreground = false
        Dialer.clearPendingDial(app)
    }

    private fun dial(id: String, payload: JSONObject): String? {
        queue.claimJob(id, "dial", null)
        Dialer.handle(app, id, payload)
        drainEngine()
        return queue.recentJobs().single { it["id"] == id }["status"] as String?
    }

    @Test fun blankNumberAndMissingPermissionFail() {
        assertEquals("failed", dial("j1", JSONObject().put("to", " ")))
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE)
        assertEquals("failed", dial("j2", JSONObject().put("to", "+15551234567")))
        assertEquals(mapOf("j1" to "invalid_number", "j2" to "permission_denied"),
            console!!.results.associate { it.getString("job_id") to it.getString("detail") })
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test fun inTheForegroundTheCallIsPlaced() {
        UiState.foreground = true
        assertEquals("dialed", dial("j1", JSONObject().put("to", "+15551234567")))
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:%2B15551234567", call.data.toString())
        assertEquals("j1", Dialer.pendingDial(app)!!.getString("job_id"))
    }

    @Test fun inTheBackgroundAPromptIsShownInstead() {
        assertEquals("received", dial("job-7", JSONObject().put("to", "+15551234567").put("requested_by", "Ann")))
        assertNull(shadowOf(app).nextStartedActivity)
        val prompt = shadowOf(nm).allNotifications.single()
        assertEquals("Call +15551234567", prompt.extras.getCharSequence("android.title").toString())
        assertEquals("+1555 ••• 4567", queue.recentLog().first()["detail"])
    }

    @Test fun pendingDialLastsSixtySeconds() {
        Dialer.placeCall(app, null, "123", -1)
        assertNotNull(Dialer.pendingDial(app))
        val prefs = app.getSharedPreferences("connect_call", 0)
        val at = JSONObject(prefs.getString("pending_dial", null)!!).getLong("at")
        prefs.edit().putString("pending_dial", JSONObject().put("at", at - 60_000).toString()).commit()
        assertNull(Dialer.pendingDial(app))
        prefs.edit().putString("pending_dial", JSONObject().put("at", System.currentTimeMillis() - 50_000).toString()).commit()
        assertNotNull(Dialer.pendingDial(app))
    }
}
