/*
 * Renders each ChartTargetBean as a titled TextView whose text color and background both switch on
 * isSel, so selected and unselected rows look different.
 */
package com.example.lib_framework.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_framework.R
import com.example.lib_framework.model.ChartTargetBean
import com.example.lib_framework.utils.UiUtil

class ChartTargetAdapter :
    BaseQuickAdapter<ChartTargetBean, BaseViewHolder>(R.layout.adapter_chart_target) {
    override fun convert(holder: BaseViewHolder, item: ChartTargetBean) {
        val title = holder.getView<TextView>(R.id.tv_title)
        title.text = item.title
        // Both branches set the text color as well as the background, because a recycled holder
        // would otherwise keep the color of the item it showed before.
        val drawable = if (item.isSel) {
            title.setTextColor(UiUtil.getResColor(R.color.white))
            UiUtil.getResDrawable(R.drawable.bg_rect_3e3e_2)
        } else {
            title.setTextColor(UiUtil.getResColor(R.color.color_1317))
            UiUtil.getResDrawable(R.drawable.bg_rect_f2f2_2)
        }
        title.background = drawable
    }
}
