/*
 * Binds TickBean.Tick trade records to data-bound rows. Each row shows lot size, last price
 * coloured against the previous close of the contract held in contractInfoBean, an open/close
 * label derived from execute type and bid/ask, the tick time, and the change from the previous
 * close. Rows are not filled until setData supplies a non-null contract, so setData must come
 * before the list is expected to show data. uiMode and risesAndFallsMode are cached from SpUtils.
 * updateUIMode rereads and redraws, while updateRisesAndFallsMode only rereads, so new up/down
 * colours appear only as rows are rebound.
 */
package com.example.lib_main.adapter

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.ext.getDateYMDHMS
import com.example.lib_framework.helper.ExecuteType
import com.example.lib_framework.model.StockBean
import com.example.lib_framework.model.TickBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.AdapterTradeExecutionBinding
import java.math.BigDecimal

/**
 *交易
 * 成交记录列表适配器
 */
class TradeExecutionAdapter : BaseQuickAdapter<TickBean.Tick, BaseViewHolder>(R.layout.adapter_trade_execution){

    /**
     * Only "whiteUIMode" selects color_020; every other value uses color_f2f2.
     */
    private var uiMode = SpUtils.getString("uiModel", "nightUIMode")
    /**
     * The default "red_rises_and_green_falls" maps a rise to up_color. Any other value swaps
     * up_color and down_color.
     */
    private var risesAndFallsMode =
        SpUtils.getString("risesAndFallsModel", "red_rises_and_green_falls")
    /**
     * Contract snapshot whose pre_close_price is the reference for both the price colour and the
     * change value. It stays null until setData.
     */
    private var contractInfoBean: StockBean.Data? = null

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches a binding to the item view when the holder is created, so that convert can
        // fetch it through getBinding.
        DataBindingUtil.bind<AdapterTradeExecutionBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: TickBean.Tick) {
        // With no contract set, convert returns before touching any view, so a recycled row keeps
        // whatever it showed before.
        if (contractInfoBean == null){
            return
        }
        // The binding is nullable, so every view access below goes through a safe call.
        val dataBind = holder.getBinding<AdapterTradeExecutionBinding>()

        if (uiMode == "whiteUIMode") {
            dataBind?.tvExecuteTime?.setTextColor(UiUtil.getResColor(R.color.color_020))
            dataBind?.tvExecuteLot?.setTextColor(UiUtil.getResColor(R.color.color_020))
            dataBind?.tvKaiPing?.setTextColor(UiUtil.getResColor(R.color.color_020))
            dataBind?.tvLimitDownPrice?.setTextColor(UiUtil.getResColor(R.color.color_020))
        }else {
            dataBind?.tvExecuteTime?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            dataBind?.tvExecuteLot?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            dataBind?.tvKaiPing?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            dataBind?.tvLimitDownPrice?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        }

        //手数
        dataBind?.tvExecuteLot?.text = item.lastQty
        //现价(最新价)
        val openPriceTv = dataBind?.tvOpenPrice
        openPriceTv?.run {
            text = item.lastPrice.formatPrice()
            // Prices are compared as doubles. For example, a last price of 101.5 against a
            // previous close of 100 is a rise, giving up_color in red-rises mode and down_color
            // otherwise. Equal prices get equal_color. pre_close_price is force-unwrapped, and
            // lastPrice must parse as a number.
            if (item.lastPrice.toDouble() > contractInfoBean!!.pre_close_price!!.toDouble()) {
                if (risesAndFallsMode == "red_rises_and_green_falls") {
                    setTextColor(UiUtil.getResColor(R.color.up_color))
                } else {
                    setTextColor(UiUtil.getResColor(R.color.down_color))
                }
            } else if (item.lastPrice.toDouble() < contractInfoBean!!.pre_close_price!!.toDouble()) {
                if (risesAndFallsMode == "red_rises_and_green_falls") {
                    setTextColor(UiUtil.getResColor( R.color.down_color))
                } else {
                    setTextColor(UiUtil.getResColor( R.color.up_color))
                }
            } else {
                setTextColor(UiUtil.getResColor( R.color.equal_color))
            }
        }

        //开平
        //计算方式： 1） 如果，最新价>=卖一档(ask_price0)的价格，则为平买 2)如果。现价>=买一档(bid_price0)的价格则为平卖，3）如果前2个条件均不成立，则为平
        if (item.bidPrice.isNotEmpty() && item.askPrice.isNotEmpty()) {
            // The label is set only when both bid and ask are non-empty; otherwise tvKaiPing keeps
            // its previous text. Within each execute type, last >= ask picks the buy string,
            // otherwise last >= bid picks the sell string, otherwise the plain one. For example,
            // bid 99, ask 100 and last 99.5 give the sell string. Types other than CLOSE and OPEN
            // use the handoff strings.
            dataBind?.tvKaiPing?.text =  if (item.executeType == ExecuteType.CLOSE.type) {
                if (item.lastPrice.toDouble() >= item.askPrice.toDouble()) {
                    UiUtil.getResString(context, R.string.s_market_close_buy)
                } else if (item.lastPrice.toDouble() >= item.bidPrice.toDouble()) {
                    UiUtil.getResString(context, R.string.s_market_close_sell)
                } else {
                    UiUtil.getResString(context, R.string.s_market_close_all)
                }
            } else if (item.executeType == ExecuteType.OPEN.type) {
                if (item.lastPrice.toDouble() >= item.askPrice.toDouble()) {
                    UiUtil.getResString(context, R.string.s_market_open_buy)
                } else if (item.lastPrice.toDouble() >= item.bidPrice.toDouble()) {
                    UiUtil.getResString(context, R.string.s_market_open_sell)
                } else {
                    UiUtil.getResString(context, R.string.s_market_open_all)
                }
            } else {
                if (item.lastPrice.toDouble() >= item.askPrice.toDouble()) {
                    UiUtil.getResString(context, R.string.s_handoff_buy)
                } else if (item.lastPrice.toDouble() >= item.bidPrice.toDouble()) {
                    UiUtil.getResString(context, R.string.s_handoff_sell)
                } else {
                    UiUtil.getResString(context, R.string.s_handoff)
                }
            }
        }

        //成交时间
        dataBind?.tvExecuteTime?.text = item.tickTime.getDateYMDHMS()

        val tvDiePrice = dataBind?.tvLimitDownPrice
        if (contractInfoBean?.pre_settlement_price != null && item.lastPrice != null) {
            // The change is lastPrice minus pre_close_price, computed in BigDecimal so the
            // difference is exact, then passed through formatPrice. For example, "101.5" minus
            // "100" gives "1.5".
            tvDiePrice?.text = BigDecimal(item.lastPrice).subtract(BigDecimal(contractInfoBean?.pre_close_price)).toString().formatPrice()
        }
    }


    /**
     * Only stores the contract and does not notify the list, so the caller must trigger a redraw
     * for rows to use it.
     */
    fun setData(contractInfoBean: StockBean.Data?){
        this.contractInfoBean = contractInfoBean
    }

    //夜间模式变更
    @SuppressLint("NotifyDataSetChanged")
    fun updateUIMode(){
        // Rereads the setting before redrawing, since colours are applied only in convert.
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
        //刷新列表
        notifyDataSetChanged()
    }

    //涨跌颜色模式
    fun updateRisesAndFallsMode(){
        // Only rereads the setting, with no notify call, so visible rows keep their old price
        // colours until they are rebound.
        risesAndFallsMode =
            SpUtils.getString("risesAndFallsModel", "red_rises_and_green_falls")
    }
}
