/*
 * A factory that returns a new TabAdapter each time it is invoked.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_main.adapter.TabAdapter

internal object ContractChartFragmentTabAdapterClosure2 : () -> TabAdapter {
    override fun invoke(): TabAdapter = TabAdapter()
}
