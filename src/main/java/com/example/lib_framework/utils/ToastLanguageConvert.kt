/*
 * Turns known network error messages into the user's chosen language by matching English phrases
 * and reading the string from a Context localized with the saved language code.
 */
package com.example.lib_framework.utils

import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.R
import com.example.lib_framework.helper.LanguageType

/** 网络错误的英文提示换成所选语言的 */
object ToastLanguageConvert {
    fun languageConvert(msg: String): String {
        // Matching ignores case; a message matching none of the phrases is returned unchanged
        // before any preference is read.
        val id = when {
            msg.contains("timeout", true) -> R.string.s_request_timeout
            msg.contains("failed to connect", true) || msg.contains("unable to resolve host", true) -> R.string.s_network_anomaly
            else -> return msg
        }
        // With no saved choice, Chinese is used.
        val languageType = SpUtils.getInt("languageType", LanguageType.CHINESE.type)
        // The helper also changes the JVM default locale; UiUtil.init must have run first, since
        // its context is lateinit.
        return LanguageHelper.setAppLanguage(UiUtil.context, languageType).getString(id)
    }
}
