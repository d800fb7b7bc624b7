/*
 * Supplies a new ContractEntryOrderFragment from its newInstance factory on each call.
 */
package com.example.lib_main.ui.fragment

internal object TradeFragmentContractEntryOrderFragmentClosure2 : () -> ContractEntryOrderFragment {
    override fun invoke(): ContractEntryOrderFragment = ContractEntryOrderFragment.newInstance()
}
