/*
 * Binds each open-position row: buy or sell label, floating profit and loss, spread, lot amount,
 * currency, last price, average opening price and a margin total. Two display settings, the UI
 * theme and whether red or green marks a rise, are read into fields when the adapter is created.
 * Every convert call reuses those fields. Each bind first paints all value texts in the theme
 * color, then recolors side, profit and spread by sign and color convention, so the order of these
 * steps decides the final color. After either setting changes, updateUIMode must be called to
 * re-read both and redraw the rows.
 */
package com.example.lib_main.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.ext.formatPrice2
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.visible
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.model.PositionDetail
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import java.math.BigDecimal

class TradePositionRightAdapter : BaseQuickAdapter<PositionDetail, BaseViewHolder>(R.layout.adapter_trade_position_right) {

    /**
     * Theme flag read once at construction, with nightUIMode as the fallback; only the exact value
     * whiteUIMode picks the light palette, and anything else gets the dark one.
     */
    private var uiMode = SpUtils.getString("uiModel", "nightUIMode")
    /**
     * Color convention: only red_rises_and_green_falls gives red for a rise, and any other stored
     * value swaps the two colors everywhere in convert.
     */
    private var risesAndFallsMode = SpUtils.getString("risesAndFallsModel", "red_rises_and_green_falls")
    override fun convert(holder: BaseViewHolder, item: PositionDetail) {
        val dealTv = holder.getView<TextView>(R.id.tv_deal)
        val floatingProfitAndLossTv = holder.getView<TextView>(R.id.tv_floating_profit_and_loss)
        val amountTv = holder.getView<TextView>(R.id.tv_amount)
        val currencyTv = holder.getView<TextView>(R.id.tv_currency)
        val profitSpreadTv = holder.getView<TextView>(R.id.tv_profit_spread)
        val lastPriceTv = holder.getView<TextView>(R.id.tv_last_price)
        val averageOpeningPriceTv = holder.getView<TextView>(R.id.tv_average_opening_price)
        val marginTv = holder.getView<TextView>(R.id.tv_margin)
        val placeholderView = holder.getView<View>(R.id.view_placeholder)

        // Lot count and margin go through BigDecimal so their product at the end is exact; openLot
        // must be a decimal string, or the BigDecimal constructor throws NumberFormatException.
        var openLot = BigDecimal(item.openLot)
        var margin = BigDecimal(item.margin)
        floatingProfitAndLossTv.text = item.floatingProfitAndLoss?.formatPrice2()
        profitSpreadTv.text = item.spread?.formatPrice2()

        //选中标记
        if(item.isSel)
            // Both branches set visibility because rows are recycled; without the else, a row
            // could keep the mark from a selected item bound to it earlier.
            placeholderView.visible()
        else
            placeholderView.gone()
        // Every value text gets the theme color first, and the sign checks below override it only
        // for non-zero profit or spread, so a zero value keeps this color.
        if(uiMode == "whiteUIMode"){
            floatingProfitAndLossTv.setTextColor(UiUtil.getResColor(R.color.color_020))
            amountTv.setTextColor(UiUtil.getResColor(R.color.color_020))
            currencyTv.setTextColor(UiUtil.getResColor(R.color.color_020))
            profitSpreadTv.setTextColor(UiUtil.getResColor(R.color.color_020))
            lastPriceTv.setTextColor(UiUtil.getResColor(R.color.color_020))
            averageOpeningPriceTv.setTextColor(UiUtil.getResColor(R.color.color_020))
            marginTv.setTextColor(UiUtil.getResColor(R.color.color_020))
        }else{
            floatingProfitAndLossTv.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            amountTv.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            currencyTv.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            profitSpreadTv.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            lastPriceTv.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            averageOpeningPriceTv.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            marginTv.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        }

        // Only BUY_MARKET and BUY_LIMIT count as buys; any other side value, including an unknown
        // one, is labelled sell.
        if (item.side == SideType.BUY_MARKET.type || item.side == SideType.BUY_LIMIT.type) {
            //买入
            dealTv.text = UiUtil.getResString(dealTv.context, R.string.s_buy_tx)
            if (risesAndFallsMode == "red_rises_and_green_falls") {
                dealTv.setTextColor(UiUtil.getResColor(R.color.color_c145))
            } else {
                dealTv.setTextColor((UiUtil.getResColor(R.color.color_4faa)))
            }
        } else {
            dealTv.text = UiUtil.getResString(dealTv.context, R.string.s_sell_tx)
            if (risesAndFallsMode == "red_rises_and_green_falls") {
                dealTv.setTextColor(UiUtil.getResColor(R.color.color_4faa))
            } else {
                dealTv.setTextColor((UiUtil.getResColor(R.color.color_c145)))
            }
        }
        // A profit or spread of exactly zero matches neither branch and keeps the theme color; for
        // example, a spread of -3.2 shows color_4faa under red-rises and color_c145 otherwise.
        if (risesAndFallsMode == "red_rises_and_green_falls") {
            // 上涨时字体颜色为红色，下跌时为绿色
            if (item.floatingProfitAndLoss.toDouble() > 0) {
                // 上涨
                floatingProfitAndLossTv.setTextColor(UiUtil.getResColor(R.color.color_c145))
            } else if (item.floatingProfitAndLoss.toDouble() < 0) {
                // 下跌
                floatingProfitAndLossTv.setTextColor(UiUtil.getResColor(R.color.color_4faa))
            }
            if (item.spread.toDouble() > 0) {
                profitSpreadTv.setTextColor(UiUtil.getResColor(R.color.color_c145))
            } else if (item.spread.toDouble() < 0) {
                // 下跌
                profitSpreadTv.setTextColor(UiUtil.getResColor(R.color.color_4faa))
            }
        } else {
            if (item.floatingProfitAndLoss.toDouble() > 0) {
                // 上涨
                floatingProfitAndLossTv.setTextColor(UiUtil.getResColor(R.color.color_4faa))
            } else if (item.floatingProfitAndLoss.toDouble() < 0) {
                // 下跌
                floatingProfitAndLossTv.setTextColor(UiUtil.getResColor(R.color.color_c145))
            }
            if (item.spread.toDouble() > 0) {
                // 上涨
                profitSpreadTv.setTextColor(UiUtil.getResColor(R.color.color_4faa))
            } else if (item.spread.toDouble() < 0) {
                // 下跌
                profitSpreadTv.setTextColor(UiUtil.getResColor(R.color.color_c145))
            }
        }
        amountTv.text = item.openLot
        currencyTv.text = item.currencyName
        lastPriceTv.text = item.lastPrice.formatPrice()
        averageOpeningPriceTv.text = item.openPrice.formatPrice()
        // The shown margin is openLot times the item's margin; for example, openLot "2" and margin
        // "150.5" give 301.0 before formatPrice2 formats it.
        marginTv.text = (openLot * margin).toString().formatPrice2()
    }

    /**
     * Re-reads both settings and rebinds every row through notifyDataSetChanged; without this call
     * the adapter keeps the values read at construction.
     */
    fun updateUIMode() {
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
        risesAndFallsMode = SpUtils.getString("risesAndFallsModel", "red_rises_and_green_falls")
        notifyDataSetChanged()
    }
}
