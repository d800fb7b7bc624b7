/*
 * Checks under Robolectric that strings and colours from the lib_main and lib_login R classes
 * resolve through the application, and that the strings follow the locale. The class-level zh-rCN
 * qualifier makes Simplified Chinese the starting configuration, which the first test reads
 * directly, while the second test asks inLocale for a context in each language.
 */
package com.java.ys_client

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale
import com.example.lib_login.R as LoginR
import com.example.lib_main.R as MainR

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "zh-rCN")
class ResourcesTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * Copies the configuration before setting the locale, so the application's own resources stay
     * in zh-rCN for the other lookups.
     */
    private fun inLocale(locale: Locale): Context =
        app.createConfigurationContext(Configuration(app.resources.configuration).apply { setLocale(locale) })

    @Test
    fun stringsAndColoursComeFromTheLinkedResources() {
        assertEquals("买入", app.getString(MainR.string.s_mr_tx))
        assertEquals("登录", app.getString(LoginR.string.s_login))
        // These hex literals are Long in Kotlin, and toInt keeps their low 32 bits, which is the
        // signed ARGB value getColor returns.
        assertEquals(0xff2e5b67.toInt(), app.getColor(MainR.color.color_2e5b67))
        assertEquals(0xcc474747.toInt(), app.getColor(MainR.color.color_474_80))
        assertEquals(0xff038038.toInt(), app.getColor(LoginR.color.color_038))
    }

    @Test
    fun stringsFollowTheLanguage() {
        assertEquals("買入", inLocale(Locale.TRADITIONAL_CHINESE).getString(MainR.string.s_mr_tx))
        assertEquals("Buy", inLocale(Locale.ENGLISH).getString(MainR.string.s_mr_tx))
        assertEquals("Log in", inLocale(Locale.ENGLISH).getString(LoginR.string.s_login))
        assertEquals("买入", inLocale(Locale.SIMPLIFIED_CHINESE).getString(MainR.string.s_mr_tx))
    }
}
