/*
 * Returns the string SpUtils holds under "uiModel", passing "nightUIMode" as the fallback value.
 */
package com.example.lib_main.ui.activity

import com.example.lib_common.utils.SpUtils

internal object SearchActivityUiModeClosure2 : () -> String {
    override fun invoke(): String = SpUtils.getString("uiModel", "nightUIMode")
}
