/*
 * Wraps SafeKeyboardConfig.getDefaultConfig() as a no-argument function that calls it on each
 * invoke.
 */
package com.example.lib_main.ui.activity

import com.example.lib_keyboard.SafeKeyboardConfig

/**
 * 提供 SafeKeyboard 的默认配置。
 */
internal object ConditionOrderActivitySafeKeyboardConfigClosure2 : () -> SafeKeyboardConfig {
    override fun invoke(): SafeKeyboardConfig = SafeKeyboardConfig.getDefaultConfig()
}
