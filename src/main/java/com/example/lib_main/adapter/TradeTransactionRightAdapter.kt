/*
 * Binds each trade-execution row: whether it opened or closed a position, buy or sell, execution
 * price, lots, fee, closing profit and loss, and time. The theme is read from the uiModel setting
 * once at construction and applied on each bind to every text except the side label. updateUIMode
 * re-reads the theme and rebinds all rows. Buy and sell colors here are fixed, no rises-and-falls
 * setting is read, and profit and loss is not colored by sign.
 */
package com.example.lib_main.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.ext.formatPrice2
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.helper.TradeType
import com.example.lib_framework.model.TradeExecutionBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R

class TradeTransactionRightAdapter : BaseQuickAdapter<TradeExecutionBean, BaseViewHolder>(R.layout.adapter_trade_transaction_right) {

    private var uiMode = SpUtils.getString("uiModel", "nightUIMode")
    override fun convert(holder: BaseViewHolder, item: TradeExecutionBean) {
        val tvKaiPing = holder.getView<TextView>(R.id.tv_kai_ping)
        val tvDeal = holder.getView<TextView>(R.id.tv_deal)
        val tvTransactionPrice = holder.getView<TextView>(R.id.tv_transaction_price)
        val tvTradeVolume = holder.getView<TextView>(R.id.tv_trade_volume)
        val sHandlingFee = holder.getView<TextView>(R.id.s_handling_fee)
        val tvCloseOutProfitsAndLosses = holder.getView<TextView>(R.id.tv_close_out_profits_and_losses)
        val tvTimeOfTransaction = holder.getView<TextView>(R.id.tv_time_of_transaction)
        // tvDeal is left out of the theme colors because the side branch below always sets its
        // color.
        if(uiMode == "whiteUIMode"){
            tvKaiPing.setTextColor(UiUtil.getResColor(R.color.color_020))
            tvTransactionPrice.setTextColor(UiUtil.getResColor(R.color.color_020))
            tvTradeVolume.setTextColor(UiUtil.getResColor(R.color.color_020))
            sHandlingFee.setTextColor(UiUtil.getResColor(R.color.color_020))
            tvCloseOutProfitsAndLosses.setTextColor(UiUtil.getResColor(R.color.color_020))
            tvTimeOfTransaction.setTextColor(UiUtil.getResColor(R.color.color_020))
        }else{
            tvKaiPing.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvTransactionPrice.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvTradeVolume.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            sHandlingFee.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvCloseOutProfitsAndLosses.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvTimeOfTransaction.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        }

        // Only an executeType equal to TradeType.OPEN is shown as opening a position; every other
        // value is shown as closing one.
        tvKaiPing.setText(
            if (item.executeType == TradeType.OPEN.type)
                UiUtil.getResString(context, R.string.s_opening_a_position)
            else
                UiUtil.getResString(context, R.string.s_close_a_position))

        // Buy is always color_c145 and sell is always color_4faa; any side other than BUY_LIMIT or
        // BUY_MARKET falls to sell.
        if (item.side == SideType.BUY_LIMIT.type || item.side == SideType.BUY_MARKET.type) {
            //买入
            tvDeal.text = UiUtil.getResString(context, R.string.s_buy_tx)
            tvDeal.setTextColor(UiUtil.getResColor(R.color.color_c145))
        } else {
            //卖出
            tvDeal.text = UiUtil.getResString(context, R.string.s_sell_tx)
            tvDeal.setTextColor(UiUtil.getResColor(R.color.color_4faa))
        }

        // Price uses formatPrice while profit and loss and the fee use formatPrice2; lots and time
        // are shown as received, with no formatting.
        tvTransactionPrice.text = item.executePrice.formatPrice()
        tvTradeVolume.text = item.executeLot
        tvTimeOfTransaction.text = item.executeTime
        tvCloseOutProfitsAndLosses.text = item.pl.formatPrice2()
        sHandlingFee.text = item.commission.formatPrice2()
    }

    /**
     * Call after the theme setting changes; otherwise rows keep the theme read when the adapter
     * was created.
     */
    fun updateUIMode() {
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
        notifyDataSetChanged()
    }
}
