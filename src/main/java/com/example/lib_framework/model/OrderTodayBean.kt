/*
 * Immutable record pairing a list of OrderBean entries with a next string.
 */
package com.example.lib_framework.model

data class OrderTodayBean(
    val next: String,
    val orders: List<OrderBean>
)
