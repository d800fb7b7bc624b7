/*
 * Supplies a new ContractPositionFragment from its newInstance factory on each call.
 */
package com.example.lib_main.ui.fragment

internal object TradeFragmentContractPositionFragmentClosure2 : () -> ContractPositionFragment {
    override fun invoke(): ContractPositionFragment = ContractPositionFragment.newInstance()
}
