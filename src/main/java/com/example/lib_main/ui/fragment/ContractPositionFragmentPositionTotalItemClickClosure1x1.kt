/*
 * Flow body for a click on a row of the total list: it records the earlier selection, toggles the
 * clicked row, and emits the bean at that index.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.PositionDetail
import kotlinx.coroutines.flow.FlowCollector

internal class ContractPositionFragmentPositionTotalItemClickClosure1x1(
    private val contractFragment: ContractPositionFragment,
    private val position: Int
) : suspend (FlowCollector<PositionDetail>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PositionDetail>) {
        // Ends as the last index with isSel set, or -1 when no row was selected.
        contractFragment.lastPosition = -1
        contractFragment.positionTotalDetailList.forEachIndexed { index, positionDetail ->
            if (positionDetail.isSel) {
                contractFragment.lastPosition = index
            }
        }
        // Only the clicked row can stay selected, so a second click on it clears it.
        contractFragment.positionTotalDetailList.forEachIndexed { index, positionDetail ->
            if (index == position) {
                positionDetail.isSel = !positionDetail.isSel
            } else {
                positionDetail.isSel = false
            }
        }
        // position must be a valid index of the list, otherwise the lookup throws.
        contractFragment.positionBean = contractFragment.positionTotalDetailList[position]
        contractFragment.side = contractFragment.positionBean.side
        contractFragment.orderLot = contractFragment.positionBean.openLot
        collector.emit(contractFragment.positionBean)
    }
}
