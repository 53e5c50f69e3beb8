package com.garronex.connect.core

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

/** App settings, kept in the `connect_prefs` SharedPreferences file. */
object Prefs {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("connect_prefs", Context.MODE_PRIVATE)
    }

    private fun get(key: String): String? = prefs.getString(key, null)
    private fun set(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    /** Console origin; Api honours it only in debuggable builds. */
    var baseUrl: String? get() = get("base_url"); set(v) = set("base_url", v)

    /** A random id made on first read and kept from then on. */
    val installId: String
        get() = get("install_id") ?: UUID.randomUUID().toString().also { set("install_id", it) }

    var language: String? get() = get("language"); set(v) = set("language", v)
    var token: String? get() = get("token"); set(v) = set("token", v)
    var businessName: String? get() = get("business_name"); set(v) = set("business_name", v)

    /** The console's reason while it refuses this install (403), else null. */
    var blocked: String? get() = get("blocked"); set(v) = set("blocked", v)
    var lastError: String? get() = get("last_error"); set(v) = set("last_error", v)
}
