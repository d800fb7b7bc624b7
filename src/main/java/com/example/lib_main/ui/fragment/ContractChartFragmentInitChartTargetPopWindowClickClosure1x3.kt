/*
 * Passes a loading flag to the fragment. True shows its loading indicator and false dismisses it.
 */
package com.example.lib_main.ui.fragment

internal class ContractChartFragmentInitChartTargetPopWindowClickClosure1x3(
    private val fragment: ContractChartFragment,
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            fragment.showLoading()
        } else {
            fragment.dismissLoading()
        }
    }
}
