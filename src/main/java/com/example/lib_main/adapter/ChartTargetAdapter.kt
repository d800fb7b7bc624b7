/*
 * Binds chart-target rows into the same layout the period-add picker uses, titling each row from
 * the item's title. Its isShow flag chooses between the highlighted and dimmed colour pairs.
 */
package com.example.lib_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.model.ChartTargetBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.AdapterChartPeriodAddBinding

/**
 * Shares the adapter_chart_period_add binding, so the views it uses are rlBg and tvName.
 */
class ChartTargetAdapter : BaseQuickAdapter<ChartTargetBean, BaseDataBindingHolder<AdapterChartPeriodAddBinding>>(R.layout.adapter_chart_period_add) {
    private val uiMode by lazy {
        SpUtils.getString("uiModel", "nightUIMode")
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterChartPeriodAddBinding>, item: ChartTargetBean) {
        holder.dataBinding?.apply {
            //标题
            tvName?.text = item.title
            //背景
            //选择状态
            if (item.isShow) {
                // A shown target gets the highlighted pair, color_6162 with color_ccc text, and a
                // hidden one gets color_3e3e with color_4d4d text.
                rlBg?.setBackgroundResource(R.color.color_6162)
                //文字
                tvName?.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            } else {
                rlBg?.setBackgroundResource(R.color.color_3e3e)
                //文字
                tvName?.setTextColor(UiUtil.getResColor(R.color.color_4d4d))
            }
        }
    }
}
