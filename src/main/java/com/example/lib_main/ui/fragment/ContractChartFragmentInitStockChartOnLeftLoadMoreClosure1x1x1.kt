/*
 * A Boolean callback that discards its argument and has no effect.
 */
package com.example.lib_main.ui.fragment

internal object ContractChartFragmentInitStockChartOnLeftLoadMoreClosure1x1x1 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
