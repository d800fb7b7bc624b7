/*
 * Holds one chart message as nested immutable data classes: an envelope with symbol and event, a
 * Data block with contract identifiers and a snapshot flag, and a list of Chart entries.
 */
package com.example.lib_framework.model

data class WsChartBean(
    val data: Data,
    val symbol: String,
    val event: String,
) {
    data class Data(
        val chartType: Int,
        val charts: List<Chart>,
        val contractId: String,
        val instrumentId: Int,
        val snapshot: Boolean,
    ) {
        /**
         * The price fields close, high, low, open and vwap are Strings, so callers must parse them
         * before doing arithmetic; openTime, qty and version are numeric.
         */
        data class Chart(
            val close: String,
            val closeTime: String,
            val high: String,
            val id: String,
            val instrumentDate: String,
            val low: String,
            val open: String,
            val openTime: Long,
            val qty: Long,
            val version: Int,
            val vwap: String,
        )
    }
}
