/*
 * Supplies a new ContractChartFragment from its newInstance factory on each call.
 */
package com.example.lib_main.ui.fragment

internal object TradeFragmentContractChartFragmentClosure2 : () -> ContractChartFragment {
    override fun invoke(): ContractChartFragment = ContractChartFragment.newInstance()
}
