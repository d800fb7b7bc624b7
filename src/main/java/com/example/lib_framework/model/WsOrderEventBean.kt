/*
 * Flat immutable record of one order event; quantities and price are Strings while insert_time is
 * a Double, so callers must parse them before doing arithmetic.
 */
package com.example.lib_framework.model

data class WsOrderEventBean(
    val action: String,
    val event: String,
    val code: Int,
    val id: Int,
    val insert_time: Double,
    val commodity_type: Int,
    val exchange_no: String,
    val commodity_no: String,
    val contract_no: String,
    val order_match_qty: String,
    val volume: String,
    val msg: String,
    val type: Int,
    val price: String,
    val order_sys_id: String,
    val order_cli_id: String,
    )
