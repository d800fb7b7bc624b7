/*
 * Language choices, each carrying an integer code in type.
 */
package com.example.lib_framework.helper

enum class LanguageType(val type: Int) {
    CHINESE(1), CHINESE_TRADITIONAL(2), ENGLISH(3)
}
