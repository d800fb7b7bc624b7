/*
 * Immutable record of long and short margin amounts and ratios, kept as strings that callers must
 * parse.
 */
package com.example.lib_framework.model

data class MarginTemplate(
    val id: Int,
    val instrumentId: Int,
    val longMargin: String,
    val longMarginRatio: String,
    val marginType: Int,
    val minMargin: String,
    val shortMargin: String,
    val shortMarginRatio: String,
    val version: Int
)
