/*
 * Quote message model: a symbol plus a nullable list of price rows, with every price and volume
 * field kept as a string.
 */
package com.example.lib_framework.model

/** ws QUOTE 行情, symbol: commodity_no + exchange_no + "_" + contract_no */
data class StockBean(
    val symbol: String,
    val data: List<Data>?
) {
    data class Data(
        val last_price: String,
        val pre_close_price: String,
        val pre_settlement_price: String,
        val open_price: String,
        val highest_price: String,
        val lowest_price: String,
        val ask_price: String,
        val bid_price: String,
        val volume: String,
        val open_interest: String
    )
}
