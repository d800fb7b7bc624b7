/*
 * Receives each cache-size string and shows it in the fragment's popup drawer, with null shown as
 * an empty string.
 */
package com.example.lib_main.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class TradeFragmentClearCacheClosure1x2(
    private val fragment: TradeFragment
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        fragment.mPopupDrawer.setCacheSize(value ?: "")
    }
}
