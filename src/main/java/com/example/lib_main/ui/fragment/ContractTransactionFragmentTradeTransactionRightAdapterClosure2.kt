/*
 * Factory that builds a new TradeTransactionRightAdapter each time it is invoked.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_main.adapter.TradeTransactionRightAdapter

internal object ContractTransactionFragmentTradeTransactionRightAdapterClosure2 : () -> TradeTransactionRightAdapter {
    override fun invoke(): TradeTransactionRightAdapter {
         return TradeTransactionRightAdapter()
    }

}
