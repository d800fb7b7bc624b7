/*
 * Stateless factory whose every call returns SafeKeyboardConfig.getDefaultConfig() unchanged.
 */
package com.example.lib_main.ui.activity

import com.example.lib_keyboard.SafeKeyboardConfig

internal object ProfitLossCloseActivitySafeKeyboardConfigClosure2 : () -> SafeKeyboardConfig {
    override fun invoke(): SafeKeyboardConfig {
        return SafeKeyboardConfig.getDefaultConfig()
    }
}
