/*
 * Runs with the bean emitted after a total-list row click. It sends orderLot and positionBean to
 * the parent TradeFragment and reloads both adapters from positionTotalDetailList. It shows
 * llPositionTrade while the bean is selected and hides it when a repeat click clears it. It then
 * sets the panel's top margin from the clicked row view.
 */
package com.example.lib_main.ui.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.visible
import com.example.lib_framework.model.PositionDetail
import kotlinx.coroutines.flow.FlowCollector

internal class ContractPositionFragmentPositionTotalItemClickClosure1x3(
    private val contractFragment: ContractPositionFragment,
    private val view: View,
    private val position: Int
) : FlowCollector<PositionDetail> {
    override suspend fun emit(value: PositionDetail) {
        // Throws ClassCastException if the parent fragment is not a TradeFragment.
        val tradeFragment = (contractFragment.parentFragment as TradeFragment)
        tradeFragment.setPositionOrderLot(contractFragment.orderLot)
        tradeFragment.resetContractInfo(contractFragment.positionBean)
        contractFragment.tradePositionLeftAdapter.setList(contractFragment.positionTotalDetailList)
        contractFragment.tradePositionRightAdapter.setList(contractFragment.positionTotalDetailList)
        if (value.isSel) {
            contractFragment.bindView.llPositionTrade.visible()
        } else {
            contractFragment.bindView.llPositionTrade.gone()
        }
        val y = view.top
        val scrollY =
            if (contractFragment.lastPosition != -1 && position > contractFragment.lastPosition) {
                0
            } else {
                view.height
            }
        val layoutParams =
            contractFragment.bindView.llPositionTrade.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, y + scrollY, 0, 0)
        contractFragment.bindView.llPositionTrade.layoutParams = layoutParams
    }
}
