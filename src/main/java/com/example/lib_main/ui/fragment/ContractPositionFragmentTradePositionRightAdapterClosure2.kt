/*
 * Factory that returns a new TradePositionRightAdapter on every invocation.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_main.adapter.TradePositionRightAdapter

internal object ContractPositionFragmentTradePositionRightAdapterClosure2 : () -> TradePositionRightAdapter {
    override fun invoke(): TradePositionRightAdapter {
         return TradePositionRightAdapter()
    }

}
