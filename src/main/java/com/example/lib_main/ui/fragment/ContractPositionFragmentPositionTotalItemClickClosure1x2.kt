/*
 * Error handler for the total-list click flow; its body is empty, so the throwable is dropped and
 * nothing is emitted.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.PositionDetail
import kotlinx.coroutines.flow.FlowCollector

internal class ContractPositionFragmentPositionTotalItemClickClosure1x2 :
    suspend (FlowCollector<PositionDetail>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PositionDetail>, throwable: Throwable) {
        // errors are ignored
    }
}
