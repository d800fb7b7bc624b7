/*
 * Holds channel, os and symbol fields with a list of time-stamped entries.
 */
package com.example.lib_framework.model

data class WsTickEventBean(
    val channel: String,
    val data: List<Data>,
    val os: String,
    val symbol: String
) {
    /**
     * Every value except time is a String, so it must be parsed before any arithmetic.
     */
    data class Data(
        val open_interest: String,
        val price: String,
        val time: Long,
        val turnover: String,
        val volume: String
    )
}
