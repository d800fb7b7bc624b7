/*
 * Immutable record combining AmountsXX values with a base amount, empty flag and type.
 */
package com.example.lib_framework.model

data class OccupiedMargin(
    val amounts: AmountsXX,
    val baseAmount: String,
    val empty: Boolean,
    val type: Int
)
