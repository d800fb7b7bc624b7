/*
 * Same envelope shape as the order event, but the nested Data record describes a position.
 */
package com.example.lib_framework.model

data class WsPositionEventBean(
    val `data`: Data,
    val event: String,
    val id: Int
) {
    data class Data(
        val commodity_no: String,
        val commodity_type: Int,
        val contract_no: String,
        val exchange_no: String,
        val price: String,
        val type: Int,
        val volume: String
    )
}
