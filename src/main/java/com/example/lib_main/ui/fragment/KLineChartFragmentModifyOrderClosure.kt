/*
 * Callback that receives an isLong flag and does nothing.
 */
package com.example.lib_main.ui.fragment

internal object KLineChartFragmentModifyOrderClosure : (Boolean) -> Unit {
    override fun invoke(isLong: Boolean) {
        // no-op
    }
}
