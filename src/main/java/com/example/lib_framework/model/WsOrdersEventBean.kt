/*
 * Immutable data classes for an order event: an envelope with an event name and integer id wraps a
 * nested Data record of order details.
 */
package com.example.lib_framework.model

data class WsOrdersEventBean(
    val `data`: Data,
    val event: String,
    val id: Int
) {
    /**
     * Price, volume and matched quantity are strings, so callers must parse them before doing
     * arithmetic.
     */
    data class Data(
        val commodity_type: Int,
        val commodity_no: String,
        val contract_no: String,
        val exchange_no: String,
        val insert_time: String,
        val order_sys_id: String,
        val order_match_qty: String,
        val order_state: Int,
        val price: String,
        val type: Int,
        val volume: String

    )
}
