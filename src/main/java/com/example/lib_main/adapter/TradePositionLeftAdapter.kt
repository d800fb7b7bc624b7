/*
 * Binds each PositionDetail to a left-hand position row showing its contract code, an arrow icon
 * and a placeholder view. The arrow and placeholder both follow the item's isSel flag. Which icon
 * set and title colour are used depends on the uiMode string cached from SpUtils, and updateUIMode
 * rereads it and redraws all rows. Selection is stored on the items themselves, so whoever toggles
 * isSel must also refresh the affected row.
 */
package com.example.lib_main.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.visible
import com.example.lib_framework.model.PositionDetail
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R

/**
 *交易
 * 持仓列表(左侧)适配器
 */
class TradePositionLeftAdapter : BaseQuickAdapter<PositionDetail, BaseViewHolder>(R.layout.adapter_trade_position_list_left){

    /**
     * Only "whiteUIMode" picks the white icon variants and color_020; any other value uses the
     * default icons and color_ccc.
     */
    private var uiMode = SpUtils.getString("uiModel", "nightUIMode")

    override fun convert(holder: BaseViewHolder, item: PositionDetail) {

        val titleTv = holder.getView<TextView>(R.id.tv_title)
        val arrowImg = holder.getView<ImageView>(R.id.iv_icon)
        val view = holder.getView<View>(R.id.view_placeholder)

        titleTv.text = item.contractCode

        if (uiMode == "whiteUIMode") {
            titleTv.setTextColor(UiUtil.getResColor( R.color.color_020))
        }else {
            titleTv.setTextColor(UiUtil.getResColor( R.color.color_ccc))
        }

        // A selected row shows the upward arrow and makes the placeholder visible. An unselected
        // row shows the downward arrow and hides the placeholder with gone().
        if (item.isSel) {
            //为选中状态
            if (uiMode == "whiteUIMode"){
                arrowImg.setImageResource(R.mipmap.icon_arrow_top_white)
            }else{
                arrowImg.setImageResource(R.mipmap.icon_arrow_top)
            }
            view.visible()
        } else {
            if (uiMode == "whiteUIMode"){
                arrowImg.setImageResource(R.mipmap.icon_arrow_bottom_white)
            }else{
                arrowImg.setImageResource(R.mipmap.icon_arrow_bottom)
            }
            view.gone()
        }
    }

    //夜间模式变更
    @SuppressLint("NotifyDataSetChanged")
    fun updateUIMode(){
        // Rereads the setting, then redraws so that both titles and icons pick up the new mode.
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
        //刷新列表
        notifyDataSetChanged()
    }
}
