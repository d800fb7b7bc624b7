/*
 * Supplies a new ContractEntrustFragment from its newInstance factory on each call.
 */
package com.example.lib_main.ui.fragment

internal object TradeFragmentContractEntrustFragmentClosure2 : () -> ContractEntrustFragment {
    override fun invoke(): ContractEntrustFragment = ContractEntrustFragment.newInstance()
}
