/*
 * Flow block for a selected position. It records the position's side on the fragment, then emits
 * each contract from the full contract list whose code matches the position's contract code. No
 * match emits nothing, and duplicate codes emit more than once.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.helper.ContractDataProvide
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.PositionDetail

import kotlinx.coroutines.flow.FlowCollector

internal class TradeFragmentResetContractInfoClosure1x1(
    private val fragment: TradeFragment,
    private val positionDetail: PositionDetail
) : suspend (FlowCollector<ContractInfoBean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ContractInfoBean>) {
        // The side is set before the search, so it changes even when no contract matches.
        fragment.currentPositionSide = positionDetail.side
        ContractDataProvide.getContractTotalList().forEach {
            if (it.code == positionDetail.contractCode) collector.emit(it)
        }
    }
}
