/*
 * Runs as a flow builder block. It recounts how many lots of the current contract can be closed on
 * each side and writes the totals into the fragment's two counters. It then emits the fragment's
 * whole position list, so a collector can refresh the close-out buttons from those counters.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.helper.SideType
import com.example.lib_framework.model.PositionDetail
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

/**
 * 更新平仓按钮数量信息：
 * 1. 统计当前合约买入和卖出持仓的张数
 * 2. 发送持仓列表
 */
internal class KLineChartFragmentInitPositionDataClosure1x2(
    private val fragment: KLineChartFragment
) : suspend (FlowCollector<List<PositionDetail>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<PositionDetail>>) {
        // Positions are matched by joining exchangeNo, instrumentNo and contractNo into one key,
        // which is compared with the same join for the current contract.
        val id = fragment.contractInfoBean.exchangeNo + fragment.contractInfoBean.instrumentNo +
            fragment.contractInfoBean.contractNo
        // Both counters are reset first, so each run counts from scratch instead of adding to the
        // previous totals.
        fragment.closeOutPositionBuyNum = 0
        fragment.closeOutPositionSellNum = 0

        fragment.positionDetailList.forEach { data ->
            if (id == data.exchangeNo + data.instrumentNo + data.contractNo) {
                // toInt below drops any fractional part, so 2.7 lots counts as 2.
                val quantity = BigDecimal(data.openLot)
                // Sell-side positions add to the buy counter and all others add to the sell
                // counter. For example, buys of 3 and 1 lots plus a sell of 2 give sellNum 4 and
                // buyNum 2.
                if (data.side == SideType.SELL_MARKET.type || data.side == SideType.SELL_LIMIT.type) {
                    // 卖出持仓
                    fragment.closeOutPositionBuyNum += quantity.toInt()
                } else {
                    // 买入持仓
                    fragment.closeOutPositionSellNum += quantity.toInt()
                }
            }
        }

        // The full list is emitted, including positions that belong to other contracts.
        collector.emit(fragment.positionDetailList)
    }
}
