/*
 * Pairs a list of price bars with its contract and instrument ids, a next string and a type code.
 */
package com.example.lib_framework.model

data class ChartBean(
    val charts: List<Chart>,
    val contractId: Int,
    val instrumentId: Int,
    val next: String,
    val type: Int
){
    /**
     * All fields are mutable with zero or empty defaults, so a bar can be built blank.
     */
    data class Chart(
        var close: Float = 0f,
        var closeTime: Long = 0L,
        var high: Float = 0f,
        var id: String = "",
        var instrumentDate: String = "",
        var low: Float = 0f,
        var open: Float = 0f,
        var lastPrice: Float = 0f,
        var preClosingPrice: Float = 0f,
        var openTime: Long = 0L,
        var qty: Long = 0L,
        var version: Int = 0,
        var vwap: Double = 0.0
    )
}
