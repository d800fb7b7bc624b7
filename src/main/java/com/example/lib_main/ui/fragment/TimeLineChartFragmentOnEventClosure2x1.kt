/*
 * Works out how many contracts the available OTHERUSD funds can cover on each side, then emits the
 * result once to the collector. The available funds are divided by the margin that getMargin
 * returns for each side, using the fragment's contract and its last price, and the result is
 * rounded down. A side stays at zero when the funds are not positive or its margin is zero. The
 * emitted OrderQuantityBean turns any negative count into zero.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.helper.SideType
import com.example.lib_framework.manager.SubscribeData
import com.example.lib_main.utils.getMargin

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.flow.FlowCollector

internal class TimeLineChartFragmentOnEventClosure2x1(private val fragment: TimeLineChartFragment) :
    suspend (FlowCollector<OrderQuantityBean>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<OrderQuantityBean>) {
        val buyNum = AtomicReference<Int?>(0)
        val sellNum = AtomicReference<Int?>(0)

        val fundBean = SubscribeData.fundList["OTHERUSD"]
        val available: String? = fundBean?.available
        if (BigDecimal(available).toInt() > 0) {
            val buyMargin = getMargin(fragment.contractInfoBean.exchangeNo + fragment.contractInfoBean.instrumentNo,
                SideType.BUY.type, fragment.contractInfoBean.contractSize,
                fragment.contractInfoBean.lastPrice
            )
            val sellMargin = getMargin(fragment.contractInfoBean.exchangeNo + fragment.contractInfoBean.instrumentNo,
                SideType.SELL.type, fragment.contractInfoBean.contractSize,
                fragment.contractInfoBean.lastPrice
            )
            // Example: available 1000 and buyMargin 300 give 3.33, which rounds down to 3 buyable
            // contracts.
            if (buyMargin != 0.0) buyNum.set(BigDecimal(available).divide(BigDecimal(buyMargin), 0, RoundingMode.DOWN).toInt())
            if (sellMargin != 0.0) sellNum.set(BigDecimal(available).divide(BigDecimal(sellMargin), 0, RoundingMode.DOWN).toInt())
        }
        collector.emit(OrderQuantityBean(buyNum, sellNum))
    }
}
