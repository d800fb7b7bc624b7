/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.example.lib_main.ui.fragment

internal object ContractChartFragmentInitDataClosure4 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
