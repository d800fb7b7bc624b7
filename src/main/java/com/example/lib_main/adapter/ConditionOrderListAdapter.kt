/*
 * Binds each conditional order of a position into one row of the condition-order list, with
 * colours for the day or night theme and formatted prices, direction, trigger and time. The theme
 * is read from preferences once, when the adapter is built, and kept in uiMode. convert checks
 * uiMode for every row, so after the preference changes the owner must call updateUIMode, which
 * reloads it and rebinds every row. The trigger column shows slPrice as ">=" plus the formatted
 * price, or else tpPrice as "<=", and shows "-" when both are null or empty.
 */
package com.example.lib_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.ext.getDateYMDHMS
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.model.WsPositionBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.AdapterConditionOrderListBinding

class ConditionOrderListAdapter : BaseQuickAdapter<WsPositionBean.Data.Order, BaseDataBindingHolder<AdapterConditionOrderListBinding>>(R.layout.adapter_condition_order_list) {
    /*兼容日间和夜间模式*/
    private var uiMode = SpUtils.getString("uiModel", "nightUIMode")

    /**
     * Runs each time the list binds or rebinds a row. Both theme branches set every colour because
     * a recycled row keeps whatever colours an earlier bind gave it.
     */
    override fun convert(
        holder: BaseDataBindingHolder<AdapterConditionOrderListBinding>,
        item: WsPositionBean.Data.Order
    ) {
        // If the holder has no data binding, the row is left unbound. Only the exact value
        // "whiteUIMode" selects the light palette; any other stored value, and the default when
        // nothing is stored, gives the dark one.
        holder.dataBinding?.run {
            /*兼容日间和夜间模式*/
            if (uiMode == "whiteUIMode") {
                llTitle.setBackgroundResource(R.color.white)
                tvDesignation.setTextColor(UiUtil.getResColor(R.color.color_020))//黑色
                tvState.setTextColor(UiUtil.getResColor(R.color.color_020))
                tvDeal.setTextColor(UiUtil.getResColor(R.color.color_020))
                tvCondition.setTextColor(UiUtil.getResColor(R.color.color_020))
                tvStopLossPrice.setTextColor(UiUtil.getResColor(R.color.color_020))
                tvProfitPrice.setTextColor(UiUtil.getResColor(R.color.color_020))
                tvValidity.setTextColor(UiUtil.getResColor(R.color.color_020))
                tvCreationTime.setTextColor(UiUtil.getResColor(R.color.color_020))
            } else {
                llTitle.setBackgroundResource(R.color.color_1317)//黑色
                tvDesignation.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
                tvState.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
                tvDeal.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
                tvCondition.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
                tvStopLossPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
                tvProfitPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
                tvValidity.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
                tvCreationTime.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            }
            tvDesignation.text = item.contractCode//压单合约
            // Status and validity labels come from the raw codes, looked up through UiUtil with
            // the row's context.
            tvState.text = UiUtil.getOrderStatus(context, item.orderStatus)//状态
            tvValidity.text = UiUtil.getExpireType(context, item.expireType)//有效期

            //方向
            tvDeal.text = when (item.side) {
                // Market and limit buys both show the buy label, and market and limit sells the
                // sell label; any other side value shows "-".
                SideType.BUY_MARKET.type, SideType.BUY_LIMIT.type -> {
                    UiUtil.getResString(context, R.string.s_buy_tx)
                }
                SideType.SELL_MARKET.type, SideType.SELL_LIMIT.type -> {
                    UiUtil.getResString(context, R.string.s_sell_tx)
                }
                else -> {
                    "-"
                }
            }

            //条件触发
            tvCondition.text =
                if (!item.slPrice.isNullOrEmpty()) ">=${
                    (item.slPrice ?: "").formatPrice()
                }" else if (!item.tpPrice.isNullOrEmpty()) "<=${(item.tpPrice ?: "").formatPrice()}" else "-"

            // isNullOrEmpty already rules out null, so the ?: "" fallback only turns the nullable
            // value into a String for formatPrice. The take-profit price below follows the same
            // pattern.
            tvStopLossPrice.text = if (item.closeSlPx.isNullOrEmpty()) {
                "-"
            } else {
                (item.closeSlPx ?: "").formatPrice()
            }
            tvProfitPrice.text = if (item.closeTpPx.isNullOrEmpty()) {
                "-"
            } else {
                (item.closeTpPx ?: "").formatPrice()
            }
            tvCreationTime.text = item.orderTime.getDateYMDHMS()
        }
    }

    /**
     * 切换UI模式（日间 or 夜间）
     */
    fun updateUIMode() {
        // Uses the same key and default as the field initialiser. notifyDataSetChanged is needed
        // because uiMode is only read inside convert, so no row changes until it is rebound.
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
        notifyDataSetChanged()
    }
}
