/*
 * Holds one contract event message: an event name, an integer id and a nested payload of contract
 * fields.
 */
package com.example.lib_framework.model

data class WsContractEventBean(
    val `data`: Data,
    val event: String,
    val id: Int
) {
    /**
     * Fields ending in 1 and 2 come in pairs holding two contract numbers, call-or-put flags and
     * strike prices; strike prices and dates stay as unparsed strings.
     */
    data class Data(
        val call_or_put_flag1: Int,
        val call_or_put_flag2: Int,
        val commodity_no: String,
        val commodity_type: Int,
        val contract_expDate: String,
        val contract_name: String,
        val contract_no1: String,
        val contract_no2: String,
        val contract_size: Int,
        val contract_type: Int,
        val exchange_no: String,
        val first_notice_date: String,
        val last_trade_date: String,
        val quote_underlying_contract: String,
        val strike_price1: String,
        val strike_price2: String
    )
}
