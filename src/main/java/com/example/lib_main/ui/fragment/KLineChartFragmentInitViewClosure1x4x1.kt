/*
 * Builds a cold flow from a producer closure and runs it on the IO dispatcher. Upstream exceptions
 * go to an error closure, and values are collected in the caller's context.
 */
package com.example.lib_main.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class KLineChartFragmentInitViewClosure1x4x1(
    private val fragment: KLineChartFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing runs until collect suspends here, and it does not return until the flow
        // completes.
        flow(KLineChartFragmentInitViewClosure1x4x1x1(fragment))
            .flowOn(Dispatchers.IO)
            .catch(KLineChartFragmentInitViewClosure1x4x1x2(fragment))
            .collect(KLineChartFragmentInitViewClosure1x4x1x3(fragment))
    }
}
