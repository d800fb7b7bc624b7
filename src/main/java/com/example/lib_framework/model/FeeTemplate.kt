/*
 * Immutable value holder pairing an instrument id with long and short fee strings.
 */
package com.example.lib_framework.model

data class FeeTemplate(
    val feeType: Int,
    val id: Int,
    val instrumentId: Int,
    val longFee: String,
    val shortFee: String,
    val version: Int
)
