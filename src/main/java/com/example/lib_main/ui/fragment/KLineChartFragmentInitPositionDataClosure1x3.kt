/*
 * Handles an error from the position flow by ignoring it, so this handler emits nothing and the
 * close-out counts are not refreshed by it.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.PositionDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * 持仓数据异常处理：忽略异常
 */
internal class KLineChartFragmentInitPositionDataClosure1x3 :
    suspend (FlowCollector<List<PositionDetail>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<PositionDetail>>, e: Throwable) {
    }
}
