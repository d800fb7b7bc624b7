package com.example.lib_main.ui.fragment

internal object TradeFragmentCreateOrderClosure : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
