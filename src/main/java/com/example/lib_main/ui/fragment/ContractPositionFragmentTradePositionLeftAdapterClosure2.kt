/*
 * Factory that builds a new TradePositionLeftAdapter each time it is invoked.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_main.adapter.TradePositionLeftAdapter

internal object ContractPositionFragmentTradePositionLeftAdapterClosure2 : () -> TradePositionLeftAdapter {
    override fun invoke(): TradePositionLeftAdapter {
         return TradePositionLeftAdapter()
    }

}
