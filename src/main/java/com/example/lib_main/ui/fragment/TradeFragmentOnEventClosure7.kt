/*
 * Accepts a loading flag and ignores it, so calling it has no effect.
 */
package com.example.lib_main.ui.fragment

internal object TradeFragmentOnEventClosure7 : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
    }
}
