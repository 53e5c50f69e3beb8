package com.garronex.connect

import android.app.NotificationManager
import android.content.Intent
import com.garronex.connect.core.ConnectServiceState
import com.garronex.connect.core.Notifier
import com.garronex.connect.core.UiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.CommandTask

class AppStartTest : AppTest() {
    @Test fun mainActivityStartsTheServiceWithItsNotification() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(UiState.foreground)
        val started = shadowOf(app).nextStartedService
        assertEquals(ConnectService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(ConnectService::class.java, started).create().get()
        assertTrue(ConnectServiceState.running)
        assertEquals(Notifier.ID_SERVICE, shadowOf(service).lastForegroundNotificationId)
        val nm = app.getSystemService(NotificationManager::class.java)!!
        assertEquals("connect_service", shadowOf(nm).getNotification(Notifier.ID_SERVICE).channelId)
        activity.pause()
        assertFalse(UiState.foreground)
        Robolectric.buildService(ConnectService::class.java, started).create().destroy()
        assertFalse(ConnectServiceState.running)
    }

    @Test fun actionActivityPlacesTheConfirmedCall() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE)
        queue.claimJob("j1", "dial", null)
        val activity = Robolectric.buildActivity(ActionActivity::class.java, Intent(app, ActionActivity::class.java)
            .putExtra("kind", "dial").putExtra("job_id", "j1").putExtra("to", "555").putExtra("notif_id", 2001))
            .setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(Intent.ACTION_CALL, shadowOf(app).nextStartedActivity.action)
        drainEngine()
        assertEquals("dialed", queue.recentJobs().single()["status"])
    }

    @Test fun actionReceiverReportsTheDismissedJob() {
        queue.claimJob("j1", "dial", null)
        ActionReceiver().onReceive(app, Intent().putExtra("job_id", "j1").putExtra("notif_id", 2001))
        drainEngine()
        assertEquals("failed", queue.recentJobs().single()["status"])
        assertEquals("dismissed", console!!.results.single().getString("detail"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test fun commandTaskReachesTheEngine() {
        queue.add("old", "x", 1, org.json.JSONObject())
        queue.writableDatabase.execSQL("UPDATE events SET created_ms = 0")
        CommandTask(10.toByte()).run()
        assertEquals(0, queue.depth())
    }
}
