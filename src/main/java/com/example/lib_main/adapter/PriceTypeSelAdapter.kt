/*
 * Shows each price-type option as a row with a check mark and a title that UiUtil.getPriceType
 * derives from the item's price type. The check mark is shown only when the item is selected.
 * Background, title and divider colours follow the "uiModel" preference. That preference is read
 * lazily on the first bind, so this adapter never sees a later change to it.
 */
package com.example.lib_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.visible
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.AdapterTitleSelBinding
import com.example.lib_main.model.PriceTypeSelBean

/**
 * 价格类型适配器
 */
class PriceTypeSelAdapter :
    BaseQuickAdapter<PriceTypeSelBean, BaseDataBindingHolder<AdapterTitleSelBinding>>(
        R.layout.adapter_title_sel
    ) {

    private val uiMode by lazy {
        SpUtils.getString("uiModel", "nightUIMode")
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterTitleSelBinding>,
        item: PriceTypeSelBean
    ) {
        val binding = holder.dataBinding
        if (item.isSel) {
            binding?.iv?.visible()
        } else {
            // gone rather than invisible, so an unselected row keeps no space for the check mark.
            binding?.iv?.gone()
        }
        binding?.tvTitle?.text =
            UiUtil.getPriceType(context, item.priceType.type)

        // Any value other than "whiteUIMode" gets the dark colours.
        if (uiMode == "whiteUIMode") {
            binding?.rlBg?.setBackgroundColor(UiUtil.getResColor(R.color.color_f8f))
            binding?.tvTitle?.setTextColor(UiUtil.getResColor(R.color.color_3e3e))
            binding?.viewLine?.setBackgroundResource(R.color.color_E8E8)
        } else {
            binding?.rlBg?.setBackgroundColor(UiUtil.getResColor(R.color.color_1212))
            binding?.tvTitle?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            binding?.viewLine?.setBackgroundResource(R.color.color_3e3e)
        }
    }
}
