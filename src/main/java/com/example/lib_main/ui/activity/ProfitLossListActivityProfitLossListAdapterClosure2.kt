/*
 * Builds and returns a new ProfitLossListAdapter each time it is invoked.
 */
package com.example.lib_main.ui.activity

import com.example.lib_main.adapter.ProfitLossListAdapter

internal object ProfitLossListActivityProfitLossListAdapterClosure2 : () -> ProfitLossListAdapter {
    override fun invoke(): ProfitLossListAdapter {
        return ProfitLossListAdapter()
    }
}
