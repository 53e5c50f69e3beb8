/*
 * Checks that Lang.ctx returns the application context itself when no language is saved, and
 * otherwise a context whose first locale follows Prefs.language, with "zh" giving the CN country.
 */
package com.garronex.connect.core

import com.garronex.connect.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class LangTest : AppTest() {
    @Test fun savedLanguageSetsTheLocale() {
        Prefs.language = null
        assertSame(app, Lang.INSTANCE.ctx(app))
        Prefs.language = "fr"
        assertEquals("fr", Lang.INSTANCE.ctx(app).resources.configuration.locales[0].language)
        Prefs.language = "zh"
        assertEquals("CN", Lang.INSTANCE.ctx(app).resources.configuration.locales[0].country)
        assertEquals("Call 123", Lang.INSTANCE.s(app, com.garronex.connect.R.string.dial_title, "123"))
    }
}
