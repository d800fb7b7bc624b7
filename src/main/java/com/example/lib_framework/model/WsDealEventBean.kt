/*
 * Holds one deal event as flat fields: the traded contract, price and volume as strings, trade and
 * order ids, and the remaining volume as an integer.
 */
package com.example.lib_framework.model

data class WsDealEventBean(
    val commodity_no: String,
    val commodity_type: Int,
    val contract_no: String,
    val event: String,
    val exchange_no: String,
    val id: Int,
    val order_sys_id: String,
    val price: String,
    val trade_date_time: String,
    val trade_id: String,
    val type: Int,
    val volume: String,
    val volume_remaind: Int
)
