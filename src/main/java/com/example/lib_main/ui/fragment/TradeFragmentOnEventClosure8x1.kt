/*
 * Works out how many contracts the available "OTHERUSD" fund can cover on the buy side and on the
 * sell side, by dividing the fund by the per-side margin that getMargin gives for the fragment's
 * current contract. It then emits both counts in one bean to the flow collector.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.helper.SideType
import com.example.lib_framework.manager.SubscribeData
import com.example.lib_main.utils.getMargin

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.flow.FlowCollector

internal class TradeFragmentOnEventClosure8x1(private val fragment: TradeFragment) :
    suspend (FlowCollector<TradeFragmentOnEventNumBeanClosure8x1x1>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TradeFragmentOnEventNumBeanClosure8x1x1>) {
        // Both counts start at 0, so a balance that is not positive still emits zeros.
        val buyNum = AtomicReference<Int?>(0)
        val sellNum = AtomicReference<Int?>(0)
        // The `!!` throws if there is no "OTHERUSD" fund entry or its available value is null.
        val available = SubscribeData.fundList["OTHERUSD"]?.available!!
        // toInt truncates, so a balance such as 0.5 counts as not positive.
        if (BigDecimal(available).toInt() > 0) {
            // Dividing at scale 0 with RoundingMode.DOWN floors the quotient: 1000 / 300 gives 3.
            // A zero margin is dropped by takeIf and gives 0, which avoids an ArithmeticException.
            buyNum.set(BigDecimal(available).let {
                BigDecimal(
                    getMargin(
                        "${fragment.contractInfoBean.exchangeNo}${fragment.contractInfoBean.instrumentNo}",
                        SideType.BUY.type,
                        fragment.contractInfoBean.contractSize,
                        fragment.contractInfoBean.lastPrice
                    )
                ).takeIf { margin -> margin.signum() != 0 }?.let { margin ->
                    it.divide(margin, 0, RoundingMode.DOWN).toInt()
                } ?: 0
            })
            // This uses the same calculation as the buy side, with the sell-side margin, which may
            // differ.
            sellNum.set(BigDecimal(available).let {
                BigDecimal(
                    getMargin(
                        "${fragment.contractInfoBean.exchangeNo}${fragment.contractInfoBean.instrumentNo}",
                        SideType.SELL.type,
                        fragment.contractInfoBean.contractSize,
                        fragment.contractInfoBean.lastPrice
                    )
                ).takeIf { margin -> margin.signum() != 0 }?.let { margin ->
                    it.divide(margin, 0, RoundingMode.DOWN).toInt()
                } ?: 0
            })
        }

        collector.emit(TradeFragmentOnEventNumBeanClosure8x1x1(buyNum, sellNum))
    }
}
