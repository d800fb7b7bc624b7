/*
 * Matches the signature of a flow catch block: any Throwable is dropped, and nothing is emitted to
 * the collector for that run.
 */
package com.example.lib_main.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * 流中的异常处理，异常被忽略。
 *
 * 参数:
 *  - e [Throwable]、流中发生的异常。
 *
 * 返回值:
 *  - 无返回值。
 *
 */
internal class KLineChartFragmentOnEventClosure2x2 :
    suspend (FlowCollector<KLineChartFragmentOnEventBeanClosure2x1x1>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<KLineChartFragmentOnEventBeanClosure2x1x1>, e: Throwable) {
    }
}
