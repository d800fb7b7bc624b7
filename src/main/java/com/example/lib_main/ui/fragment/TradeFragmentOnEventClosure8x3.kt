/*
 * Writes each emitted pair of counts into the buy and sell text views, as the localized amount
 * label followed by "<=" and the count.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R

import kotlinx.coroutines.flow.FlowCollector

internal class TradeFragmentOnEventClosure8x3(private val fragment: TradeFragment) :
    FlowCollector<TradeFragmentOnEventNumBeanClosure8x1x1> {
    override suspend fun emit(value: TradeFragmentOnEventNumBeanClosure8x1x1) {
        // requireContext throws if the fragment is detached. The AtomicReference prints its held
        // value, so the text reads like "…<=3", or "null" if unset.
        fragment.bindView.tvBuyNumTx.text =
            "${UiUtil.getResString(fragment.requireContext(), R.string.s_amount)}<=${value.buyNum}"
        fragment.bindView.tvSellNumTx.text =
            "${UiUtil.getResString(fragment.requireContext(), R.string.s_amount)}<=${value.sellNum}"
    }
}
