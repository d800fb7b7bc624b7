/*
 * Lists executions by contract code and colors each title with the theme read from the uiModel
 * setting at construction; updateUIMode re-reads it and redraws all rows.
 */
package com.example.lib_main.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.model.TradeExecutionBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R

class TradeTransactionLeftAdapter : BaseQuickAdapter<TradeExecutionBean, BaseViewHolder>(R.layout.adapter_trade_list_left) {

    private var uiMode = SpUtils.getString("uiModel", "nightUIMode")
    override fun convert(holder: BaseViewHolder, item: TradeExecutionBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        // Only whiteUIMode picks color_020; any other value, including the nightUIMode fallback,
        // gets color_ccc.
        if(uiMode == "whiteUIMode"){
            tvTitle.setTextColor(UiUtil.getResColor(R.color.color_020))
        }else{
            tvTitle.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        }
        tvTitle.text = item.contractCode
    }

    /**
     * Call after the theme setting changes, so notifyDataSetChanged rebinds every row with the new
     * color.
     */
    fun updateUIMode() {
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
        notifyDataSetChanged()
    }
}
