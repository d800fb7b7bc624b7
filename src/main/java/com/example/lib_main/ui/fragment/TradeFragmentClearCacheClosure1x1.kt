/*
 * Deletes every cache directory the fragment lists plus the external cache directory, then emits
 * the recomputed total cache size as a string.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.manager.FileManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class TradeFragmentClearCacheClosure1x1(
    private val fragment: TradeFragment
) : suspend (FlowCollector<String?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String?>) {
        // Null entries in allCacheDir are skipped.
        fragment.allCacheDir.forEach {
            it?.let { it1 -> FileManager.delAllFile(it1); }
        }

        // With no external cache directory, an empty path is passed instead.
        FileManager.delAllFile(fragment.requireContext().externalCacheDir?.absolutePath ?: "")

        // The half-second pause comes before the size is measured and emitted.
        delay(500)
        collector.emit(
            FileManager.getTotalCacheSize(
                fragment.requireContext(),
                fragment.allCacheDir
            )
        )
    }
}
