/*
 * Pairs a price type with a mutable selected flag, unselected by default.
 */
package com.example.lib_main.model

import com.example.lib_framework.helper.PriceType

data class PriceTypeSelBean constructor(val priceType: PriceType, var isSel: Boolean = false)
