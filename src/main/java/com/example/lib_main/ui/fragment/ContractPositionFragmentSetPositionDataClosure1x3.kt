/*
 * Collector that renders an emitted position list: it toggles the empty placeholder, feeds the
 * same list to both adapters, and refreshes the collect header.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.visible
import com.example.lib_framework.model.PositionDetail
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.FlowCollector

internal class ContractPositionFragmentSetPositionDataClosure1x3(private val contractFragment: ContractPositionFragment) : FlowCollector<CopyOnWriteArrayList<PositionDetail>> {
    override suspend fun emit(value: CopyOnWriteArrayList<PositionDetail>) {
        if (value.isEmpty()) {
            contractFragment.bindView.clEmpty.visible()
        } else {
            contractFragment.bindView.clEmpty.gone()
        }
        // Both adapters get the same list instance, so their rows stay paired.
        contractFragment.tradePositionRightAdapter.setList(value)
        contractFragment.tradePositionLeftAdapter.setList(value)
        // The count is always positionTotalDetailList.size, even when the per-position list was
        // emitted; with 3 total rows it shows the s_collect text followed by (3).
        contractFragment.bindView.llCollectName.text = UiUtil.getResString(contractFragment.requireContext(), R.string.s_collect) + "(" + contractFragment.positionTotalDetailList.size + ")"
        contractFragment.bindView.tvCollectAmount.text = contractFragment.collectNum.toString()
    }

}
