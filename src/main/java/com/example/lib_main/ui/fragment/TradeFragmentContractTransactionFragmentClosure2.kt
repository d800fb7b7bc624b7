/*
 * Supplies a new ContractTransactionFragment from its newInstance factory on each call.
 */
package com.example.lib_main.ui.fragment

internal object TradeFragmentContractTransactionFragmentClosure2 : () -> ContractTransactionFragment {
    override fun invoke(): ContractTransactionFragment = ContractTransactionFragment.newInstance()
}
