/*
 * Factory that builds a new TradeTransactionLeftAdapter each time it is invoked.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_main.adapter.TradeTransactionLeftAdapter

internal object ContractTransactionFragmentTradeTransactionLeftAdapterClosure2 : () -> TradeTransactionLeftAdapter {
    override fun invoke(): TradeTransactionLeftAdapter {
        return TradeTransactionLeftAdapter()
    }

}
