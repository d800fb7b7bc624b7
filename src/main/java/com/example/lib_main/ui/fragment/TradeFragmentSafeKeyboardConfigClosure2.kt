/*
 * No-argument factory that returns the default safe keyboard configuration each time it is
 * invoked.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_keyboard.SafeKeyboardConfig

internal object TradeFragmentSafeKeyboardConfigClosure2 : () -> SafeKeyboardConfig {
    override fun invoke(): SafeKeyboardConfig {
        return SafeKeyboardConfig.getDefaultConfig()
    }
}
