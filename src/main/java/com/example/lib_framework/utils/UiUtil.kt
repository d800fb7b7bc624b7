/*
 * Holds the application Context set once by init and turns numeric or coded trading values into
 * display text. Most mappers take a Context, so a localized one from LanguageHelper can be passed;
 * the color and drawable getters use the stored application. Each type mapper compares against the
 * .type codes of the helper enums and sends an unmatched code to a fixed fallback string, except
 * that getExpireType returns an empty string and getOrderStatus returns the raw status. The number
 * formatters shorten volumes with K or M and render a percentage change, giving 0.00% when the
 * base is zero.
 */
package com.example.lib_framework.utils

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.example.lib_framework.R
import com.example.lib_framework.helper.ChartType
import com.example.lib_framework.helper.ExpireType
import com.example.lib_framework.helper.LanguageType
import com.example.lib_framework.helper.OrderType
import com.example.lib_framework.helper.PriceType
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.helper.TradeType
import com.example.lib_framework.helper.TriggerType
import java.math.BigDecimal
import java.math.RoundingMode

object UiUtil {
    /**
     * Reading this before init throws UninitializedPropertyAccessException, so init must run with
     * the Application before any getter here or ToastLanguageConvert is used.
     */
    lateinit var context: Application

    fun init(application: Application) {
        context = application
    }

    fun getResColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    fun getResString(context: Context, @StringRes id: Int): String = context.getString(id)

    /**
     * The !! throws a NullPointerException if the id resolves to no drawable.
     */
    fun getResDrawable(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(context, id)!!

    /**
     * Every code outside the twelve listed branches, including invalid ones, gets
     * R.string.s_mouth_k.
     */
    fun getChartType(context: Context, type: Int): String = context.getString(
        when (type) {
            ChartType.S15.type -> R.string.s_15s
            ChartType.M1.type -> R.string.s_1min
            ChartType.M3.type -> R.string.s_3min
            ChartType.M5.type -> R.string.s_5min
            ChartType.M10.type -> R.string.s_10min
            ChartType.M15.type -> R.string.s_15min
            ChartType.M30.type -> R.string.s_30min
            ChartType.H1.type -> R.string.s_1h
            ChartType.H2.type -> R.string.s_2h
            ChartType.H4.type -> R.string.s_4h
            ChartType.D1.type -> R.string.s_day_k
            ChartType.W1.type -> R.string.s_week_k
            else -> R.string.s_mouth_k
        }
    )

    /**
     * Any unmatched code, including an unknown one, falls to R.string.s_market_price.
     */
    fun getPriceType(context: Context, type: Int): String = context.getString(
        when (type) {
            PriceType.OPPONENT_PRICE.type -> R.string.s_opponent
            PriceType.BUY_ONE_PRICE.type -> R.string.s_buy_one
            PriceType.SELL_ONE_PRICE.type -> R.string.s_sell_one
            PriceType.SUR_PRICE.type -> R.string.s_sur_price
            PriceType.NEWEST_PRICE.type -> R.string.s_newest
            PriceType.SPEEDINESS_PRICE.type -> R.string.s_speediness
            PriceType.LIMIT_PRICE.type -> R.string.s_limit_price
            PriceType.TRIGGER_PRICE.type -> R.string.s_trigger_price
            else -> R.string.s_market_price
        }
    )

    fun getLanguageType(context: Context, type: Int): String = context.getString(
        when (type) {
            LanguageType.CHINESE.type -> R.string.s_chinese
            LanguageType.CHINESE_TRADITIONAL.type -> R.string.s_chinese_Traditional
            else -> R.string.s_english
        }
    )

    /**
     * Unlike the other mappers, an unknown code yields an empty string rather than a label.
     */
    fun getExpireType(context: Context, type: Int): String = when (type) {
        ExpireType.DAY.type -> context.getString(R.string.s_valid_within_days)
        ExpireType.GTC.type -> context.getString(R.string.s_in_effect_for_ever)
        ExpireType.IOC.type -> context.getString(R.string.s_the_immediate_part)
        else -> ""
    }

    /**
     * OrderType.LIMIT reuses s_limit_price from the price labels; any code other than LIMIT and
     * MARKET gets s_stop_profit_and_stop_loss, the same string getTriggerType uses as its
     * fallback.
     */
    fun getOrderType(context: Context, type: Int): String = context.getString(
        when (type) {
            OrderType.LIMIT.type -> R.string.s_limit_price
            OrderType.MARKET.type -> R.string.s_market_price
            else -> R.string.s_stop_profit_and_stop_loss
        }
    )

    fun getSideType(context: Context, type: Int): String = context.getString(
        when (type) {
            // Three buy codes share one label; every other code, known or not, gets s_mc_tx.
            SideType.BUY.type, SideType.BUY_MARKET.type, SideType.BUY_LIMIT.type -> R.string.s_mr_tx
            else -> R.string.s_mc_tx
        }
    )

    /**
     * Only TradeType.OPEN gives the opening label; all other codes read as closing.
     */
    fun getTradeType(context: Context, type: Int): String =
        context.getString(if (type == TradeType.OPEN.type) R.string.s_opening_a_position else R.string.s_close_a_position)

    fun getTriggerType(context: Context, type: Int): String = context.getString(
        when (type) {
            TriggerType.TP.type -> R.string.s_stop_to_profit
            TriggerType.SL.type -> R.string.s_stop_loss
            else -> R.string.s_stop_profit_and_stop_loss
        }
    )

    /** 委托状态 (0 提交中, 1 已受理, 2/3 待触发, 4 排队中, 5 部分成交, 6 完全成交, 7 撤单中, 9/A 已撤单, B 失败, E 过期, F 下单成功) */
    fun getOrderStatus(context: Context, status: String): String = when (status) {
        "0" -> context.getString(R.string.s_in_the_delivery)
        "1" -> context.getString(R.string.s_accepted)
        "2", "3" -> context.getString(R.string.s_triggering)
        "4" -> context.getString(R.string.s_in_line)
        "5" -> context.getString(R.string.s_under_tension)
        "6" -> context.getString(R.string.s_all_closed)
        "7" -> context.getString(R.string.s_canceling)
        "9", "A" -> context.getString(R.string.s_cancel_successfully)
        "B" -> context.getString(R.string.s_order_failure)
        "E" -> context.getString(R.string.s_overdue)
        "F" -> context.getString(R.string.s_order_successful)
        else -> status
    }

    /** 成交量, 大于一千用 K, 大于一百万用 M */
    fun formatVolume(volume: Long): String = when {
        // Truncates to two decimals instead of rounding: 1,234,567 gives 1.23M, 1,000,000 gives
        // 1.00M, and 999,999 falls to the K branch as 999.99K.
        volume >= 1_000_000 -> "${BigDecimal(volume).divide(BigDecimal(1_000_000), 2, RoundingMode.DOWN)}M"
        // Negative volumes skip both branches and print unchanged.
        volume >= 1_000 -> "${BigDecimal(volume).divide(BigDecimal(1_000), 2, RoundingMode.DOWN)}K"
        else -> "$volume"
    }

    /** 涨跌幅 (close - base) / base, 如 "1.25%" */
    fun formatChangeRatio(close: Float, base: Float): String =
        if (base == 0f) "0.00%" else "%.2f%%".format((close - base) / base * 100)
}
