/*
 * Immutable record tying a Double trade_rate to currency and group numbers.
 */
package com.example.lib_framework.model

data class CurrencyRatioBean(
    val currency_group_no: String,
    val currency_no: String,
    val event: String,
    val id: Int,
    val trade_rate: Double
)
