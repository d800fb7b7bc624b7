/*
 * Holds a channel message with symbol and os strings plus a list of book records, where each
 * record flattens five ask and five bid levels into separate price and volume fields.
 */
package com.example.lib_framework.model

/**
 * Because data is a list, one message can carry several records or none.
 */
data class WsBookEventBean(
    val channel: String,
    val data: List<Data>,
    val os: String,
    val symbol: String,
) {
    /**
     * Prices and volumes are kept as strings, so parsing and numeric comparison fall to callers;
     * the level numbers 1 to 5 exist only in property names.
     */
    data class Data(
        val ask1_price: String,
        val ask1_volume: String,
        val ask2_price: String,
        val ask2_volume: String,
        val ask3_price: String,
        val ask3_volume: String,
        val ask4_price: String,
        val ask4_volume: String,
        val ask5_price: String,
        val ask5_volume: String,
        val bid1_price: String,
        val bid1_volume: String,
        val bid2_price: String,
        val bid2_volume: String,
        val bid3_price: String,
        val bid3_volume: String,
        val bid4_price: String,
        val bid4_volume: String,
        val bid5_price: String,
        val bid5_volume: String,
    )
}
