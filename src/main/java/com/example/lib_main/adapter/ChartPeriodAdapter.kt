/*
 * Binds chart-period rows in a list the user can reorder by dragging, with a tappable location
 * icon on each row. Each bind sets the row's selected marker and a title from the item's chart
 * type. It picks every icon and colour from a light or dark set, depending on the stored UI mode.
 */
package com.example.lib_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.model.ChartPeriodBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.AdapterChartPeriodBinding

class ChartPeriodAdapter : BaseQuickAdapter<ChartPeriodBean, BaseDataBindingHolder<AdapterChartPeriodBinding>>(R.layout.adapter_chart_period),
    DraggableModule {
    /**
     * The mode is read from preferences once, on first bind, and defaults to nightUIMode. Only the
     * exact value whiteUIMode selects the light resources, and a later preference change is not
     * seen by this adapter instance.
     */
    private val uiMode by lazy {
        SpUtils.getString("uiModel", "nightUIMode")
    }

    /**
     * Registering iv_location lets the adapter's child-click listener receive taps on that icon.
     */
    init { addChildClickViewIds(R.id.iv_location) }

    override fun convert(holder: BaseDataBindingHolder<AdapterChartPeriodBinding>, item: ChartPeriodBean) {
        holder.dataBinding?.apply {
            //选择状态
            if (item.isSel) {
                ivOval.setImageResource(R.mipmap.icon_oval_4108_sel)
            } else {
                ivOval.setImageResource(R.drawable.bg_oval_418)
            }

            // The row at layout position 0 shows a to-bottom arrow and every other row shows a
            // to-top arrow. For example, in a three-row list, row 0 points down and rows 1 and 2
            // point up.
            if (holder.layoutPosition == 0) {
                if (uiMode == "whiteUIMode") {
                    ivLocation.setImageResource(R.mipmap.icon_to_bottom_white)
                } else {
                    ivLocation.setImageResource(R.mipmap.icon_to_bottom)
                }
            } else {
                if (uiMode == "whiteUIMode") {
                    ivLocation.setImageResource(R.mipmap.icon_to_top_white)
                } else {
                    ivLocation.setImageResource(R.mipmap.icon_to_top)
                }
            }

            //标题
            tvTitle?.text = UiUtil.getChartType(context, item.chartType.type)
            //图片
            if (uiMode == "whiteUIMode") {
                // The light set uses a white menu icon, dark text and a pale title background,
                // while the else branch uses light text on a dark background.
                ivSort.setImageResource(R.mipmap.icon_menu_white)
                tvTitle?.setTextColor(UiUtil.getResColor(R.color.color_3e3e))
                llTitle?.setBackgroundResource(R.color.color_f8f)
            } else {
                tvTitle?.setTextColor(UiUtil.getResColor(R.color.color_ccc))
                ivSort.setImageResource(R.mipmap.icon_menu)
                llTitle?.setBackgroundResource(R.color.color_131)
            }
        }
    }
}
