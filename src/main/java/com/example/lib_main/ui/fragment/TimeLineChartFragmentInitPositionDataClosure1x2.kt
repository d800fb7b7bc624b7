/*
 * Recounts the fragment's open lots for the current contract, then emits the full position list to
 * the flow collector.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.helper.SideType
import com.example.lib_framework.model.PositionDetail

import java.math.BigDecimal

import kotlinx.coroutines.flow.FlowCollector

class TimeLineChartFragmentInitPositionDataClosure1x2(private val fragment: TimeLineChartFragment) :
    suspend (FlowCollector<List<PositionDetail>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<PositionDetail>>) {
        // A contract's identity is its exchange, instrument and contract numbers joined into one
        // string, and positions with any other key are skipped.
        val positionKey = fragment.contractInfoBean.exchangeNo + fragment.contractInfoBean.instrumentNo + fragment.contractInfoBean.contractNo
        // Both counters reset first so that repeated runs do not add to earlier totals.
        fragment.closeOutPositionBuyNum = 0
        fragment.closeOutPositionSellNum = 0
        for (positionDetail in fragment.positionDetailList) {
            val key = positionDetail.exchangeNo + positionDetail.instrumentNo + positionDetail.contractNo
            if (positionKey != key) {
                continue
            }
            val openLot = BigDecimal(positionDetail.openLot).toInt()
            // Sell-side positions count toward the buy close-out total and all others toward the
            // sell total. For example, sells of 2 and 3 lots plus a buy of 1 give buy 5 and sell
            // 1.
            if (positionDetail.side == SideType.SELL_MARKET.type || positionDetail.side == SideType.SELL_LIMIT.type) {
                fragment.closeOutPositionBuyNum += openLot
            } else {
                fragment.closeOutPositionSellNum += openLot
            }
        }
        // The whole list is emitted, including entries for other contracts.
        collector.emit(fragment.positionDetailList)
    }
}
