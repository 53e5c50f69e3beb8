/*
 * Tests Pairing.parse, which accepts a bare pairing code or a spconnect link and yields a
 * PairTarget of code and optional origin, or null. Also tests origin, which normalises a server
 * address, and allowedOrigin, which picks between that origin and PRODUCTION.
 */
package com.garronex.connect.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PairingTest {
    private val p = Pairing.INSTANCE

    @Test fun bareCodeIsNormalised() {
        // Case, spaces and dashes are dropped, leaving ten upper-case characters.
        assertEquals(PairTarget("ABCDEFGHJK", null), p.parse("  abcd-efgh jk "))
        assertNull(p.parse("ABCDEFGHJI")) // I is outside the alphabet
        assertNull(p.parse("ABCDEFGHJ"))
    }

    @Test fun linkWithAndWithoutOrigin() {
        assertEquals(PairTarget("ABCDEFGHJK", "https://shop.example:8443"),
            p.parse("SPCONNECT:1:abcd-efghjk:https://Shop.Example:8443/path/"))
        assertEquals(PairTarget("ABCDEFGHJK", null), p.parse("spconnect:1:ABCDEFGHJK"))
        // A blank origin after the last colon counts as none.
        assertEquals(PairTarget("ABCDEFGHJK", null), p.parse("spconnect:1:ABCDEFGHJK: "))
    }

    @Test fun linkWithBadVersionOrCodeIsRefused() {
        assertNull(p.parse("spconnect:2:ABCDEFGHJK"))
        assertNull(p.parse("spconnect:1:SHORT"))
        assertNull(p.parse("spconnect:1"))
    }

    @Test fun originForms() {
        assertEquals("https://shop.example", p.origin("shop.example//"))
        assertEquals("http://localhost:8080", p.origin(" http://LocalHost:8080/x "))
        assertNull(p.origin("https://bad_host"))
        // With false the given origin is ignored and PRODUCTION comes back.
        assertEquals(Pairing.PRODUCTION, p.allowedOrigin("https://shop.example", false))
        assertEquals("https://shop.example", p.allowedOrigin("https://shop.example", true))
    }
}
