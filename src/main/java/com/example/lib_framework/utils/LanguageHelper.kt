/*
 * Maps a stored language code to a Locale, makes it the JVM default and returns a Context whose
 * resources resolve strings in that locale.
 */
package com.example.lib_framework.utils

import android.content.Context
import android.content.res.Configuration
import com.example.lib_framework.helper.LanguageType
import java.util.Locale

object LanguageHelper {
    /** 按 LanguageType 换语言, 返回换好的 Context */
    fun setAppLanguage(context: Context, languageType: Int): Context {
        // Any code other than the two Chinese types, including unknown values, falls back to
        // English.
        val locale = when (languageType) {
            LanguageType.CHINESE.type -> Locale.SIMPLIFIED_CHINESE
            LanguageType.CHINESE_TRADITIONAL.type -> Locale.TRADITIONAL_CHINESE
            else -> Locale.ENGLISH
        }
        Locale.setDefault(locale)
        // Copies the current configuration so only the locale changes; the passed context keeps
        // its old locale, so callers must use the returned one.
        val config = Configuration(context.resources.configuration).apply { setLocale(locale) }
        return context.createConfigurationContext(config)
    }
}
