/*
 * Binds the exchange tabs. The selected tab gets a highlighted title and a visible underline, and
 * the others get greyed titles with no underline. The theme is cached from preferences at
 * construction, so updateUIMode must be called after it changes to rebind every tab.
 */
package com.example.lib_main.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.model.ExchangeBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R

class ExchangeAdapter(data: MutableList<ExchangeBean>) :
    BaseQuickAdapter<ExchangeBean, BaseViewHolder>(R.layout.adapter_exchange, data) {
    /*兼容日间和夜间模式*/
    private var uiMode = SpUtils.getString("uiModel", "nightUIMode")
    override fun convert(holder: BaseViewHolder, item: ExchangeBean) {
        val title = holder.getView<TextView>(R.id.tv_title)
        val viewLine = holder.getView<View>(R.id.view_line)

        title.text = item.title
        // A selected tab uses color_418 in both themes; only unselected titles differ between
        // light and dark. Visibility is set in both branches because a recycled view keeps the
        // previous tab's underline.
        if (item.isSel){
            if (uiMode == "whiteUIMode") {
                title.setTextColor(UiUtil.getResColor(R.color.color_418))
            } else {
                title.setTextColor(UiUtil.getResColor(R.color.color_418))
            }
            viewLine.visibility = View.VISIBLE
        }else{
            if (uiMode == "whiteUIMode") {
                title.setTextColor(UiUtil.getResColor(R.color.color_646))
            } else {
                title.setTextColor(UiUtil.getResColor(R.color.color_9a9a))
            }
            viewLine.visibility = View.GONE
        }
    }

    /**
     * 切换UI模式（日间 or 夜间）
     */
    fun updateUIMode() {
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
        notifyDataSetChanged()
    }
}
