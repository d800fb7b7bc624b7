/*
 * No-op Boolean callback; any value passed to it is discarded.
 */
package com.example.lib_main.ui.fragment

internal object TradeFragmentPositionCreateOrderClosure : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
