package com.garronex.connect.core

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import org.json.JSONObject

/** HTTP client for /api/connect/v1.
 *  `baseUrl` is only honoured in debuggable builds; otherwise the production origin is used. */
object Api {
    private lateinit var app: Context

    val isDebug: Boolean get() = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    /**
     * Release builds ignore Prefs.baseUrl; a debug build with no baseUrl set uses the same origin.
     */
    fun origin(): String = if (isDebug) Prefs.baseUrl ?: "https://app.vendor.example" else "https://app.vendor.example"

    private var version = "1.0.0+1"

    /** App build number: the part of the `versionName+versionCode` string after '+',
     *  or 1 when it is missing or not a number. */
    val appBuild: Int get() {
        val plus = version.indexOf('+')
        // "1.2+" gives an empty suffix and "1.2+x" a non-number, both yielding 1; "1.2+37" yields
        // 37.
        return (if (plus == -1) "1" else version.substring(plus + 1)).toIntOrNull() ?: 1
    }
    /** App version name alone, without the build number. */
    val appVersion: String get() = version.substringBefore('+')
    private var signature = ""

    /** SHA-256 of the APK signing certificate as lowercase hex; empty if it can't be read. */
    private fun signingCertSha256(context: Context): String = try {
        val sigs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val flags = PackageManager.GET_SIGNING_CERTIFICATES
            context.packageManager.getPackageInfo(context.packageName, flags).signingInfo?.apkContentsSigners
        } else {
            @Suppress("DEPRECATION") // GET_SIGNATURES still resolves on pre-28
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        }
        // With no signer the digest is taken over an empty array, so the result is never empty
        // unless an exception is thrown.
        val first = sigs?.firstOrNull()?.toByteArray() ?: ByteArray(0)
        MessageDigest.getInstance("SHA-256")
            .digest(first).joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        ""
    }

    fun init(context: Context) {
        app = context.applicationContext
        // The signature is computed once per process; later init calls keep it.
        if (signature.isEmpty()) signature = signingCertSha256(app)
        version = try {
            val pi = app.packageManager.getPackageInfo(app.packageName, 0)
            val code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pi.longVersionCode else @Suppress("DEPRECATION") pi.versionCode.toLong()
            "${pi.versionName}+$code"
        } catch (e: Exception) {
            // If package info can't be read, the previous version string, initially "1.0.0+1", is
            // kept.
            version
        }
    }

    /** [etag] joins the request as If-None-Match; a 304 comes back with an empty [ApiResponse.body]. */
    fun call(method: String, path: String, json: JSONObject? = null, auth: Boolean = true, etag: String? = null): ApiResponse {
        val conn = URL("${origin()}/api/connect/v1$path").openConnection() as HttpURLConnection
        try {
            conn.requestMethod = method
            conn.connectTimeout = 15_000
            conn.readTimeout = 30_000
            // Redirects are not followed, so a 3xx comes back to the caller as its own code.
            conn.instanceFollowRedirects = false
            conn.useCaches = false
            conn.setRequestProperty("Accept", "application/json")
            conn.setRequestProperty("X-App", "connect")
            conn.setRequestProperty("X-App-Version", version)
            conn.setRequestProperty("X-Install-Id", Prefs.installId)
            conn.setRequestProperty("X-App-Signature", signature)
            conn.setRequestProperty("Accept-Language", Prefs.language ?: "en")
            if (auth) Prefs.token?.let { conn.setRequestProperty("Authorization", "Bearer $it") }
            if (etag != null) conn.setRequestProperty("If-None-Match", etag)
            if (json != null) {
                val data = json.toString().toByteArray()
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                // Fixed-length streaming sends the exact byte count without buffering the body;
                // data.size is in bytes, not characters.
                conn.setFixedLengthStreamingMode(data.size)
                conn.outputStream.use { it.write(data) }
            }
            val code = conn.responseCode
            // Codes of 400 and up read errorStream, which may be null and then gives an empty
            // body; 204 and 304 have no body to read.
            val stream = when { code >= 400 -> conn.errorStream; code == 304 || code == 204 -> null; else -> conn.inputStream }
            val body = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            return ApiResponse(
                code, body,
                conn.headerFields.filterKeys { it != null }.mapValues { it.value.toList() } // list-valued: every value of a repeated header is kept
            )
        } finally {
            // Runs on every path, including when reading the response throws.
            conn.disconnect()
        }
    }

}
