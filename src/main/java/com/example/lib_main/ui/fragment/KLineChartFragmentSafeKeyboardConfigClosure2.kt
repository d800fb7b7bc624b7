/*
 * Supplies the keyboard setup by returning SafeKeyboardConfig's default config on every call, with
 * nothing customized per call.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_keyboard.SafeKeyboardConfig

internal object KLineChartFragmentSafeKeyboardConfigClosure2 : () -> SafeKeyboardConfig {
    override fun invoke(): SafeKeyboardConfig {
        return SafeKeyboardConfig.getDefaultConfig()
    }
}
