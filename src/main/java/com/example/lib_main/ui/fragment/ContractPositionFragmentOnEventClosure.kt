/*
 * Recomputes open positions from one live quote and pushes the changed rows to the position
 * adapter. The event message is parsed as JSON into a StockBean, and the first quote entry's last
 * price goes to every position whose built symbol matches. For each matching detail row, floating
 * profit and loss, spread and margin are recalculated. Summary rows then take the new margin, and
 * each one sums profit and loss and averages spread over the detail rows that share its contract
 * code and side. Rows are built on the IO dispatcher and applied to the adapter in the collector;
 * any exception ends the flow silently through the empty catch.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_common.model.EventMessage
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.model.NotifyData
import com.example.lib_framework.model.PositionDetail
import com.example.lib_framework.model.StockBean
import com.example.lib_main.utils.getMargin
import com.example.lib_net.utils.GsonUtil
import com.github.yf.stockchart.util.NumberFormatUtil
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 消息接收*/
internal class ContractPositionFragmentOnEventClosure(
    private val event: EventMessage,
    private val fragment: ContractPositionFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow<NotifyData<PositionDetail>> {
            // A msg that is not a String, or JSON that fails to parse, throws here, and the catch
            // below swallows it, so nothing is emitted.
            val result = GsonUtil.gson.fromJson(event.msg as String, StockBean::class.java)

            // Only the first quote entry is read; null or empty data ends the flow with no
            // emission.
            val stockData = result.data?.getOrNull(0) ?: return@flow

            for (item in fragment.positionDetailList) {
                // The match key is instrument, then exchange, then "_" and contract number, while
                // the margin key below is exchange followed by instrument.
                val code = item.instrumentNo + item.exchangeNo + "_" + item.contractNo
                if (result.symbol == code) {
                    item.lastPrice = stockData.last_price

                    val newPrice = BigDecimal(item.lastPrice)
                    val openPrice = BigDecimal(item.openPrice)
                    val contractSize = BigDecimal(item.contractSize)
                    val openLot = BigDecimal(item.openLot)

                    // Buy sides earn when the price rises: P&L = (last − open) × lots × contract
                    // size, so last 105, open 100, 2 lots and size 10 give 100. Every other side
                    // uses the reversed sign.
                    if (item.side == SideType.BUY_MARKET.type || item.side == SideType.BUY_LIMIT.type) {
                        item.floatingProfitAndLoss = newPrice.subtract(openPrice)
                            .multiply(openLot)
                            .multiply(contractSize).toString()

                        item.spread = newPrice.subtract(openPrice).toString()
                    } else {
                        item.floatingProfitAndLoss = openPrice.subtract(newPrice)
                            .multiply(openLot)
                            .multiply(contractSize).toString()

                        item.spread = openPrice.subtract(newPrice).toString()
                    }

                    // Margin is re-derived from the fresh last price, so it follows every tick.
                    item.margin = getMargin(
                        item.exchangeNo + item.instrumentNo,
                        item.side,
                        item.contractSize,
                        item.lastPrice
                    )
                }
            }

            // Summary rows get price and margin here, but their P&L and spread come from the next
            // loop.
            for (item in fragment.positionTotalDetailList) {
                val code = item.instrumentNo + item.exchangeNo + "_" + item.contractNo
                if (result.symbol == code) {
                    item.lastPrice = stockData.last_price

                    item.margin = getMargin(
                        item.exchangeNo + item.instrumentNo,
                        item.side,
                        item.contractSize,
                        item.lastPrice
                    )
                }
            }

            // This loop must run after the first one, because it reads the detail rows' refreshed
            // P&L and spread, matched by contractCode and side rather than by symbol.
            for (item in fragment.positionTotalDetailList) {
                var ttfp = 0.0//总浮动盈亏
                var index = 0
                var sumSpread = 0.0 //总的点差

                for (subItem in fragment.positionDetailList) {
                    if (item.contractCode == subItem.contractCode && item.side == subItem.side) {
                        item.lastPrice = subItem.lastPrice
                        ttfp += subItem.floatingProfitAndLoss.toDouble()

                        sumSpread += subItem.spread.toDouble()
                        index++
                    }
                }

                // When no detail row matches, index is 0 and sumSpread stays 0, so this branch
                // also keeps the division away from a zero divisor.
                if (sumSpread == 0.0) {
                    item.spread = "0"
                } else {
                    // The decimals come from the scale of the formatted tickSize. With scale 2,
                    // spreads 1.0, 0.0 and 0.0 average to 0.33, because DOWN truncates.
                    val sCount = BigDecimal(NumberFormatUtil.format0(item.tickSize.toDouble())).scale()//tickSize
                    item.spread = (BigDecimal(sumSpread).divide(
                        BigDecimal(index),
                        sCount,
                        RoundingMode.DOWN
                    )).toString()
                }

                item.floatingProfitAndLoss = ttfp.toString()
            }

            // A positionType of 1 shows the per-position list; any other value shows the summary
            // list.
            val list = if (fragment.positionType == 1) {
                fragment.positionDetailList
            } else {
                fragment.positionTotalDetailList
            }

            // The emitted index is the row's position in the displayed list, so the adapter
            // refreshes only that row.
            list.forEachIndexed { index, item ->
                val code = item.instrumentNo + item.exchangeNo + "_" + item.contractNo
                if (result.symbol == code) {
                    emit(fragment.createNotifyData(index, item))
                }
            }
        }.flowOn(Dispatchers.IO)
            .catch { }
            .collect {
                // This runs in the caller's context, not on IO, since flowOn only moves the
                // upstream work.
                fragment.tradePositionRightAdapter.setData(it.position, it.data)
            }
    }
}
