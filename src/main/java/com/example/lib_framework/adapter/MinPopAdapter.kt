/*
 * Lists ChartType entries. Each row shows the label that UiUtil.getChartType returns for the
 * item's type, resolved with the adapter's context.
 */
package com.example.lib_framework.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_framework.R
import com.example.lib_framework.helper.ChartType
import com.example.lib_framework.utils.UiUtil

class MinPopAdapter :  BaseQuickAdapter<ChartType, BaseViewHolder>(R.layout.adapter_list) {
    override fun convert(holder: BaseViewHolder, item: ChartType) {
        val title = holder.getView<TextView>(R.id.tv_title)

        val content = UiUtil.getChartType(context,item.type)
        title.text = content
    }
}
