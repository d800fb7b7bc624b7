/*
 * Holds tick data for one contract: read-only ids, a next string and a list of mutable Tick
 * entries.
 */
package com.example.lib_framework.model

data class TickBean(
    val contractId: String,
    val instrumentId: String,
    val next: String,
    val ticks: List<Tick>
) {
    /**
     * All fields default to empty strings or zero, so a Tick can be created without arguments and
     * filled in later.
     */
    data class Tick(
        var contractId: String = "",
        var askPrice: String = "",
        var bidPrice: String = "",
        var highPrice: String = "",
        var lowPrice: String = "",
        var id: String = "",
        var instrumentDate: String = "",
        var lastPrice: String = "",
        var openingPrice: String = "",
        var preClosingPrice: String = "",
        var preSettlePrice: String = "",
        var tickTime: Long = 0,
        var positionQty: String = "",
        var totalQty: String = "",
        var lastQty: String = "",
        var executeType: Int = 0
    )
}
