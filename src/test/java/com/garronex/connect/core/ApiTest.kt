package com.garronex.connect.core

import com.garronex.connect.AppTest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiTest : AppTest() {
    @Test fun headersAndJsonBody() {
        val console = startConsole()
        Prefs.token = "tok"
        Prefs.language = "fr"
        assertEquals(200, Api.call("POST", "/events", JSONObject().put("events", JSONArray())).code)
        val r = console.received.single()
        assertEquals(0, r.body.getJSONArray("events").length())
        assertEquals(listOf(Prefs.installId), r.headers["X-install-id"])
        assertEquals("1.0.0+1", r.headers.getValue("X-app-version").single())
        assertTrue(r.headers.getValue("X-app-signature").single().matches(Regex("[0-9a-f]{64}")))
        assertEquals("fr", r.headers.getValue("Accept-language").single())
        assertEquals("Bearer tok", r.headers.getValue("Authorization").single())
        Api.call("GET", "/jobs", auth = false)
        assertFalse(console.received.last().headers.containsKey("Authorization"))
    }

    @Test fun errorBodyAndNotModified() {
        startConsole()
        val missing = Api.call("GET", "/nope")
        assertEquals(404, missing.code)
        assertEquals("not_found", JSONObject(missing.body).getString("error"))
        val first = Api.call("GET", "/jobs")
        val etag = first.headers.entries.single { it.key.equals("ETag", true) }.value.single()
        val again = Api.call("GET", "/jobs", etag = etag)
        assertEquals(304, again.code)
        assertEquals("", again.body)
    }
}
