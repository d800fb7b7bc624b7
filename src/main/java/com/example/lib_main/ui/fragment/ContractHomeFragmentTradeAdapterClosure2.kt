/*
 * Builds a new TradeExecutionAdapter on every invoke, with no arguments.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_main.adapter.TradeExecutionAdapter

internal object ContractHomeFragmentTradeAdapterClosure2 : () -> TradeExecutionAdapter {
    override fun invoke(): TradeExecutionAdapter = TradeExecutionAdapter()
}
