/*
 * Factory that builds a new TradeAdapter on every invocation.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_main.adapter.TradeAdapter

internal object TradeFragmentTradeAdapterClosure2 : () -> TradeAdapter {
    override fun invoke(): TradeAdapter {
        return TradeAdapter()
    }
}
