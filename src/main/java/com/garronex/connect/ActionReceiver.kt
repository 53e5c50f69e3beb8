package com.garronex.connect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garronex.connect.core.Engine
import com.garronex.connect.core.Notifier

/** An action prompt dismissed: the job is reported failed. */
class ActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Notifier.INSTANCE.cancel(context, intent.getIntExtra("notif_id", 0))
        Engine.reportJob(intent.getStringExtra("job_id") ?: return, "failed", "dismissed")
    }
}
