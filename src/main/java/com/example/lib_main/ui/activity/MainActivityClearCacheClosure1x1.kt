/*
 * Serves as a flow body that deletes every non-null path in the activity's cache directory list,
 * then its external cache directory. It waits half a second and emits the recomputed total cache
 * size.
 */
package com.example.lib_main.ui.activity

import com.example.lib_framework.manager.FileManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class MainActivityClearCacheClosure1x1(private val activity: MainActivity) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        for (path in activity.allCacheDir) {
            path?.let { FileManager.delAllFile(it) }
        }
        // A null external cache directory passes an empty path; a null size result is emitted as
        // an empty string.
        FileManager.delAllFile(activity.externalCacheDir?.absolutePath ?: "")
        delay(500L)
        collector.emit(FileManager.getTotalCacheSize(activity, activity.allCacheDir) ?: "")
    }
}
