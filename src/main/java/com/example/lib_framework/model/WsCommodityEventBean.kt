/*
 * Holds an event record made of an event string, an integer id and a nested block of commodity
 * attributes, all as immutable data classes.
 */
package com.example.lib_framework.model

/**
 * Every property is a non-null val, so each instance needs all three values, and changes go
 * through the generated copy.
 */
data class WsCommodityEventBean(
    val data: Data,
    val event: String,
    val id: Int
) {
    /**
     * A nested class, not an inner one, so Data keeps no reference to the outer bean and can be
     * built alone; its Int and String fields carry no range checks.
     */
    data class Data(
        val add_one_time: String,
        val cmb_direct: Int,
        val commodity_denominator: Int,
        val commodity_eng_name: String,
        val commodity_name: String,
        val commodity_no: String,
        val commodity_tick_size: Double,
        val commodity_time_zone: Int,
        val commodity_type: Int,
        val contract_size: Int,
        val currency_group_no: String,
        val delivery_days: Int,
        val delivery_mode: Int,
        val exchange_no: String,
        val is_add_one: Int,
        val open_close_mode: Int,
        val option_type: Int,
        val relate_commodity_no: String,
        val relate_commodity_no2: String,
        val relate_commodity_type: Int,
        val relate_commodity_type2: Int,
        val relate_exchange_no: String,
        val relate_exchange_no2: String,
        val strike_price_times: Int,
        val trade_currency: String
    )
}
