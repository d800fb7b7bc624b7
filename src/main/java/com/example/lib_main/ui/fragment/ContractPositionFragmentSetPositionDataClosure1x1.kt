/*
 * Flow body that reloads the fragment's position lists from dataList, then emits the list that
 * matches positionType.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.PositionDetail
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.FlowCollector

internal class ContractPositionFragmentSetPositionDataClosure1x1(
    private val contractFragment: ContractPositionFragment,
    private val dataList: List<PositionDetail>
) : suspend (FlowCollector<CopyOnWriteArrayList<PositionDetail>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CopyOnWriteArrayList<PositionDetail>>) {
        // Both lists are emptied first; only positionDetailList is refilled here, from dataList.
        contractFragment.positionDetailList.clear()
        contractFragment.positionTotalDetailList.clear()
        contractFragment.positionDetailList.addAll(dataList)
        contractFragment.resetPositionList(contractFragment.positionDetailList)
        // Type 1 emits positionDetailList and any other value emits positionTotalDetailList, each
        // as the fragment's own list instance.
        if (contractFragment.positionType == 1) {//持仓位置维度
            collector.emit(contractFragment.positionDetailList)
        } else {
            collector.emit(contractFragment.positionTotalDetailList)
        }
    }
}
