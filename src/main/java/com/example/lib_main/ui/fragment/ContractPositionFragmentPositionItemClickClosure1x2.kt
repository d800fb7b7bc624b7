package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.PositionDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ignores errors raised while handling a position row click.
 */
internal class ContractPositionFragmentPositionItemClickClosure1x2 :
    suspend (FlowCollector<PositionDetail>, Throwable) -> Unit {

    /**
     * Click errors end the flow with no emission and are not rethrown.
     */
    override suspend fun invoke(collector: FlowCollector<PositionDetail>, e: Throwable) {
    }
}
