/*
 * Receives the emitted position list, raises both close-out counts to at least zero, then passes
 * the list to updateCloseOutPositionNum.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.PositionDetail
import kotlinx.coroutines.flow.FlowCollector

internal class TradeFragmentInitPositionDataClosure1x4(
    private val fragment: TradeFragment
) : FlowCollector<List<PositionDetail>> {
    override suspend fun emit(value: List<PositionDetail>) {
        // Clamping comes first so updateCloseOutPositionNum reads counts of zero or more; for
        // example, -3 becomes 0.
        fragment.closeOutPositionBuyNum = maxOf(fragment.closeOutPositionBuyNum, 0)
        fragment.closeOutPositionSellNum = maxOf(fragment.closeOutPositionSellNum, 0)
        fragment.updateCloseOutPositionNum(value)
    }
}
