package com.example.lib_main.model

import com.example.lib_framework.helper.LanguageType

/**
 * 语言类选择
 */
data class LanguageSelBean constructor(val languageType: LanguageType, var isSel: Boolean = false)
