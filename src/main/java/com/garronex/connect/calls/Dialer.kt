package com.garronex.connect.calls

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.telecom.TelecomManager
import com.garronex.connect.R
import com.garronex.connect.core.Engine
import com.garronex.connect.core.Health
import com.garronex.connect.core.Lang
import com.garronex.connect.core.Notifier
import com.garronex.connect.core.Phone
import com.garronex.connect.core.Queue
import com.garronex.connect.core.Sims
import com.garronex.connect.core.UiState
import org.json.JSONObject

/** Places outbound calls for jobs. When the app is in the background and cannot draw overlays,
 *  it shows a tap-to-confirm notification instead of dialling directly. Every attempt is
 *  recorded as a pending dial for 60 seconds. */
object Dialer {

    /** Preferences file and key holding the most recent dial request. */
    private const val PREFS = "connect_call"
    private const val KEY_PENDING = "pending_dial"

    fun handle(context: Context, jobId: String, payload: JSONObject) {
        val to = payload.optString("to")
        // -1 when the payload gives no subscription; placeCall then adds a phone account only if
        // Sims.phoneAccountFor returns one.
        val sub = payload.optInt("subscription_id", -1)
        if (to.isBlank()) {
            Engine.reportJob(jobId, "failed", "invalid_number"); return
        }
        // Placing the call requires CALL_PHONE.
        if (!Health.INSTANCE.has(context, Manifest.permission.CALL_PHONE)) {
            Engine.reportJob(jobId, "failed", "permission_denied")
            return
        }
        // Dialling goes ahead directly when the app is in the foreground or may draw overlays;
        // only when both are false does it fall back to the prompt.
        if (!UiState.foreground && !Settings.canDrawOverlays(context)) {
            // Can't start the call from the background: ask with a tap-to-confirm
            // notification. The notification id is derived from the job id.
            val tr = Lang.INSTANCE.ctx(context)
            // A blank requested_by counts as absent and picks the text that names nobody.
            val who = payload.optString("requested_by").ifBlank { null }
            // Keeps the low 12 bits of the hash, so ids fall in 2000..6095 and distinct jobs can
            // share an id, replacing each other's prompt.
            val notifId = 2000 + (jobId.hashCode() and 0xfff)
            Notifier.INSTANCE.actionPrompt(context, notifId, tr.getString(R.string.dial_title, to),
                if (who != null) tr.getString(R.string.dial_text, who)
                else tr.getString(R.string.dial_text_nobody),
                Intent()
                    .putExtra("kind", "dial")
                    .putExtra("job_id", jobId)
                    .putExtra("to", to)
                    .putExtra("sub", sub)
                    .putExtra("notif_id", notifId),
                tr.getString(R.string.action_call),
                Intent()
                    .putExtra("job_id", jobId)
                    .putExtra("notif_id", notifId))
            // The number is masked before it reaches the queue log.
            Queue.get(context).log("dial", "prompt", Phone.INSTANCE.mask(to))
            return
        }
        placeCall(context, jobId, to, sub)
    }

    /**
     * jobId is null when no job is to be reported; the pending record then stores an empty job_id
     * and no report is sent.
     */
    fun placeCall(context: Context, jobId: String?, to: String, sub: Int) {
        try {
            val intent = Intent(Intent.ACTION_CALL, Uri.fromParts("tel", to, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Sims.phoneAccountFor(context, sub)?.let {
                intent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, it)
            }
            // Record the dial so it can be read back through pendingDial.
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_PENDING, JSONObject()
                    .put("job_id", jobId ?: "").put("to", to).put("sub", sub)
                    .put("at", System.currentTimeMillis()).toString()).apply()
            // The pending dial is saved before startActivity, so it exists even if starting the
            // call throws.
            context.startActivity(intent)
            if (jobId != null) Engine.reportJob(jobId, "dialed")
            Queue.get(context).log("dial", "dialed", Phone.INSTANCE.mask(to))
        } catch (e: Exception) {
            // A SecurityException maps to permission_denied, the same code handle reports when
            // CALL_PHONE is missing; other errors become dial_failed.
            if (jobId != null) Engine.reportJob(jobId, "failed",
                if (e is SecurityException) "permission_denied" else "dial_failed")
            Queue.get(context).log("dial", "failed", Phone.INSTANCE.mask(to), false)
        }
    }

    /** The pending dial, if one was recorded recently (within 60s). */
    fun pendingDial(context: Context): JSONObject? {
        val raw = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_PENDING, null) ?: return null
        return try {
            // A record with no "at" reads as 0 and so counts as expired; unparseable JSON also
            // yields null. Example: saved at 1000 ms, read at 61000 ms gives 60000, not below
            // 60000, so null.
            JSONObject(raw).takeIf { System.currentTimeMillis() - it.optLong("at") < 60_000 }
        } catch (e: Exception) {
            null
        }
    }

    /** Removes the stored pending dial. Safe no-op when nothing's pending. */
    fun clearPendingDial(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_PENDING).apply()
    }


}
