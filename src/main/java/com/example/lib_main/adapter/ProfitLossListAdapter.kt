/*
 * Lists the stop orders of a position. Each row shows the contract code, buy or sell, the
 * formatted trigger price, a take-profit or stop-loss label and the lot count, with modify and
 * delete buttons. Both buttons call the listener set through setOnItemClickListener with
 * modifyClickType (1) or delClickType (2) and the row's item. That listener is lateinit, so it
 * must be set before a button is tapped. Colours follow the "uiModel" preference, read at
 * construction and read again by updateUIMode.
 */
package com.example.lib_main.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.helper.TriggerType
import com.example.lib_framework.model.WsPositionBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.AdapterProfitLossListBinding

class ProfitLossListAdapter : BaseQuickAdapter<WsPositionBean.Data.Order, BaseDataBindingHolder<AdapterProfitLossListBinding>>(
    R.layout.adapter_profit_loss_list) {
    /**
     * The first argument is modifyClickType or delClickType, and the second is the order in that
     * row.
     */
    private lateinit var onClickListener: (Int,WsPositionBean.Data.Order) -> Unit

    private var uiMode = SpUtils.getString("uiModel", "nightUIMode")

    //   修改
    val modifyClickType = 1

    //  删除
    val delClickType = 2
    override fun convert(holder: BaseDataBindingHolder<AdapterProfitLossListBinding>, item: WsPositionBean.Data.Order) {
        val binding: AdapterProfitLossListBinding? = holder.dataBinding
        if (uiMode == "whiteUIMode") {
            binding?.llTitle?.setBackgroundResource(R.color.white)
            binding?.tvDesignation?.setTextColor(UiUtil.getResColor(R.color.color_020))
            binding?.tvDeal?.setTextColor(UiUtil.getResColor(R.color.color_020))
            binding?.tvTriggerPrice?.setTextColor(UiUtil.getResColor(R.color.color_020))
            binding?.tvType?.setTextColor(UiUtil.getResColor(R.color.color_020))
            binding?.tvLot?.setTextColor(UiUtil.getResColor(R.color.color_020))
        }else{
            binding?.llTitle?.setBackgroundResource(R.color.color_1317)
            binding?.tvDesignation?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            binding?.tvDeal?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            binding?.tvTriggerPrice?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            binding?.tvType?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            binding?.tvLot?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        }
        binding?.tvDesignation?.text = item.contractCode
        // Any side that is not SideType.BUY.type is shown as sell.
        binding?.tvDeal?.text = if (item.side == SideType.BUY.type) UiUtil.getResString(context, R.string.s_buy_tx) else UiUtil.getResString(context, R.string.s_sell_tx)
        // A null trigger price is formatted as an empty string.
        binding?.tvTriggerPrice?.text = (item.triggerPrice ?: "").formatPrice()
        // Any trigger type other than TriggerType.TP.type is labelled stop loss.
        binding?.tvType?.text =
            if (item.triggerType == TriggerType.TP.type) UiUtil.getResString(context, R.string.s_stop_to_profit) else UiUtil.getResString(context,
                R.string.s_stop_loss)
        binding?.tvLot?.text = item.orderLot.toString()
        val modify: TextView = holder.getView(R.id.tv_modify)
        val del: TextView = holder.getView(R.id.tv_del)
        // The handlers are set again on every bind, so a recycled row reports the item it shows
        // now.
        modify.onClick {
            onClickListener(modifyClickType, item)
        }
        del.onClick {
            onClickListener(delClickType, item)
        }
    }
    fun setOnItemClickListener(onClickListener: (Int, WsPositionBean.Data.Order) -> Unit){
        this.onClickListener=onClickListener
    }
    /**
     * Call this after the preference changes; notifyDataSetChanged rebinds every row, so the new
     * colours reach rows already on screen.
     */
    fun updateUIMode(){
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
        notifyDataSetChanged()
    }
}
