/*
 * Immutable holder pairing an event name and id with one Data record of fee settings.
 */
package com.example.lib_framework.model

data class WsFeeEventBean(
    val `data`: Data,
    val event: String,
    val id: Int
) {
    /**
     * OpenCloseFee is a Double, while CloseTodayFee is an Int.
     */
    data class Data(
        val CalculateMode: Int,
        val CloseTodayFee: Int,
        val CommodityNo: String,
        val CommodityType: Int,
        val CurrencyGroupNo: String,
        val CurrencyNo: String,
        val ExchangeNo: String,
        val MatchSource: Int,
        val OpenCloseFee: Double
    )
}
