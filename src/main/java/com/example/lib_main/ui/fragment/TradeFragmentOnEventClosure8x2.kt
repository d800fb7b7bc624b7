/*
 * Error handler for the buy/sell count flow: it swallows any throwable and emits nothing, so no
 * count reaches the collector.
 */
package com.example.lib_main.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class TradeFragmentOnEventClosure8x2 :
    suspend (FlowCollector<TradeFragmentOnEventNumBeanClosure8x1x1>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TradeFragmentOnEventNumBeanClosure8x1x1>, e: Throwable) {
        // Errors are ignored.
    }
}
