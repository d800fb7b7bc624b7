/*
 * Takes the collector and the exception from a position-list flow and does nothing with either.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.PositionDetail
import kotlinx.coroutines.flow.FlowCollector

internal class TradeFragmentInitPositionDataClosure1x3 :
    suspend (FlowCollector<List<PositionDetail>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<PositionDetail>>, e: Throwable) {
    }
}
