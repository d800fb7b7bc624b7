package com.example.lib_main.ui.fragment

/**
 * Loading-flag callback; invoking it has no effect.
 */
internal object TradeFragmentLogOutClosure : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
    }
}
