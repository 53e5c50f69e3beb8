package com.garronex.connect

import android.app.Activity
import android.os.Bundle
import com.garronex.connect.calls.Dialer
import com.garronex.connect.core.Notifier

/** Opened from an action prompt: carries out the confirmed action, then closes. */
class ActionActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getStringExtra("kind") == "dial") {
            Notifier.INSTANCE.cancel(this, intent.getIntExtra("notif_id", 0))
            Dialer.placeCall(this, intent.getStringExtra("job_id"), intent.getStringExtra("to").orEmpty(),
                intent.getIntExtra("sub", -1))
        }
        finish()
    }
}
