/*
 * Renders TradeAdapterBean rows whose background, title color and arrow image depend on two
 * inputs: the item's isSel flag and the cached UI mode string. The mode is read from SpUtils when
 * the adapter is created and again in updateUIMode, which then redraws every bound row so they all
 * pick up the new styling.
 */
package com.example.lib_main.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.visible
import com.example.lib_framework.model.TradeAdapterBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R

class TradeAdapter : BaseQuickAdapter<TradeAdapterBean, BaseViewHolder>(R.layout.adapter_trade) {
    private var uiMode: String = SpUtils.getString("uiModel", "nightUIMode")
    override fun convert(holder: BaseViewHolder, item: TradeAdapterBean) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val clBg = holder.getView<ConstraintLayout>(R.id.cl_bg)
        tvTitle.text = item.name
        // Icon visibility follows showIcon independently of selection. The image resource below is
        // still set even when the icon is hidden.
        if (item.showIcon) {
            ivIcon.visible()
        } else {
            ivIcon.gone()
        }
        // There are four styles in all: selected or not, crossed with "whiteUIMode" or any other
        // stored value.
        if (item.isSel) {
            if (uiMode == "whiteUIMode") {
                clBg.setBackgroundColor(UiUtil.getResColor(R.color.color_3e3e))
                tvTitle.setTextColor(UiUtil.getResColor(R.color.white))
                ivIcon.setImageResource(R.mipmap.icon_arrow_right_down_f2f2)
            } else {
                clBg.setBackgroundColor(UiUtil.getResColor(R.color.color_ccc))
                tvTitle.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                ivIcon.setImageResource(R.mipmap.icon_arrow_right_down_6767)
            }
        } else {
            ivIcon.setImageResource(R.mipmap.icon_arrow_right_down_6767)
            if (uiMode == "whiteUIMode") {
                clBg.setBackgroundColor(UiUtil.getResColor(R.color.white))
                tvTitle.setTextColor(UiUtil.getResColor(R.color.color_3e3e))
            } else {
                clBg.setBackgroundColor(UiUtil.getResColor(R.color.color_2828))
                tvTitle.setTextColor(UiUtil.getResColor(R.color.color_6767))
            }
        }
    }

    /**
     * Call this after the stored "uiModel" value changes. Without the full notify, rows already on
     * screen would keep the old colors until they are rebound.
     */
    fun updateUIMode() {
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
        notifyDataSetChanged()
    }
}
