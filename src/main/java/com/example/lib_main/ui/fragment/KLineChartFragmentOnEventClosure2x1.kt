/*
 * Works out how many lots can be opened on each side from the available balance of the "OTHERUSD"
 * fund entry and the per-side margin that getMargin returns. It then emits both counts as one bean
 * to the flow collector. Both counts start at 0, and they stay 0 when the balance truncates to
 * zero or when a side's margin is zero.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.helper.SideType
import com.example.lib_framework.manager.SubscribeData
import com.example.lib_main.utils.getMargin

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.flow.FlowCollector

/**
 * 按可用资金和买卖保证金计算可开数量，并向流发射结果。
 *
 * 参数:
 *   - fragment 提供合约信息的K线图页面
 *
 * 返回值:
 *   - 无返回值
 *
 */
internal class KLineChartFragmentOnEventClosure2x1(private val fragment: KLineChartFragment) :
    suspend (FlowCollector<KLineChartFragmentOnEventBeanClosure2x1x1>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<KLineChartFragmentOnEventBeanClosure2x1x1>) {
        val buyNum = AtomicReference<Int?>(0)
        val sellNum = AtomicReference<Int?>(0)
        val fundData = SubscribeData.fundList["OTHERUSD"]
        // The balance is truncated to an integer before the check, so a balance such as 0.5 counts
        // as zero and both margin lookups are skipped.
        if (BigDecimal(fundData?.available).toInt() > 0) {
            val buyMargin = getMargin(
                fragment.contractInfoBean.exchangeNo + fragment.contractInfoBean.instrumentNo,
                SideType.BUY.type,
                fragment.contractInfoBean.contractSize,
                fragment.contractInfoBean.lastPrice)
            val sellMargin = getMargin(
                fragment.contractInfoBean.exchangeNo + fragment.contractInfoBean.instrumentNo,
                SideType.SELL.type,
                fragment.contractInfoBean.contractSize,
                fragment.contractInfoBean.lastPrice)
            // Division at scale 0 with RoundingMode.DOWN floors the count, so 1000 available over
            // a margin of 300 gives 3.33, stored as 3. A zero margin is skipped to avoid dividing
            // by zero, which leaves that side at 0.
            if (buyMargin != 0.0) buyNum.set(
                BigDecimal(fundData?.available)
                    .divide(BigDecimal(buyMargin), 0, RoundingMode.DOWN)
                    .toInt())
            if (sellMargin != 0.0) sellNum.set(
                BigDecimal(fundData?.available)
                    .divide(BigDecimal(sellMargin), 0, RoundingMode.DOWN)
                    .toInt())
        }
        // The bean is emitted on every call, including when the balance check fails and both
        // counts are still 0.
        collector.emit(KLineChartFragmentOnEventBeanClosure2x1x1(buyNum, sellNum))
    }
}
