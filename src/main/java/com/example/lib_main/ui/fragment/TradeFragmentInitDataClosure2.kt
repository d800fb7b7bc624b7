/*
 * Accepts a loading flag and ignores it, so calling it has no effect.
 */
package com.example.lib_main.ui.fragment

internal object TradeFragmentInitDataClosure2 : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
    }
}
