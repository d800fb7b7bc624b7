/*
 * Binds OrderBean rows that show order details plus revoke and change actions. Text colors come
 * from the cached UI mode, and the unfilled quantity is orderLot minus executeLot. The time is
 * rebuilt from a compact timestamp string, and the side picks a label and a color. Taps are
 * forwarded to two listeners that the host must register through the setters before the user can
 * tap. updateUIMode rereads the mode and rebinds every row.
 */
package com.example.lib_main.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.model.OrderBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R

class TradeEntrustOrderAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.adapter_trade_entrust_order) {
    private var uiMode:String = SpUtils.getString("uiModel","nightUIMode")
    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        val tvContractName = holder.getView<TextView>(R.id.tv_contract_name)
        val tvDeal = holder.getView<TextView>(R.id.tv_deal)
        val tvCommissionPrice = holder.getView<TextView>(R.id.tv_commission_price)
        val tvCommissionNum = holder.getView<TextView>(R.id.tv_commission_num)
        val tvPendingOrderQuantity = holder.getView<TextView>(R.id.tv_pending_order_quantity)
        val tvCommissionTime = holder.getView<TextView>(R.id.tv_commission_time)

        val tvRevoke = holder.getView<TextView>(R.id.tv_revoke)
        val tvChange = holder.getView<TextView>(R.id.tv_change)

        // Only these five views follow the mode. tvDeal is colored by side further down instead.
        if (uiMode == "whiteUIMode") {
            tvContractName.setTextColor(UiUtil.getResColor(R.color.color_020))
            tvCommissionPrice.setTextColor(UiUtil.getResColor(R.color.color_020))
            tvCommissionNum.setTextColor(UiUtil.getResColor(R.color.color_020))
            tvPendingOrderQuantity.setTextColor(UiUtil.getResColor(R.color.color_020))
            tvCommissionTime.setTextColor(UiUtil.getResColor(R.color.color_020))
        } else {
            tvContractName.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvCommissionPrice.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvCommissionNum.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvPendingOrderQuantity.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvCommissionTime.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        }

        tvContractName.text = item.contractCode
        tvCommissionPrice.text = item.orderPrice.formatPrice()
        tvCommissionNum.text = item.orderLot
        // toPlainString avoids exponent notation. For example, orderLot "10" and executeLot "2.5"
        // give "7.5". If either string fails to parse as a decimal, this throws.
        tvPendingOrderQuantity.text = (item.orderLot.toBigDecimal() - item.executeLot.toBigDecimal()).toPlainString()
        // orderTime begins with yyMMddHHmmss
        if (item.orderTime.length > 13) {
            val yy = item.orderTime.substring(0, 2)
            val mm = item.orderTime.substring(2, 4)
            val dd = item.orderTime.substring(4, 6)
            val hh = item.orderTime.substring(6, 8)
            val mi = item.orderTime.substring(8, 10)
            val ss = item.orderTime.substring(10, 12)
            tvCommissionTime.text = "20$yy-$mm-$dd $hh:$mi:$ss"
        }

        // Buy side types get the buy label and color. Every other side value is shown as sell.
        if (item.side == SideType.BUY_MARKET.type || item.side == SideType.BUY_LIMIT.type) {
            tvDeal.text = UiUtil.getResString(tvDeal.context, R.string.s_buy_tx)
            tvDeal.setTextColor(UiUtil.getResColor(R.color.color_c145))
        } else {
            tvDeal.text = UiUtil.getResString(tvDeal.context, R.string.s_sell_tx)
            tvDeal.setTextColor(UiUtil.getResColor(R.color.color_4faa))
        }

        // Each bind attaches a handler that captures this row's item, so a tap reports the order
        // currently shown. Revoke receives only the id.
        tvRevoke.onClick {
            onRevokeListener.revokeListener(item.id)
        }

        tvChange.onClick {
           onChangeListener.changeListener(item)
        }
    }

    /**
     * This is lateinit, so a tap before setOnRevokeListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onRevokeListener: OnRevokeListener

    interface OnRevokeListener {
        fun revokeListener(orderId:String)
    }

    fun setOnRevokeListener(onRevokeListener: OnRevokeListener) {
        this.onRevokeListener = onRevokeListener
    }

    /**
     * The same rule applies as for the revoke listener: it must be set before any change tap. It
     * receives the whole OrderBean.
     */
    private lateinit var onChangeListener: OnChangeListener

    interface OnChangeListener {
        fun changeListener(order: OrderBean)
    }

    fun setOnChangeListener(onChangeListener: OnChangeListener) {
        this.onChangeListener = onChangeListener
    }

    fun updateUIMode(){
        uiMode = SpUtils.getString("uiModel","nightUIMode")
        notifyDataSetChanged()
    }
}
