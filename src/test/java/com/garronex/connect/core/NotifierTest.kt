/*
 * Exercises Notifier against the app set up by AppTest, reading results back through Robolectric's
 * shadow NotificationManager. Covers four things: channel creation, the service notification's
 * text as prefs and queue state change, a single alert slot that a later alert overwrites, and
 * action prompts. For prompts it checks that the buttons and delete intent route to ActionActivity
 * or ActionReceiver.
 */
package com.garronex.connect.core

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.garronex.connect.ActionActivity
import com.garronex.connect.ActionReceiver
import com.garronex.connect.AppTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NotifierTest : AppTest() {
    /**
     * A getter, so each access looks the manager up again from the current app.
     */
    private val nm get() = app.getSystemService(NotificationManager::class.java)!!
    /**
     * Kotlin's toString on a null CharSequence gives the text "null", so a missing body shows up
     * as a mismatch rather than a crash.
     */
    private fun text(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test fun channels() {
        Notifier.INSTANCE.channels(app)
        // Sorted so that only the set of three ids is compared, not the order the manager lists
        // them in.
        assertEquals(listOf("connect_actions", "connect_alerts", "connect_service"),
            nm.notificationChannels.map { it.id }.sorted())
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("connect_actions").importance)
    }

    @Test fun serviceTextForNormalOfflineAndBlocked() {
        Prefs.businessName = "Corner Shop"
        val normal = Notifier.INSTANCE.service(app)
        assertEquals("Connect · Corner Shop", normal.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(app.getString(com.garronex.connect.R.string.svc_text), text(normal))
        // A stored error on its own leaves the normal text; the next steps show that queued events
        // and a block are what change it.
        Prefs.lastError = "down"
        assertEquals(app.getString(com.garronex.connect.R.string.svc_text), text(Notifier.INSTANCE.service(app)))
        queue.add("u", "x", 1, JSONObject())
        // svc_offline is formatted with the queue depth, which is 1 after this single add.
        assertEquals(app.getString(com.garronex.connect.R.string.svc_offline, 1), text(Notifier.INSTANCE.service(app)))
        // Set while an event is still queued, so the blocked text has to win over the offline
        // count.
        Prefs.blocked = "unpaid"
        assertEquals(app.getString(com.garronex.connect.R.string.svc_blocked), text(Notifier.INSTANCE.service(app)))
    }

    @Test fun alertReplacesThePreviousOne() {
        Notifier.INSTANCE.alert(app, "A", "first")
        Notifier.INSTANCE.alert(app, "B", "second")
        val shown = shadowOf(nm).allNotifications
        // Both alerts are posted under Notifier.ID_ALERT, so the second one overwrites the first
        // and only one stays shown.
        assertEquals(1, shown.size)
        assertEquals("second", text(shadowOf(nm).getNotification(Notifier.ID_ALERT)))
    }

    @Test fun actionPromptOpensActionActivityOrDismissesThroughTheReceiver() {
        // 2001 is the id the prompt is posted under and read back with below; the last Intent's
        // job_id should reach the dismiss button.
        Notifier.INSTANCE.actionPrompt(app, 2001, "Call", "text", Intent().putExtra("kind", "dial"), "Call now",
            Intent().putExtra("job_id", "j1"))
        val n = shadowOf(nm).getNotification(2001)
        assertEquals("connect_actions", n.channelId)
        assertEquals(listOf("Call now", app.getString(com.garronex.connect.R.string.action_dismiss)),
            n.actions.map { it.title.toString() })
        // The primary button targets ActionActivity, while the delete intent targets
        // ActionReceiver and the dismiss button carries the job id.
        assertEquals(ActionActivity::class.java.name,
            shadowOf(n.actions[0].actionIntent).savedIntent.component!!.className)
        assertEquals(ActionReceiver::class.java.name, shadowOf(n.deleteIntent).savedIntent.component!!.className)
        assertEquals("j1", shadowOf(n.actions[1].actionIntent).savedIntent.getStringExtra("job_id"))
    }
}
