/*
 * Error handler for the quantity flow that swallows any exception, so that run emits nothing.
 */
package com.example.lib_main.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class TimeLineChartFragmentOnEventClosure2x2 :
    suspend (FlowCollector<OrderQuantityBean>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<OrderQuantityBean>, e: Throwable) {
        //忽略计算数量时出现的异常
    }
}
