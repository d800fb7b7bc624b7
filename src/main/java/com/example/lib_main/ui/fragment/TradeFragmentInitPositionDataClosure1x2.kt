/*
 * Recounts the fragment's buy and sell lot totals for the selected contract from its position
 * list, then emits that list.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.helper.SideType
import com.example.lib_framework.model.PositionDetail
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

internal class TradeFragmentInitPositionDataClosure1x2(
    private val fragment: TradeFragment
) : suspend (FlowCollector<List<PositionDetail>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<PositionDetail>>) {
        // A position matches when its own exchange, instrument and contract numbers join to this
        // same string; for example, "A", "B" and "1" give "AB1".
        val needCurrentContract =
            (fragment.contractInfoBean.exchangeNo + fragment.contractInfoBean.instrumentNo + fragment.contractInfoBean.contractNo)
        // All four counters restart at zero, so repeated runs recount instead of adding to the
        // earlier totals.
        fragment.closeOutPositionBuyNum = 0
        fragment.closeOutPositionSellNum = 0
        fragment.positionBuyNum = 0
        fragment.positionSellNum = 0
        var filterExchangeList = fragment.positionDetailList
        filterExchangeList
            .filter { it.exchangeNo + it.instrumentNo + it.contractNo == needCurrentContract }
            .forEach {
                // The value goes through BigDecimal and toInt, which drops any fractional part, so
                // 2.7 lots adds 2.
                val map = BigDecimal(it.openLot)
                // Sell-side positions add to the buy counts, all others to the sell counts.
                if (it.side == SideType.SELL_MARKET.type || it.side == SideType.SELL_LIMIT.type) {
                    fragment.closeOutPositionBuyNum += map.toInt()
                    fragment.positionBuyNum += map.toInt()
                } else {
                    fragment.closeOutPositionSellNum += map.toInt()
                    fragment.positionSellNum += map.toInt()
                }
            }

        // This emits positionDetailList itself; the filter above only decides which entries feed
        // the counts.
        collector.emit(filterExchangeList)
    }
}
