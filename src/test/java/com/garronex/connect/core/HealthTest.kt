package com.garronex.connect.core

import android.Manifest
import android.content.Intent
import android.os.BatteryManager
import com.garronex.connect.AppTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HealthTest : AppTest() {
    @Test fun permissionsReportEachGrant() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS)
        val p = Health.INSTANCE.permissions(app)
        assertEquals(true, p["call_phone"])
        assertEquals(true, p["read_contacts"])
        assertEquals(false, p["phone_state"])
        assertEquals(false, p["sms_send"])
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS)
        assertEquals(false, Health.INSTANCE.permissions(app)["read_contacts"])
    }

    @Test fun heartbeatCarriesBatteryQueueAndLastError() {
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL))
        queue.add("u", "x", 1, JSONObject())
        Prefs.lastError = "boom"
        val hb = Health.INSTANCE.heartbeat(app)
        assertEquals(90, hb.getInt("battery_pct"))
        assertTrue(hb.getBoolean("charging"))
        assertEquals(1, hb.getInt("queue_depth"))
        assertEquals("boom", hb.getString("last_error"))
        assertFalse(hb.getBoolean("service_running"))
        assertEquals(Api.appVersion, hb.getString("app_version"))
        assertTrue(hb.getJSONObject("permissions").has("full_screen_intent"))
        Prefs.lastError = null
        assertTrue(Health.INSTANCE.heartbeat(app).isNull("last_error"))
    }
}
