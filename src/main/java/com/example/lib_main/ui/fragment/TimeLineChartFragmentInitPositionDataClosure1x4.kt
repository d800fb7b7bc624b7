/*
 * Collects position lists, clamping both close-out counters on the fragment to at least zero
 * before passing the list to updateCloseOutPositionNum.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.PositionDetail

import kotlinx.coroutines.flow.FlowCollector

class TimeLineChartFragmentInitPositionDataClosure1x4(private val fragment: TimeLineChartFragment) : FlowCollector<List<PositionDetail>> {
    override suspend fun emit(value: List<PositionDetail>) {
        // Clamping comes first so that a negative count never reaches the update.
        fragment.closeOutPositionBuyNum = maxOf(fragment.closeOutPositionBuyNum, 0)
        fragment.closeOutPositionSellNum = maxOf(fragment.closeOutPositionSellNum, 0)
        fragment.updateCloseOutPositionNum(value)
    }
}
