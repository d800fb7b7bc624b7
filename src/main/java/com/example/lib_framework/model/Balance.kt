/*
 * Carries the same four fields as Asset, but as a separate type.
 */
package com.example.lib_framework.model

data class Balance(
    val amounts: Amounts,
    val baseAmount: String,
    val empty: Boolean,
    val type: Int
)
