/*
 * Collects the recomputed cache size and shows it in the activity's popup drawer.
 */
package com.example.lib_main.ui.activity

import kotlinx.coroutines.flow.FlowCollector

internal class MainActivityClearCacheClosure1x2(private val activity: MainActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.mPopupDrawer.setCacheSize(value)
    }
}
