/*
 * Handles a tap on a position row. It records the previously selected row index, toggles the
 * tapped row and clears all others, then stores that row as the fragment's current position with
 * its side and lot count. Finally it emits the row to the collector.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.PositionDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * 点击当前行*/
internal class ContractPositionFragmentPositionItemClickClosure1x1(
    private val fragment: ContractPositionFragment,
    private val position: Int
) : suspend (FlowCollector<PositionDetail>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PositionDetail>) {
        // It stays -1 when nothing was selected; if several rows are flagged, the last one wins.
        fragment.lastPosition = -1
        fragment.positionDetailList.forEachIndexed { selIndex, positionDetail ->
            if (positionDetail.isSel) {
                fragment.lastPosition = selIndex
            }
        }

        fragment.positionDetailList.forEachIndexed { index, positionDetail ->
            if (index == position) {
                // Tapping the selected row again deselects it, yet that row is still stored and
                // emitted below.
                positionDetail.isSel = !positionDetail.isSel
            } else {
                positionDetail.isSel = false
            }
        }

        // A position outside the list throws IndexOutOfBoundsException.
        fragment.positionBean = fragment.positionDetailList[position]

        fragment.side = fragment.positionBean.side
        fragment.orderLot = fragment.positionBean.openLot

        collector.emit(fragment.positionBean)
    }
}
