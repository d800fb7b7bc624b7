/*
 * Collects order quantities and writes them into the order panel's buy and sell labels, each as
 * the localized amount string followed by "<=" and the count.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.utils.UiUtil

import kotlinx.coroutines.flow.FlowCollector

internal class TimeLineChartFragmentOnEventClosure2x3(private val fragment: TimeLineChartFragment) : FlowCollector<OrderQuantityBean> {

    override suspend fun emit(value: OrderQuantityBean) {

        // Example: a buyNum of 3 shows the amount string then "<=3". requireContext throws if the
        // fragment is no longer attached.
        fragment.bindView.includeOrder.tvBuyNumTx.text = "${UiUtil.getResString(fragment.requireContext(), com.example.lib_main.R.string.s_amount)}<=${value.buyNum}"
        fragment.bindView.includeOrder.tvSellNumTx.text = "${UiUtil.getResString(fragment.requireContext(), com.example.lib_main.R.string.s_amount)}<=${value.sellNum}"
    }
}
