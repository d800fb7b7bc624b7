/*
 * Collects emitted position lists, clamps both close-out counters to at least zero, and then hands
 * the list to updateCloseOutPositionNum.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.PositionDetail
import kotlin.math.max
import kotlinx.coroutines.flow.FlowCollector

/**
 * 持仓变化收集器：
 * 1) 保证平仓按钮的买卖张数不出现负数；
 * 2) 交给 updateCloseOutPositionNum 刷新界面。
 */
internal class KLineChartFragmentInitPositionDataClosure1x4(
    private val fragment: KLineChartFragment
) : FlowCollector<List<PositionDetail>> {
    override suspend fun emit(value: List<PositionDetail>) {
        // Clamping happens before the update, so updateCloseOutPositionNum never reads a negative
        // count; a counter of -1 becomes 0.
        fragment.closeOutPositionBuyNum = max(fragment.closeOutPositionBuyNum, 0)
        fragment.closeOutPositionSellNum = max(fragment.closeOutPositionSellNum, 0)
        fragment.updateCloseOutPositionNum(value)
    }
}
