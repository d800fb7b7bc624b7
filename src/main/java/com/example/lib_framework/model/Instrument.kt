/*
 * Immutable instrument record that keeps contract size and tick size as strings and every other
 * field as an integer.
 */
package com.example.lib_framework.model

data class Instrument(
    val contractSize: String,
    val displayOrder: Int,
    val exchange: Int,
    val id: Int,
    val majorContract: Int,
    val tickSize: String,
    val tradingCurrency: Int,
    val version: Int
)
