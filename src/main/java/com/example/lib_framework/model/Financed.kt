/*
 * Immutable record of a base amount string, an AmountsXXX breakdown, empty flag and type.
 */
package com.example.lib_framework.model

data class Financed(
    val amounts: AmountsXXX,
    val baseAmount: String,
    val empty: Boolean,
    val type: Int
)
