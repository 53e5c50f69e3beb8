/*
 * Checks that mask keeps only the ends of a long number but leaves a short one whole. Checks that
 * waDigits drops a leading 00 only when no plus sign comes first.
 */
package com.garronex.connect.core

import org.junit.Assert.assertEquals
import org.junit.Test

class PhoneTest {
    @Test fun mask() {
        assertEquals("+1555 ••• 4567", Phone.INSTANCE.mask("+1 (555) 123-4567"))
        assertEquals("123456", Phone.INSTANCE.mask("123-456"))
        assertEquals("—", Phone.INSTANCE.mask(" "))
    }

    @Test fun waDigits() {
        assertEquals("4412345", Phone.INSTANCE.waDigits(" 0044 12345"))
        assertEquals("0044123", Phone.INSTANCE.waDigits("+0044 123"))
    }
}
