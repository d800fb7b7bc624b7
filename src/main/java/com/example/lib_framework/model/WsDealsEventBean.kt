/*
 * Immutable holder pairing an event name and numeric id with one nested Data record of trade
 * fields.
 */
package com.example.lib_framework.model

data class WsDealsEventBean(
    val `data`: Data,
    val event: String,
    val id: Int
) {
    /**
     * Price, volume, pl and commission are kept as strings; only the type codes are Int.
     */
    data class Data(
        val commodity_no: String,
        val commodity_type: Int,
        val contract_no: String,
        val exchange_no: String,
        val order_sys_id: String,
        val price: String,
        val trade_date_time: String,
        val trade_id: String,
        val type: Int,
        val volume: String,
        val execute_type: Int,
        val pl: String,
        val commission: String
    )
}
