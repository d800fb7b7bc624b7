/*
 * Error handler for the position-data flow. Its body is empty, so a throwable raised while the
 * lists are rebuilt is dropped and nothing is emitted.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.PositionDetail
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.FlowCollector

internal class ContractPositionFragmentSetPositionDataClosure1x2 :
    suspend (FlowCollector<CopyOnWriteArrayList<PositionDetail>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<CopyOnWriteArrayList<PositionDetail>>,
        throwable: Throwable
    ) {
        // errors are ignored
    }
}
