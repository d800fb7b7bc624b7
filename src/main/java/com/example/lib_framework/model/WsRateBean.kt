/*
 * Rate message whose envelope has a String snapshot while its Data has a Boolean snapshot, so the
 * two are separate fields.
 */
package com.example.lib_framework.model

data class WsRateBean(
    val action: String,
    val `data`: Data,
    val event: String,
    val id: String,
    val result: String,
    val snapshot: String
){
    data class Data(
        val rates: List<Rate>,
        val snapshot: Boolean
    )

    /**
     * Ask and bid prices stay strings, keyed by an integer currency pair id.
     */
    data class Rate(
        val askPrice: String,
        val bidPrice: String,
        val currencyPairId: Int
    )
}
