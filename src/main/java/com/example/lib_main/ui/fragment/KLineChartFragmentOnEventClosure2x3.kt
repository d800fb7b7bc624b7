/*
 * Collects the emitted bean and writes each side's count into the order panel as the localized
 * amount label, followed by "<=" and the number.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R

import kotlinx.coroutines.flow.FlowCollector

/**
 * 说明：实现FlowCollector接口，收集买卖可开数量并显示在下单面板上
 *
 * 参数：
 *   fragment 显示结果的K线图页面
 *
 */
internal class KLineChartFragmentOnEventClosure2x3(private val fragment: KLineChartFragment) :
    FlowCollector<KLineChartFragmentOnEventBeanClosure2x1x1> {
    /**
     * 显示买方和卖方的可开数量上限。
     *
     * @param value 包含买方和卖方可开数量的对象。
     */
    override suspend fun emit(value: KLineChartFragmentOnEventBeanClosure2x1x1) {
        // The AtomicReference is concatenated directly, so the text uses its string form of the
        // held value; a count of 3 shows as the label followed by <=3.
        fragment.bindView.includeOrder.tvBuyNumTx.text = UiUtil.getResString(fragment.requireContext(),
            R.string.s_amount) + "<=" + value.buyNum
        fragment.bindView.includeOrder.tvSellNumTx.text = UiUtil.getResString(fragment.requireContext(),
            R.string.s_amount) + "<=" + value.sellNum
    }
}
