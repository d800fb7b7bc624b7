/*
 * Works out the margin and the open/close fee for an instrument, then converts each into USD. The
 * inputs are the margin entries, fee entries and currency rates held in SubscribeData. getMargin
 * picks the buy or sell initial margin and either uses it as is or scales it by notional value,
 * then passes the result to convertToBaseCurrency. getFee repeats the same rate lookup inline.
 */
package com.example.lib_main.utils

import com.example.lib_framework.helper.MarginType
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.manager.SubscribeData
import com.example.lib_framework.model.WsFeeEventBean
import com.example.lib_framework.model.WsMarginEventBean
import java.math.BigDecimal
import java.math.RoundingMode

/***
 * 获取保证金
 */
fun getMargin(instrumentCode: String, side: Int, contractSize: String, lastPrice: String): Double {
    val wsMarginEventBeans: MutableList<WsMarginEventBean.Data> =
        SubscribeData.wsMarginEventList
    val currencyRates: MutableMap<String, Double?> = SubscribeData.currencyRateList
    val data: WsMarginEventBean.Data? =
        wsMarginEventBeans.find { it.ExchangeNo + it.CommodityNo == instrumentCode }
    if (data == null) return 0.0
    var margin = 0.0

    // In per-lot mode the initial margin is the amount itself, while any other mode treats it as a
    // ratio of notional value. Only the three buy side types select InitialMargin, and every other
    // side uses SellInitialMargin.
    if (data.CalculateMode == MarginType.BY_LOT.type) {
        margin =
            if (side == SideType.BUY_MARKET.type || side == SideType.BUY_LIMIT.type || side == SideType.BUY.type) {
                "${data.InitialMargin}"
            } else {
                "${data.SellInitialMargin}"
            }.toDouble()
    } else {
        val initialMargin =
            if (side == SideType.BUY_MARKET.type || side == SideType.BUY_LIMIT.type || side == SideType.BUY.type) {
                data.InitialMargin
            } else {
                data.SellInitialMargin
            }

        // Contract size times price times ratio: for example "100", "1.5" and 0.1 give 15.0. Both
        // strings must parse as decimals, or the BigDecimal constructor throws
        // NumberFormatException.
        margin = BigDecimal(contractSize).multiply(BigDecimal(lastPrice)).multiply(
            BigDecimal(
                initialMargin
            )
        ).toDouble()

    }

    return convertToBaseCurrency(data, currencyRates, margin)
}


// 将交易品种的货币转换为基础货币（USD），并应用汇率
private fun convertToBaseCurrency(
    wsMarginEventBean: WsMarginEventBean.Data?,
    currencyRates: MutableMap<String, Double?>,
    margin: Double
): Double {
    if (wsMarginEventBean != null) {
        // 转换公式
        val fromUSD = "${wsMarginEventBean.CurrencyNo}USD"
        val toUSD = "USD${wsMarginEventBean.CurrencyNo}"

        // 查找汇率
        val conversionRateToUSD = currencyRates[fromUSD]
        val conversionRateFromUSD = currencyRates[toUSD]

        // 根据汇率进行转换
        val (exchangeRate, operation) = when {
            conversionRateToUSD != null -> conversionRateToUSD to "MUL"
            conversionRateFromUSD != null -> conversionRateFromUSD to "DIV"
            else -> return margin // 如果没有汇率，则返回原始值
        }

        // Multiplication keeps full precision, so 1000 at rate 1.1 gives 1100.0. Division
        // truncates to two decimals, so 1000 at rate 7.3 gives 136.98.
        return when (operation) {
            "MUL" -> BigDecimal(margin).multiply(BigDecimal(exchangeRate)).toDouble()
            "DIV" -> BigDecimal(margin).divide(BigDecimal(exchangeRate), 2,RoundingMode.DOWN)
                .toDouble()
            else -> margin
        }
    } else {
        // 没有找到交易品种信息，返回原始保证金
        return margin
    }
}

/***
* 获取手续费
* */
fun getFee(instrumentCode: String): Double {
    val wsFeeEventBeans: MutableList<WsFeeEventBean.Data> = SubscribeData.wsFeeEventList
    val currencyRates: MutableMap<String, Double?> = SubscribeData.currencyRateList
    // Unlike getMargin, fee entries match on the commodity number alone, and with no match the fee
    // starts at 0.0.
    val data: WsFeeEventBean.Data? = wsFeeEventBeans.find { it.CommodityNo == instrumentCode }
    val margin: Double = data?.OpenCloseFee
        ?: 0.0
    // 转换公式
    val fromUSD = "${data?.CurrencyNo}USD"
    val toUSD = "USD${data?.CurrencyNo}"

    // 查找汇率
    val conversionRateToUSD = currencyRates[fromUSD]
    val conversionRateFromUSD = currencyRates[toUSD]

    // 根据汇率进行转换
    val (exchangeRate, operation) = when {
        conversionRateToUSD != null -> conversionRateToUSD to "MUL"
        conversionRateFromUSD != null -> conversionRateFromUSD to "DIV"
        else -> return data?.OpenCloseFee ?: 0.0 // 如果没有汇率，则返回原始值
    }

    return when (operation) {
        "MUL" -> BigDecimal(margin).multiply(BigDecimal(exchangeRate)).toDouble()
        "DIV" -> BigDecimal(margin).divide(BigDecimal(exchangeRate), 2, RoundingMode.DOWN).toDouble()
        else -> margin
    }


}
