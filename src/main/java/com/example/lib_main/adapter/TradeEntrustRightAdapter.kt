/*
 * Binds each OrderBean in the order-record list to one row of adapter_trade_entrust_right, filling
 * status, buy/sell side, order and average prices, lots, expiry and order time. The plain fields
 * take their text colour from a uiMode string read from SpUtils when the adapter is built.
 * updateUIMode rereads that string and redraws every row, so callers must invoke it after the
 * stored mode changes, or rows keep the old colours. The buy/sell label is coloured by side,
 * whatever the mode.
 */
package com.example.lib_main.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.helper.ExpireType
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.model.OrderBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R

/**
 *交易
 * 委托记录(右侧)列表适配器
 */
class TradeEntrustRightAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.adapter_trade_entrust_right){

    /**
     * Cached copy of the stored "uiModel" setting, which defaults to "nightUIMode". Only the exact
     * value "whiteUIMode" selects the first palette; any other string falls to the else branch.
     */
    private var uiMode = SpUtils.getString("uiModel", "nightUIMode")

    /**
     * BaseQuickAdapter calls this for each row it binds. Because holders are recycled, each field
     * assigned here replaces the previous item's value.
     */
    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        //状态
        val stateTv = holder.getView<TextView>(R.id.tv_state)
        //买卖
        val dealTv = holder.getView<TextView>(R.id.tv_deal)
        //委托价格
        val commissionPriceTv = holder.getView<TextView>(R.id.tv_commission_price)
        //委托数量
        val commissionNumTv = holder.getView<TextView>(R.id.tv_commission_num)
        //成交数量
        val doneDealTv = holder.getView<TextView>(R.id.tv_done_deal)
        //平均成交价
        val averageTransactionPriceTv = holder.getView<TextView>(R.id.tv_average_transaction_price)
        //有效期
        val effectivePeriodTv = holder.getView<TextView>(R.id.tv_effective_period)
        //委托时间
        val commissionTimeTv = holder.getView<TextView>(R.id.tv_commission_time)

        // In light mode all seven detail fields share one colour resource. dealTv is left out
        // because its colour is chosen by side below.
        if (uiMode == "whiteUIMode") {
            stateTv.setTextColor(UiUtil.getResColor(R.color.color_020))
            commissionPriceTv.setTextColor(UiUtil.getResColor( R.color.color_020))
            commissionNumTv.setTextColor(UiUtil.getResColor( R.color.color_020))
            doneDealTv.setTextColor(UiUtil.getResColor( R.color.color_020))
            averageTransactionPriceTv.setTextColor(UiUtil.getResColor( R.color.color_020))
            effectivePeriodTv.setTextColor(UiUtil.getResColor( R.color.color_020))
            commissionTimeTv.setTextColor(UiUtil.getResColor( R.color.color_020))
        }else{
            // Any other mode, including the default "nightUIMode", uses the second resource for
            // the same seven fields.
            stateTv.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            commissionPriceTv.setTextColor(UiUtil.getResColor( R.color.color_ccc))
            commissionNumTv.setTextColor(UiUtil.getResColor( R.color.color_ccc))
            doneDealTv.setTextColor(UiUtil.getResColor( R.color.color_ccc))
            averageTransactionPriceTv.setTextColor(UiUtil.getResColor( R.color.color_ccc))
            effectivePeriodTv.setTextColor(UiUtil.getResColor( R.color.color_ccc))
            commissionTimeTv.setTextColor(UiUtil.getResColor( R.color.color_ccc))
        }

        //订单状态
        stateTv.text = UiUtil.getOrderStatus(context, item.orderStatus)
        // Both limit and market buy types count as a buy. Every other side value, including
        // unknown ones, is labelled and coloured as a sell.
        if (item.side == SideType.BUY_LIMIT.type || item.side == SideType.BUY_MARKET.type)
        {
            //买入
            dealTv.text = UiUtil.getResString(dealTv.context, R.string.s_buy_tx)
            dealTv.setTextColor(UiUtil.getResColor(R.color.color_c145))
        }else
        {
            //卖出
            dealTv.text = UiUtil.getResString(dealTv.context, R.string.s_sell_tx)
            dealTv.setTextColor(UiUtil.getResColor(R.color.color_4faa))
        }

        //有效期为日
        effectivePeriodTv.text = UiUtil.getExpireType(context, ExpireType.DAY.type)
        //委托价格
        commissionPriceTv.text = item.orderPrice.formatPrice()
        //委托数量
        commissionNumTv.text = item.orderLot
        //成交数量
        doneDealTv.text = item.executeLot
        //平均成交价(成交价)
        averageTransactionPriceTv.text = item.executePrice.formatPrice()

        //委托时间: 前12位按两位一段拼成 20yy-MM-dd HH:mm:ss
        if (item.orderTime.length>13)
        {
            // This runs only when orderTime has more than 13 characters. The first 12 are read as
            // six two-digit groups, and "20" is prefixed to the year. For example, "240315093045…"
            // becomes "2024-03-15 09:30:45". If the check fails, the time text is not assigned
            // here.
            val year = item.orderTime.substring(0,2)
            val month = item.orderTime.substring(2,4)
            val day = item.orderTime.substring(4,6)
            val hh = item.orderTime.substring(6,8)
            val mm = item.orderTime.substring(8,10)
            val ss = item.orderTime.substring(10,12)
            commissionTimeTv.text = "20"+year+"-"+month+"-"+day + " " + hh+":"+mm+":"+ss
        }
    }

    //夜间模式变更
    @SuppressLint("NotifyDataSetChanged")
    fun updateUIMode(){
        // Rereads the setting before redrawing, since convert is the only place these colours are
        // applied.
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
        //刷新列表
        notifyDataSetChanged()
    }
}
