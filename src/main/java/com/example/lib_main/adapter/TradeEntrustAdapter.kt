/*
 * Fills one row of the order list for each OrderBean, as BaseQuickAdapter calls convert for every
 * row it binds. Each row shows the contract code, the order price and lot, the still-pending
 * quantity, the order time and a buy or sell label.
 */
package com.example.lib_main.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.model.OrderBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import java.math.BigDecimal

class TradeEntrustAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.adapter_trade_entrust) {
    private val contractSize:String = ""
    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        val tvContractName = holder.getView<TextView>(R.id.tv_contract_name)
        val tvDeal = holder.getView<TextView>(R.id.tv_deal)
        val tvCommissionPrice = holder.getView<TextView>(R.id.tv_commission_price)
        val tvCommissionNum = holder.getView<TextView>(R.id.tv_commission_num)
        val tvPendingOrderQuantity = holder.getView<TextView>(R.id.tv_pending_order_quantity)
        val tvCommissionTime = holder.getView<TextView>(R.id.tv_commission_time)

        // BigDecimal parses the lot strings exactly and throws on non-numeric text, so an order
        // lot of "10" with an executed lot of "3.5" shows "6.5" pending.
        val orderLotDecimal = BigDecimal(item.orderLot)
        val executeLotDecimal = BigDecimal(item.executeLot)

        tvContractName.text = item.contractCode
        tvCommissionPrice.text = item.orderPrice
        tvCommissionNum.text = item.orderLot
        tvPendingOrderQuantity.text = orderLotDecimal.subtract(executeLotDecimal).toString()
        // orderTime begins with yyMMddHHmmss
        if (item.orderTime.length > 13) {
            // Only strings longer than 13 characters are reformatted, so "240315093045xx" becomes
            // "2024-03-15 09:30:45"; shorter values leave the time view's text unchanged.
            val yy = item.orderTime.substring(0, 2)
            val mm = item.orderTime.substring(2, 4)
            val dd = item.orderTime.substring(4, 6)
            val hh = item.orderTime.substring(6, 8)
            val mi = item.orderTime.substring(8, 10)
            val ss = item.orderTime.substring(10, 12)
            tvCommissionTime.text = "20$yy-$mm-$dd $hh:$mi:$ss"
        }

        // Only the two buy side codes get the buy label, and any other side value falls through to
        // sell.
        if (item.side == SideType.BUY_MARKET.type || item.side == SideType.BUY_LIMIT.type) {
            tvDeal.text = UiUtil.getResString(tvDeal.context,R.string.s_buy_tx)
        } else {
            tvDeal.text = UiUtil.getResString(tvDeal.context,R.string.s_sell_tx)
        }
    }
}
